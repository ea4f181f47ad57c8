/*
 * Runs one timed league. StartLeague records the joined id and a two-day countdown. CountBattle
 * tallies battles and wins, and UpdateTime counts the clock down until IsFinishLeague reports the
 * end. The win rate goes to ArenaFactory, which turns it into a grade and then a prize. A join id
 * of -1 means not joined.
 */
package Data;

import Factory.ArenaFactory;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class LeagueData
{
	public String LEAGUE_PREFIX = "lgpx";
	public String LEAGUE_JOIN_FLG = "jflg";
	public String LEAGUE_BATTLE_NO = "bn";
	public String LEAGUE_WINCOUNT = "wc";
	public String LEAGUE_TIME = "tm";
	
	static int _BattleCnt = 25;
	/**
	 * Two days in milliseconds, 172,800,000, which still fits in an int before it is widened to
	 * long.
	 */
	static long _battleTime = 1000*60*60*24*2;

    public SavedNumber _IsJoin;
    public SavedNumber _BattleNo;
    SavedNumber _WinCount;
    SavedNumber _lastTime;
	
	public LeagueData()
	{
		_IsJoin = new SavedNumber(-1);
		_BattleNo = new SavedNumber(-1);
		_WinCount = new SavedNumber(-1);
		_lastTime = new SavedNumber(-1);
	}

	public int GetBattleScore()
	{
		// No score before 25 battles; the caller gets -1.
		if (_BattleNo._number < _BattleCnt)
		{
			return -1;
		}
		
		// Wins per battle scaled by 10,000; for example 15 wins out of 25 gives 0.6, so 6000.
		return (int)(((double)_WinCount._number / (double)_BattleNo._number)*10000);
	}
	
	public int GetGrade()
	{
		return ArenaFactory.ScoreToGrade(GetBattleScore());
	}
	
	public int GetPrize()
	{
		return ArenaFactory.LeagueGradeToPrize(GetGrade());
	}
	
	public void StartLeague(int id)
	{
		_IsJoin._number = id;
		_BattleNo._number = 0;
		_WinCount._number = 0;
		_lastTime._number = _battleTime;
	}
	
	public void UpdateTime(long delta)
	{
		// The caller supplies the elapsed time; the remaining time is clamped at zero.
		_lastTime._number -= delta;
		if (_lastTime._number < 0)
		{
			_lastTime._number = 0;
		}
	}
	
	public long GetLastTime()
	{
		// Integer division, so the -1 placeholder of a new object reads as 0 seconds.
		return _lastTime._number / 1000;  
	}
	
	public boolean IsFinishLeague()
	{
		if (0<=_IsJoin._number)
		{
			// Only a league that has been joined can finish.
			return (_lastTime._number <= 0);
		}
		return false;
	}
	
	public void FinishLeague()
	{
		_IsJoin._number = -1;
		_BattleNo._number = 0;
		_WinCount._number = 0;
		_lastTime._number = 0;
	}
	
	public void CountBattle(boolean isWin, int cnt)
	{
		//共通バトル回数
		_BattleNo._number += cnt;
		
		if (isWin)
		{
			_WinCount._number += cnt;
		}
	}
	
	public boolean IsJoinLeague()
	{
		return (0<=_IsJoin._number);
	}
	
	//■セーブ・ロード
	
	public void LoadData(SharedPreferences sp)
	{
		String pref = LEAGUE_PREFIX;
		
		_IsJoin.LoadData(sp, pref+LEAGUE_JOIN_FLG, -1);
		_BattleNo.LoadData(sp, pref+LEAGUE_BATTLE_NO, -1);
		_WinCount.LoadData(sp, pref+LEAGUE_WINCOUNT, -1);
		_lastTime.LoadData(sp, pref+LEAGUE_TIME, -1);
	}
	
	public void SaveData(SharedPreferences.Editor edit)
	{
		String pref = LEAGUE_PREFIX;
		
		_IsJoin.SaveData(edit, pref+LEAGUE_JOIN_FLG);
		_BattleNo.SaveData(edit, pref+LEAGUE_BATTLE_NO);
		_WinCount.SaveData(edit, pref+LEAGUE_WINCOUNT);
		_lastTime.SaveData(edit, pref+LEAGUE_TIME);
	}
}
