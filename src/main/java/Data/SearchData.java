/*
 * Holds three search slots and four capped counters, saved under keys made of "shgdt" plus the
 * index, with "cnth" appended for counters. LoadData replaces every slot and counter with a fresh
 * object before reading its stored value.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class SearchData {

	static String SEARCH_PREFIX="shgdt";
	static String SEARCH_Count_PREFIX="cnth";

	public SingleSearchData[] _sdata = new	SingleSearchData[3];
	public SavedNumber[] _scnt = new SavedNumber[4];

	public SearchData(){
		_sdata = new SingleSearchData[]{new SingleSearchData(),new SingleSearchData(),new SingleSearchData()};		
		_scnt = new SavedNumber[]{new SavedNumber(0),new SavedNumber(0),new SavedNumber(0),new SavedNumber(0)};
	}
	public void LoadData(SharedPreferences pref){
		String PREFIX = SEARCH_PREFIX;
		for(int id=0;id<_sdata.length;id++){
			_sdata[id] = new SingleSearchData();
			_sdata[id].LoadData(pref,PREFIX+String.valueOf(id),_sdata[id]);		
		}

		for(int id=0;id<_scnt.length;id++){
			_scnt[id] = new SavedNumber(0);
			_scnt[id].LoadData(pref,PREFIX+String.valueOf(id)+SEARCH_Count_PREFIX,0);	
		}
	}

	public void SaveData(SharedPreferences.Editor edit){
		String	PREFIX = SEARCH_PREFIX;

		for(int id=0;id<_sdata.length;id++){
			_sdata[id].SaveData(edit,PREFIX+String.valueOf(id));
		}

		for(int id=0;id<_scnt.length;id++){
			_scnt[id].SaveData(edit,PREFIX+String.valueOf(id)+SEARCH_Count_PREFIX);		
		}
	}

	/**
	 * Adds one to counter no (0 to 3) and holds it at 999.
	 */
	public void AddSearchCount(int no){
		_scnt[no]._number++;
		if(999 < _scnt[no]._number )
			_scnt[no]._number = 999;
	}
	public void SearchCountup(){
		// Only occupied slots advance their stage count.
		for(int button_no = 0;button_no < _sdata.length;button_no ++){
			if(_sdata[button_no].IsEmpty() == false)
				_sdata[button_no].AddStageCount();
		}
	}
	public boolean IsNotice(GameSystemInfo system){
		// Two slots are checked, or three when IsPaied is true; the result is true if any checked
		// slot is empty or has reached TREASURELV_MAX.
		int check = 2;
		boolean isNotice = false;
		if(system.IsPaied())
			check = 3;
		for(int cnt=0;cnt<check;cnt++){
			if(_sdata[cnt].IsEmpty() || _sdata[cnt].GetTreasureLevel() == SingleSearchData.TREASURELV_MAX){
				isNotice=true;
			}
		}

		return isNotice;
	}
}
