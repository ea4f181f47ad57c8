/*
 * Tracks quest progress: the highest cleared normal stage, gate clear flags and gate cooldown, the
 * best floor per tower kind, the rush best stage and time, and rush race flags. LoadData and
 * SaveData map each field to SharedPreferences keys built as "qmdit" plus a short tag and, for
 * arrays, the index, so the two methods must keep the same keys. LoadData must run before any
 * tower method, because it is what fills _towercleared with SavedNumber objects. UpdateTime drives
 * the gate cooldown that EnterGate sets and CanEnterGate checks, and it also adds to the current
 * rush time.
 */
package Data;

import RalveTra.SavedNumber;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class QuestData {

	String PREFIX_INFO = "qmdit";
	String PREFIX_LOOP = "lp";
	String PREFIX_CLEAR = "ct";
	String PREFIX_CLEAR_TOWER = "ctet";
	String PREFIX_LEAST = "clp";
	String PREFIX_GATE = "cg";
	String PREFIX_GATETIME ="cgt";
	String PREFIX_RUSHTIME = "rtm";
	String PREFIX_RUSHSTAGE = "rct";
	String PREFIX_GOLDENROOM = "grk";
	String PREFIX_RUSHFLG = "rsf";

	int STAGE_MAX_NO = 100;
	int GATE_STAGE_NOMAX = 35;
	int RUSH_FLAGS = 4;
	/**
	 * Five minutes in milliseconds (300000); UpdateTime counts it down and GetCoolTime reports it
	 * in seconds.
	 */
	long COOL_TIME_MAX = 5 * 60 * 1000;


	//タワークエスト用定数
	int TOWER_KIND_NUM = 4;
	public int TOWER_STAGE_MAX_NO = 50;


	SavedNumber _loopCount = new SavedNumber(0);
	SavedNumber _clearedStage = new SavedNumber(0);
	public SavedNumber _lastplayedStage = new SavedNumber(0);

	// ゲートの進捗状況
	boolean[] _isClearedGate = new boolean[GATE_STAGE_NOMAX];
	boolean[] _switchRush = new boolean[RUSH_FLAGS];
	// ゲート用タイマー
	SavedNumber _GateCooltime = new SavedNumber(0);

	// 最後に入ったゴールデンルームの段数
	// -１の場合は限定クエストには入っていない
	public SavedNumber _gate_goldenRoom = new SavedNumber(-1);

	// タワークエストの最高到達階
	public SavedNumber[] _towercleared = new SavedNumber[TOWER_KIND_NUM];


	// ラッシュで最高到達したステージ
	public SavedNumber _maxrush = new SavedNumber(0);

	// ラッシュの全クリ時間
	public SavedNumber _rushtime = new SavedNumber(0);
	// ラッシュの現在プレイ時間
	public long _nowrushtime = 0;



	// 取得用関数(ゲートのクールタイム)
	public long GetCoolTime(){
		// Integer division truncates, so 1999 ms left reads as 1 second.
		return _GateCooltime._number/1000;
	}
	/**
	 * time is in the cooldown's unit (milliseconds); the cooldown is clamped at 0 so CanEnterGate
	 * becomes true, while _nowrushtime grows without limit and is not saved.
	 */
	public void UpdateTime(long time){
		_GateCooltime._number -= time;
		if(_GateCooltime._number < 0)
			_GateCooltime._number = 0;
		_nowrushtime += time;
	}
	public boolean CanEnterGate(){
		return _GateCooltime._number <= 0;
	}
	// 入場処理
	public void EnterGate(){
		_GateCooltime._number = COOL_TIME_MAX;
	}
	// ゲートをどれだけクリアしているか
	public int GetClearedGateCount(){
		int cnt = 0;
		for(int i=0;i<_isClearedGate.length;i++)
			if(_isClearedGate[i]) cnt++;
		return cnt;
	}




	/**
	 * The golden room default of -1 keeps its meaning of not being in a limited quest; gate flags
	 * default to their current values, rush flags to false, and each tower entry is created fresh
	 * before it loads.
	 */
	public void LoadData(SharedPreferences pref){
		//単体ロード
		String PREFIX_INFO = QuestData.this.PREFIX_INFO;
		_loopCount.LoadData(pref,  PREFIX_INFO+QuestData.this.PREFIX_LOOP, 0);
		_clearedStage.LoadData(pref,  PREFIX_INFO+QuestData.this.PREFIX_CLEAR, 0);
		_lastplayedStage.LoadData(pref,  PREFIX_INFO+QuestData.this.PREFIX_LEAST, 0);
		_GateCooltime.LoadData(pref,  PREFIX_INFO+PREFIX_GATETIME, 0);
		_gate_goldenRoom.LoadData(pref,  PREFIX_INFO+PREFIX_GOLDENROOM, -1);
		_maxrush.LoadData(pref,  PREFIX_INFO+PREFIX_RUSHSTAGE, 0);
		_rushtime.LoadData(pref,  PREFIX_INFO+PREFIX_RUSHTIME, 0);

		//配列ロード
		for(int id=0;id<_isClearedGate.length;id++){
			_isClearedGate[id] = pref.getBoolean(PREFIX_INFO+PREFIX_GATE+String.valueOf(id), _isClearedGate[id]);
		}

		//配列ロード
		for(int id=0;id<_switchRush.length;id++){
			_switchRush[id] = pref.getBoolean(PREFIX_INFO+PREFIX_RUSHFLG+String.valueOf(id),false);
		}


		for(int id=0;id<_towercleared.length;id++){
			_towercleared[id]	= new SavedNumber(0);
			_towercleared[id].LoadData(pref,  PREFIX_INFO+PREFIX_CLEAR_TOWER+String.valueOf(id), 0);
		}
	}
	public void SaveData(SharedPreferences.Editor edit){
		//単体セーブ
		String PREFIX_INFO = QuestData.this.PREFIX_INFO;
		_loopCount.SaveData(edit,  PREFIX_INFO+PREFIX_LOOP);
		_clearedStage.SaveData(edit,  PREFIX_INFO+PREFIX_CLEAR);
		_lastplayedStage.SaveData(edit,  PREFIX_INFO+PREFIX_LEAST);
		_GateCooltime.SaveData(edit,  PREFIX_INFO+PREFIX_GATETIME);
		_maxrush.SaveData(edit,  PREFIX_INFO+PREFIX_RUSHSTAGE);
		_rushtime.SaveData(edit,  PREFIX_INFO+PREFIX_RUSHTIME);
		_gate_goldenRoom.SaveData(edit,  PREFIX_INFO+PREFIX_GOLDENROOM);

		for(int id=0;id<_isClearedGate.length;id++){
			edit.putBoolean(PREFIX_INFO+PREFIX_GATE+String.valueOf(id), _isClearedGate[id]);
		}

		for(int id=0;id<_switchRush.length;id++){
			edit.putBoolean(PREFIX_INFO+PREFIX_RUSHFLG+String.valueOf(id), _switchRush[id]);
		}

		for(int id=0;id<_towercleared.length;id++){
			_towercleared[id].SaveData(edit,  PREFIX_INFO+PREFIX_CLEAR_TOWER+String.valueOf(id));
		}
	}

	// ステージをクリアした処理
	public void ClearStage(int stageno){
		// Clamps to the last stage index (99), so clearing stage 120 records 99; a stageno below
		// the record leaves it unchanged.
		int nextstage = (STAGE_MAX_NO - 1 < stageno) ? STAGE_MAX_NO - 1 : stageno;
		if(_clearedStage._number < nextstage){
			_clearedStage._number = nextstage;
		}
	}
	// ゲートをクリアした処理
	public void ClearGate(int gateno){
		// Gate numbers are reduced modulo 1000, so gate 1005 marks slot 5; results of 35 or more
		// are ignored here.
		gateno = gateno % 1000;
		if(gateno < _isClearedGate.length)
			_isClearedGate[gateno] = true;
	}
	public boolean IsClearGate(int gateno){
		gateno = gateno % 1000;
		return _isClearedGate[gateno];
	}

	// タワークエストをクリアした処理
	public void ClearTowerStage(int questkind,int stageno){
		// Same clamp as ClearStage but capped at 49 per tower kind; questkind must be 0 to 3.
		int nextstage = (TOWER_STAGE_MAX_NO - 1 < stageno) ? TOWER_STAGE_MAX_NO - 1 : stageno;
		if(_towercleared[questkind]._number < nextstage){
			_towercleared[questkind]._number = nextstage;
		}
	}

	// タワークエストの挑戦可能階数
	public int GetChallengeableTowerStage(int questkind){
		// The next floor is one past the best cleared, capped at 50: cleared 10 gives 11, cleared
		// 49 gives 50.
		int nextstage =(int) _towercleared[questkind]._number + 1;
		nextstage = (TOWER_STAGE_MAX_NO < nextstage) ? TOWER_STAGE_MAX_NO : nextstage;
		return nextstage;
	}

	// クエストの進行状況の取得関数
	public int GetChallengeableStage(){
		// Cleared 99 gives 100, which is also the cap.
		int nextstage = (int)_clearedStage._number +1 ;
		nextstage = (STAGE_MAX_NO < nextstage) ? STAGE_MAX_NO : nextstage;
		return nextstage;
	}
	/**
	 * Keeps the highest rush stage reached, capped at 100; IsClearRush needs that full 100, while
	 * IsQuestClear needs only 99 cleared.
	 */
	public void SetRushStage(int stageno){
		if(_maxrush._number < stageno)
			_maxrush._number = stageno;

		if(STAGE_MAX_NO<_maxrush._number)
			_maxrush._number =STAGE_MAX_NO;
	}

	public void SetRushTime(long time){
		// A stored value of 0 or less means no record yet, so the first time is taken as is; after
		// that only a smaller time replaces it, e.g. 5000 then 4000 leaves 4000.
		if(_rushtime._number <= 0)
			_rushtime._number = time;
		if(time < _rushtime._number)
			_rushtime._number = time;
	}

	/**
	 * Sets flag i for each race index 0 to 3 that the selected party passes CheckSameRace for;
	 * this method never clears a flag, so flags build up across calls.
	 */
	public void CheckRushFlag(PlayerHoldData holddata){
		SinglePartyData pdata = holddata._pinfo.GetNowSelectingParty();
		if(pdata.CheckSameRace(0))
			_switchRush[0] = true;
		if(pdata.CheckSameRace(1))
			_switchRush[1] = true;
		if(pdata.CheckSameRace(2))
			_switchRush[2] = true;
		if(pdata.CheckSameRace(3))
			_switchRush[3] = true;
	}


	public boolean IsClearTower(int kind){
		return TOWER_STAGE_MAX_NO -1 <= _towercleared[kind]._number;
	}
	public boolean IsQuestClear(){
		return STAGE_MAX_NO -1 <= _clearedStage._number;
	}

	public boolean IsClearRush(){
		return STAGE_MAX_NO <= _maxrush._number;
	}

}
