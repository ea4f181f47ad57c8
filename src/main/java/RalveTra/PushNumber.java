/*
 * Keeps a fixed-length history of ints, newest first, and stores it in SharedPreferences as one
 * size entry plus one entry per slot.
 */
package RalveTra;

import android.content.SharedPreferences;

public class PushNumber{
	
	public String PREFIX_PUSH = "zwps";
	public String PREFIX_PUSH_SIZE = "psnz";
	public String PREFIX_PUSH_NUMBER = "psn";
	
	public int stockno =1;
	public int[] _num;
	
	public PushNumber (int no, int value){
		stockno = no;
		_num = new int[stockno];
		for(int i=0; i< _num.length; i++)
			_num[i] = value;
	}
	
	/**
	 * Shifts every entry one slot toward the end, dropping the last, and puts no at index 0; for
	 * [5,7,9], adding 3 gives [3,5,7].
	 */
	public void addNo(int no){
		int[] newNo = new int[stockno];
		newNo[0] = no;
		int i=0;
		for(i=0;i<stockno-1;i++)
			newNo[i+1] = _num[i];
		
		_num = newNo;
	}
	
	/**
	 * Shared Preferencesにデータ保存
	 * @param edit
	 * @param key
	 */
	public void SaveData(SharedPreferences.Editor edit, String key){
		// With key "a", the size goes under "zwpsapsnz" and slot 0 under "zwpsapsn0".
		key = PREFIX_PUSH + key;
		edit.putInt(key + PREFIX_PUSH_SIZE, stockno);
		for(int i=0; i< _num.length; i++)
			edit.putInt(key + PREFIX_PUSH_NUMBER + String.valueOf(i), _num[i]);
	}
	
	public void LoadData(SharedPreferences share, String key, int defSize, int defNum){
		key = PREFIX_PUSH + key;
		// The saved size replaces stockno, so addNo afterwards works on the loaded length.
		stockno = share.getInt(key+ PREFIX_PUSH_SIZE, defSize);
		_num = new int[stockno];
		for(int i=0; i< _num.length; i++)
			_num[i] = share.getInt(key + PREFIX_PUSH_NUMBER + String.valueOf(i), defNum);
	}
	
	
}
