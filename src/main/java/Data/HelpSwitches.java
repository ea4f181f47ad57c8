/*
 * Keeps one show-on-first-view flag for each of five help screens, stored under keys prefixed
 * "hsw".
 */
package Data;

import android.content.SharedPreferences;

public class HelpSwitches
{
	public String HELP_PREFIX = "hsw";
	public String SWITCH_PREFIX = "hs";

    int HELP_CNT = 5;
    boolean[] initDisplay;

	public HelpSwitches()
	{
        // All flags are false until LoadData runs; LoadData's default of true makes each help
        // screen show when nothing is stored yet.
        initDisplay = new boolean[HELP_CNT];
	}

    public boolean CheckInitHelp(int id)
	{
		// The id must be in 0..4, or the array access throws.
		return initDisplay[id];
	}
	
	public void HelpWatched(int id)
	{
        initDisplay[id] =  false;
	}

    //■セーブ・ロード
	
	public void SaveData(SharedPreferences.Editor edit)
	{
		String pref = HELP_PREFIX;
		
		for(int i=0;i<initDisplay.length;i++)
		{		
			edit.putBoolean(pref+SWITCH_PREFIX + String.valueOf(i), initDisplay[i]);
		}
	}
	
	public void LoadData(SharedPreferences sp)
	{
		String pref = HELP_PREFIX;
		
		for(int i=0;i<initDisplay.length;i++)
		{
			initDisplay[i] = sp.getBoolean(pref+SWITCH_PREFIX + String.valueOf(i), true);
		}
	}
}
