/*
 * Records which character occupies a party slot and an optional manual level that can override
 * that character's current level, and stores the id, the level and the override flag in
 * SharedPreferences.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class SingleEquipInfo {

	public SavedNumber _charid = new SavedNumber(-1);
    public SavedNumber _manualLevel = new SavedNumber(1);
    public boolean _isManualLevel = false;

    public String SINGLE_EQ_PREFIX = "sqf";
	public String CHARID_PREFIX = "cd";
    public String MANUAL_PREFIX = "ml";
    public String MANUAL_FLG_PREFIX = "mf";

	public SingleEquipInfo(int code)
	{
		_charid._number = code;
        _manualLevel._number = 1;
        _isManualLevel = false;
	}

    public int GetCharID()
    {
        return (int)_charid._number;
    }

	/**
	 * Returns the stored manual level only when the override flag is set; otherwise nowLevel
	 * passes through unchanged.
	 */
	public int GetLevel(int nowLevel)
	{
        if( _isManualLevel ) {
            return (int) _manualLevel._number;
        }
        else {
            return nowLevel;
        }

	}
	
	/**
	 * Keys are "sqf" + pref followed by "cd", "ml" and "mf", and LoadData reads the same keys.
	 */
	public void SaveData(SharedPreferences.Editor editor, String pref)
	{
		pref = SINGLE_EQ_PREFIX + pref;
		_charid.SaveData(editor, pref + CHARID_PREFIX );
        _manualLevel.SaveData(editor, pref + MANUAL_PREFIX );

        editor.putBoolean(pref + MANUAL_FLG_PREFIX, _isManualLevel);
	}

	/**
	 * Any missing key takes target's value, or id -1, level 1 and no override when target is null.
	 */
	public void LoadData(SharedPreferences sp, String pref,  SingleEquipInfo target) {
        SingleEquipInfo  def = target;
        if(def == null ) {
            def = new SingleEquipInfo(-1);
        }

		pref = SINGLE_EQ_PREFIX + pref;
        _charid.LoadData(sp, pref + CHARID_PREFIX, def._charid._number);
        _manualLevel.LoadData(sp, pref + MANUAL_PREFIX, def._manualLevel._number);

        _isManualLevel = sp.getBoolean(pref + MANUAL_FLG_PREFIX, def._isManualLevel);

	}

}
