/*
 * Keeps a four-letter name as numbers that map onto 'a' onward, turns such arrays into text, and
 * stores each slot in shared preferences under the key followed by the slot index.
 */
package RalveTra;

import android.content.SharedPreferences;

/**
 * プレイヤー名(英小文字4文字)。各文字は 'a'..'z' の番号(0..25)で持つ
 */
public class PlayerName {

	public int[] _userName = {0, 0, 0, 0};

	/**
	 * 文字番号の配列を名前の文字列にする
	 */
	public static String GetNametoString(int[] name){
		char[] ret = new char[name.length];
		for(int i=0; i< name.length; i++)
			ret[i] = (char)('a' + name[i]);
		return String.valueOf(ret);
	}

	public void SaveData(SharedPreferences.Editor edit, String key){
		for(int i=0; i< _userName.length; i++)
			edit.putInt(key + i, _userName[i]);
	}

	public void LoadData(SharedPreferences share, String key){
		// A missing slot loads as 0, which reads as 'a'.
		for(int i=0; i< _userName.length; i++)
			_userName[i] = share.getInt(key + i, 0);
	}
}
