/*
 * Runs a daily rotating extra quest. The current day picks one of eight stages. Each stage keeps a
 * value: -1 while locked, UNLOCKED once opened, and otherwise the lowest point total from a full
 * clear. UpdateTime moves to a new day and calls UpdateStage, which resets progress and the list
 * of characters used. StageClear advances progress and, on the last stage, scores the run from
 * that list through GetPoint. Stage values, progress, the day window and the used list are stored
 * in SharedPreferences under keys beginning with "ebq".
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ExtraQuestData
{
	/**
	 * One day in milliseconds (86,400,000); both the stage rotation and the day window in
	 * UpdateTime are measured in these units.
	 */
	public static long CHANGE_TIME = 24*60*60*1000;
	public static int STAGE_KINDS = 8;
	public static int STAGE_MAX = 10;
	/**
	 * Marks a stage as unlocked but not yet cleared; a clear scoring below 999 replaces it in
	 * StageClear.
	 */
	public static int UNLOCKED = 999;	//解放済み

	public String EXTRAQUEST_PREFIX = "ebq";
	public String STG_PREFIX = "qlv";
	public String NOWSTAGE_NOWSTG = "nd";
	public String NOWSTAGE_ACHIVE = "ns";
	public String USE_COUNT = "uc";
	public String USE_LIST_PREFIX = "up";
	public String BASE_TIME_PREFIX = "btm";


    public SavedNumber[] _stageDatas;
    public int _nowstageid;
    public int _challengeingstage;

    public List<Integer> _usedchars;
    public int _usedcnt;
    public long _basedTime;
	/**
	 * SaveData does not write this and LoadData does not read it; while it is true, UpdateTime
	 * leaves the day and progress unchanged.
	 */
	public boolean _isChallenging;
	
	//編成
	public SinglePartyData _nowData;
	
	public ExtraQuestData()
	{
        _stageDatas = new SavedNumber[STAGE_KINDS];
        _stageDatas[0] = new SavedNumber(-1);
        _stageDatas[1] = new SavedNumber(-1);
        _stageDatas[2] = new SavedNumber(-1);
        _stageDatas[3] = new SavedNumber(-1);
        _stageDatas[4] = new SavedNumber(-1);
        _stageDatas[5] = new SavedNumber(-1);
        _stageDatas[6] = new SavedNumber(-1);
        _stageDatas[7] = new SavedNumber(-1);

        _nowstageid = 0;
        _challengeingstage = 0;
        _usedcnt = 0;
        _usedchars = new ArrayList<Integer>();

        _basedTime = -1;
		_isChallenging = false;
		_nowData = new SinglePartyData();
	}
	
	public void ResetParty()
	{
		_nowData = new SinglePartyData();
	}

    public void UpdateStage()
	{
		// Day index since the epoch, modulo eight; for example day 19,999 gives 19,999 % 8 = 7, so
		// stage 7.
		_nowstageid = (int)((System.currentTimeMillis() /	CHANGE_TIME) % STAGE_KINDS);
		_challengeingstage = 0;
		_usedcnt = 0;
		_usedchars = new ArrayList<Integer>();
	}

    public long GetLastTime()
	{
		// Seconds until the current day window ends; goes negative once _basedTime is a past
		// window that UpdateTime has not yet moved on.
		return (_basedTime + CHANGE_TIME - System.currentTimeMillis())/1000;  
	}
	
	
	//時間更新
    public void UpdateTime()
	{
		// Returning early keeps the stage and progress fixed during a run, even across a day
		// boundary.
		if (_isChallenging)
		{
			return;
		}
		
		long nowTime = System.currentTimeMillis();
		long nowTick = nowTime / CHANGE_TIME;
		long nowBaseTime = nowTick * CHANGE_TIME;
		
		// -1 marks a window that was never set; both branches align _basedTime to the start of the
		// current epoch-aligned day and reset the stage.
		if (_basedTime == -1)
		{
			_basedTime = nowBaseTime;
			UpdateStage();
		}
		else if (_basedTime < nowBaseTime)
		{
			_basedTime = nowBaseTime;
			UpdateStage();
		}
	}
	
	public void StageClear()
	{
		_challengeingstage++;
		if (STAGE_MAX <= _challengeingstage)
		{
			// The clamp keeps progress at STAGE_MAX when StageClear is called again.
			_challengeingstage = STAGE_MAX;
		}
		
		if (_challengeingstage == STAGE_MAX)
		{
			long pnt = GetPoint();
			
			// Lower totals replace the stored value; an UNLOCKED slot (999) takes any total below
			// 999.
			if (pnt < _stageDatas[_nowstageid]._number)
			{
				_stageDatas[_nowstageid]._number = pnt;
			}
		}
	}
	
	public boolean IsStageClear()
	{
		return _challengeingstage == STAGE_MAX;
	}
	

	public boolean IsUnlocked()
	{
		// True both for UNLOCKED and for any recorded score, since both are non-negative.
		return (0<=_stageDatas[_nowstageid]._number);
	}
	
	public boolean IsNowStageCleared()
	{
		//未解放ならFalse
		if (_stageDatas[_nowstageid]._number < 0)
		{
			return false;
		}
		
		//解放済み未クリアならFalse
		if (_stageDatas[_nowstageid]._number == UNLOCKED)
		{
			return false;
		}
		
		//開放済みクリア
		return true;
	}
	
	public void UnlockNowStage()
	{
		//解放済みの場合
		if (0<=_stageDatas[_nowstageid]._number)
		{
			return;
		}
		
		_stageDatas[_nowstageid]._number = UNLOCKED;
	}

	public void AddUserChar(SingleCharacterData[] pdata)
	{
		for(int i=0;i<pdata.length;i++)
		{
			if (pdata[i].IsEmpty())
				continue;
			// Appends without removing duplicates, so a character added twice counts twice in
			// GetPoint.
			_usedchars.add((int)pdata[i]._charId._number);
		}
		// Kept equal to the list size because SaveData writes it as the entry count that LoadData
		// reads back.
		_usedcnt = _usedchars.size();
	}

	public int GetPoint()
	{
		int pnt = 0;
		for(int i=0;i<_usedchars.size();i++)
		{
			// Each character adds its hundreds digit plus one; for example id 2345 gives 345 / 100
			// = 3, plus one, so 4 points.
			pnt += (_usedchars.get(i)%1000/100+1);
		}
		
		return pnt;
	}
	
	public int GetUnlockCost()
	{
		switch (_nowstageid)
		{
			case 4:
			case 5:
			case 6:
			case 7:
				return 30;
			default:
				return 25;
		}
		
	}
	
	
	//■セーブ・ロード
	public void SaveData(SharedPreferences.Editor edit)
	{
		String pref = EXTRAQUEST_PREFIX;

        edit.putInt(pref+NOWSTAGE_NOWSTG, _nowstageid);
        edit.putInt(pref+NOWSTAGE_ACHIVE, _challengeingstage);
        edit.putLong(pref+BASE_TIME_PREFIX, _basedTime);

        for(int i=0;i<_stageDatas.length;i++)
        {
            _stageDatas[i].SaveData(edit, pref + STG_PREFIX + String.valueOf(i));
        }

        edit.putInt(pref+USE_COUNT, _usedcnt);
        // Entries past the count saved from an earlier, longer list stay in storage, but LoadData
        // reads only _usedcnt of them.
        for(int i=0;i<_usedchars.size();i++)
        {
            edit.putInt(pref + USE_LIST_PREFIX + String.valueOf(i), _usedchars.get(i));
        }

	}
	
	public void LoadData(SharedPreferences sp)
	{
		String pref = EXTRAQUEST_PREFIX;

        _nowstageid = sp.getInt(pref+NOWSTAGE_NOWSTG, 0);
        _challengeingstage = sp.getInt(pref+NOWSTAGE_ACHIVE, 0);
        _basedTime = sp.getLong(pref+BASE_TIME_PREFIX, -1);

        for(int i=0;i<_stageDatas.length;i++)
        {
            // Each slot is rebuilt before loading, so a missing key leaves that stage locked at
            // -1.
            _stageDatas[i] = new SavedNumber(-1);
            _stageDatas[i].LoadData(sp, pref+STG_PREFIX+String.valueOf(i),-1);
        }

        _usedcnt = sp.getInt(pref+USE_COUNT, 0);
        _usedchars = new ArrayList<Integer>();

        for(int i=0;i<_usedcnt;i++)
        {
            _usedchars.add(sp.getInt(pref+USE_LIST_PREFIX + String.valueOf(i),0));
        }
	}
}
