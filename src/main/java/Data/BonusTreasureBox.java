/*
 * Tracks one bonus box's countdown and stores it in SharedPreferences under keys made from a
 * prefix, the box number and a field suffix. Update counts down elapsed time until IsOpen holds;
 * Open restarts the 90-minute wait and draws a reward tier.
 */
package Data;

import android.content.SharedPreferences;

public class BonusTreasureBox {

	int OPEN_TIME = 1800000 * 3; // 30 * 60 * 1000 * 3 = 90分
	
	public boolean _isEnable = true;
	public long _lastTime = 0;

	public BonusTreasureBox(boolean first) {
	}
	
	public void LoadData(SharedPreferences data, int no)
	{
		final String PREFIX_no = PREFIX_TREASURE + String.valueOf(no); 
		_isEnable = data.getBoolean(PREFIX_no + PREFIX_ENABLE, true);
		_lastTime = data.getLong(PREFIX_no + PREFIX_LASTTIME, 0);
	}
	
	public void SaveData(SharedPreferences.Editor edit, int no)
	{
		final String PREFIX_no = PREFIX_TREASURE + String.valueOf(no); 
		edit.putBoolean(PREFIX_no + PREFIX_ENABLE, _isEnable);
		edit.putLong(PREFIX_no + PREFIX_LASTTIME, _lastTime);
	}
	
	static String PREFIX_TREASURE = "tgr";
 
	static String PREFIX_ENABLE = "enb";
	
	static String PREFIX_LASTTIME = "ltm";

	public void Update(long time)
	{
		if(IsOpen())
		{
			return;
		}
		
		// Time is in milliseconds, like OPEN_TIME, and the countdown is clamped at zero; LastTime
		// converts it to seconds.
		_lastTime -= time;
		if(_lastTime < 0)
		{
			_lastTime = 0;
		}
	}

	public boolean IsOpen()
	{
		return _lastTime <= 0;
	}
	
	public int LastTime()
	{
		return (int)(_lastTime / 1000);
	}
	
	// ボーナス宝箱を90分後に開けられるようにする
	public int Open() {
		_lastTime = OPEN_TIME;
		
		// Draws 0 to 99 and maps ranges to tiers; for example, 12 falls in 5 to 14 and returns 1.
		int rand = (int)(Math.random() * 1000) % 100;
		
		if(rand < 5) // 5%の確率
		{
			return 2;
		}
		else if(rand < 15) // 10%の確率
		{
			return 1;
		}
		else if(rand < 40) // 25%の確率
		{
			return 0;
		}
		else if(rand < 55) // 15%の確率
		{
			return 3;
		}
		else if(rand < 70) // 15%の確率
		{
			return 4;
		}
		else if(rand < 85) // 15%の確率
		{
			return 5;
		}
		else // 15%の確率
		{
			return 6;
		}
	}
}
