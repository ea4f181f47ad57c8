/*
 * Tracks a search target id and a stage counter that feeds a treasure level. SetCharacter and
 * Reset both zero the counter, AddStageCount caps it at 100, and GetTreasureLevel maps it to a
 * level from 0 to 10. Both values are stored under "shdt" + pref with "id" and "skt".
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class SingleSearchData {

    public SavedNumber searchId = new SavedNumber(-1);
    public SavedNumber stagecnt = new SavedNumber(-1);

    public static int MAX_TREATURECOUNT = 100;
    public static int TREASURELV_MAX = 10;

    static String SEARCH_PREFIX = "shdt";
    static String ID_PREFIX = "id";
    static String STG_PREFIX = "skt";

    public void SaveData(SharedPreferences.Editor editor, String pref)
    {
        pref = SEARCH_PREFIX + pref;
        searchId.SaveData(editor, pref + ID_PREFIX);
        stagecnt.SaveData(editor, pref + STG_PREFIX);
    }

    public void LoadData(SharedPreferences sp, String pref, SingleSearchData target) {
        SingleSearchData  def = target;
        if(def == null ) {
            def = new SingleSearchData();
        }

        pref = SEARCH_PREFIX + pref;

        searchId.LoadData(sp, pref + ID_PREFIX, def.searchId._number);
        stagecnt.LoadData(sp, pref + STG_PREFIX, def.stagecnt._number);

    }

    public void SetCharacter(int code) {
        searchId._number = code;
        stagecnt._number = 0;
    }

    public void Reset()
    {
        searchId._number = -1;
        stagecnt._number = 0;
    }
    public int GetSearchRace()
    {
        return (int)searchId._number / 1000;
    }

    public boolean IsEmpty() {
        return (searchId._number < 0);
    }

    public void AddStageCount() {
        stagecnt._number++;
        // The counter can never pass 100, which is also the count that reaches the top treasure
        // level.
        if(MAX_TREATURECOUNT < stagecnt._number) {
            stagecnt._number = MAX_TREATURECOUNT;
        }
    }

    public int GetTreasureLevel() {
        // Example: 47 stages give level 4 and 100 give 10; the initial -1 gives 0 because integer
        // division truncates toward zero.
        int ret = (int)stagecnt._number / 10;
        if(TREASURELV_MAX < ret){
            ret = TREASURELV_MAX;
        }
        return ret;
    }

}
