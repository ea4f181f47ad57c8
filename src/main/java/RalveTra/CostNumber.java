/*
 * Holds a spendable amount with an upper cap, saved to SharedPreferences under a caller-given key;
 * LoadData and Add clamp down to _max, and Spend refuses any cost above the balance.
 */
package RalveTra;

import android.content.SharedPreferences;

public class CostNumber {
	
	public long _number;
	public long _max;
	
	public CostNumber(long num, long max){
		_number = num;
		_max = max;
	}
	
	public void SaveData(SharedPreferences.Editor edit, String key){
		edit.putLong(key, _number);
	}
	public void LoadData(SharedPreferences share, String key, long defnum){
		_number = share.getLong(key, defnum);
		if(_max < _number)
			_number = _max;
	}
	
	public boolean IsSpendable(long cost){
		return cost <= _number;
	}
	public boolean Spend(long cost){
		if(IsSpendable(cost)==false)
			return false;
		_number -= cost;
		return true;
	}
	public void Add(long value){
		_number += value;
		if(_max < _number)
			_number = _max;
	}
	
	public boolean IsMax(){
		return _max <= _number;
	}

}
