/*
 * Accumulates elapsed time in units of _maxspan, keeps the leftover between calls, and saves that
 * leftover to SharedPreferences by index.
 */
package RalveTra;

import android.content.SharedPreferences;

public class TimeDataParam {
	
	public String TIME_DATA_PREFIX = "td";
	public String TIME_LAST_PREFIX = "lst";
	public String TIME_MAX_PREFIX = "mx";

	
	public long _lastspan = -1;
	public long _maxspan = -1;
	
	public TimeDataParam(long maxspan){
		_maxspan = maxspan;
	}
	
	/**
	 * 時刻の累積
	 * @param recent
	 * @return	アップデートされた数
	 */
	public long UpdateTime(long recent){
		// With _maxspan 1000, _lastspan 300 and recent 2500, span is 2800, so 2 is returned and
		// 800 is kept.
		long span =recent + _lastspan;
		long pc = span / _maxspan;
		_lastspan = span % _maxspan;
		return pc;
	}
	
	public int GetLastTime(){
		return (int) (_lastspan / 1000);
	}

		
	public void LoadData(SharedPreferences share, int index){
		String key = TIME_DATA_PREFIX + String.valueOf(index);
		// Index 2 reads the key "td2td"; with no entry, _lastspan becomes -1.
		_lastspan= share.getLong(key + TIME_DATA_PREFIX, -1);
	}
	
	public void SaveData(SharedPreferences.Editor edit, int index){
		String key = TIME_DATA_PREFIX + String.valueOf(index);
		edit.putLong(key + TIME_DATA_PREFIX, _lastspan);
	}

}
