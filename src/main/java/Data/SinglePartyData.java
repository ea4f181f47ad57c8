/*
 * Holds one party of nine equip slots, each a SingleEquipInfo in which id -1 means empty, plus a
 * memo icon number. EquipSlot and EmptySlot edit the slots, and the remaining methods ask which
 * slot holds a code, whether every slot is empty, and whether all members share a race (id /
 * 1000). SaveData and LoadData nest each slot's keys under pref + "pt" + party index + "e" + slot
 * index.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

public class SinglePartyData {

	public SingleEquipInfo[] _partyData;
    public String PARTY_PREFIX = "pt";
	public String EQ_PREFIX = "e";
    public String MEMO_PREFIX = "mmpc";
    public static int MAX_ARENA_PARTY = 9;

    public SavedNumber memoIcon = new SavedNumber(0);


	public SinglePartyData()
	{
        _partyData = new SingleEquipInfo[MAX_ARENA_PARTY];

        for(int i=0;i<_partyData.length;i++) {
            _partyData[i] = new SingleEquipInfo(-1);
        }

    }
	
	public void SaveData(SharedPreferences.Editor editor, String pref, int partyIdx)
	{
        pref = pref + PARTY_PREFIX + String.valueOf(partyIdx);

        for(int i=0;i<_partyData.length;i++) {
            _partyData[i].SaveData(editor, pref + EQ_PREFIX + String.valueOf(i));
        }

        memoIcon.SaveData(editor, pref + MEMO_PREFIX);

	}

    public void LoadData(SharedPreferences sp, String pref, int partyIdx) {

        pref = pref + PARTY_PREFIX + String.valueOf(partyIdx);

        // とりあえず初回用デフォルト
        SingleEquipInfo[] defaultData = new SingleEquipInfo[9];

        // First-run layout: ids 0, 1000, 2000 and 3000 go in slots 0, 3, 4 and 6, and every other
        // slot is empty.
        defaultData[0] = new SingleEquipInfo(0);

        defaultData[1] = new SingleEquipInfo(-1);
        defaultData[2] = new SingleEquipInfo(-1);

        defaultData[3] = new SingleEquipInfo(1000);
        defaultData[4] = new SingleEquipInfo(2000);
        defaultData[5] = new SingleEquipInfo(-1);

        defaultData[6] = new SingleEquipInfo(3000);
        defaultData[7] = new SingleEquipInfo(-1);
        defaultData[8] = new SingleEquipInfo(-1);

        // Defaults apply per missing key, so slots that have saved values keep them.
        for(int i=0;i<_partyData.length;i++) {
            _partyData[i].LoadData(sp, pref + EQ_PREFIX + String.valueOf(i), defaultData[i]);
        }

        memoIcon.LoadData(sp, pref + MEMO_PREFIX, 0);

    }

	// ////////////////////////////////////////////////////////


	public void EquipSlot(int code, int ingparty) {
		// If the code already sits in another slot, that slot receives this slot's previous
		// occupant, so equipping swaps rather than duplicates. Example: slots 0 and 1 hold 1000
		// and 2000; EquipSlot(2000, 0) leaves 1000 in slot 1 and a new 2000 entry in slot 0. The
		// new entry starts with no manual level.
		SingleEquipInfo newslot = new SingleEquipInfo(code);
        for(int i=0;i<_partyData.length;i++) {
            if(i == ingparty) {
                continue;
            }

            if(code == _partyData[i].GetCharID()) {
                _partyData[i] = _partyData[ingparty];
            }
        }
		_partyData[ingparty] = newslot;
	}
	
	public void EmptySlot(int ingparty) {
		_partyData[ingparty] = new SingleEquipInfo(-1);
	}
	
	public int IsEquipCharacter(int code) {
		int ret = -1;
		// -1 is rejected first because empty slots also hold -1 and would otherwise match.
		if(code == -1) return ret;
		
		
		for(int i=0;i<_partyData.length;i++) {
			if(code == _partyData[i].GetCharID()) {
				ret = i;
				break;
			}
		}
		
		return ret;
	}

	public boolean IsAllEmpty() {
		boolean ret = true;
		
		for(int i=0;i<_partyData.length;i++) {
			if(_partyData[i].GetCharID() != -1 )
			{
				ret = false;
				break;
			}
		}

		return ret;
	}

	public boolean CheckSameRace(int _race) {
		// Returns true when every non-empty slot's race equals _race; a party with every slot
		// empty also returns true.
		for(int i=0;i<_partyData.length;i++) {
			if(_partyData[i].GetCharID() != -1 )
			{
				int raginta = _partyData[i].GetCharID() / 1000;
				if(_race != raginta ) {
					return false;
				}
			}
		}
		return true;
	}

}
