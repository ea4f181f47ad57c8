package Factory;

public class SkillFactory {
	// Skill type codes are category * 100 + subtype; only categories 3 to 6 carry a subtype.
	public static int GetSkillType_SubType(int skillid)
	{
		// Integer division drops the last two digits, so a code of 405 gives category 4 and 0 to
		// 99 gives category 0.
		int skilltype = skillid / 100;
		// The remainder keeps the last two digits, so 405 gives subtype 5 and 598 gives subtype
		// 98.
		int subtype = skillid % 100;
		// Negative input also falls to the default, because Java division truncates toward zero
		// and -305 gives category -3.
		switch(skilltype)
		{
		case 3:
		case 4:
		case 5:
		case 6:
			return subtype;
		// Categories 0, 1 and 2 return -1 here, so codes 0, 100 and 200 from GetSkillType never
		// yield a subtype.
		default:
			return -1;
		}
	}
	
	/**
	 * Maps a skill id to a type code that GetSkillType_SubType can split, e.g. skill 81 gives 302,
	 * which splits into category 3 and subtype 2.
	 */
	public static int GetSkillType(int skillid)
	{
		// Several ids may share one code, but each id appears under only one case, so its code is
		// fixed.
		switch(skillid)
		{
			case 0: case 2: case 3: case 4: case 6: case 9:
			case 15: case 16: case 18: case 21: case 22: case 28:
			case 30: case 40: case 41: case 43: case 44: case 45:
			case 46: case 47: case 48: case 49: case 52: case 53:
			case 55: case 60: case 65: case 77: case 82: case 98:
			case 104: case 105: case 117: case 126: case 130: case 142:
			case 144: case 166: case 170: case 173: case 179: case 192:
			case 199: case 218: case 219:
				// Ids in this group get the same result as any id with no case at all, because the
				// fall-through after the switch also returns 0, so callers cannot tell the two
				// apart.
				return 0;
				
			case 1: case 5: case 8: case 11: case 12: case 13:
			case 17: case 19: case 24: case 27: case 32: case 33:
			case 37: case 42: case 50: case 54: case 62: case 64:
			case 78: case 79: case 80: case 88: case 91: case 94:
			case 106: case 107: case 111: case 116: case 118: case 120:
			case 121: case 133: case 139: case 143: case 148: case 149:
			case 158: case 159: case 160: case 164: case 169: case 172:
			case 176: case 177: case 180: case 182: case 189: case 200:
			case 201: case 217:
				return 100;
			
			case 35: case 36: case 61: case 99: case 151: case 187: case 210:
				return 200;
			
			case 81:
				return 302;
			
			case 70: case 100: case 178: case 191: case 212:
				return 303;
			
			case 59: case 102: case 152: case 161:
				return 304;
			
			case 7: case 129: case 204:
				return 305;
				
			case 67: case 83: case 128: case 154: case 165:
				return 306;
			
			case 75:
				return 307;
			
			case 101: case 163:
				return 308;
			
			case 203:
				return 310;
			
			case 153:
				return 312;
				
			case 10: case 76: case 87: case 89: case 113:
				return 401;
			
			case 25: case 90: case 141: case 183:
				return 402;
			
			case 20: case 29: case 86: case 135: case 145: case 190: case 206:
				return 403;
			
			case 31: case 34: case 69: case 112: case 115: case 156:
				return 404;
			
			case 57: case 114: case 136: case 137: case 140: case 146: case 162:
				return 405;
			
			case 110: case 138: case 168: case 221:
				return 406;
			
			case 39: case 51: case 63: case 73: case 127: case 132:
			case 184: case 186: case 188: case 193: case 194: case 195:
			case 196: case 197: case 198: case 207: case 215:
				return 501;
			
			case 14: case 71: case 155: case 157: case 171: case 175:
			case 214: case 220:
				return 502;
			
			case 56: case 85: case 108: case 119: case 123: case 181:
			case 185: case 213:
				return 503;
			
			case 38: case 68: case 96: case 103: case 131:
				return 504;
			
			case 84: case 109: case 147: case 167: case 205:
				return 505;
				
			case 122:
				return 506;
			
			case 134: case 209:
				return 510;
			
			case 211:
				// 598 keeps category 5 but its subtype of 98 is far above the small subtypes used
				// elsewhere in that category.
				return 598;
			
			case 95:
				return 602;
				
			case 23: case 26: case 66:
				return 603;
				
			case 93: case 124: case 208:
				return 604;
			
			case 216:
				return 605;
			
			case 92: case 97: case 150:
				return 606;
			
			case 174:
				return 607;
			
			case 72:
				return 608;
			
			case 125:
				return 609;
			
			case 58: case 74:
				return 612;
			
			case 202:
				return 615;
		}
		// Any id not listed, including negatives and ids above 221, lands here with type 0.
		return 0;
	}
	
	/**
	 * Looks up a fixed per-skill multiplier, e.g. skill 74 gives 2.5 and skill 100 gives 0.18; the
	 * values do not depend on the type code from GetSkillType.
	 */
	public static double GetSkillValue(int skillid)
	{
		switch(skillid)
		{
			case 0: case 3: case 4: case 6: case 16: case 18:
			case 38: case 92: case 167: case 173: case 174:
				return 1.0D;
			
			case 1: case 5: case 8: case 10: case 12: case 17:
			case 19: case 25: case 95: case 111: case 130: case 217:
				return 0.5D;
			
			case 2: case 68: case 153:
				return 1.2D;
			
			case 7: case 15: case 57: case 162:
				return 0.55D;
			
			case 9: case 122:
				return 1.1D;
			
			case 14: case 50: case 59: case 136: case 141: case 183:
				return 0.35D;
			
			case 20: case 51: case 66: case 102: case 112: case 131:
			case 154: case 182: case 213:
				return 0.25D;
			
			case 22: case 39: case 62: case 67: case 135: case 152:
			case 156: case 163: case 168: case 181: case 212:
				return 0.3D;
			
			case 23: case 34: case 89:
				return 0.6D;
			
			case 26: case 29: case 75: case 83: case 117:
				return 0.75D;
			
			case 28:
				return 1.25D;
			
			case 30: case 41: case 53: case 85: case 93: case 97: case 126:
				return 0.8D;
			
			case 31: case 56: case 110: case 113: case 114: case 115:
				return 0.65D;
			
			case 42: case 72: case 98: case 170: case 214:
				return 1.5D;
			
			case 52:
				return 0.7D;
			
			case 54: case 123: case 124: case 204:
				return 0.4D;
			
			case 58: case 70: case 129: case 178: case 216: case 220:
				return 0.15D;
			
			case 60:
				return 0.9D;
			
			case 63: case 90: case 176: case 215:
				return 0.1D;
			
			case 69: case 171:
				return 0.45D;
			
			case 74:
				return 2.5D;
			
			case 81: case 86: case 88: case 108: case 221:
				return 0.2D;
			
			case 84:
				return 1.3D;
			
			case 100:
				return 0.18D;
			
			case 125:
				return 2.0D;
			
			case 134:
				return 1.8D;
			
			case 147:
				return 1.15D;
			
			case 150:
				return 0.95D;
			
			case 209:
				return 1.6D;
			
			// These ids are listed explicitly, yet they return exactly what an unlisted id
			// returns, so removing this group would not change any result.
			case 11: case 13: case 21: case 24: case 27: case 32:
			case 33: case 35: case 36: case 37: case 40: case 43:
			case 44: case 45: case 46: case 47: case 48: case 49:
			case 55: case 61: case 64: case 65: case 71: case 73:
			case 76: case 77: case 78: case 79: case 80: case 82:
			case 87: case 91: case 94: case 96: case 99: case 101:
			case 103: case 104: case 105: case 106: case 107: case 109:
			case 116: case 118: case 119: case 120: case 121: case 127:
			case 128: case 132: case 133: case 137: case 138: case 139:
			case 140: case 142: case 143: case 144: case 145: case 146:
			case 148: case 149: case 151: case 155: case 157: case 158:
			case 159: case 160: case 161: case 164: case 165: case 166:
			case 169: case 172: case 175: case 177: case 179: case 180:
			case 184: case 185: case 186: case 187: case 188: case 189:
			case 190: case 191: case 192: case 193: case 194: case 195:
			case 196: case 197: case 198: case 199: case 200: case 201:
			case 202: case 203: case 205: case 206: case 207: case 208:
			case 210: case 211: case 218: case 219:
				return 0.0D;
		}
		// An unknown or out-of-range id yields 0.0 rather than an error, so a typo in an id shows
		// up only as a zero value.
		return 0.0D;
	}
	
	/**
	 * Returns the enemy flag unchanged for most skills and inverted for the listed ones, e.g.
	 * skill 3 with enemy true gives false, while skill 1 with enemy true gives true.
	 */
	public static boolean IsEnemySkillTarget(int skillid, boolean enemy)
	{
		switch(skillid)
		{
		case 3:
		case 8:
		case 9:
		case 17:
		case 26:
		case 30:
		case 39:
		case 43:
		case 51:
		case 56:
		case 59:
		case 73:
		case 98:
		case 133:
		case 139:
		case 141:
		case 190:
		case 219:
			// For these ids a true flag gives false and a false flag gives true; adding an id here
			// flips its answer in both cases.
			return !enemy;
		
		default:
			// Every other id, including negatives, just echoes the caller's flag.
			return enemy;
		}
	}
}
