/*
 * Runs a daily arena run. UpdateTime aligns _basedTime to the current one-day window. On a new
 * window, UpdateStage clears the current win streak and the used-character list, while the best
 * streak and the lifetime win counter carry over. Win raises the streak and both totals. SaveData
 * and LoadData store everything except the party under keys beginning with "gaq".
 */
package Data;

import RalveTra.CostNumber;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class GrandArenaData
{
	public static long CHANGE_TIME = 24*60*60*1000;
	
	public String EXTRAQUEST_PREFIX = "gaq";
	public String WINCOUNT_PREFIX = "wc";
	public String MAXWINCOUNT_PREFIX = "mwc";
	public String USE_COUNT = "uc";
	public String USE_LIST_PREFIX = "up";
	public String BASE_TIME_PREFIX = "btm";
	public String TOTAL_WIN_COUNT_PREFIX = "vtc";

	
    public List<Integer> _usedchars;
    public long _basedTime;
	public int _wincount;
	public int _maxwincount;
	public CostNumber _totalwincount;
	
	//編成
	public SinglePartyData _nowData;
	
	public GrandArenaData()
	{
		// Lifetime wins, built with 9999 as its second argument.
		_totalwincount = new CostNumber(0,9999);
		_wincount = 0;
		_maxwincount = 0;
		_usedchars = new ArrayList<Integer>();
		_basedTime = -1;
		_nowData = new SinglePartyData();
	}
	
	public void ResetParty()
	{
		_nowData = new SinglePartyData();
	}

    public void UpdateStage()
	{
		_wincount = 0;
		// _maxwincount is left alone here, so the record survives the daily reset.
		_usedchars = new ArrayList<Integer>();
	}
	
	public void Win()
	{
		_wincount+=1;
		
		// Only a strictly higher streak replaces the record.
		if (_maxwincount < _wincount)
		{
			_maxwincount = _wincount;
		}
		
		_totalwincount.Add(1);
	}
	
	
    public long GetLastTime()
	{
		// Seconds left in the current day window; goes negative when the window is stale.
		return (_basedTime + CHANGE_TIME - System.currentTimeMillis())/1000;  
	}
	
	
	//時間更新
    public void UpdateTime()
	{
		// There is no in-run guard here, so crossing a day boundary resets the streak whenever
		// this is called.
		long nowTime = System.currentTimeMillis();
		long nowTick = nowTime / CHANGE_TIME;
		long nowBaseTime = nowTick * CHANGE_TIME;
		
		// -1 marks a window that was never set; both branches align to the window start and reset
		// the streak.
		if (_basedTime == -1)
		{
			_basedTime = nowBaseTime;
			UpdateStage();
		}
		else if (_basedTime < nowBaseTime)
		{
			_basedTime = nowBaseTime;
			UpdateStage();
		}
	}
	
	
	
	
	
	//■セーブ・ロード
	public void SaveData(SharedPreferences.Editor edit)
	{
		String pref = EXTRAQUEST_PREFIX;

        edit.putInt(pref+WINCOUNT_PREFIX, _wincount);
        edit.putInt(pref+MAXWINCOUNT_PREFIX, _maxwincount);
        edit.putLong(pref+BASE_TIME_PREFIX, _basedTime);

        // The count is written first so that LoadData knows how many indexed entries to read.
        int uchr_size = _usedchars.size();
        edit.putInt(pref+USE_COUNT, uchr_size);
        for(int i=0;i<_usedchars.size();i++)
        {
            edit.putInt(pref+USE_LIST_PREFIX + String.valueOf(i), _usedchars.get(i));
        }
        
        _totalwincount.SaveData(edit, pref+TOTAL_WIN_COUNT_PREFIX);
	}
	
	public void LoadData(SharedPreferences sp)
	{
		String pref = EXTRAQUEST_PREFIX;

        _wincount = sp.getInt(pref+WINCOUNT_PREFIX, 0);
        _maxwincount = sp.getInt(pref+MAXWINCOUNT_PREFIX, 0);
        _basedTime = sp.getLong(pref+BASE_TIME_PREFIX, -1);

        int uchr_size = sp.getInt(pref+USE_COUNT, 0);
        _usedchars = new ArrayList<Integer>();        
        for(int i=0;i<uchr_size;i++)
        {
            _usedchars.add(sp.getInt(pref+USE_LIST_PREFIX + String.valueOf(i),0));
        }
        
        _totalwincount.LoadData(sp, pref+TOTAL_WIN_COUNT_PREFIX,0);
	}
}
