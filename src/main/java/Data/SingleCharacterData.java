/*
 * Holds one character's saved identity, which is an id code plus three skill values, along with
 * battle-time state such as grade, one status effect and a targeting flag. The id packs the race
 * into its thousands and the rank into its hundreds digit, and GetRace, GetRank and GetPower
 * derive their values from that. Skill lookups go through CharacterFactory using the id and grade.
 * Data round-trips either through SharedPreferences with SaveData and LoadData, or through a
 * 20-byte array of five ints with ChangeBinary and SetDataForBinary.
 */
package Data;

import Factory.CharacterFactory;

import RalveTra.SavedNumber;

import Utility.ByteUtility;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SingleCharacterData {

	/**
	 * An id of -1 or below marks an empty slot (see IsEmpty).
	 */
	public SavedNumber _charId = new SavedNumber(-1);
    public SavedNumber _skill1st = new SavedNumber(1);
    public SavedNumber _skill2nd = new SavedNumber(0);
    public SavedNumber _skill3rd = new SavedNumber(0);
	public int _grade;


	public boolean _isTargeting = false;

	public int _attackbuff = 0;
    public int _statusCount = 0;

    public int _statusKinds = 0;
	public StateParameter _paramstat = new StateParameter();
	
	/////////////////////////////////////////////////////////////////////////////////////
	public int GetRace() {
		// Example: id 2315 gives race 2 here and rank (2315 % 1000) / 100 = 3 in GetRank.
		return (int) (_charId._number / 1000);
	}
	public int GetRank() {
		return (int)(_charId._number % 1000) / 100;
	}

	static String PREFIX_SINGLECHAR = "scd";
	static String SINGLECHAR_ID = "ci";
	static String SINGLECHAR_SKILLS = "sl";
    public static int SINGLE_HERO_DATASIZE = 20;

    /**
     * State 0 clears the effect, repeating the current state stacks its count, and any other state
     * replaces it. Example: with state 2 and count 3, AddState(2,2) gives count 5, then
     * AddState(4,1) gives state 4 with count 1.
     */
    public void AddState(int state,int statecnt) {
		if(state == 0) {
			_paramstat._statecode = state;
			_paramstat._statecount = 0;
		}
		else {
			if(_paramstat._statecode == state ) {
				_paramstat._statecount += statecnt;
			}
			else {
				_paramstat._statecode = state;
				_paramstat._statecount = statecnt;
			}
		}
	}

    public void AfterMove() {
        // SPはカウントしない
        if(_paramstat._statecode != 1) {
            _paramstat.Countdown();
        }
    }

    public void RefleshSpState() {
        _paramstat._statecode = 0;
        _paramstat._statecount = 0;
    }
	
	
	public int GetPower() {
		// Example: rank 3 and grade 10 give (1 + 3) * 10 = 40.
		return (1 + GetRank()) * _grade;
	}
	
	/**
	 * Positions 0 to 2 map to the three skill fields, and a skill counts as learned when its value
	 * is positive; any other position returns false.
	 */
	public boolean IsLearnedSkill(int pos) {
		switch (pos) {
		case 0:
			return 0 < _skill1st._number;
		case 1:
			return 0 < _skill2nd._number;
		case 2:
			return 0 < _skill3rd._number;
		}
		
		return false;
	}
	
	/**
	 * Returns 10 for position 1 and 30 for position 2, the same grade thresholds that
	 * CreateCharacterData uses to unlock the second and third skills; position 0 gets 0.
	 */
	public int GetLockRank(int pos) {
		switch (pos) {
		case 1:
			return 10;
		case 2:
			return 30;
		}
		
		return 0;
	}


	// /////////////////////////////////////////////////////////////////////////////////////////

	public int GetSkillNo(int index) {
		// The index selects from the array returned for this id and grade, so an index outside
		// that array throws.
		return CharacterFactory.GetCharactorSkills((int) _charId._number, _grade)[index];
	}

	/**
	 * Keys are "scd" + prefix + index, followed by "ci" for the id and "sl1" to "sl3" for the
	 * skills; LoadData must build the same keys.
	 */
	public void SaveData(SharedPreferences.Editor editor , String prefix, int index) {
		String chardata = SingleCharacterData.PREFIX_SINGLECHAR + prefix + String.valueOf(index);
		_charId.SaveData(editor, chardata + SingleCharacterData.SINGLECHAR_ID);
		_skill1st.SaveData(editor, chardata + SingleCharacterData.SINGLECHAR_SKILLS
				+ String.valueOf(1));
        _skill2nd.SaveData(editor, chardata + SingleCharacterData.SINGLECHAR_SKILLS
                + String.valueOf(2));
        _skill3rd.SaveData(editor, chardata + SingleCharacterData.SINGLECHAR_SKILLS
                + String.valueOf(3));
	}

	/**
	 * Any missing key falls back to target's value, or to a fresh instance's value (id -1, skills
	 * 1, 0, 0) when target is null.
	 */
	public void LoadData(SharedPreferences ref, String prefix, int index, SingleCharacterData target) {
        SingleCharacterData def = target;
        if(def == null ){
            def = new SingleCharacterData();
        }

		String chardata = SingleCharacterData.PREFIX_SINGLECHAR + prefix + String.valueOf(index);
		_charId.LoadData(ref, chardata + SingleCharacterData.SINGLECHAR_ID, def._charId._number);

		_skill1st.LoadData(ref,chardata + SingleCharacterData.SINGLECHAR_SKILLS + String.valueOf(1), def._skill1st._number);
        _skill2nd.LoadData(ref,chardata + SingleCharacterData.SINGLECHAR_SKILLS + String.valueOf(2), def._skill2nd._number);
        _skill3rd.LoadData(ref,chardata + SingleCharacterData.SINGLECHAR_SKILLS + String.valueOf(3), def._skill3rd._number);
	}

	public boolean IsEmpty()
	{
		return _charId._number <= -1;
	}
	public static SingleCharacterData CreateEmptyData() {
		SingleCharacterData data = new SingleCharacterData();
		data._charId._number = -1;
		return data;
	}

	public int[] GetParameter() {
		return CharacterFactory.CharacterParameter((int)_charId._number, _grade);
	}
	/**
	 * A code of -1 yields a default empty instance with grade 0. Otherwise skill 1 is always
	 * learned, skill 2 from grade 10 and skill 3 from grade 30; for example, grade 15 gives skills
	 * 1, 1, 0.
	 */
	public static SingleCharacterData CreateCharacterData(int code, int grade)
	{
		if (code == -1)
		{
			return new SingleCharacterData();
		}

		SingleCharacterData data = new SingleCharacterData();
		data._charId._number = code;
		data._grade = grade;

		data._skill1st._number = 1;
		data._skill2nd._number = 10 <= grade ? 1 : 0;
		data._skill3rd._number = 30 <= grade ? 1 : 0;

		return data;
	}
	/**
	 * DataOutputStream writes five big-endian ints, 20 bytes in all, matching
	 * SINGLE_HERO_DATASIZE: the id, the index argument, then the three skills. The catch exists
	 * because the IOException is checked; the writes only go to memory.
	 */
	public byte[] ChangeBinary(int index) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream(20);
	    DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeInt((int)_charId._number);
			dos.writeInt(index);
			dos.writeInt((int)_skill1st._number);
	        dos.writeInt((int)_skill2nd._number);
	        dos.writeInt((int)_skill3rd._number);
			dos.close();
		} catch (IOException e) {
		}

		return baos.toByteArray();
	}

	/**
	 * Returns false for an empty slot or when any learned skill is skill number 61.
	 */
	public boolean CanStop() {
		if (IsEmpty())
		{
			return false;
		}

		if (IsLearnSkillNo(61))
		{
			return false;
		}
		return true;
	}

    /**
     * Checks all three positions without stopping early, looking up only the positions that are
     * learned.
     */
    public boolean IsLearnSkillNo(int skillno) {
        boolean ret = false;

        for (int i = 0; i < 3; i++) {
            if (IsLearnedSkill(i)) {
                if (GetSkillNo(i) == skillno) {
                    ret = true;
                }
            }
        }
        return ret;
    }
	/**
	 * Input of any length other than 20 is ignored and leaves every field unchanged. Each 4-byte
	 * chunk is converted with ByteUtility.Bytes2Int, in order: id, grade, then the three skills.
	 */
	public void SetDataForBinary(byte[] data) {
		if (data.length != SINGLE_HERO_DATASIZE)
			return;
		byte[] buppai = new byte[4];
		
		for(int i = 0; i < 4; i++)
		{
			buppai[i] = data[i];			
		}		
		_charId._number = ByteUtility.Bytes2Int(buppai);

		for(int i = 0; i < 4; i++)
		{
			buppai[i] = data[i + 4];			
		}		
		_grade = ByteUtility.Bytes2Int(buppai);

		for(int i = 0; i < 4; i++)
		{
			buppai[i] = data[i + 8];			
		}		
		_skill1st._number = ByteUtility.Bytes2Int(buppai);
		
		for(int i = 0; i < 4; i++)
		{
			buppai[i] = data[i + 12];			
		}		
		_skill2nd._number = ByteUtility.Bytes2Int(buppai);
		
		for(int i = 0; i < 4; i++)
		{
			buppai[i] = data[i + 16];			
		}		
		_skill3rd._number = ByteUtility.Bytes2Int(buppai);
	}

}
