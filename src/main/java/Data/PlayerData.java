/*
 * Holds the player's currencies, upgrade levels, party loadouts and best league scores, stored
 * under keys beginning with "pi". The constructor sizes the party and league-score arrays without
 * filling them, so LoadData must run before any method reads a party or a score. LoadData also
 * rebuilds the orb counters. GetNextCostForBonus and GetExchangeValue work out prices from the
 * stored levels.
 */
package Data;

import RalveTra.CostNumber;
import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class PlayerData
{

	//■ユーザーステータス
	static String PREFIX_PINFO = "pi";
	static String PREFIX_JEWEL = "wz";
	static String PREFIX_STAR = "gs";	
	static String PREFIX_ORB = "bs";	
	static String PREFIX_TROPHY = "ap";	
	static String PREFIX_SILVER_TROPHY = "aps";	
	static String PREFIX_BONUS_LEVEL = "bup";	
	static String PREFIX_SEARCH_LEVEL = "sup";	
	static String PREFIX_EXCHANGE_LEVEL = "eup";	
	static String PREFIX_LEAGUE_SCORE = "lsc";
	static String PREFIX_SELECTING_PARTY = "spt";
	static String PREFIX_SELECTING_BADGE = "stb";
	static String PREFIX_CHEST_OPEN = "cpk";
	static String PREFIX_PARTY = "ppd";
	

    public CostNumber _star;
    public CostNumber[] _orb;
    public CostNumber _key;

	
	//メダル
    public CostNumber _tropy;
    public CostNumber _tropy_silver;
    public CostNumber _jewel;
	
	//BONUS
    public CostNumber _bonusLevel;
    public CostNumber _searchLevel;
    public CostNumber _exchangeLevel;
	
	//編成
	public SinglePartyData[] _partydata;
	public SavedNumber _nowselectParty;
	public SavedNumber _nowselectBadge;
	public SavedNumber _treasureOpenCount;

	//最終スコア
	public SavedNumber[] _maxLeagueScore;
	
	/**
	 * Second argument given to every currency counter; the upgrade levels use MAX_BONUS_LEVEL
	 * instead.
	 */
	static long MAX_CASH = 9999;
	static long MAX_BONUS_LEVEL = 10;
	
	public PlayerData()
	{
		_star = new CostNumber(0, MAX_CASH);
        _orb = new CostNumber[4];
        _orb[0] = new CostNumber(0, MAX_CASH);
        _orb[1] = new CostNumber(0, MAX_CASH);
        _orb[2] = new CostNumber(0, MAX_CASH);
        _orb[3] = new CostNumber(0, MAX_CASH);

        _key =  new CostNumber(0, MAX_CASH);
		_tropy = new CostNumber(0, MAX_CASH);
		_tropy_silver = new CostNumber(0, MAX_CASH);
		_jewel = new CostNumber(0, MAX_CASH);

		_bonusLevel = new CostNumber(0, MAX_BONUS_LEVEL);
		_searchLevel = new CostNumber(0, MAX_BONUS_LEVEL);
		_exchangeLevel = new CostNumber(0, MAX_BONUS_LEVEL);
		
		// Five party slots, left null here; LoadData creates each one.
		_partydata = new SinglePartyData[5];
        _nowselectParty = new SavedNumber(0);
        _nowselectBadge = new SavedNumber(0);
        _treasureOpenCount = new SavedNumber(0);
		
	    // Seven league-score slots, also null until LoadData fills them.
	    _maxLeagueScore = new SavedNumber[7];
	}
	
	public SinglePartyData GetNowSelectingParty()
	{
        // The stored selection indexes straight into the five party slots, so it must be in 0..4.
        return _partydata[(int)_nowselectParty._number];
	}

	//装備済チェック
	public boolean IsEquipslot(int charid)
	{
		for(int i=0;i<_partydata.length;i++)
		{
			// IsEquipCharacter returns -1 when the character is absent, so any other value means
			// some party has it equipped.
			if (_partydata[i].IsEquipCharacter(charid) != -1)
			{
				return true;
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * スコア判定
	 * @param id ジャンル
	 * @param val 値
	 * @return trueなら差し替えあり
	 */
	public boolean CheckMaxLeagueScore(int id, int val)
	{
		// Only a strictly greater value replaces the score, so ties return false.
		if (_maxLeagueScore[id]._number < val)
		{
			_maxLeagueScore[id]._number = val;
			return true;
		}
		else
		{
			return false;
		}
	}

	//■セーブ・ロード
	
	public void SaveData(SharedPreferences.Editor edit)
	{

		String pref = PREFIX_PINFO;

		_star.SaveData(edit, pref+PREFIX_STAR);
		_tropy.SaveData(edit, pref+PREFIX_TROPHY);
		_tropy_silver.SaveData(edit, pref+PREFIX_SILVER_TROPHY);
		_jewel.SaveData(edit, pref+PREFIX_JEWEL);
		
		_jewel.SaveData(edit, pref+PREFIX_JEWEL);
		
		_bonusLevel.SaveData(edit, pref+PREFIX_BONUS_LEVEL); 
		_searchLevel.SaveData(edit, pref+PREFIX_SEARCH_LEVEL);
		_exchangeLevel.SaveData(edit, pref+PREFIX_EXCHANGE_LEVEL);
		_nowselectParty.SaveData(edit, pref+PREFIX_SELECTING_PARTY);
		_nowselectBadge.SaveData(edit, pref+PREFIX_SELECTING_BADGE);
		_treasureOpenCount.SaveData(edit, pref+PREFIX_CHEST_OPEN);
		
		
		for(int i=0;i<_maxLeagueScore.length;i++)
		{
			_maxLeagueScore[i].SaveData(edit, pref+PREFIX_LEAGUE_SCORE+String.valueOf(i));
		}
		

		for(int i=0;i<_orb.length;i++)
		{
			_orb[i].SaveData(edit, pref + PREFIX_ORB + String.valueOf(i));
		}
	 
		for (int i = 0; i < _partydata.length; i++)
		{
			// Every party gets the same prefix plus its index; LoadData reads with the same pair.
			_partydata[i].SaveData(edit, pref + PREFIX_PARTY, i);
			
		}
	}
	
	public void LoadData(SharedPreferences sp)
	{
		String pref = PREFIX_PINFO;

		_star.LoadData(sp, pref+PREFIX_STAR, 0);
		_tropy.LoadData(sp, pref+PREFIX_TROPHY, 0);
		_tropy_silver.LoadData(sp, pref+PREFIX_SILVER_TROPHY, 0);
		_nowselectParty.LoadData(sp, pref+PREFIX_SELECTING_PARTY, 0);
		_nowselectBadge.LoadData(sp, pref+PREFIX_SELECTING_BADGE, 0);
		_treasureOpenCount.LoadData(sp, pref+PREFIX_CHEST_OPEN, 0);
		
		_bonusLevel.LoadData(sp, pref+PREFIX_BONUS_LEVEL,0);
		_searchLevel.LoadData(sp, pref+PREFIX_SEARCH_LEVEL,0);
		_exchangeLevel.LoadData(sp, pref+PREFIX_EXCHANGE_LEVEL,0);

		
		for(int i=0;i<_maxLeagueScore.length;i++)
		{
			// A missing score loads as -1, so any non-negative first score replaces it.
			_maxLeagueScore[i] = new SavedNumber(-1);
			_maxLeagueScore[i].LoadData(sp, pref+PREFIX_LEAGUE_SCORE+String.valueOf(i), -1);
		}
		
		_jewel.LoadData(sp, pref+PREFIX_JEWEL,0);
		
        for(int i=0;i<_orb.length;i++)
        {
            _orb[i] = new CostNumber(0, MAX_CASH);
            // Orbs default to 10 when nothing is stored, while the other counters default to 0.
            _orb[i].LoadData(sp, pref + PREFIX_ORB + String.valueOf(i),10);
        }

		
		for (int i = 0; i < _partydata.length; i++)
		{
			_partydata[i] = new SinglePartyData();
			_partydata[i].LoadData(sp, pref+ PREFIX_PARTY, i);
		}
	}
	
	
	public int GetNextCostForBonus(int lv, GameSystemInfo info)
	{
		// Equals 40 × (lv + 1); for example lv 2 gives 120, halved to 60 when IsPaied is true. The
		// value is always even, so halving is exact.
		int cost = ((lv+1)+(lv+1))*20;
		if (info.IsPaied())
		{
			cost = cost/2;
		}
		return cost;
	}
	
	public int GetExchangeValue()
	{
		// Fifty plus ten per level; for example level 3 gives 80.
		return (int)_exchangeLevel._number*10+50;
	}
	
}
