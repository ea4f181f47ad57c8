/*
 * Runs the arena free-match menu, where the player types a numeric stage ID on an on-screen
 * keypad, fetches that stage over HTTP, and starts a free battle against it. MainAction runs once
 * per frame as a state machine on _gameFlow: 0 while a request is in flight, 1 for selection, 2 to
 * launch the battle and 4 while a character detail overlay is open. During state 0 it also steps
 * ConnectAction, a second state machine on _connectionFlow that starts, polls, and then finishes
 * or fails the request held in the shared _sysInfo._httpResult. OnRelease only raises flags and
 * queues SwitchNumber values, and MainAction acts on them on a later frame. SubDraw renders the
 * screen for the current state of both machines.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.UserStageInfo;
import NorraFen.WatchStageRefRequest;

import Data.SingleBattleData;
import Data.SingleCharacterData;

import Factory.ArenaFactory;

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

public class MenuArenaFreeMatch extends StatBaseMenu
{
	char[] inputlist = {
			'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s',
			't','u','v','w','x','y','z'
			};
	
		/**
		 * _isCancel, _isRestert, _isSearch, _isPushFight and _isReset are raised by OnRelease and
		 * cleared once MainAction or the connection handlers act on them; _isReadedHttp and
		 * _isSuccessCmd record the outcome of the current request in ConnectAction.
		 */
		public boolean _isReadedHttp;
		public boolean _isCancel;
		public boolean _isRestert;
		public boolean _isSuccessCmd;
		public boolean _isSearch;
		public boolean _isPushFight;
		public boolean _isReset;

		//矩形設定
		public Rect[] rectHero = {
		    		      new Rect(   4,80,44,120),
		    		      new Rect(  52,80,92,120),
		    		      new Rect( 100,80,172,120),
		    		      new Rect(   4,128,44,168),
		    		      new Rect(  52,128,92,168), 
		    		      new Rect( 100,128,172,168),
		    		      new Rect(   4,176,44,216),
		    		      new Rect(  52,176,92,216), 
		    		      new Rect( 100,176,172,216)
		    		     };
		/**
		 * Enemy slots mirror the hero layout from the right edge: column x starts at 276, 228 and
		 * 180, in three rows 48 px apart. Both this array and rectHero are indexed by position in
		 * the character list when drawing, and by slot when a tap opens details.
		 */
		public Rect[] rectEnemy = {
	    		  new Rect( 276,80,316,120),
	    		  new Rect( 228,80,268,120),
	    		  new Rect( 180,80,220,120),
	    		  new Rect( 276,128,316,168),
	    		  new Rect( 228,128,268,168), 
	    		  new Rect( 180,128,220,168),
	    		  new Rect( 276,176,316,216),
	    		  new Rect( 228,176,268,216), 
	    		  new Rect( 180,176,220,216)
	    		 };
		/**
		 * Index i is the button for digit i, so the digit pressed is the array index. Digits 0-3
		 * and 4-7 fill the first two rows, and 8 and 9 share the third row with rectEnemyClear.
		 */
		public Rect[] rectEnemyIdInput = {
				new Rect(176,88,208,120),
				new Rect(212,88,244,120),
				new Rect(248,88,280,120),
				new Rect(284,88,316,120),
				new Rect(176,128,208,160),
				new Rect(212,128,244,160),
				new Rect(248,128,280,160),
				new Rect(284,128,316,160),
				new Rect(176,168,208,200),
				new Rect(212,168,244,200)
				};
		/**
		 * A tap here queues 99 on pushbtn_enemy, which MainAction treats as "clear the typed ID".
		 */
		Rect rectEnemyClear = new Rect(248,168,316,200);
		/**
		 * -1 means no detail view is requested. Values 0-8 are hero slots and 10-18 are enemy
		 * slots (slot + 10), as set in OnRelease.
		 */
		public SwitchNumber _watch = new SwitchNumber(-1);
		/**
		 * Set at the end of each OnRelease that gets past its switch; in state 4 the next tap
		 * closes the detail overlay.
		 */
		boolean _isTap = false;
		
		/**
		 * Fight button; its tap only counts when enemy battle data exists.
		 */
		Rect rectSend = new Rect(112,240,208,280);
		/**
		 * Shows Search while no stage is loaded and Reset once one is, and the tap handling
		 * switches the same way.
		 */
		Rect rectSearch = new Rect(216,240,312,280);
		
		//試合に使うメインデータ
		public UserStageInfo _selectingStageInfo = null;
		/**
		 * Built only from a stage whose IsRightData check passes, and null otherwise; a null value
		 * disables Fight.
		 */
		public SingleBattleData _battleDataEnemy = null;
		public SingleBattleData _battleDataHero = null;
		

		//フラグ
		/**HTTP接続フラグ*/
		public SwitchNumber _connectionFlow = new SwitchNumber(0);

		
		/**試合開始制御用*/
		public SwitchNumber _gameFlow = new SwitchNumber(0);
		
		/**描画位置をずらすカウンタ*/
		public int _shiftCntleft = 5;
		/**
		 * Slide-in counters that DrawMenu lowers from 5 to 0, one step per drawn frame; the offset
		 * is counter*320/5, so 5 puts the team 320 px off screen, 1 gives 64 px and 0 puts it in
		 * place.
		 */
		public int _shiftCntRight = 5;
		
		/**ランク*/
		public int _nowclass = 0;
		
		/**入力したステージID*/
		public int _inputstageid = 0;
		/**
		 * Caps the ID at eight digits. Because the ID never exceeds this value, ID*10+9 is at most
		 * 999999999 and stays inside int range.
		 */
		public int MAX_INPUT_ID = 99999999;
		
		//SwitchNumber
		/**ステージID用ボタン*/
		SwitchNumber pushbtn_enemy = new SwitchNumber(-1);
		/**
		 * Tapping this area toggles the enemy win-rate panel through _pushInfo.
		 */
		Rect rectInfoEnemy = new Rect( 176, 220,216, 236);		
		public boolean _pushInfo = false;
		/**
		 * Frame countdown for the win-rate panel: set to 60 when shown, lowered once per draw by
		 * DrawEnemyWinRatePanel, and 0 means hidden.
		 */
		public int _infoPanel = 0;
		
		//パーツ
		public OtherParts _otherParts;
		public ArenaParts _aParts;
		public EffectParts _effectParts;
	
		
		/**
		 * Loads the backdrop and part sheets, derives the rank from the player's rate points, and
		 * builds the hero battle data from the selected party. It then starts in state 1, so no
		 * request is sent until the player searches.
		 */
		public MenuArenaFreeMatch(Gamemode nowMode, Resources res, Generaldata data, GameSystemInfo info)
		{
			super(nowMode, res, data, info);

			//背景画像を決定
			_backPic = PartsFactory.GetBattleBackGroundPicture(res, 99);

			//パーツの設定
			_otherParts = new OtherParts(res);	
			_aParts = new ArenaParts(res);
			_effectParts = new EffectParts(res);
			
			//アリーナレートの設定
			_nowclass = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);
			
			//データ設定
			_battleDataHero = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(),
												_GaneralData._playerHoldData._rec);

			_gameFlow._nowNum = 1;
					
		}
		
		/**
		 * Runs one frame of the screen state machine. CheckAction is called before
		 * _gameFlow._nowNum is read, so a transition queued with SetNext (used by the search path)
		 * is taken through it.
		 */
		@Override
		public void MainAction(int gameFrame)
		{
			_gameFlow.CheckAction();
			switch(_gameFlow._nowNum)
			{
			case 0:
				// ConnectAction returns the connection state after this frame's step: 2 means a
				// stage arrived, 3 means failure waiting for retry or cancel, and 4 means
				// cancelled.
				int flow = ConnectAction();
				if(flow == 2)
				{
					if(_selectingStageInfo != null)
					{
						// Enemy battle data is built only for a stage that passes IsRightData; a
						// missing or invalid stage leaves Fight disabled and DrawMenu shows the
						// no-entry text.
						if(_selectingStageInfo.IsRightData())
						{
							//いい感じの時だけキャラデータを作る
							_battleDataEnemy = new SingleBattleData(_selectingStageInfo._chardata);
						}
						else
						{
							_battleDataEnemy = null;
						}
					}else
					{
						_battleDataEnemy = null;
					}
					// Restarting the right counter makes the newly fetched enemy team slide in
					// again; OnRelease ignores selection taps until it reaches 0.
					_shiftCntRight = 5;
					_gameFlow._nowNum = 1;
				}else if(flow == 3)
				{
					//接続失敗時はリトライボタンとキャンセルボタンを有効に
					if(_isRestert)
					{
						// Sets _connectionFlow back to 0, so the next frame's ConnectAction sends
						// a new request with the same ID.
						ConnectionRestart();
						_isRestert = false;
					}
					if(_isCancel)
					{
						ConnectionCanel();
						_isCancel = false;
					}
				}else if(flow == 4)
				{
					// After a cancel the screen leaves for the arena main menu.
					SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN,4);
				}
				break;
				
			case 1:
				if(_isPushFight)		//戦闘開始へ
				{
					//実際に戦えるか確かめる
					boolean battleable = false;
					if(_battleDataEnemy != null)
					{
						battleable = true;
					}
					if(battleable)
					{
						// Clears the request flags and the connection state so state 2 draws as
						// "connecting" instead of showing a stale error.
						_isReadedHttp = false;
						_isSuccessCmd = false;
						_isRestert = false;
						_isCancel = false;
						_connectionFlow._nowNum = 0;
						_gameFlow._nowNum = 2;
						_isPushFight = false;
						//データ設定
						_GaneralData._gameParameter._battleEnemy = _selectingStageInfo;
						_GaneralData._gameParameter._battleHero = null;
					}
				}
				
				//キャラ情報を見えるように
				_watch.CheckAction();
				// Any queued slot tap opens the detail overlay; _isTap is cleared so this same tap
				// cannot close it at once.
				if(_watch._nowNum != -1)
				{
					_gameFlow._nowNum = 4;
					_isTap = false;
				}
				
				if(_isSearch)		//検索処理
				{
					// A search with ID 0 is dropped, and the flag is cleared either way.
					if( _inputstageid > 0)
					{
						_isReadedHttp = false;
						_isSuccessCmd = false;
						_isRestert = false;
						_isCancel = false;
						_connectionFlow._nowNum = 0;
						_gameFlow.SetNext(0);
					}
					_isSearch=false;
				}
				if(_pushInfo)	//補助情報を表示するか否か
				{
					// Toggles between hidden (0) and a 60-frame display. A tap while the panel is
					// counting down hides it at once.
					if( _infoPanel == 0)
					{
						_infoPanel = 60;
					}else
					{
						_infoPanel = 0;
					}
					_pushInfo = false;
				}
				if(_isReset)
				{
					_inputstageid = 0;
					_battleDataEnemy = null;
					_selectingStageInfo = null;
					_isReset = false;
				}
				
				//数字の入力処理
				pushbtn_enemy.CheckAction();
				if(pushbtn_enemy._nowNum != -1)
				{
					// 99 is the code queued by the clear button, not a digit.
					if(pushbtn_enemy._nowNum == 99)
					{
						//クリア処理
						_inputstageid = 0;
					}else
					{
						// Appends the digit on the right, so ID 1234 plus digit 5 gives 12345. A
						// ninth digit is rejected, for example 12345678*10+9 = 123456789 is over
						// the cap, and the ID stays unchanged.
						int newNum =  _inputstageid * 10 + pushbtn_enemy._nowNum;
						if(newNum <= MAX_INPUT_ID)			//上限を設定
						{
							_inputstageid = newNum ;
						}
					}
					// Resetting to -1 keeps the same key press from being applied again on the
					// next frame.
					pushbtn_enemy._nowNum = -1;
				}

				break;

			case 2:
				//戦闘開始処理
				_GaneralData._gameParameter._arenamode = 0;	//フリー試合モードで構築
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_BATTLE_FREE,4);
				
				break;
			case 3:
				break;
				
			case 4:
				// Closes the overlay on the first tap after it opened and returns to selection
				// with no slot chosen.
				if(_isTap)
				{
					//すべてのエフェクトが終わって、ボタンが押された
					_isTap = false;
					_watch._nowNum = -1;
					_gameFlow._nowNum = 1;
				}
				break;
				
			}
		}
		
		/**
		 * Advances the request state machine by one step and returns the resulting state. States
		 * 2, 3 and 4 have no case here, so they persist until MainAction or a retry or cancel
		 * changes _connectionFlow.
		 */
		public int ConnectAction()
		{
			_connectionFlow.CheckAction();
			switch(_connectionFlow._nowNum)
			{
			case 0:			//初期化
				//リクエストなどの設定
				_isCancel = false;
				_isReadedHttp = false;
				
				// The request is stored on the shared _sysInfo._httpResult, so the polling step
				// and the retry and cancel handlers all reach the same object.
				WatchStageRefRequest http = new WatchStageRefRequest("http://stage-server.example/YardAndDice/vb/getstagesingle.php");
				http.SetData(_inputstageid);
				_sysInfo._httpResult = http;
				
				//通信スレッドに接続
				_sysInfo._httpResult.start();
				_connectionFlow._nowNum  = 1;
				break;
			case 1:			//接続中
				//httpresultの情報が取れるまで待つ
				if(!_isReadedHttp)
				{
					// Polls once per frame; nothing happens until the request reports _readed.
					if(_sysInfo._httpResult != null)
					{
						if(_sysInfo._httpResult._readed)
						{
							//チェックを始める
							WatchStageRefRequest nHttp = (WatchStageRefRequest)_sysInfo._httpResult;
							if(nHttp.IsHttpSuccess())
							{
								//成功した
								_isReadedHttp = true;
								_isSuccessCmd = nHttp.IsHttpSuccess();
								
								//情報を入れ替える
								_selectingStageInfo = nHttp.GetLastSendStage();
								
								//終了処理を実行して
								_sysInfo._httpResult.Cancel();
								_sysInfo._httpResult = null;
								
								
								//接続完了へ
								_connectionFlow._nowNum = 2;
							}else
							{
								//通信に失敗したっぽい(どうしようもない時点でもリトライさせる)
								_sysInfo._httpResult.Cancel();
								_sysInfo._httpResult = null;
								
								//接続失敗へ進む
								_connectionFlow._nowNum = 3;
							}
						}
					}
				}
				break;
			}
			return _connectionFlow._nowNum;
		}
		
		/**接続失敗時のキャンセルボタンを押したときの処理*/
		public void ConnectionCanel()
		{
			//通信を終了して、終了フェーズへ
			if(_sysInfo._httpResult != null)
			{
				_sysInfo._httpResult.Cancel();
				_sysInfo._httpResult = null;
			}
			
			//フラグをクリア
			_isReadedHttp = false;
			_isSuccessCmd = false;
			_isRestert = false;
			_isCancel = false;
			
			// State 4 makes MainAction leave for the arena main menu.
			_connectionFlow._nowNum = 4;
		}
		public void ConnectionRestart()
		{
			//通信を終了して、もう一度最初からやり直し
			if(_sysInfo._httpResult != null)
			{
				_sysInfo._httpResult.Cancel();
				_sysInfo._httpResult = null;
			}
			
			//フラグをクリア
			_isReadedHttp = false;
			_isSuccessCmd = false;
			_isRestert = false;
			_isCancel = false;
			
			// State 0 makes the next ConnectAction build and start a fresh request.
			_connectionFlow._nowNum = 0;
		}
		
		/**
		 * Draws in layers: background, titles and buttons first, then the menu, and the effect
		 * manager last so effects sit on top.
		 */
		@Override
		public void SubDraw(Canvas canvas)
		{
			Paint paint = new Paint();
			
			DrawBackTitle(canvas, paint);
			DrawTopTitle(canvas, paint);
			DrawButtonBackOnly(canvas, paint);
			DrawMenu(canvas, paint);
			_manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);

		}

		/**メニュー描画用*/
		private void DrawMenu(Canvas canvas, Paint cp)
		{
			// Horizontal offset applied to titles, buttons and help, used for the screen's enter
			// and exit slide.
			int edge = GetStartAndEndOffset();

			//タイトルを描く
			FrameBase back = new FrameBase(new Point(edge + 0,48),
										PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
										_otherParts.MINITITLE_BACK);
			back.draw(_otherParts._bmpUse, _sysInfo, canvas, cp);

	    	//アリーナの文字を表示
			FrameBase tex = new FrameBase(new Point(edge + 0,50),
										PartsBase.GetPartsSize(_statParts.TEXT_ARENA),
										_statParts.TEXT_ARENA);
			tex.draw(_statParts._bmpUse, _sysInfo, canvas, cp);
				
			// States 0 and 2 show the connection screen, with the error message only when the
			// connection has failed (state 3).
			if(_gameFlow._nowNum == 0 || _gameFlow._nowNum == 2)
			{
				//接続中か接続できてないか分ける
				if(_connectionFlow._nowNum == 3)
				{
					DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE, canvas);
				}else
				{
					DrawConnecting(canvas);
				}
				
			}
			
			// Counters are lowered here in drawing, so the slide-in advances once per rendered
			// frame and stops at 0.
			if(_gameFlow._nowNum == 1 || _gameFlow._nowNum == 4)
			{
				//スライドイン用カウンタ
				_shiftCntleft--;
				if(_shiftCntleft < 0)
				{
					_shiftCntleft = 0;
				}
				_shiftCntRight--;
				if(_shiftCntRight < 0)
				{
					_shiftCntRight = 0;
				}
				
				boolean battleable = false;
				if(_battleDataHero != null)
				{
					//やることは自分のチーム編成を表示
					int shift = (int)((double)(_shiftCntleft) * 320.0/5.0);
					for(int i = 0; i < _battleDataHero._charcterData.size(); i++)
					{
						Point st = new Point(rectHero[i].left - shift,rectHero[i].top);

						SingleCharacterData details = _battleDataHero._charcterData.get(i);
						
						if(!details.IsEmpty())
						{
							Rect rect = _charParts.GetCharPic((int)details._charId._number);
							FrameBase rt = new FrameBase(new Point(st.x,st.y),_charParts.GetCharDrawSize(),rect);
							rt.draw(_charParts._bmpUse, _sysInfo, canvas, cp);
							
							// The level icon sits 24 px right of the portrait and the grade number
							// 40 px right of it.
							rt = new FrameBase(new Point(st.x + 24,st.y),PartsBase.GetPartsSize(_statParts.MINI_LV_ICO),_statParts.MINI_LV_ICO);
							rt.draw(_statParts._bmpUse, _sysInfo, canvas, cp);
							_bmpNum.DrawNumberForManualSize(new Point(st.x  + 40,st.y), details._grade, 4, 0, _sysInfo, canvas, cp,true);
						}
					}
					
					
					Point bt = new Point(8,220);
					
					FrameBase ti = new FrameBase(new Point(bt.x,bt.y),PartsBase.GetPartsSize(_statParts.TEXT_POW),_statParts.TEXT_POW);
					ti.draw(_statParts._bmpUse, _sysInfo, canvas, cp);
					
					//パワーを描画
					_bmpNum.DrawSmallNumber(new Point(bt.x + 64, bt.y),
							_battleDataHero.GetMaxPower(),0, _sysInfo,canvas,cp,true);
				}

				
				// Once a stage is loaded its team and name replace the keypad; before that the
				// keypad and the typed ID are drawn.
				if(_selectingStageInfo != null)
				{
					//情報を描く
					//キャラクター配置を考えて表示する
					
					if(_battleDataEnemy != null)
					{
						int shift = (int)((double)(_shiftCntRight) * 320.0/5.0);
						
						for(int i = 0; i < _battleDataEnemy._charcterData.size(); i++)
						{
							Point st = new Point(rectEnemy[i].left + shift,rectEnemy[i].top);

							SingleCharacterData details = _battleDataEnemy._charcterData.get(i);
							if(!details.IsEmpty())
							{
								Rect rect = _charParts.GetCharPic((int)details._charId._number);
								FrameBase rt = new FrameBase(new Point(st.x,st.y),_charParts.GetCharDrawSize(),rect);
								rt.draw(_charParts._bmpUse, _sysInfo, canvas, cp);
								
								rt = new FrameBase(new Point(st.x + 24,st.y),PartsBase.GetPartsSize(_statParts.MINI_LV_ICO),_statParts.MINI_LV_ICO);
								rt.draw(_statParts._bmpUse, _sysInfo, canvas, cp);
								_bmpNum.DrawNumberForManualSize(new Point(st.x  + 40,st.y), details._grade, 4, 0, _sysInfo, canvas, cp,true);
							}
							
							
							
						}
					
						//パワーを描写
						Point bt = new Point(248,220);
						
						FrameBase ti = new FrameBase(new Point(bt.x,bt.y),PartsBase.GetPartsSize(_statParts.TEXT_POW),_statParts.TEXT_POW);
						ti.draw(_statParts._bmpUse, _sysInfo, canvas, cp);
						
						_bmpNum.DrawSmallNumber(new Point(bt.x + 64, bt.y),
								_battleDataEnemy.GetMaxPower(),0, _sysInfo,canvas,cp,true);
						
						//敵データ表示パネルを表示
						Point pt = new Point(rectInfoEnemy.left,rectInfoEnemy.top);
						// (_gameFrm/5)%2 alternates the two frames every 5 game frames: frames 0-4
						// use index 0, frames 5-9 use index 1.
						Rect infoRect = _aParts.TEXT_INFO[(_gameFrm/5)%2];
						FrameBase txInf = new FrameBase( new Point(pt.x,pt.y), PartsBase.GetPartsSize(infoRect),infoRect);
						txInf.draw(_aParts._bmpUse,_sysInfo,canvas,cp);
						
						DrawEnemyWinRatePanel(canvas, cp);
					}else
					{
						//データがない
						Point fpt = new Point(184,128);
						Rect rect = _aParts.TEXT_NOENTRY;
						Point size = PartsBase.GetPartsSize(rect);
						FrameBase texture = new FrameBase(new Point(fpt.x, fpt.y),
								new Point(size.x * 2,size.y * 2), rect);

						texture.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
					}
						
					
					//enemyの名前を表示
					Point ct = new Point(edge + 176,48);
					
					FrameBase tix = new FrameBase(new Point(ct.x,ct.y),PartsBase.GetPartsSize(_statParts.TEXT_NAME),_statParts.TEXT_NAME);
					tix.draw(_statParts._bmpUse, _sysInfo, canvas, cp);
					DrawEnemyNameText(new Point(ct.x + 48, ct.y),_selectingStageInfo,canvas, cp);
					
					
				}else
				{
					//ID入力用の数字ボタンを描写
					for(int i = 0; i < 10; i++)
					{
						Point pt = new Point(rectEnemyIdInput[i].left,rectEnemyIdInput[i].top);
						
						FrameBase plate = new FrameBase(new Point(pt.x,pt.y),
								PartsBase.GetPartsSize(_aParts.BACK_NUMBER_PLATE),
								_aParts.BACK_NUMBER_PLATE);
						plate.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
						
						FrameBase tix = new FrameBase(new Point(pt.x,pt.y),
								new Point(32,32),
								_aParts.TEXT_NUMBERS[i]);
						tix.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
						
					}
					//クリアエリアを描写
					Point pt = new Point(rectEnemyClear.left,rectEnemyClear.top);
					
					FrameBase clear = new FrameBase(new Point(pt.x,pt.y),
							PartsBase.GetPartsSize(_aParts.CLEAR_PLATE),
							_aParts.CLEAR_PLATE);
					clear.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
	
					//IDを描写
					pt = new Point(192,204);
					FrameBase idFrm = new FrameBase(new Point(pt.x,pt.y),
							PartsBase.GetPartsSize(_aParts.ID_PLATE),
							_aParts.ID_PLATE);
					idFrm.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
			
					//数字を描写
					_bmpNum.DrawSmallNumber(new Point(pt.x + 104, pt.y + 8),
											_inputstageid,
											_sysInfo,canvas,cp,true);
				}
					
				Point vsPt = new Point(140,136);
				FrameBase vst = new FrameBase(new Point(vsPt.x,vsPt.y),PartsBase.GetPartsSize(_aParts.TEXT_VS),_aParts.TEXT_VS);
				vst.draw(_aParts._bmpUse, _sysInfo, canvas, cp);

				//データがあり、接続できた
				if(_battleDataEnemy != null)
				{
					battleable = true;
				}
				
				Rect rect;
				// The disabled plate is used while no enemy data exists, and the highlight from
				// DrawSplite is drawn only for the enabled button.
				if(battleable)
				{
					 rect = _assistParts.BTN_TEXT_BACK;
				}else
				{
					rect = _assistParts.BTN_TEXT_BACK_DISABLE;
				}
				Point rt = new Point(rectSend.left,rectSend.top);
				
				FrameBase tx = new FrameBase(new Point(rt.x + edge,rt.y),PartsBase.GetPartsSize(rect),rect);
				tx.draw(_assistParts._bmpUse, _sysInfo, canvas, cp);
		
				if(battleable)
				{
					DrawSplite(rt,PartsBase.GetPartsSize(rect), canvas);
				}
				
				rect = _aParts.TEXT_FIGHT[(_gameFrm/5)%2];
				Point pt = new Point(rt.x + 8 + edge,rt.y + 12);
				tx = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(rect),rect);
				tx.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
				
				// The same button area shows Search before a stage is loaded and Reset after,
				// matching how OnRelease treats the tap.
				if(_selectingStageInfo == null)
				{
					rt = new Point(rectSearch.left,rectSearch.top);
					
					FrameBase txs = new FrameBase(new Point(rt.x + edge,rt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
					txs.draw(_assistParts._bmpUse, _sysInfo, canvas, cp);
			
					DrawSplite(new Point(rt.x + edge,rt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);
					
					rect = _aParts.TEXT_SEARCH[(_gameFrm/5)%2];
					
					txs = new FrameBase(new Point(rt.x + 8 + edge,rt.y + 12),PartsBase.GetPartsSize(rect),rect);
					txs.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
					
				}else
				{
					rt = new Point(rectSearch.left,rectSearch.top);
					
					FrameBase txs = new FrameBase(new Point(rt.x + edge,rt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
					txs.draw(_assistParts._bmpUse, _sysInfo, canvas, cp);
			
					DrawSplite(new Point(rt.x + edge,rt.y),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);

					rect = _aParts.TEXT_RESET[(_gameFrm/5)%2];
					
					txs = new FrameBase(new Point(rt.x + 8 + edge,rt.y + 12),PartsBase.GetPartsSize(rect),rect);
					txs.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
					
				}
				
				tx = new FrameBase(new Point(248,352),PartsBase.GetPartsSize(_aParts.TEXT_MODE),_aParts.TEXT_MODE);
				tx.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
				tx = new FrameBase(new Point(264,366),PartsBase.GetPartsSize(_aParts.TEXT_NET),_aParts.TEXT_NET);
				tx.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
				
				// The detail overlay darkens the screen, then shows the tapped slot's character.
				if(_gameFlow._nowNum == 4)
				{
					//暗転
					DrawBlackOut(canvas);	
					
					//詳細の表示
					if(_watch._nowNum != -1)
					{
						SingleCharacterData det;
						int newNum = _watch._nowNum;
						// Enemy slots are stored as slot + 10, so 12 becomes enemy index 2.
						if(10 <= newNum)	//敵は10以上
						{
							newNum -= 10;
							det =_battleDataEnemy.GetCharacterData()[newNum];
						}else
						{
							det =_battleDataHero.GetCharacterData()[newNum];
						}
						// A null slot is replaced by an empty character so the empty-slot panel is
						// drawn instead.
						if(det == null)
						{
							det = new SingleCharacterData();
						}
						
						Point sp = new Point(24,52);
						if(det.IsEmpty())
						{
							DrawDetailEmpty(sp,canvas, cp);
						}else
						{
							DrawCharDetailStatus(sp,det,false,canvas,cp);
						}
					}
				}
			}
			
			//ヘルプを描く
			DrawHelpMenu(new Point(edge + 16,296),_baseText.HELP_ARENA_FREE,canvas,cp);
			
			// The help label blinks between two frames every 5 game frames.
			Rect rect = _assistParts.TEXT_HELP[(_gameFrm/5)%2];
			
			Point bt = new Point(_rectHelpRegion.left + edge,_rectHelpRegion.top);
			tex = new FrameBase(new Point(bt.x,bt.y),PartsBase.GetPartsSize(rect),rect);
			tex.draw(_assistParts._bmpUse, _sysInfo, canvas, cp);
		}

		/**敵の勝率パネルを描画*/
		private void DrawEnemyWinRatePanel(Canvas canvas, Paint cp)
		{
			// Slide animation driven by _infoPanel: at 60, shf is 5 and the panel is 320 px right;
			// at 56 it is 64 px right; from 55 down to 6 shf is 0 and it is in place; at 5 and
			// below shf = 5 - _infoPanel slides it back out, for example 1 gives 256 px.
			if(_infoPanel !=  0)
			{
				//情報表示画面を出す
				int shf = _infoPanel - 55;
				if(shf < 0)
				{
					shf = 0;
				}
				if(_infoPanel <= 5)
				{
					shf = 5 - _infoPanel;
				}
				Point fpt = new Point(224 + (int)((double)(shf) / 5.0 * 320.0),104);
				
				FrameBase infPanel = new FrameBase(new Point(fpt.x,fpt.y),PartsBase.GetPartsSize(_frmParts.BACK_RATE_PANEL),_frmParts.BACK_RATE_PANEL);
				infPanel.draw(_frmParts._bmpUse, _sysInfo, canvas, cp);
				Point anc = new Point(fpt.x + 8,fpt.y + 16);
				
				FrameBase ifmTex = new FrameBase(new Point(anc.x,anc.y),PartsBase.GetPartsSize(_aParts.TEXT_RATE),_aParts.TEXT_RATE);
				ifmTex.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
				
				// Draws are counted in the total, so 3 wins, 1 loss and 0 draws give 3/4 = 75%; an
				// empty record shows 0% instead of dividing by zero.
				int sum = _selectingStageInfo.winCount + _selectingStageInfo.loseCount + _selectingStageInfo.drawCount;
				int rateWin = 0;
				if(sum > 0)
				{
					rateWin = (int)((double)_selectingStageInfo.winCount/(double)sum * 100.0);
				}
				_bmpNum.DrawBigNumber(new Point(anc.x + 48, anc.y + 16),
						rateWin,0, _sysInfo,canvas,cp,true);
				
				//%をつける
				FrameBase rateTex = new FrameBase(new Point(anc.x + 64,anc.y + 32),PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT),_assistParts.TEXT_PERCENT);
				rateTex.draw(_assistParts._bmpUse, _sysInfo, canvas, cp);
				
				FrameBase messTex = new FrameBase(new Point(anc.x ,anc.y + 48),PartsBase.GetPartsSize(_aParts.TEXT_WINS),_aParts.TEXT_WINS);
				messTex.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
				
				_bmpNum.DrawSmallNumber(new Point(anc.x + 64, anc.y + 48),
						_selectingStageInfo.winCount ,0, _sysInfo,canvas,cp,true);
				
				messTex = new FrameBase(new Point(anc.x,anc.y + 64 ),PartsBase.GetPartsSize(_aParts.TEXT_LOSE),_aParts.TEXT_LOSE);
				messTex.draw(_aParts._bmpUse, _sysInfo, canvas, cp);
				
				_bmpNum.DrawSmallNumber(new Point(anc.x + 64, anc.y + 64),
						_selectingStageInfo.loseCount,0, _sysInfo,canvas,cp,true);
				
				// The countdown runs only while the panel is drawn, that is while enemy data
				// exists.
				_infoPanel--;
				if(_infoPanel < 0)
				{
					_infoPanel = 0;
				}
			}
		}
		
		/**
		 * Draws the help overlay text only for help page 0, one line every 16 px from y 128.
		 */
		@Override
		public void SubDrawHelp(Canvas canvas)
		{
			//リスト作製(ここは各サブモードで個別に作る)
			if(_isHelpDispID == 0)
			{
				String[] list = _baseText.SP_HELP_ARENA_FREE;
				DrawBlackOut(canvas);
				int yPos = 128;
				for(int i = 0; i < list.length; i++)
				{
					DrawUtility.drawText(new Point(24,yPos), list[i], Color.WHITE, 12, _sysInfo, canvas);
					yPos += 16;
				}
			}
		}
		

		/**
		 * Handles a touch release by mapping the point into screen coordinates and raising flags
		 * for MainAction. Cases 0, 1 and 2 fall through into each other, so in state 0 the
		 * selection buttons are also checked, and with a failed connection the retry and cancel
		 * regions are tested twice; setting the same flag twice has no extra effect. Other states
		 * return early and leave _isTap unset.
		 */
		@Override
		protected void OnRelease(MotionEvent ev)
		{
			Point realp = _sysInfo.GetPosition(ev.getX(), ev.getY());
			// Only _menus[0] is checked in this loop, and a tap on it leaves for the arena main
			// menu.
			Gamemode[] pushMode = {Gamemode.MenuMode_ARENA_MAIN};
	
			for(int i = 0; i < pushMode.length; i++)
			{
				if(pushMode[i] != _nowmode)
				{
					if(RegionUtility.IsPointInRect(realp, _menus[i]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(pushMode[i],4);
					}
				}
			}

			switch(_gameFlow._nowNum)
			{
			case 0:		//通信中
				if(_connectionFlow._nowNum == 3)
				{
					//やり直すかキャンセルかを選べる
					if(RegionUtility.IsPointInRect(realp, _infoRegion[0]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						_isCancel = true;
					}
					if(RegionUtility.IsPointInRect(realp, _infoRegion[2]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						_isRestert = true;
					}
				}
				// fall through
			case 1:		//戦闘相手の選択画面へ
				// While the enemy team is still sliding in, all selection taps are ignored.
				if(_shiftCntRight <= 0)		//スライドイン完了後のみ受け付ける
				{
					
					//戦闘開始
					boolean battleable = false;
					if(_battleDataEnemy != null)
					{
						battleable = true;
					}
					if(RegionUtility.IsPointInRect(realp, rectSend))
					{
						//実際に戦えるか確かめる
						if(battleable)
						{
							_isPushFight = true;
						}
					}
					
					//検索
					if(RegionUtility.IsPointInRect(realp, rectSearch))
					{
						// The same region searches when no stage is loaded (and only with a
						// nonzero ID) and resets the selection when one is.
						if(_selectingStageInfo == null)
						{
							if(_inputstageid > 0)
							{
								_isSearch = true;
							}
						}else
						{
							//クリア
							_isReset = true;
						}
					}
					
					// Keypad taps count only while no stage is loaded, which is when the keypad is
					// drawn.
					if(_selectingStageInfo == null)
					{
						//数字の入力
						for(int i = 0; i < 10; i++)
						{
							if(RegionUtility.IsPointInRect(realp, rectEnemyIdInput[i]))
							{
								//押された
								_GaneralData._playerHoldData._playsoundID = 0;
								pushbtn_enemy.SetNext(i);
							}
						}
						if(RegionUtility.IsPointInRect(realp, rectEnemyClear))
						{
							_GaneralData._playerHoldData._playsoundID = 0;
							pushbtn_enemy.SetNext(99);
						}
					}
					
					if(RegionUtility.IsPointInRect(realp, rectInfoEnemy))
					{
						_pushInfo = true;
					}
					
					//ヘルプ
					if(RegionUtility.IsPointInRect(realp, _rectHelpRegion))
					{
						_isHelpDispID = 0;
					}
			
					// A tapped slot opens its character's details (read by MainAction).
					for(int i = 0; i < rectHero.length; i++)
					{
						if(RegionUtility.IsPointInRect(realp, rectHero[i]))
						{
							// Hero slots are tappable even when empty; the overlay then shows the
							// empty-slot panel.
							_watch.SetNext(i);
						}
					}
					// Enemy slots respond only once enemy battle data exists; they are queued as
					// slot + 10.
					for(int i = 0; _battleDataEnemy != null && i < rectEnemy.length; i++)
					{
						if(RegionUtility.IsPointInRect(realp, rectEnemy[i]))
						{
							_watch.SetNext(i+10);
						}
					}
					
					// _menus[3] switches to the own-stage arena battle mode.
					if(RegionUtility.IsPointInRect(realp, _menus[3]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(Gamemode.MenuMode_ARENA_BATTLE_OWN,4);
					}
					
				}
				// fall through
			case 2:		//戦闘開始へ
	
				//接続失敗時のみリトライ
				if(_connectionFlow._nowNum == 3)
				{
					//やり直すかキャンセルかを選べる
					if(RegionUtility.IsPointInRect(realp, _infoRegion[0]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						_isCancel = true;
					}
					if(RegionUtility.IsPointInRect(realp, _infoRegion[2]))
					{
						_GaneralData._playerHoldData._playsoundID = 0;
						_isRestert = true;
					}
				}
				break;
			case 4:
				//チーム編成が終わった状態でのボタンはすべて無効
				break;
			default:
				return;
			}
			
			// Reached only for states 0, 1, 2 and 4; in state 4 this flag is what closes the
			// detail overlay.
			_isTap = true;
		}
		
		
}
