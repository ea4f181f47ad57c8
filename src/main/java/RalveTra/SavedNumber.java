/*
 * Wraps one long that is saved to and loaded from SharedPreferences under a caller-given key, with
 * no bounds.
 */
package RalveTra;

import android.content.SharedPreferences;

public class SavedNumber {
	
	public long _number;

	public SavedNumber(long num){
		_number = num;
	}
	
	public void SaveData(SharedPreferences.Editor edit, String key){
		edit.putLong(key, _number);
	}
	public void LoadData(SharedPreferences share, String key, long defnum){
		_number = share.getLong(key, defnum);
	}
}
