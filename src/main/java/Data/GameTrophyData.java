/*
 * Keeps one on/off flag per trophy, saves and restores the flags through Android
 * SharedPreferences, and recomputes them from the player's progress. LoadData and SaveData both
 * build each key from TROPHY_PREFIX, the index and TROPHY_SW, so the two stay in step only while
 * those strings match. CheckTitle overwrites every flag from a PlayerHoldData snapshot, so a
 * trophy can also be turned off if a stat falls back under its threshold. The trophys array is the
 * only state the three methods share, and SaveData must run after CheckTitle for a recompute to be
 * stored.
 */
package Data;

import Factory.ArenaFactory;
import Factory.ShopFactory;

import android.content.SharedPreferences;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class GameTrophyData 
{
	/**
	 * Sets the array length and the loop bound of all three methods. The switch in CheckTitle has
	 * cases for indices 0 to 127, so a larger value only adds indices that the default branch
	 * forces to false.
	 */
	static public int TROPHY_KINDS=128;
	/**
	 * Starts all false by Java array initialization until LoadData or CheckTitle fills it.
	 */
	public boolean[] trophys =new boolean[TROPHY_KINDS];
	/**
	 * The key for trophy 5 is "tds5ww". Changing this or TROPHY_SW makes LoadData miss the saved
	 * keys and fall back to its defaults.
	 */
	public String TROPHY_PREFIX="tds";
	public String TROPHY_SW="ww";
	
	
	/**
	 * Reads every flag under the same key SaveData writes. A missing key gives true only for index
	 * 0, so a fresh profile starts with just trophy 0 set.
	 */
	public  void LoadData(SharedPreferences prefs){
		
		String msgssave=TROPHY_PREFIX;
		for(int i=0;i<trophys.length;i++){
			// the first trophy is unlocked by default
			trophys[i]=prefs.getBoolean(msgssave+String.valueOf(i)+TROPHY_SW, i==0);
		}
	}
	
	/**
	 * Only puts values into the given editor. The caller still has to commit or apply it for
	 * anything to reach storage.
	 */
	public void SaveData(SharedPreferences.Editor ed){
		
		String msgssave=TROPHY_PREFIX;
		for(int i=0;i<trophys.length;i++){
			ed.putBoolean(msgssave+String.valueOf(i)+TROPHY_SW, trophys[i]);
		}
		
	}

	/**
	 * Recomputes each trophy from scratch. Every case assigns its flag on both branches, so the
	 * result never depends on what LoadData read earlier.
	 */
	public void CheckTitle(PlayerHoldData data){
		
		// Reads the shared inputs once, before the loop, so each case compares against the same
		// snapshot.
		int clearstage=data._qdata.GetChallengeableStage();
		int cleargate=data._qdata.GetClearedGateCount();
		// Casts the stored maximum rate to int, dropping any fraction, before ArenaFactory maps it
		// to the rank that cases 16–21, 86–88 and 97–99 compare against.
		int maxrankpoint=(int)data._adata._maxratePoint._number;
		int maxrank=ArenaFactory.GetArenaRate(maxrankpoint);
		
		// Reads the maximum level for categories 0 to 3. These feed the 10/30/50 tiers in cases
		// 30–41.
		int tro=data._rec.GetMaxLevel(0);
		int spc=data._rec.GetMaxLevel(1);
		int atc=data._rec.GetMaxLevel(2);
		int ntc=data._rec.GetMaxLevel(3);
		
		// The cases do not depend on each other, so the order of indices does not matter. Each
		// index reads only the stat named in its own case.
		for(int i=0;i<trophys.length;i++){
			switch(i){
			// Forced true, matching the default LoadData gives index 0.
			case 0:trophys[i]=true;
			break;
			// A strict comparison: a clearstage of 11 earns this trophy, but 10 does not. The same
			// holds for the 30 and 50 tiers below.
			case 1:if(10<clearstage)trophys[i]=true;
			  else trophys[i]=false;
			break;
			case 2:if(30<clearstage)trophys[i]=true;
			 else trophys[i]=false;
			break;
			case 3:if(50<clearstage)trophys[i]=true;
			 else trophys[i]=false;;
			break;
			case 4:trophys[i]=data._qdata.IsQuestClear();
			break;
			// Also strict: a maxrush of 26 earns case 6, but 25 does not.
			case 5:if(10<data._qdata._maxrush._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 6:if(25<data._qdata._maxrush._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 7:if(50<data._qdata._maxrush._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 8:if(75<data._qdata._maxrush._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 9:
				trophys[i]=data._qdata.IsClearRush();
			break;
			// Case 10 needs a cleared rush with a time under 60*1000*250 = 15,000,000. The product
			// fits in an int. Checking IsClearRush first keeps an uncleared rush from qualifying
			// on whatever time is stored.
			case 10:
				if(data._qdata.IsClearRush()){
					if(data._qdata._rushtime._number<60*1000*250)trophys[i]=true;
					else trophys[i]=false;
				}
				else trophys[i]=false;
			break;
			case 11:
				if(data._qdata.IsClearRush()){
					// Threshold 10,000,000, between case 10's 15,000,000 and case 12's 60*1000*125
					// = 7,500,000.
					if(data._qdata._rushtime._number<10000000L)trophys[i]=true;
					else trophys[i]=false;
				}
				else trophys[i]=false;
			break;
			case 12:
				if(data._qdata.IsClearRush()){
					if(data._qdata._rushtime._number<60*1000*125)trophys[i]=true;
					else trophys[i]=false;
				}
				else trophys[i]=false;
			break;
			case 13:
				// Gate counts are inclusive: exactly 4 cleared gates earns case 13.
				if(cleargate>=4)trophys[i]=true;
				else trophys[i]=false;
			break;
			case 14:
				if(cleargate>=10)trophys[i]=true;
				else trophys[i]=false;
			break;
			case 15:
				if(cleargate>=20)trophys[i]=true;
				else trophys[i]=false;
			break;
			case 16:
				// Rank tiers are inclusive: a maxrank of 2 earns case 16 but not case 17.
				if(maxrank>=2)trophys[i]=true;
				else trophys[i]=false;
				break;
			case 17:
				if(maxrank>=3)trophys[i]=true;
				else trophys[i]=false;
				break;
			case 18:
				if(maxrank>=4)trophys[i]=true;
				else trophys[i]=false;
				break;
			case 19:
				if(maxrank>=5)trophys[i]=true;
				else trophys[i]=false;
				break;
			case 20:
				if(maxrank>=6)trophys[i]=true;
				else trophys[i]=false;
				break;
			case 21:
				if(maxrank>=7)trophys[i]=true;
				else trophys[i]=false;
				break;
			case 22:
				{
					// Starts true and clears if any character in the shop list has a level of 0 or
					// less. An empty list leaves it true. With a list of two characters at levels
					// 2 and 0, the second one sets it false. Later cases repeat this pattern with
					// other list numbers, which do not follow the trophy order.
					List<Integer> ss= ShopFactory.ShopCharacterLists(0);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 23:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(3);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 24:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(1);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 25:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(5);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 26:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(6);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 27:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(7);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 28:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(8);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 29:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(2);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			// Inclusive level tiers: a tro of exactly 30 earns cases 30 and 31 but not 32.
			case 30: if(10<=tro)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 31: if(30<=tro)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 32: if(50<=tro)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 33: if(10<=spc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 34: if(30<=spc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 35: if(50<=spc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 36: if(10<=atc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 37: if(30<=atc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 38: if(50<=atc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 39: if(10<=ntc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 40: if(30<=ntc)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 41: if(50<=ntc)trophys[i]=true;
			else trophys[i]=false;
			break;
			// Inclusive treasure-open tiers of 50, 100 and 500.
			case 42:  if(50<=data._pinfo._treasureOpenCount._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 43:  if(100<=data._pinfo._treasureOpenCount._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 44:  if(500<=data._pinfo._treasureOpenCount._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			// Each of the four search counters, _scnt[0] to _scnt[3], gets inclusive tiers of 10,
			// 50 and 100 across three consecutive cases.
			case 45:  if(10<=data._search._scnt[0]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 46:  if(50<=data._search._scnt[0]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 47:  if(100<=data._search._scnt[0]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 48:  if(10<=data._search._scnt[1]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 49:  if(50<=data._search._scnt[1]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 50:  if(100<=data._search._scnt[1]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 51:  if(10<=data._search._scnt[2]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 52:  if(50<=data._search._scnt[2]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 53:  if(100<=data._search._scnt[2]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 54:  if(10<=data._search._scnt[3]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 55:  if(50<=data._search._scnt[3]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 56:  if(100<=data._search._scnt[3]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			// Each of the seven league slots, 0 to 6, gets inclusive tiers of 5000, 7000 and 9000.
			// A best score of 7000 in slot 0 earns cases 57 and 58.
			case 57:  if(5000<=data._pinfo._maxLeagueScore[0]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 58:  if(7000<=data._pinfo._maxLeagueScore[0]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 59:  if(9000<=data._pinfo._maxLeagueScore[0]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 60:  if(5000<=data._pinfo._maxLeagueScore[1]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 61:  if(7000<=data._pinfo._maxLeagueScore[1]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 62:  if(9000<=data._pinfo._maxLeagueScore[1]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 63:  if(5000<=data._pinfo._maxLeagueScore[2]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 64:  if(7000<=data._pinfo._maxLeagueScore[2]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 65:  if(9000<=data._pinfo._maxLeagueScore[2]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 66:  if(5000<=data._pinfo._maxLeagueScore[3]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 67:  if(7000<=data._pinfo._maxLeagueScore[3]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 68:  if(9000<=data._pinfo._maxLeagueScore[3]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 69:  if(5000<=data._pinfo._maxLeagueScore[4]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 70:  if(7000<=data._pinfo._maxLeagueScore[4]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 71:  if(9000<=data._pinfo._maxLeagueScore[4]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 72:  if(5000<=data._pinfo._maxLeagueScore[5]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 73:  if(7000<=data._pinfo._maxLeagueScore[5]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 74:  if(9000<=data._pinfo._maxLeagueScore[5]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 75:  if(5000<=data._pinfo._maxLeagueScore[6]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 76:  if(7000<=data._pinfo._maxLeagueScore[6]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 77:  if(9000<=data._pinfo._maxLeagueScore[6]._number)trophys[i]=true;
			else trophys[i]=false;
			break;
			case 78:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(9);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 79:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(10);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 80:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(11);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			case 81:
				{
					List<Integer> ss= ShopFactory.ShopCharacterLists(12);
					trophys[i]=true;
					for(int j=0;j<ss.size();j++){
						int clv=data._rec.GetCharactorLevel(ss.get(j));
						if(clv<=0)trophys[i]=false;
					}
				}
			break;
			// -1 is checked first because -1 would otherwise pass the <=120 test. Any other value
			// qualifies at 120 or below, so 95 earns the trophy and 121 does not.
			case 82:  if(data._exquest._stageDatas[0]._number==-1)trophys[i]=false;
				else if(data._exquest._stageDatas[0]._number<=120)trophys[i]=true;
				else trophys[i]=false;
			break;
			case 83:  if(data._exquest._stageDatas[1]._number==-1)trophys[i]=false;
				else if(data._exquest._stageDatas[1]._number<=120)trophys[i]=true;
				else trophys[i]=false;
			break;
			case 84:  if(data._exquest._stageDatas[2]._number==-1)trophys[i]=false;
				else if(data._exquest._stageDatas[2]._number<=120)trophys[i]=true;
				else trophys[i]=false;
			break;
			case 85:  if(data._exquest._stageDatas[3]._number==-1)trophys[i]=false;
				else if(data._exquest._stageDatas[3]._number<=120)trophys[i]=true;
				else trophys[i]=false;
			break;
			// The higher rank tiers use the same inclusive test as cases 16–21.
			case 86: if(12<=maxrank) trophys[i]=true;
				else trophys[i]=false;
			break;
			case 87: if(15<=maxrank) trophys[i]=true;
				else trophys[i]=false;
			break;
			case 88: if(17<=maxrank) trophys[i]=true;
			else trophys[i]=false;
			break;
			case 89:
			{
				List<Integer> ss= ShopFactory.ShopCharacterLists(13);
				trophys[i]=true;
				for(int j=0;j<ss.size();j++){
					int clv=data._rec.GetCharactorLevel(ss.get(j));
					if(clv<=0)trophys[i]=false;
				}
			}
		break;
		case 90:
		{
			List<Integer> ss= ShopFactory.ShopCharacterLists(14);
			trophys[i]=true;
			for(int j=0;j<ss.size();j++){
				int clv=data._rec.GetCharactorLevel(ss.get(j));
				if(clv<=0)trophys[i]=false;
			}
		}
	break;
	case 91:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(15);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
break;
case 92:
{
	List<Integer> ss= ShopFactory.ShopCharacterLists(16);
	trophys[i]=true;
	for(int j=0;j<ss.size();j++){
		int clv=data._rec.GetCharactorLevel(ss.get(j));
		if(clv<=0)trophys[i]=false;
	}
}
break;

		// Same -1 guard and 120 limit as cases 82–85, applied to stage slots 4 to 7.
		case 93:  if(data._exquest._stageDatas[4]._number==-1)trophys[i]=false;
		else if(data._exquest._stageDatas[4]._number<=120)trophys[i]=true;
		else trophys[i]=false;
		break;
		case 94:  if(data._exquest._stageDatas[5]._number==-1)trophys[i]=false;
		else if(data._exquest._stageDatas[5]._number<=120)trophys[i]=true;
		else trophys[i]=false;
		break;
		case 95:  if(data._exquest._stageDatas[6]._number==-1)trophys[i]=false;
		else if(data._exquest._stageDatas[6]._number<=120)trophys[i]=true;
		else trophys[i]=false;
		break;
		case 96:  if(data._exquest._stageDatas[7]._number==-1)trophys[i]=false;
		else if(data._exquest._stageDatas[7]._number<=120)trophys[i]=true;
		else trophys[i]=false;
	break;

	case 97: if(22<=maxrank) trophys[i]=true;
		else trophys[i]=false;
	break;
	case 98: if(25<=maxrank) trophys[i]=true;
		else trophys[i]=false;
	break;
	case 99: if(27<=maxrank) trophys[i]=true;
	else trophys[i]=false;
	break;
	// Copies each of the four rush switch flags straight into the trophy.
	case 100:  trophys[i]=data._qdata._switchRush[0];
	break;
	case 101:  trophys[i]=data._qdata._switchRush[1];
	break;
	case 102:  trophys[i]=data._qdata._switchRush[2];
	break;
	case 103:  trophys[i]=data._qdata._switchRush[3];
	break;
	case 104:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(17);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	case 105:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(18);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	case 106:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(19);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	case 107:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(20);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	// Compares the plain _maxwincount field, while the total-win cases below read a ._number
	// value.
	case 108:if(10<=data._gadata._maxwincount) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 109:if(25<=data._gadata._maxwincount) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 110:if(50<=data._gadata._maxwincount) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 111:if(100<=data._gadata._maxwincount) trophys[i]=true;
	else trophys[i]=false;
	break;
	// Only the 100 tier is inclusive; the 250, 500 and 1000 tiers below are strict. So 250 total
	// wins does not earn case 113, but 251 does.
	case 112:if(100<=data._gadata._totalwincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 113:if(250<data._gadata._totalwincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 114:if(500<data._gadata._totalwincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 115:if(1000<data._gadata._totalwincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	// Arena wins follow the same pattern: inclusive at 100, strict at 250, 500 and 1000.
	case 116:if(100<=data._adata._arenaWincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 117:if(250<data._adata._arenaWincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 118:if(500<data._adata._arenaWincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	case 119:if(1000<data._adata._arenaWincount._number) trophys[i]=true;
	else trophys[i]=false;
	break;
	// Copies the clear state of towers 0 to 3 directly.
	case 120: trophys[i]=data._qdata.IsClearTower(0);
	break;
	case 121: trophys[i]=data._qdata.IsClearTower(1);
	break;
	case 122: trophys[i]=data._qdata.IsClearTower(2);
	break;
	case 123: trophys[i]=data._qdata.IsClearTower(3);
	break;
	case 124:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(21);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	case 125:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(22);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	case 126:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(23);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	case 127:
	{
		List<Integer> ss= ShopFactory.ShopCharacterLists(24);
		trophys[i]=true;
		for(int j=0;j<ss.size();j++){
			int clv=data._rec.GetCharactorLevel(ss.get(j));
			if(clv<=0)trophys[i]=false;
		}
	}
	break;
	// Every index from 0 to 127 has its own case, so this branch only handles indices added by
	// raising TROPHY_KINDS, and it forces them false.
	default: trophys[i]=false;
	break;

			}
		}
		
	}
}
