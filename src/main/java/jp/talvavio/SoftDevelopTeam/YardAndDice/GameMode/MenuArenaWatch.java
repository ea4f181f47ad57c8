/*
 * Runs the arena screen where the player enters two stage IDs, one for the left (player) side and
 * one for the right (enemy) side, fetches each stage over HTTP, and then starts a free arena
 * battle between them. OnRelease turns taps into request flags and queued switch values.
 * MainAction consumes them once per frame through the _gameFlow states: 1 for ID input and
 * display, 0 for a fetch driven by ConnectAction, and 2 for handing both stages to the battle
 * mode. _readMode records which side a search or reset targets, so ConnectAction, MainAction and
 * DrawMenu all route results by it. DrawMenu also counts down the slide-in counters, and OnRelease
 * ignores the pad and action buttons until both reach zero.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.UserStageInfo;
import NorraFen.WatchStageRefRequest;

import Data.SingleBattleData;
import Data.SingleCharacterData;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/*
 * アリーナのID指定対戦メニュー
 */
public class MenuArenaWatch extends ModeMenuBase
{
	char[] inputlist = {'a','b','c','d','e','f','g','h','i','j','k','l','m'
			,'n','o','p','q','r','s','t','u','v','w','x','y','z'};

	/**
	 * Nine slots in a 3x3 grid for the left team, indexed by position in the battle data's
	 * character list; the third column is 72 px wide instead of 40.
	 */
	public Rect[] rectHero = {new Rect(4,80,44,120),new Rect(52,80,92,120),new Rect(100,80,172,120),
			                 new Rect(4,128,44,168),new Rect(52,128,92,168),new Rect(100,128,172,168),
			                 new Rect(4,176,44,216),new Rect(52,176,92,216),new Rect(100,176,172,216)};
	
	/**
	 * Mirror of rectHero for the right team: index 0 is the rightmost column, so the same list
	 * order fills from the screen edge inward.
	 */
	public Rect[] rectEnemy = {new Rect(276,80,316,120),new Rect(228,80,268,120),new Rect(180,80,220,120),
							new Rect(276,128,316,168),new Rect(228,128,268,168),new Rect(180,128,220,168),
							new Rect(276,176,316,216),new Rect(228,176,268,216),new Rect(180,176,220,216)};
		
	/**
	 * Ten 32x32 keys for the right ID pad; the index is both the digit a tap enters and the
	 * TEXT_NUMBERS image drawn on it, with 0–7 in two rows of four and 8 and 9 on the third row.
	 */
	public Rect[] rectEnemyIdInput = {new Rect(176,88,208,120),new Rect(212,88,244,120),new Rect(248,88,280,120),new Rect(284,88,316,120),
									new Rect(176,128,208,160),new Rect(212,128,244,160),new Rect(248,128,280,160),new Rect(284,128,316,160),
									new Rect(176,168,208,200),new Rect(212,168,244,200)};
	/**
	 * Clear key of the right pad, next to keys 8 and 9; a tap queues 99 in pushbtn_enemy.
	 */
	Rect rectEnemyClear = new Rect(248,168,316,200);
	
	/**
	 * Left ID pad with the same index-to-digit rule as rectEnemyIdInput; here keys 8 and 9 sit at
	 * the right end of the third row, after the clear key.
	 */
	public Rect[] rectPlayerIdInput = {new Rect(4,88,36,120),new Rect(40,88,72,120),new Rect(76,88,108,120),new Rect(112,88,144,120),
			  new Rect(4,128,36,160),new Rect(40,128,72,160),new Rect(76,128,108,160),new Rect(112,128,144,160),
			  new Rect(76,168,108,200),new Rect(112,168,144,200)};
	Rect rectPlayerClear = new Rect(4,168,72,200);
	
	/**
	 * Bottom row: the fight button in the middle, with the left and right search/reset buttons on
	 * either side.
	 */
	Rect rectSend = new Rect(112,240,208,280);
	Rect rectEnemySearch = new Rect(216,240,312,280);
	Rect rectPlayerSearch = new Rect(8,240,104,280);
	
	
	
	public boolean _isCancel = false;										// プレイヤーがキャンセルを押した
	public boolean _isRestert = false;										// プレイヤーが再接続を選択した
	/**
	 * Request flags raised by OnRelease; _isSearch and _isReset are cleared in the same MainAction
	 * frame that reads them, _isPushFight only once the fight is accepted.
	 */
	public boolean _isPushFight;
	public boolean _isSearch;
	public boolean _isReset;
	public boolean _isReadedHttp;											// Httpからの応答があったかどうか（既に読んだかどうかではない）
	public boolean _isSuccessCmd;											// Httpが正常に通信できたかどうか
																				// データを読み取った際の関数とは異なるので注意
	public UserStageInfo _enemyStageInfo = null;								// 読み取り済みの敵情報
	public SingleBattleData _battleDataEnemy = null;							// ↑を踏まえて戦闘用データへ変換
	
	public UserStageInfo _playerStageInfo = null;
	public SingleBattleData _battleDataHero = null;
	
	/**
	 * Values: 0 send request, 1 wait for the response, 2 success, 3 failure shown as an error
	 * dialog, 4 cancelled; ConnectAction returns it so MainAction can react.
	 */
	public SwitchNumber _connectionFlow = new SwitchNumber(0);				// 通信の進捗状況
	
	// 0…通信中
	// 1…データ変換・戦闘確認モード
	// 2…対戦モードに移行
	public SwitchNumber _gameFlow = new SwitchNumber(0);
	
	
	/**
	 * Side a search or reset applies to: 1 is the left (player) side, 2 the right (enemy) side;
	 * OnRelease sets it with SetNext and MainAction reads it after CheckAction.
	 */
	public SwitchNumber _readMode = new SwitchNumber(0);
	
	/**
	 * Slide-in frames left for each team; DrawMenu counts them down to 0, and OnRelease takes pad
	 * and button taps only when both are 0, so setting one back to 5 replays that side's slide and
	 * holds input for about five drawn frames.
	 */
	public int _shiftCntleft = 5;						// スライド用カウンタ
	public int _shiftCntRight = 5;
	
	/**
	 * Built one digit at a time from the pad; 0 means nothing has been entered and blocks a
	 * search.
	 */
	public int _inputstageid_enemy = 0 ;//敵のID
	
	public int _inputstageid_player = 0 ;//プレイヤーのID
	
	/**
	 * Eight-digit cap; the largest intermediate value, 99999999*10+9 = 999999999, still fits in an
	 * int, so appending a digit cannot overflow.
	 */
	public int MAX_INPUT_ID = 99999999;
	
	/**
	 * Pending key of each pad: -1 none, 0–9 a digit, 99 clear; OnRelease queues it with SetNext,
	 * MainAction reads it after CheckAction and puts it back to -1 so each tap is used once.
	 */
	SwitchNumber pushbtn_enemy = new SwitchNumber(-1);
	SwitchNumber pushbtn_player = new SwitchNumber(-1);
	
	public OtherParts _otherParts;
	public ArenaParts _aParts;
	public EffectParts _effectParts;
	
	///////////////////////////////////////////////////////////////////////////
	//	コンストラクタ
	///////////////////////////////////////////////////////////////////////////
	public MenuArenaWatch(Gamemode nowmode, Resources r, Generaldata GaneralData, GameSystemInfo sysInfo)
	{
		super(nowmode, r, GaneralData, sysInfo);

		// ゲームデータ類の取得
		_backPic = PartsFactory.GetBattleBackGroundPicture(r, 99);
		
		_otherParts = new OtherParts(r);
		_aParts = new ArenaParts(r);
		_effectParts = new EffectParts(r);
		// Starts on the ID input screen rather than in the fetch state, so no request is sent
		// until a search is pressed.
		_gameFlow._nowNum = 1;
		
	}
	
	///////////////////////////////////////////////////////////////////////////
	//	　ACTION
	///////////////////////////////////////////////////////////////////////////
	@Override
	public void MainAction(int frm)
	{
		// Applies a state queued with SetNext, such as the switch to 0 that a search queued in an
		// earlier frame.
		_gameFlow.CheckAction();
		switch (_gameFlow._nowNum)
		{
		case 0:
			// The return value is _connectionFlow: 2 means the fetched stage is stored in the
			// field chosen by _readMode, 3 a failed request, 4 a cancel.
			int rc = ConnectAction();
			if (rc == 2)
			{
				// Only the side that was fetched is rebuilt; the other side's battle data stays as
				// it was.
				if (_readMode._nowNum == 1)
				{
					if(_playerStageInfo != null)
					{
						// A stage that fails IsRightData leaves the battle data null, which
						// DrawMenu shows as the no-entry image and which keeps the fight button
						// disabled.
						if (_playerStageInfo.IsRightData())
						{
							_battleDataHero = new SingleBattleData(_playerStageInfo._chardata);
						}
						else
						{
							_battleDataHero = null;
						}
					
					}else{
						_battleDataHero = null;
					}
					// Restarts the left slide from 320 px to the left of the slots.
					_shiftCntleft = 5;
				}
				else if(_readMode._nowNum == 2)
				{
					if(_enemyStageInfo != null)
					{
					if (_enemyStageInfo.IsRightData())
					{
						_battleDataEnemy = new SingleBattleData(_enemyStageInfo._chardata);
					}
					else
					{
						_battleDataEnemy = null;
					}
					}else{
						_battleDataEnemy = null;
					}
					_shiftCntRight = 5;
				}
				_gameFlow._nowNum = 1;
			}
			else if(rc == 3)
			{
				// On a failed fetch the flags come from the error dialog taps in OnRelease;
				// restart resends the request from state 0, and cancel moves to state 4.
				if (_isRestert)
				{
					ConnectionRestart();
					_isRestert = false;
				}
				if (_isCancel)
				{
					ConnectionCanel();
					_isCancel = false;
				}
			}
			else if(rc == 4)
			{
				// Cancelled: leave for the main arena menu.
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN, 4);
			}
			break;
		case 1:
			// 「対戦する」ボタン
			// 上手くデータが読み取れなかったケースでも押せないように
			if (_isPushFight && _battleDataEnemy != null && _battleDataHero != null)
			{
				// Reached only when both sides hold battle data; the connection flags and state
				// are cleared, and the raw stage infos, not the converted battle data, are handed
				// to the next mode through the shared game parameters.
				_isReadedHttp = false;
				_isSuccessCmd = false;
				_isRestert = false;
				_isCancel = false;
				_connectionFlow._nowNum = 0;
				_gameFlow._nowNum = 2;
				_isPushFight = false;
				_GaneralData._gameParameter._battleEnemy = _enemyStageInfo;
				_GaneralData._gameParameter._battleHero = _playerStageInfo;
			}
			
			// 「探す」ボタン
			if(_isSearch)
			{
				// Applies the side queued by OnRelease before it is checked.
				_readMode.CheckAction();
				boolean check = false;
				// A search needs a non-zero ID for the chosen side; otherwise the press is dropped
				// and only the flag is cleared.
				if(_readMode._nowNum == 1 && _inputstageid_player > 0)
				{
					check = true;
				}
				if(_readMode._nowNum == 2 && _inputstageid_enemy > 0)
				{
					check = true;
				}
				
				if(check)
				{
					_isReadedHttp = false;
					_isSuccessCmd = false;
					_isRestert = false;
					_isCancel = false;
					_connectionFlow._nowNum = 0;
					// The move to the fetch state goes through SetNext, which the CheckAction at
					// the top of MainAction then applies; ConnectAction starts from state 0 with
					// the ID chosen by _readMode.
					_gameFlow.SetNext(0);
				}
				_isSearch = false;
			}
		
			// 「リセット」ボタン
			if(_isReset)
			{
				// Reset clears the chosen side's ID, stage and battle data, which makes DrawMenu
				// show that side's keypad again.
				_readMode.CheckAction();
				if(_readMode._nowNum == 1)
				{
					_inputstageid_player=0;
					_battleDataHero = null;
					_playerStageInfo = null;
				}
				else if(_readMode._nowNum == 2)
				{
					_inputstageid_enemy=0;
					_battleDataEnemy = null;
					_enemyStageInfo = null;
				}
				_isReset = false;
			}
			//相手のIDの入力
			pushbtn_enemy.CheckAction();
			if(pushbtn_enemy._nowNum != -1)
			{
				if(pushbtn_enemy._nowNum == 99)
				{
					_inputstageid_enemy=0;
				}
				else
				{
					// Appends the digit: with 1234 entered, key 5 gives 12345; a ninth digit would
					// exceed MAX_INPUT_ID and is ignored, leaving the ID unchanged.
					int _tmp = _inputstageid_enemy*10 + pushbtn_enemy._nowNum;
					if(_tmp<=MAX_INPUT_ID)
					{
						_inputstageid_enemy = _tmp;
					}
				}
				pushbtn_enemy._nowNum = -1;
				
			}
			
			//自分のIDの入力
			pushbtn_player.CheckAction();
			if(pushbtn_player._nowNum != -1)
			{
				if(pushbtn_player._nowNum == 99)
				{
					_inputstageid_player=0;
				}
				else
				{
					// Same append rule as the right pad.
					int _tmp = _inputstageid_player*10 + pushbtn_player._nowNum;
					if(_tmp<=MAX_INPUT_ID)
					{
						_inputstageid_player = _tmp;
					}
				}
				pushbtn_player._nowNum = -1;
				
			}
			break;
			case 2:
				_GaneralData._gameParameter._arenamode = 0;
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_BATTLE_FREE, 4);
				break;
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	//	　通信時アクション
	//
	//	戻り値…通信の進捗状況
	///////////////////////////////////////////////////////////////////////////
	public int ConnectAction()
	{
		_connectionFlow.CheckAction();
		
		switch (_connectionFlow._nowNum)
		{
			
			///////////////////////////////////////////////////////////////////
			//	ステージ情報の要求
			///////////////////////////////////////////////////////////////////
			case 0:
				_isCancel = false;
				_isReadedHttp = false;
				
				// Builds a single-stage request for the ID of the side held in _readMode.
				WatchStageRefRequest req = new WatchStageRefRequest("http://stage-server.example/vb/getstagesingle.php");
				
				if(_readMode._nowNum == 1)
				{
					req.SetData(_inputstageid_player);
				}
				else
				{
					req.SetData(_inputstageid_enemy);
				}
				
				// The request is kept in the shared _sysInfo._httpResult after start(), and case 1
				// polls it on each call.
				_sysInfo._httpResult = req;
				_sysInfo._httpResult.start();
				_connectionFlow._nowNum = 1;
				break;
				
			///////////////////////////////////////////////////////////////////
			//	要求した後
			///////////////////////////////////////////////////////////////////
			case 1:
				// 既に読み取ったか、まだ応答がなければ待つ
				if (_isReadedHttp || _sysInfo._httpResult == null || !_sysInfo._httpResult._readed)
				{
					break;
				}
				
				// Reached only once the request reports _readed; the cast relies on case 0 having
				// stored a WatchStageRefRequest there.
				WatchStageRefRequest std = (WatchStageRefRequest)_sysInfo._httpResult;
				if (std.IsHttpSuccess())
				{
					// _isReadedHttp stops case 1 from reading the same response twice; the stage
					// goes to the side chosen by _readMode.
					_isReadedHttp = true;
					_isSuccessCmd = std.IsHttpSuccess();
					
					if (_readMode._nowNum == 1)
					{
						_playerStageInfo = std.GetLastSendStage();
					}
					else
					{
						_enemyStageInfo = std.GetLastSendStage();
					}
					
					// The finished request is cancelled and released, so later polls and
					// ConnectionCanel find nothing pending.
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;
					_connectionFlow._nowNum = 2;
				}
				// 通信に失敗
				else
				{
					// もし、読み取れてなければ…
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;
					// State 3 makes DrawMenu show the error dialog and lets OnRelease take its end
					// and retry taps.
					_connectionFlow._nowNum = 3;
				}
				break;
		}
		
		// 終了時を確認
		return _connectionFlow._nowNum;
	}
	
	///////////////////////////////////////////////////////////////////////////
	//	通信キャンセルの命令
	///////////////////////////////////////////////////////////////////////////
	public void ConnectionCanel()
	{
		// Drops any running request and sets state 4, which ConnectAction returns unchanged on its
		// next call, so MainAction leaves for the arena main menu.
		if (_sysInfo._httpResult != null)
		{
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		_connectionFlow._nowNum = 4;
	}

	///////////////////////////////////////////////////////////////////////////
	//	通信再開の命令
	///////////////////////////////////////////////////////////////////////////

	public void ConnectionRestart()
	{
		// Drops any running request and sets state 0, so the next ConnectAction call resends the
		// request with the current _readMode and ID.
		if (_sysInfo._httpResult != null)
		{
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		_connectionFlow._nowNum = 0;
	}

	///////////////////////////////////////////////////////////////////////////
	//	　DRAW
	///////////////////////////////////////////////////////////////////////////
	@Override
	public void SubDraw(Canvas cv)
	{
		Paint pt = new Paint();
		
		// Layers are drawn back to front, with effects last so they sit above the menu.
		DrawBackTitle(cv, pt);
		DrawTopTitle(cv, pt);
		DrawButtonBackOnly(cv, pt);
		DrawMenu(cv, pt);
		
		// 各種エフェクト類
		_manager.DrawEffects(_GaneralData, _sysInfo, cv, pt);
	}

	///////////////////////////////////////////////////////////////////////////
	//	　サブメニューの描画
	///////////////////////////////////////////////////////////////////////////
	private void DrawMenu(Canvas cv, Paint pt)
	{
		// Horizontal offset from the base class, added to the names, buttons and help but not to
		// the team slots or keypads.
		int pl = GetStartAndEndOffset();

		// States 0 and 2 show only the connection view; the error dialog appears while
		// _connectionFlow is 3.
		if (_gameFlow._nowNum == 0 || _gameFlow._nowNum == 2)
		{
			// 通信エラー
			if (_connectionFlow._nowNum == 3)
			{
				DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE, cv);
			}
			else
			{
				DrawConnecting(cv);
			}
		}
		

		// 描画中
		else if (_gameFlow._nowNum == 1)
		{
			// The slide counters are advanced here, once per draw, not in MainAction.
			_shiftCntleft--;
			if (_shiftCntleft < 0)
			{
				_shiftCntleft = 0;
			}
			
			_shiftCntRight--;
			if (_shiftCntRight < 0)
			{
				_shiftCntRight = 0;
			}
			
			
			if (_playerStageInfo != null)//左
			{
				if (_battleDataHero != null)
				{
					// Slide distance: counter 5 gives 320 px, 4 gives 256, down to 0 at rest; the
					// left team is drawn shifted left by it.
					int shift = (int)((_shiftCntleft * 320) / (5.0));
					
					// Characters are placed by list index into the nine rectHero slots, so the
					// list must have at most nine entries.
					for (int i = 0; i < _battleDataHero._charcterData.size(); ++i)
					{
						Point pos = new Point(rectHero[i].left-shift, rectHero[i].top);
						
						SingleCharacterData cd = _battleDataHero._charcterData.get(i);
						// Empty entries leave their slot blank; others get the character picture,
						// a level icon 24 px to the right and the grade 40 px to the right.
						if (!cd.IsEmpty())
						{
							Rect pic = _charParts.GetCharPic((int)(cd._charId._number));
							FrameBase dd = new FrameBase(new Point(pos.x, pos.y), _charParts.GetCharDrawSize(), pic);
							dd.draw(_charParts._bmpUse, _sysInfo, cv, pt);
							dd = new FrameBase(new Point(pos.x + 24, pos.y), PartsBase.GetPartsSize(_statParts.MINI_LV_ICO), _statParts.MINI_LV_ICO);
							dd.draw(_statParts._bmpUse, _sysInfo, cv, pt);
							_bmpNum.DrawNumberForManualSize(new Point(pos.x + 40, pos.y), cd._grade, 4, 0, _sysInfo, cv, pt, true);
							
						}
					}
					
					// 総合MP
					Point pos = new Point(8, 220);
					// Total power of the left team, drawn under the slots.
					FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW);
					dd.draw(_statParts._bmpUse, _sysInfo, cv, pt);
					_bmpNum.DrawSmallNumber(new Point(pos.x + 64, pos.y), _battleDataHero.GetMaxPower(), 0, _sysInfo, cv, pt, true);		
					
				}
				else
				{
					// ×画像などを表示
					Point pos = new Point(8, 128);
					// Stage found but not usable for battle: a no-entry image at twice its normal
					// size.
					Rect pic = _aParts.TEXT_NOENTRY;
					Point size = PartsBase.GetPartsSize(pic);
					FrameBase dd = new FrameBase(new Point(pos.x, pos.y), new Point(size.x * 2, size.y * 2), pic);
					dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				}
				
				// 名前表記
				Point pos = new Point(8 + pl, 48);
				// The name label and stage name are drawn whenever a stage is loaded, even when it
				// has no battle data.
				FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_statParts.TEXT_NAME), _statParts.TEXT_NAME);
				dd.draw(_statParts._bmpUse, _sysInfo, cv, pt);
				DrawEnemyNameText(new Point(pos.x + 48, pos.y), _playerStageInfo, cv, pt);
				
				
			}
			
			  else
			  {
				  // No stage yet: the keypad, the clear key and the ID plate with the digits
				  // entered so far.
				  for(int i=0;i<10;i++)
				  {
					  Point pos = new Point(rectPlayerIdInput[i].left,rectPlayerIdInput[i].top);
					  FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_aParts.BACK_NUMBER_PLATE), _aParts.BACK_NUMBER_PLATE) ;
					  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
					  dd = new FrameBase(new Point(pos.x, pos.y), new Point(32,32), _aParts.TEXT_NUMBERS[i]) ;
					  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				  }

				  

				  Point pos = new Point(rectPlayerClear.left,rectPlayerClear.top);
				  FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_aParts.CLEAR_PLATE), _aParts.CLEAR_PLATE) ;
				  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
			
				  Point p = new Point(8,204);
				  dd = new FrameBase(new Point(p.x, p.y), PartsBase.GetPartsSize(_aParts.ID_PLATE), _aParts.ID_PLATE) ;
				  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);

				  _bmpNum.DrawSmallNumber(new Point(p.x+104,p.y+8), 
						  				   _inputstageid_player, _sysInfo, cv, pt,true);		
				  
				  
				  
				  
			  }
			
			
			if (_enemyStageInfo != null)
			{
				if (_battleDataEnemy != null)
				{
					
					// Same slide as the left side, but added, so the right team enters from the
					// right.
					int shift = (int)((_shiftCntRight * 320) / (5.0));
					
					for (int i = 0; i < _battleDataEnemy._charcterData.size(); ++i)
					{
						Point pos = new Point(rectEnemy[i].left+shift, rectEnemy[i].top);
						
						SingleCharacterData cd = _battleDataEnemy._charcterData.get(i);
						if (!cd.IsEmpty())
						{
							Rect pic = _charParts.GetCharPic((int)(cd._charId._number));
							FrameBase dd = new FrameBase(new Point(pos.x, pos.y), _charParts.GetCharDrawSize(), pic);
							dd.draw(_charParts._bmpUse, _sysInfo, cv, pt);
							dd = new FrameBase(new Point(pos.x + 24, pos.y), PartsBase.GetPartsSize(_statParts.MINI_LV_ICO), _statParts.MINI_LV_ICO);
							dd.draw(_statParts._bmpUse, _sysInfo, cv, pt);
							_bmpNum.DrawNumberForManualSize(new Point(pos.x + 40, pos.y), cd._grade, 4, 0, _sysInfo, cv, pt, true);
							
						}
					}
					
					// 総合MP
					Point pos = new Point(248, 220);
					FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW);
					dd.draw(_statParts._bmpUse, _sysInfo, cv, pt);
					_bmpNum.DrawSmallNumber(new Point(pos.x + 64, pos.y), _battleDataEnemy.GetMaxPower(), 0, _sysInfo, cv, pt, true);		
					
				}
				else
				{
					// ×画像などを表示
					Point pos = new Point(184, 128);
					Rect pic = _aParts.TEXT_NOENTRY;
					Point size = PartsBase.GetPartsSize(pic);
					FrameBase dd = new FrameBase(new Point(pos.x, pos.y), new Point(size.x * 2, size.y * 2), pic);
					dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				}
				
				// 名前表記
				Point pos = new Point(176 + pl, 48);
				FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_statParts.TEXT_NAME), _statParts.TEXT_NAME);
				dd.draw(_statParts._bmpUse, _sysInfo, cv, pt);
				DrawEnemyNameText(new Point(pos.x + 48, pos.y), _enemyStageInfo, cv, pt);
				
			}
			else
			  {
				  for(int i=0;i<10;i++)
				  {
					  Point pos = new Point(rectEnemyIdInput[i].left,rectEnemyIdInput[i].top);
					  FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_aParts.BACK_NUMBER_PLATE), _aParts.BACK_NUMBER_PLATE) ;
					  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
					  dd = new FrameBase(new Point(pos.x, pos.y), new Point(32,32), _aParts.TEXT_NUMBERS[i]) ;
					  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				  }
				  
				  Point pos = new Point(rectEnemyClear.left,rectEnemyClear.top);
				  FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_aParts.CLEAR_PLATE), _aParts.CLEAR_PLATE) ;
				  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
			
				  Point p = new Point(192,204);
				  dd = new FrameBase(new Point(p.x, p.y), PartsBase.GetPartsSize(_aParts.ID_PLATE), _aParts.ID_PLATE) ;
				  dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				  
				  _bmpNum.DrawSmallNumber(new Point(p.x+104,p.y+8), 
						  				   _inputstageid_enemy, _sysInfo, cv, pt,true);		
				
			  }

			
			// 「vs」画像CENTER				
			Point pos = new Point(140, 136);
			FrameBase dd = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(_aParts.TEXT_VS), _aParts.TEXT_VS);
			dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
			
		
			
			// 対戦ボタン
			boolean f1 = _battleDataEnemy == null ? false : true;
			boolean f2 = _battleDataHero == null ? false : true;
			
			// The fight button gets the enabled image and the sparkle only when both sides have
			// battle data, the same test OnRelease uses.
			Rect from = f1 && f2 ? _assistParts.BTN_TEXT_BACK : _assistParts.BTN_TEXT_BACK_DISABLE;
			pos = new Point(rectSend.left, rectSend.top);
			dd = new FrameBase(new Point(pos.x + pl, pos.y), PartsBase.GetPartsSize(from), from);
			dd.draw(_assistParts._bmpUse, _sysInfo, cv, pt);
			
			if (f1 && f2)
			{
				DrawSplite(pos, PartsBase.GetPartsSize(from), cv);
			}
			
			// 「対戦」のテキスト
			from = _aParts.TEXT_FIGHT[(int)(_gameFrm / 5) % 2];
			dd = new FrameBase(new Point(pos.x + 8 + pl, pos.y + 12), PartsBase.GetPartsSize(from), from);
			dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
			
			// 検索（敵）
			if(_enemyStageInfo==null)
			{
				pos = new Point(rectEnemySearch.left,rectEnemySearch.top);
				dd = new FrameBase(new Point(pos.x + pl, pos.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
				dd.draw(_assistParts._bmpUse, _sysInfo, cv, pt);
				DrawSplite(pos, PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), cv);
				
				from = _aParts.TEXT_SEARCH[(int)(_gameFrm / 5) % 2];
				dd = new FrameBase(new Point(pos.x + 8 + pl, pos.y + 12), PartsBase.GetPartsSize(from), from);
				dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				
			}
			else
			{
				pos = new Point(rectEnemySearch.left,rectEnemySearch.top);
				dd = new FrameBase(new Point(pos.x + pl, pos.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
				dd.draw(_assistParts._bmpUse, _sysInfo, cv, pt);
				DrawSplite(pos, PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), cv);
				
				 from = _aParts.TEXT_RESET[(int)(_gameFrm / 5) % 2];
				 dd = new FrameBase(new Point(pos.x + 8 + pl, pos.y + 12), PartsBase.GetPartsSize(from), from);
				 dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				
			}
			
			// 検索（左）
			if(_playerStageInfo==null)
			{
				pos = new Point(rectPlayerSearch.left,rectPlayerSearch.top);
				dd = new FrameBase(new Point(pos.x + pl, pos.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
				dd.draw(_assistParts._bmpUse, _sysInfo, cv, pt);
				DrawSplite(pos, PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), cv);
				
				from = _aParts.TEXT_SEARCH[(int)(_gameFrm / 5) % 2];
				dd = new FrameBase(new Point(pos.x + 8 + pl, pos.y + 12), PartsBase.GetPartsSize(from), from);
				dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				
			}
			else
			{
				pos = new Point(rectPlayerSearch.left,rectPlayerSearch.top);
				dd = new FrameBase(new Point(pos.x + pl, pos.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
				dd.draw(_assistParts._bmpUse, _sysInfo, cv, pt);
				DrawSplite(pos, PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), cv);
				
				 from = _aParts.TEXT_RESET[(int)(_gameFrm / 5) % 2];
				 dd = new FrameBase(new Point(pos.x + 8 + pl, pos.y + 12), PartsBase.GetPartsSize(from), from);
				 dd.draw(_aParts._bmpUse, _sysInfo, cv, pt);
				
				 
			}
			
			
			
			
		}
		 // The help line and help button are drawn in every _gameFlow state.
		 DrawHelpMenu(new Point(16 + pl, 296), _baseText.HELP_ARENA_FREE, cv, pt);

		
		// 操作説明
		Rect from = _assistParts.TEXT_HELP[(int)(_gameFrm / 5) % 2];
		Point pos = new Point(_rectHelpRegion.left + pl, _rectHelpRegion.top);
		FrameBase dd = new FrameBase(pos, PartsBase.GetPartsSize(from), from);
		dd.draw(_assistParts._bmpUse, _sysInfo, cv, pt);
	}
	
	///////////////////////////////////////////////////////////////////////////
	//	　サブヘルプの描画
	///////////////////////////////////////////////////////////////////////////
	@Override
	public void SubDrawHelp(Canvas cv)
	{
		// Only help page 0 is drawn here.
		if (_isHelpDispID != 0)
		{
			return;
		}
		String[] sphelp = _baseText.SP_HELP_ARENA_FREE;
		
		// 画面を暗くする
		DrawBlackOut(cv);
		
		// 操作説明を表示
		int pos = 128;
		for (int i = 0; i < sphelp.length; ++i)
		{
			DrawUtility.drawText(new Point(24, pos), sphelp[i], Color.WHITE, 12, _sysInfo, cv);
			pos += 16;
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	//	　リリース時の追加処理
	///////////////////////////////////////////////////////////////////////////
	@Override
	protected void OnRelease(MotionEvent event)
	{
		// Converts the touch to game coordinates before any hit test.
		Point pt = _sysInfo.GetPosition(event.getX(),event.getY());
		// One menu target; _menus[i] is its touch rect, and a tap on it leaves for that mode
		// unless it is the current one.
		Gamemode[] nextmodeIndexList = new Gamemode[] {Gamemode.MenuMode_ARENA_MAIN};
		for (int i = 0; i < nextmodeIndexList.length; ++i)
		{
			if (nextmodeIndexList[i] != _nowmode)
			{
				if (RegionUtility.IsPointInRect(pt, _menus[i]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(nextmodeIndexList[i], 4);
				}
			}
		}
		
		switch(_gameFlow._nowNum)
		{
			// データの取得
			case 0:
				// Error dialog: _infoRegion[0] ends and _infoRegion[2] retries; MainAction acts on
				// the flags.
				if (_connectionFlow._nowNum == 3)
				{
					// 終了ボタン
					if (RegionUtility.IsPointInRect(pt, _infoRegion[0]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						_isCancel = true;
					}
					
					// 再開ボタン
					if (RegionUtility.IsPointInRect(pt, _infoRegion[2]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						_isRestert = true;
					}
				}
				// 以降のボタン判定も行う

				// データ表示
			case 1:

				// Case 0 falls through to here, so pad and button taps are also checked during a
				// fetch; nothing in this block runs until both slide counters reach 0.
				if ((_shiftCntRight <= 0)&&(_shiftCntleft <= 0))
				{
					//対戦ボタン
					if (RegionUtility.IsPointInRect(pt, rectSend))
					{
						boolean flag1 = _battleDataEnemy == null ? false : true;
						boolean flag2 = _battleDataHero == null ? false : true;

						if (flag1&&flag2)
						{
							// Only a request flag; MainAction case 1 checks both sides again
							// before switching.
							_isPushFight = true;
						}
					}
					
					//検索、プレイヤー
					if (RegionUtility.IsPointInRect(pt, rectPlayerSearch))
					{
						// The left button searches when no stage is loaded and the ID is non-zero,
						// and resets when a stage is loaded.
						if(_playerStageInfo==null)
						{
							if(_inputstageid_player>0)
							{
								_readMode.SetNext(1);
								_isSearch =true;
							}
						}
						
						else
						{
							_readMode.SetNext(1);
							_isReset =true;
						}
						
						
					}
					
					//検索、敵
					if (RegionUtility.IsPointInRect(pt, rectEnemySearch))
					{
						if(_enemyStageInfo==null)
						{
							if(_inputstageid_enemy>0)
							{
								_readMode.SetNext(2);
								_isSearch = true;
							}
						}
						else
						{
							_readMode.SetNext(2);
							_isReset = true;
						}
					}
					
					//リセット、敵
					if (RegionUtility.IsPointInRect(pt, rectEnemyClear))
					{
						// The clear key works only while that side's pad is shown, that is, while
						// no stage is loaded.
						if(_enemyStageInfo==null)
						{
							_GaneralData._playerHoldData._playsoundID = 0;
							pushbtn_enemy.SetNext(99);
						}
				
					}
					
					//リセット、プレイヤー
					if (RegionUtility.IsPointInRect(pt, rectPlayerClear))
					{
						if(_playerStageInfo == null)
						{
							_GaneralData._playerHoldData._playsoundID = 0;
							pushbtn_player.SetNext(99);
						}
				
					}
					
					//敵のID入力
					if (_enemyStageInfo==null)
					{
						// Key index i is queued as digit i; taps on keys hidden because a stage is
						// loaded are ignored.
						for(int i = 0;i<10;i++)
						{
							if (RegionUtility.IsPointInRect(pt, rectEnemyIdInput[i]))
							{
								_GaneralData._playerHoldData._playsoundID = 0;
								pushbtn_enemy.SetNext(i);
							}
						}
					}

					//味方のID入力
					if (_playerStageInfo==null)
					{
						for(int i = 0;i<10;i++)
						{
							if (RegionUtility.IsPointInRect(pt, rectPlayerIdInput[i]))
							{
								_GaneralData._playerHoldData._playsoundID = 0;
								pushbtn_player.SetNext(i);
							}
						}
					}
				
					// ヘルプ
					if (RegionUtility.IsPointInRect(pt, _rectHelpRegion))
					{
						// Selects help page 0 for SubDrawHelp.
						_isHelpDispID = 0;
					}
				}
				
				// ヘルプを含む、読み取りエラー時は押すことができる
				
				
			// 対戦モードに移行
			case 2:
				// Flow 1 falls into here; state 2 takes no input, and any other value returns
				// before the error check below.
				break;
			default:
				return;
		}
		
		// データの移送中の表記
		if (_connectionFlow._nowNum == 3)
		{
			// 終了ボタン
			if (RegionUtility.IsPointInRect(pt, _infoRegion[0]))
			{
				// The error buttons are checked again for states 0 to 2; in state 0 this repeats
				// the earlier check, which only sets the same flags.
				_GaneralData._playerHoldData._playsoundID = 0;
				_isCancel = true;
			}
			
			// 再開ボタン
			if (RegionUtility.IsPointInRect(pt, _infoRegion[2]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				_isRestert = true;
			}
		}
		
	}

}
