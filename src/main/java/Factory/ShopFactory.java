/*
 * Static lookup tables keyed by an int pack type, normally 0 to 24. The tables give a buy cost, an
 * unlock cost, two kind codes and the character id list for each pack. BuyPackCost is the only
 * method that calls another: for types 5 to 24 it asks CheckVip, which reads one trophy flag from
 * GameSystemInfo, to choose between two prices. No state is kept between calls, so the methods can
 * be called in any order, and every call gives the same answer for the same input and flags.
 */
package Factory;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class ShopFactory {

	/**
	 * Types 0 to 4 have fixed prices, and systemInfo is not read for them. Types 5 to 24 cost 3
	 * when CheckVip is true and 7 otherwise. For example, packType 10 costs 3 if _isSecondTrophy
	 * is set and 7 if it is not. For these types systemInfo must be non-null, because CheckVip
	 * reads a field from it.
	 */
	public static long BuyPackCost(int packType , GameSystemInfo systemInfo){
		switch(packType){
		case 0: // 基本パック
			return 3;
		case 1: // ストーリーパック
			return 5;
		case 2:
			return 10;
		case 3:
			return 250;
		case 4: // 皇帝パック
			return 3;
		case 5:
		case 6:
		case 7:
		case 8:
			// The same ternary is repeated for each block of four types; the block only decides
			// which trophy flag CheckVip reads.
			return CheckVip(packType, systemInfo) ? 3 : 7;

		case 9:
		case 10:
		case 11:
		case 12:
			return CheckVip(packType, systemInfo) ? 3 : 7;

		case 13:
		case 14:
		case 15:
		case 16:
			return CheckVip(packType, systemInfo) ? 3 : 7;

		case 17:
		case 18:
		case 19:
		case 20:
			return CheckVip(packType, systemInfo) ? 3 : 7;

		case 21:
		case 22:
		case 23:
		case 24:
			return CheckVip(packType, systemInfo) ? 3 : 7;

		// Any value outside 0 to 24, including negatives, is priced at 3 and never reaches
		// CheckVip.
		default:
			return 3;
		}
	}

	/**
	 * Returns 1 only for type 3 and 0 for every other value, including out-of-range ones; the
	 * switch has no other cases.
	 */
	public static int BuyPackCostKinds(int packType){
		switch(packType){
		case 3:
			return 1;
		}
		return 0;
	}

	/**
	 * Types 13 to 16 give 0, and types 9 to 12 and 17 to 24 give 2. Types 0 to 8 and any value
	 * outside 0 to 24 reach the final return and give 1.
	 */
	public static int UnlockLockCostKinds(int packType){
		switch(packType){
		case 9:
		case 10:
		case 11:
		case 12:
			return 2;

		case 13:
		case 14:
		case 15:
		case 16:
			return 0;

		case 17:
		case 18:
		case 19:
		case 20:
			return 2;

		case 21:
		case 22:
		case 23:
		case 24:
			return 2;
		}
		return 1;
	}


	/**
	 * A constant per type, with no dependence on trophies. Types 0 and 4 return 0, and values
	 * outside 0 to 24 fall to 1000. For example, UnlockPackCost(14) returns 250 and
	 * UnlockPackCost(25) returns 1000.
	 */
	public static long UnlockPackCost(int packType){
		switch(packType){
		case 0: // 基本パック
			return 0;
		case 1: // ストーリー1
			return 1000;
		case 2: // ストーリー2
			return 2500;
		case 3:
			return 1000;
		case 4:
			return 0;
		case 5:
		case 6:
		case 7:
		case 8:
			return 2500;

		case 9:
		case 10:
		case 11:
		case 12:
			return 20;
		case 13:
		case 14:
		case 15:
		case 16:
			return 250;
		case 17:
		case 18:
		case 19:
		case 20:
			return 25;
		case 21:
		case 22:
		case 23:
		case 24:
			return 25;

		default:
			return 1000;
		}
	}
	/**
	 * 指定された限定パック購入の条件を満たしているかどうかを調べる
	 * @param packType	限定パックの種類
	 * @param systemInfo	ゲームシステムの情報（トロフィーの情報など）
	 * @return （購入可能であれば）true
	 */
	public static boolean CheckVip(int packType, GameSystemInfo systemInfo){
		// Each block of four types maps to one flag: 5 to 8 read _isFirstTropy, 9 to 12
		// _isSecondTrophy, 13 to 16 _isThirdTrophy, 17 to 20 _isFourthTrophy, and 21 to 24
		// _isFifthTorophy. Types 0 to 3 and out-of-range values return false without reading
		// systemInfo.
		switch(packType){
		// 基本 誰でも購入可能
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			// Type 4 is true whatever the flags are. BuyPackCost prices type 4 directly, so this
			// value matters only to direct callers of CheckVip.
			return true;
		case 5:
		case 6:
		case 7:
		case 8:
			return systemInfo._isFirstTropy;

		case 9:
		case 10:
		case 11:
		case 12:
			return systemInfo._isSecondTrophy;
		case 13:
		case 14:
		case 15:
		case 16:
			return systemInfo._isThirdTrophy;
		case 17:
		case 18:
		case 19:
		case 20:
			return systemInfo._isFourthTrophy;
		case 21:
		case 22:
		case 23:
		case 24:
			return systemInfo._isFifthTorophy;
		default:
			return false;
		}
	}

	/**
	 * Builds a new ArrayList on every call, so callers can change the result without affecting
	 * later calls. Ids come out in the order they are added. Sizes are 24 for type 0, 16 for type
	 * 1, 8 for types 2 and 3, 32 for type 4, 9 each for types 5 to 8, 8 each for 9 to 12, 7 each
	 * for 13 to 16, and 6 each for 17 to 24.
	 */
	public static List<Integer> ShopCharacterLists(int packType){
		List<Integer> charaLists = new ArrayList<Integer>();
		switch(packType){
		case 0:	// 基本パック
			charaLists.add( 5);
			charaLists.add( 6);
			charaLists.add( 8);
			charaLists.add( 106);
			charaLists.add( 107);
			charaLists.add( 108);
			charaLists.add( 1005);
			charaLists.add( 1006);
			charaLists.add( 1008);
			charaLists.add( 1104);
			charaLists.add( 1106);
			charaLists.add( 1107);
			charaLists.add( 2005);
			charaLists.add( 2006);
			charaLists.add( 2008);
			charaLists.add( 2103);
			charaLists.add( 2106);
			charaLists.add( 2107);
			charaLists.add( 3005);
			charaLists.add( 3006);
			charaLists.add( 3008);
			charaLists.add( 3103);
			charaLists.add( 3105);
			charaLists.add( 3106);
			// Each case ends with break. Without it, control would fall into the next case and
			// append that pack's ids as well.
			break;
		case 1:
			charaLists.add( 204);
			charaLists.add( 205);
			charaLists.add( 207);
			charaLists.add( 208);
			charaLists.add( 1204);
			charaLists.add( 1205);
			charaLists.add( 1207);
			charaLists.add( 1206);
			charaLists.add( 2205);
			charaLists.add( 2206);
			charaLists.add( 2208);
			charaLists.add( 2209);
			charaLists.add( 3204);
			charaLists.add( 3206);
			charaLists.add( 3208);
			charaLists.add( 3207);
			break;
		case 2:
			charaLists.add( 209);
			charaLists.add( 1212);
			charaLists.add( 2209);
			charaLists.add( 3212);
			charaLists.add( 301);
			charaLists.add( 1301);
			charaLists.add( 2301);
			charaLists.add( 3301);
			break;
		case 3:
			charaLists.add( 109);
			charaLists.add( 9);
			charaLists.add( 1009);
			charaLists.add( 1108);
			charaLists.add( 3108);
			charaLists.add( 3009);
			charaLists.add( 2108);
			charaLists.add( 2009);
			break;
		case 4:
			// 皇帝パック
			charaLists.add( 1001);
			charaLists.add( 1);
			charaLists.add( 3002);
			charaLists.add( 2001);
			charaLists.add( 2);
			charaLists.add( 1003);
			charaLists.add( 2003);
			charaLists.add( 3003);
			charaLists.add( 1004);
			charaLists.add( 4);
			charaLists.add( 2004);
			charaLists.add( 3005);
			charaLists.add( 1100);
			charaLists.add( 2101);
			charaLists.add( 3100);
			charaLists.add( 100);
			charaLists.add( 102);
			charaLists.add( 2102);
			charaLists.add( 1102);
			charaLists.add( 3101);
			charaLists.add( 101);
			charaLists.add( 1103);
			charaLists.add( 3107);
			charaLists.add( 2105);
			charaLists.add( 200);
			charaLists.add( 1201);
			charaLists.add( 2200);
			charaLists.add( 3200);
			charaLists.add( 202);
			charaLists.add( 1202);
			charaLists.add( 2201);
			charaLists.add( 3201);
			break;

		// Types 5 to 8 each hold nine ids. In each of these packs every id shares one thousands
		// digit: 0 for type 5, 1 for 6, 2 for 7 and 3 for 8.
		case 5:
			charaLists.add( 10);
			charaLists.add( 11);
			charaLists.add( 104);
			charaLists.add( 111);
			charaLists.add( 112);
			charaLists.add( 203);
			charaLists.add( 211);
			charaLists.add( 212);
			charaLists.add( 302);
			break;

		case 6:
			charaLists.add( 1010);
			charaLists.add( 1011);
			charaLists.add( 1110);
			charaLists.add( 1111);
			charaLists.add( 1113);
			charaLists.add( 1208);
			charaLists.add( 1210);
			charaLists.add( 1211);
			charaLists.add( 1302);
			break;

		case 7:
			charaLists.add( 2010);
			charaLists.add( 2012);
			charaLists.add( 2110);
			charaLists.add( 2111);
			charaLists.add( 2114);
			charaLists.add( 2210);
			charaLists.add( 2211);
			charaLists.add( 2213);
			charaLists.add( 2302);
			break;

		case 8:
			charaLists.add( 3010);
			charaLists.add( 3011);
			charaLists.add( 3109);
			charaLists.add( 3111);
			charaLists.add( 3114);
			charaLists.add( 3202);
			charaLists.add( 3209);
			charaLists.add( 3210);
			charaLists.add( 3302);
			break;
		case 9:
			charaLists.add( 13);
			charaLists.add( 116);
			charaLists.add( 3115);
			charaLists.add( 1215);
			charaLists.add( 3215);
			charaLists.add( 2216);
			charaLists.add( 217);
			charaLists.add( 303);
			break;
		case 10:
			charaLists.add( 1013);
			charaLists.add( 1115);
			charaLists.add( 1116);
			charaLists.add( 214);
			charaLists.add( 1216);
			charaLists.add( 2215);
			charaLists.add( 1217);
			charaLists.add( 1303);
			break;
		case 11:
			charaLists.add( 2013);
			charaLists.add( 115);
			charaLists.add( 2115);
			charaLists.add( 216);
			charaLists.add( 215);
			charaLists.add( 3214);
			charaLists.add( 2217);
			charaLists.add( 2303);
			break;
		case 12:
			charaLists.add( 3013);
			charaLists.add( 1116);
			charaLists.add( 2116);
			charaLists.add( 2214);
			charaLists.add( 1214);
			charaLists.add( 3216);
			charaLists.add( 3217);
			charaLists.add( 3303);
			break;
		// Types 13 to 16 use the seven-id layout, one fewer than types 9 to 12.
		case 13:
			charaLists.add( 14);
			charaLists.add( 117);
			charaLists.add( 1117);
			charaLists.add( 1218);
			charaLists.add( 219);
			charaLists.add( 2219);
			charaLists.add( 305);
			break;
		case 14:
			charaLists.add( 1014);
			charaLists.add( 118);
			charaLists.add( 1118);
			charaLists.add( 1220);
			charaLists.add( 220);
			charaLists.add( 1219);
			charaLists.add( 1305);
			break;
		case 15:
			charaLists.add( 2014);
			charaLists.add( 2117);
			charaLists.add( 2118);
			charaLists.add( 218);
			charaLists.add( 2220);
			charaLists.add( 3218);
			charaLists.add( 2305);
			break;
		case 16:
			charaLists.add( 3014);
			charaLists.add( 3117);
			charaLists.add( 3118);
			charaLists.add( 2218);
			charaLists.add( 3219);
			charaLists.add( 3220);
			charaLists.add( 3305);
			break;
		case 17:
			charaLists.add( 2015);
			charaLists.add( 120);
			charaLists.add( 2119);
			charaLists.add( 221);
			charaLists.add( 3222);
			charaLists.add( 307);
			break;
		case 18:
			charaLists.add( 15);
			charaLists.add( 1119);
			charaLists.add( 3119);
			charaLists.add( 2222);
			charaLists.add( 3221);
			charaLists.add( 1307);
			break;
		case 19:
			charaLists.add( 3015);
			charaLists.add( 119);
			charaLists.add( 2120);
			charaLists.add( 1221);
			charaLists.add( 2221);
			charaLists.add( 2307);
			break;
		case 20:
			charaLists.add( 1015);
			charaLists.add( 1120);
			charaLists.add( 3120);
			charaLists.add( 1222);
			charaLists.add( 222);
			charaLists.add( 3307);
			break;
		case 21:
			charaLists.add( 16);
			charaLists.add( 121);
			charaLists.add( 3122);
			charaLists.add( 223);
			charaLists.add( 2224);
			charaLists.add( 308);
			break;
		case 22:
			charaLists.add( 1016);
			charaLists.add( 1122);
			charaLists.add( 3121);
			charaLists.add( 1223);
			charaLists.add( 3223);
			charaLists.add( 1308);
			break;
		case 23:
			charaLists.add( 2016);
			charaLists.add( 122);
			charaLists.add( 2121);
			charaLists.add( 1224);
			charaLists.add( 2223);
			charaLists.add( 2308);
			break;
		case 24:
			charaLists.add( 3016);
			charaLists.add( 2122);
			charaLists.add( 1121);
			charaLists.add( 224);
			charaLists.add( 3224);
			charaLists.add( 3308);
			break;

		}
		// The switch has no default, so any type outside 0 to 24 returns an empty list, never
		// null.
		return charaLists;
	}
}
