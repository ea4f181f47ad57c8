/*
 * Stores up to 115 character cards (30 free, 60 premium and 25 bonus slots), but counting, the
 * fullness check and adding scan only the first NowMaxJobCount slots, which is the free limit plus
 * 20 on a paid system. An id of -1 marks an empty slot. LoadData fills every slot and must run
 * before the scanning methods, which call into each scanned slot.
 */
package Data;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class StoreData {

    public static int MAX_FREE_STORE = 30;
    public static int PREMIUM_ADDITION = 60;
    public static int MAX_BONUS_ADD = 25;
    public int _maxfreestore = MAX_FREE_STORE;

    public SingleCharacterData[] _charData = new SingleCharacterData[MAX_FREE_STORE + PREMIUM_ADDITION + MAX_BONUS_ADD];

    // /////////////////////////////////////////////////////////////////////////////////////////
    public static String JOBSTORE_PREFIX = "jbdt";
    public static String JOBSTORE_FREE_PREFIX = "mxf";


    /////////////////////////////////////////////////////////////////////////////////
    public boolean IsFreeAddMax() {
        return (MAX_FREE_STORE <= _maxfreestore);
    }

    /**
     * The result is clamped to MAX_FREE_STORE; for example, 25 + 10 gives 30.
     */
    public void AddMaxJobCount(int count) {
        int newcnt = _maxfreestore + count;
        _maxfreestore = (MAX_FREE_STORE < newcnt ? MAX_FREE_STORE : newcnt);
    }

	/**
	 * Example: a free limit of 30 on a paid system gives 50 scanned slots.
	 */
	public int NowMaxJobCount(GameSystemInfo syst) {
		int maxjobcount = _maxfreestore;
        if (syst.IsPaied()) {
            maxjobcount += 20;
        }

		return maxjobcount;
	}

	public int GetJobCount(GameSystemInfo syst) {
		int cnt = 0;

		int searchnum = NowMaxJobCount(syst);
		
		for(int i=0;i<searchnum;i++) {
			if( !_charData[i].IsEmpty() )
			{
				cnt++;
			}
		}

		return cnt;
	}
	
	public boolean IsFull(GameSystemInfo syst) {
		int searchnum = NowMaxJobCount(syst);
		
		boolean ret = true;
		
		for(int i=0;i<searchnum;i++) {
			if(_charData[i].IsEmpty() )
			{
				ret = false;
				break;
			}
		}
		
		return ret;
	}
	
	public SingleCharacterData GetCharData(int index) {
		if(index < 0) return null;
		
		return _charData[index];
	}
	
	public void DeleteJob(int index ) {
		if(index < 0)  return ;
		
		_charData[index] = SingleCharacterData.CreateEmptyData();
	}

    /**
     * Stores the given reference in the first empty scanned slot, and does nothing when the store
     * is full.
     */
    public void SetJobCard(SingleCharacterData data, GameSystemInfo syst) {
        if(IsFull(syst)) return;

        int maxjobcount = NowMaxJobCount(syst);

        for(int i=0;i<maxjobcount;i++) {
            if( _charData[i].IsEmpty() )
            {
                _charData[i] = data;
                break;
            }
        }
    }

	public void SaveData(SharedPreferences.Editor editor)
	{
        // The free limit is saved under "jbdt" + "mxf", and each slot under "jbdt" plus its index.
        editor.putInt(JOBSTORE_PREFIX + JOBSTORE_FREE_PREFIX, _maxfreestore);
		for(int i=0;i<_charData.length;i++) {
			_charData[i].SaveData(editor, StoreData.JOBSTORE_PREFIX , i); 
		}
	}

    public void LoadData(SharedPreferences ref) {

        _maxfreestore = ref.getInt(JOBSTORE_PREFIX + JOBSTORE_FREE_PREFIX, MAX_FREE_STORE);

        for(int i=0;i<_charData.length;i++) {

            // Each slot gets a fresh instance that also supplies the defaults, so a slot with no
            // saved keys loads as empty (id -1).
            SingleCharacterData curdata =  new SingleCharacterData();
            _charData[i] = curdata;

            curdata = _charData[i];
            _charData[i].LoadData(ref, StoreData.JOBSTORE_PREFIX ,i, curdata);
        }
    }

}
