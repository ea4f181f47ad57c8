/*
 * Holds the player's progress and settings and moves them to and from SharedPreferences. LoadData
 * reads the simple settings under keys formed as HOLDDATA_HEAD plus a suffix, rebuilds the
 * treasure boxes, and then has each sub-object load itself. SaveData writes the same keys, has
 * each sub-object save, and commits once at the end. UpdateTime measures the time since the stored
 * timestamp and hands that span to the treasures and the quest, arena and league data. The sort
 * fields hold at most one active filter per group.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface;

import Data.ArenaData;
import Data.BonusTreasureBox;
import Data.ExtraQuestData;
import Data.GameTrophyData;
import Data.GrandArenaData;
import Data.HelpSwitches;
import Data.LeagueData;
import Data.PlayerData;
import Data.QuestData;
import Data.RecodeData;
import Data.SearchData;
import Data.ShopData;

import RalveTra.PlayerName;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * プレイヤーの持つゲームデータクラス
 *
 */

public class PlayerHoldData {
	
	static public String HOLDDATA_HEAD = "phd";
	
	static public String HOLDDATA_SORTNO = "snbr";
	static public String HOLDDATA_SORTCLASS = "sncl";
	static public String HOLDDATA_SORTRACE = "snrc";
	static public String HOLDDATA_SORTRANK = "snrk";
	static public String HOLDDATA_SORTSKILL = "snsk";
	static public String HOLDDATA_SESWITCH = "swse";
	static public String HOLDDATA_ISAUTO = "swat";
	static public String HOLDDATA_BGMSWITCH = "swbg";
	static public String HOLDDATA_GAMESPEED = "gpd";
	static public String HOLDDATA_TIME = "ttm";
	static public String HOLDDATA_FIRST = "swft";
	static public String HOLDDATA_NAME = "np";
	

	public static int _CAPED_MAXLEVEL = 5;
	
	public int _playsoundID = -1;
	public boolean _isplaySE = false;	
	public boolean _isplayBGM = false;
	public boolean _isplayFirst = true;	
	public int _gameSpeed = 1;
	public int _sortNo = 0;
	
	public int _sortNoClass = 0;
	public int _sortNoRace = 0;
	public int _sortNoSkill = 0;
	public int _sortNoRank = 0;
	
	public boolean _isAuto = false;
	
	
	/**
	 * The twelve slots start null, so TreasureInitalize or LoadData must run before SaveData. The
	 * same holds for UpdateTime unless the stored time is still -1.
	 */
	public BonusTreasureBox[] _treasures = new BonusTreasureBox[12];
	
	/**
	 * -1 means no timestamp yet; UpdateTime takes it as the signal to start the clock and rebuild
	 * the boxes.
	 */
	public long _lastupdateTreasure = -1;
	
	public HelpSwitches _helpSw = new HelpSwitches();
	
	public PlayerData _pinfo = new PlayerData();		//プレイヤーのデータ
	public PlayerName _playerName = new PlayerName();
	
	public RecodeData _rec = new RecodeData();
	
	public ShopData _shop = new ShopData();
	
	public QuestData _qdata = new QuestData();
	public ArenaData _adata = new ArenaData();
	public GrandArenaData _gadata = new GrandArenaData();
	public SearchData _search = new SearchData();

	public GameTrophyData _badge = new GameTrophyData();
	
	public LeagueData _league = new LeagueData();
	
	public ExtraQuestData _exquest = new ExtraQuestData();
	
	public List<Integer> GetSortNo()
	{
		// Collects the nonzero sort fields in a fixed order; with rank 10 and race 2 set and the
		// rest 0, the result is [10, 2].
		List<Integer> ret = new ArrayList<Integer>();
		
		
		//ランク、クラス、種族、スキルの順に並べる
		if(_sortNoRank != 0)
		{
			ret.add(_sortNoRank);
		}
		
		if(_sortNoClass != 0)
		{
			ret.add(_sortNoClass);
		}

		if(_sortNoRace != 0)
		{
			ret.add(_sortNoRace);
		}

		if(_sortNoSkill != 0)
		{
			ret.add(_sortNoSkill);
		}

		// With no active filter the list holds the single value 0, so callers never receive an
		// empty list.
		if(ret.size() == 0)
		{
			ret.add(0);
		}

		return ret;
	}
	
	public boolean IsPushSort(int no)
	{
		// Button 0 counts as pressed only when every group is cleared; any other number matches if
		// some group holds it.
		if(no == 0) return _sortNoRank == 0 && _sortNoClass == 0 && _sortNoSkill == 0 && _sortNoRace == 0;
		if(_sortNoRank == no) return true;
		if(_sortNoRace == no) return true;
		if(_sortNoSkill == no) return true;
		if(_sortNoClass == no) return true;
		return false;
	}
	
	public void PushSortBtn(int no)
	{
		// Buttons map to groups: 1-4 race, 5-8 class, 9-11 rank, 12-18 skill. Pressing a group's
		// current value clears it, and pressing another value replaces it, so each group holds at
		// most one. 0 clears all groups, and any other number does nothing.
		switch(no){
		case 0:
			this._sortNoRank = 0;
			this._sortNoClass = 0;
			this._sortNoSkill = 0;
			this._sortNoRace = 0;
			break;
		case 9:
		case 10:
		case 11:
			if(_sortNoRank == no) _sortNoRank = 0;
			else _sortNoRank = no;
			break;
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
			if(_sortNoSkill == no) _sortNoSkill = 0;
			else _sortNoSkill = no;
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			if(_sortNoRace == no) _sortNoRace = 0;
			else _sortNoRace = no;
			break;
		case 5:
		case 6:
		case 7:
		case 8:
			if(_sortNoClass == no) _sortNoClass = 0;
			else _sortNoClass = no;
			break;
		}
		
	}
	
	//データ読み込み
	public void LoadData(SharedPreferences pref)
	{
		if(pref == null) return;
		
		_isplaySE = pref.getBoolean(HOLDDATA_HEAD + HOLDDATA_SESWITCH, false);
		_isAuto = pref.getBoolean(HOLDDATA_HEAD + HOLDDATA_ISAUTO, false);
		_gameSpeed = pref.getInt(HOLDDATA_HEAD + HOLDDATA_GAMESPEED, 1);
		_sortNo = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORTNO, 0);
		_sortNoClass = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORTCLASS, 0);
		_sortNoRace = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORTRACE, 0);
		_sortNoRank = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORTRANK, 0);
		_sortNoSkill = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORTSKILL, 0);
		_isplayBGM = pref.getBoolean(HOLDDATA_HEAD + HOLDDATA_BGMSWITCH, false);
		_isplayFirst = pref.getBoolean(HOLDDATA_HEAD + HOLDDATA_FIRST, true);
		_lastupdateTreasure = pref.getLong(HOLDDATA_HEAD + HOLDDATA_TIME, -1 );
		
		// Fresh boxes must exist before the loop below, since each slot is still null on first
		// load and LoadData is called on the element.
		this.TreasureInitalize();
		
		for(int i=0;i<_treasures.length;i++)
		{
			_treasures[i].LoadData(pref, i);			
		}

		this._playerName.LoadData(pref, HOLDDATA_HEAD + HOLDDATA_NAME);
		_helpSw.LoadData(pref);
		_pinfo.LoadData(pref);
		_rec.LoadData(pref);
		_shop.LoadData(pref);	
		_qdata.LoadData(pref);	
		_adata.LoadData(pref);
		_search.LoadData(pref);
		_badge.LoadData(pref);
		_league.LoadData(pref);
		_exquest.LoadData(pref);
		_gadata.LoadData(pref);
	}
	
	//データ保存
	public void SaveData(SharedPreferences.Editor editor)
	{	
		editor.putBoolean(HOLDDATA_HEAD + HOLDDATA_SESWITCH, _isplaySE);	
		editor.putBoolean(HOLDDATA_HEAD + HOLDDATA_BGMSWITCH, _isplayBGM);	
		editor.putInt(HOLDDATA_HEAD + HOLDDATA_GAMESPEED, _gameSpeed);	
		editor.putInt(HOLDDATA_HEAD + HOLDDATA_SORTNO, _sortNo);
		editor.putInt(HOLDDATA_HEAD + HOLDDATA_SORTCLASS, _sortNoClass);
		editor.putInt(HOLDDATA_HEAD + HOLDDATA_SORTRACE, _sortNoRace);
		editor.putInt(HOLDDATA_HEAD + HOLDDATA_SORTRANK, _sortNoRank);
		editor.putInt(HOLDDATA_HEAD + HOLDDATA_SORTSKILL, _sortNoSkill);
		editor.putBoolean(HOLDDATA_HEAD + HOLDDATA_ISAUTO, _isAuto);
		editor.putBoolean(HOLDDATA_HEAD + HOLDDATA_FIRST, _isplayFirst);
		editor.putLong(HOLDDATA_HEAD + HOLDDATA_TIME, _lastupdateTreasure);
		
		_helpSw.SaveData(editor);
		_pinfo.SaveData(editor);
		_rec.SaveData(editor);
		_shop.SaveData(editor);
		_qdata.SaveData(editor);
		_adata.SaveData(editor);
		_search.SaveData(editor);
		_badge.SaveData(editor);
		_league.SaveData(editor);
		_exquest.SaveData(editor);
		_gadata.SaveData(editor);
		
		this._playerName.SaveData(editor, HOLDDATA_HEAD + HOLDDATA_NAME);
		
		for(int i=0;i<_treasures.length;i++)
		{
			_treasures[i].SaveData(editor,i);			
		}
	
			
		// All writes, including those of the sub-objects, go through the given editor and are
		// persisted together by this single synchronous commit.
		editor.commit();
	}
	
	//宝箱の経過時間を更新
	private void UpdateTreasure(long updateTime)
	{
		for(int i=0;i<_treasures.length;i++)
		{
			_treasures[i].Update(updateTime);
		}
	}
	
	public void TreasureInitalize()
	{
		for(int i=0;i<_treasures.length;i++)
		{
			// Indices 0 to 3 get true and 4 to 11 get false; calling this replaces the existing
			// boxes and whatever state they held.
			boolean bIsCard = i < 4;
			_treasures[i] = new BonusTreasureBox(bIsCard);
		}
	}
	
	public void UpdateTime(GameSystemInfo info)
	{
		if(_lastupdateTreasure == -1)
		{
			// On the first call the clock starts now, so the span computed below is close to zero.
			_lastupdateTreasure = System.currentTimeMillis();
			this.TreasureInitalize();
		}
			
		long now = System.currentTimeMillis();		
		// Example: if the last update was 60000 ms ago, each receiver of updateelapse below
		// advances by 60000 ms.
		long updateelapse = now - _lastupdateTreasure;  		
		
		_shop.CheckUpdate(_rec,info);		
		
		this.UpdateTreasure(updateelapse);
		
		_qdata.UpdateTime(updateelapse);
		_adata.ArenaUpdate(updateelapse, info);
		_league.UpdateTime(updateelapse);
		_exquest.UpdateTime();
		_gadata.UpdateTime();

		// Stored last, so the next call measures only the time since this one; setting it before
		// the span is computed would make the span zero.
		_lastupdateTreasure = now;
	}
}
