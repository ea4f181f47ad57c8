/*
 * Runs an arena screen where the player picks one of their own saved parties as the opponent and
 * then starts a free arena battle against it. The constructor lays out fixed screen rectangles,
 * builds the hero side from the currently selected party and starts _gameFlow at 1, the waiting
 * state. OnRelease turns touches into flags (_isPushFight, _isReset) or a queued party index in
 * pushbtn_enemy, and MainAction consumes them each frame. MainAction moves through state 0 (build
 * the opponent from the chosen party), 1 (wait for buttons) and 2 (store the opponent and switch
 * mode). DrawMenu reads the same state and also counts down the slide-in counters that gate touch
 * input.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.UserStageInfo;

import Data.SingleBattleData;
import Data.SingleCharacterData;

import Factory.ArenaFactory;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.PlayerName;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

//アリーナから、自信で相手をチョイスするメニュー。
public class MenuArenaOwnMatch extends ModeMenuBase{
	
	//フラグ。
	public boolean _isPushFight;
	public boolean _isSearch;
	public boolean _isReset;
	
	//まず、文字にするID配列。
	char[] inputlist = new char[]{
			'a','b','c','d','e','f','g','h','i','j','k','l','m',
			'n','o','p','q','r','s','t','u','v','w','x','y','z'
	};
	//キャラ枠Rect。
	public Rect[] rectHero,rectEnemy,rectEnemyIdInput;
	
	//3が接続エラー。
	public SwitchNumber _connectionFlow;
	/**
	 * Drives MainAction's switch: 0 builds or clears the opponent, 1 waits for buttons, 2 leaves
	 * for the battle mode; DrawMenu also uses it to choose between the connecting overlay and the
	 * party display.
	 */
	public SwitchNumber _gameFlow;
	
	//残りのシフト時間。
	public int _shiftCntleft;
	/**
	 * Both counters run from 5 down to 0, one step per DrawMenu call in state 1, and set how far
	 * each side's character icons are pushed off screen; OnRelease ignores taps until
	 * _shiftCntRight reaches 0.
	 */
	public int _shiftCntRight;
	
	//敵キャラ側のデータ。
	public SingleBattleData _battleDataEnemy;
	/**
	 * Built once in the constructor from the currently selected party; only drawn here, never
	 * written to _gameParameter.
	 */
	public SingleBattleData _battleDataHero;

	//現在のランク。
	public int _nowclass;
	
	//選択しているステージID。
	public int _inputstageid;
	
	Rect rectSend,rectSearch;
	
	//最大IDとその数。
	public int MAX_INPUT_ID;
	/**
	 * Highest selectable party-plate index, used inclusively: 2 gives plates 0 to 2, 4 gives
	 * plates 0 to 4, which is also the last index of rectEnemyIdInput.
	 */
	public int maxnum;
	
	/**
	 * Holds a party index queued by a tap, or -1 when nothing is pending; MainAction resets it to
	 * -1 after taking the value.
	 */
	SwitchNumber pushbtn_enemy;
	
	//選択中のUserStageInfo。
	public UserStageInfo _selectingStageInfo;
	//自作パーツ
	public OtherParts _otherParts;
	public ArenaParts _aParts;
	public EffectParts _effectParts;

	//各種クラス生成。
	public MenuArenaOwnMatch(Gamemode inputSceneType, Resources inres,
			Generaldata inputGData,GameSystemInfo inputSubInfo) {
		// The base constructor runs first, so _GaneralData and _sysInfo used further down are
		// already available.
		super(inputSceneType, inres, inputGData,inputSubInfo);

		//座標を決める(自ステージ)
		rectHero = new Rect[9];
		rectHero[0] = new Rect(4,80,44,120);
		rectHero[1] = new Rect(52,80,92,120);
		rectHero[2] = new Rect(100,80,172,120);//メイン
		rectHero[3] = new Rect(4,128,44,168);
		rectHero[4] = new Rect(52,128,92,168);
		rectHero[5] = new Rect(100,128,172,168);
		rectHero[6] = new Rect(4,176,44,216);
		rectHero[7] = new Rect(52,176,92,216);
		rectHero[8] = new Rect(100,176,172,216);//メイン
		
		//座標を決める(敵ステージ)
		rectEnemy = new Rect[9];
		rectEnemy[0] = new Rect(276,80,316,120);
		rectEnemy[1] = new Rect(228,80,268,120);
		rectEnemy[2] = new Rect(180,80,220,120);//メイン
		rectEnemy[3] = new Rect(276,128,316,168);
		rectEnemy[4] = new Rect(228,128,268,168);
		rectEnemy[5] = new Rect(180,128,220,168);
		rectEnemy[6] = new Rect(276,176,316,216);
		rectEnemy[7] = new Rect(228,176,268,216);
		rectEnemy[8] = new Rect(180,176,220,216);//メイン
		
		//入力IDの部分.
		rectEnemyIdInput = new Rect[5];
		rectEnemyIdInput[0] = new Rect(176,88,208,120);
		rectEnemyIdInput[1] = new Rect(212,88,244,120);
		rectEnemyIdInput[2] = new Rect(248,88,280,120);
		rectEnemyIdInput[3] = new Rect(284,88,316,120);
		rectEnemyIdInput[4] = new Rect(176,128,208,160);
		
		//ボタン類
		rectSend = new Rect(112,240,208,280);//検索ボタン
		rectSearch = new Rect(216,240,312,280);//リセットボタン
		
		_battleDataEnemy = null;
		_battleDataHero = null;

		//部分生成
		_connectionFlow = new SwitchNumber(0);
		_gameFlow = new SwitchNumber(0);

		//各種初期化
		_shiftCntleft = 5;
		// Starting at 5 puts both sides fully off screen: 320 * 5 / 5 = 320 pixels of shift.
		_shiftCntRight = 5;

		_nowclass = 0;
		_inputstageid = -1;
		MAX_INPUT_ID = 4;
		// Overwritten at the end of the constructor once the payment state is known.
		maxnum = 2;
		pushbtn_enemy = new SwitchNumber(-1);
		
		_selectingStageInfo = null;
		
		//背景画像
		_backPic = PartsFactory.GetBattleBackGroundPicture(inres,99);
		
		//自作パーツ
		_otherParts = new OtherParts(inres);
		_aParts = new ArenaParts(inres);
		_effectParts = new EffectParts(inres);
		
		//ランクと種類、ステージ情報の取得
		_nowclass = ArenaFactory.GetArenaRate
				((int)_GaneralData._playerHoldData._adata._ratePoint._number);
		
		//自パーティ情報設定
		_battleDataHero = new SingleBattleData( 
				_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(),_GaneralData._playerHoldData._rec);
		
		//有料決済ならば選択できるパーティ数が増える。
		maxnum = _sysInfo.IsPaied() ? 4 : 2;

		// Skips state 0 on entry; state 0 is reached only after a party tap or a reset.
		_gameFlow._nowNum = 1;
	}
	
	/**
	 * Each call first runs CheckAction on _gameFlow, then acts on its current number; SetNext is
	 * used where the change should go through that step, while direct writes to _nowNum take
	 * effect at once.
	 */
	@Override
	public void MainAction(int frameCount) 
	{
		//条件別処理
		_gameFlow.CheckAction();
		switch(_gameFlow._nowNum)
		{
		//通信フラグのセットと、遷移アニメーション。
		case 0:
			//ステージID指定したとき、相手側の取得。
			if(_inputstageid != -1)
			{
				//ステージ取得。
				_selectingStageInfo = new UserStageInfo();
				// The opponent is one of the player's own parties, indexed by the tapped plate, so
				// _partydata must have more than maxnum entries.
				_battleDataEnemy = new SingleBattleData(_GaneralData._playerHoldData._pinfo._partydata[_inputstageid],_GaneralData._playerHoldData._rec);
				// The opponent's name is the player's own name, because the opponent party is the
				// player's own.
				_selectingStageInfo.usrname = PlayerName.GetNametoString(_GaneralData._playerHoldData._playerName._userName);
				_selectingStageInfo.power = _battleDataEnemy.GetMaxPower();
				_selectingStageInfo._chardata = _battleDataEnemy.GetCharacterData();
				// Restarts the right-side slide so the newly chosen opponent slides in from 320
				// pixels away, and blocks taps until it finishes.
				_shiftCntRight = 5;
				_gameFlow._nowNum = 1;
			}
			else{
				_battleDataEnemy = null;
				_shiftCntRight = 5;
				_gameFlow._nowNum = 1;
			}
			break;
		//ボタン待機
		case 1:
			//アリーナ選手決定
			if(_isPushFight && _battleDataEnemy !=null)
			{
				// Fight is honoured only when an opponent exists; the flag is cleared here so a
				// single tap starts a single transition.
				_connectionFlow._nowNum = 0;
				_gameFlow._nowNum = 2;
				_isPushFight = false;

				//とりあえず先にモノを入れとく。
				//相手はselectingstageinfo,自分はnull。
				_GaneralData._gameParameter._battleEnemy = _selectingStageInfo;
				_GaneralData._gameParameter._battleHero = null;
			}
			//リセット
			if(_isReset)
			{
				_inputstageid = -1;
				_battleDataEnemy = null;
				_selectingStageInfo = null;
				_connectionFlow._nowNum = 0;
				// Returns to state 0 with _inputstageid at -1, so state 0 clears the enemy data
				// and restarts the right-side slide.
				_gameFlow.SetNext(0);
				_isReset = false;
			}
			// A tapped plate index from OnRelease is picked up here and moved to _inputstageid,
			// after which state 0 builds the opponent.
			pushbtn_enemy.CheckAction();
			if(pushbtn_enemy._nowNum != -1)
			{
				_inputstageid = pushbtn_enemy._nowNum;
				pushbtn_enemy._nowNum = -1;
				_connectionFlow._nowNum = 0;
				_gameFlow.SetNext(0);
			}
			break;
			//バトルへ移行
		case 2:
			// Arena mode 0 is set just before requesting the transition to the free arena battle
			// mode.
			_GaneralData._gameParameter._arenamode = 0;
			SetNextModeForMenu(Gamemode.MenuMode_ARENA_BATTLE_FREE,4);
			break;
		}
	}

	@Override
	public void SubDraw(Canvas canvas) {		
		Paint paint = new Paint();
		//背景
		DrawBackTitle(canvas,paint);
		DrawTopTitle(canvas,paint);
		DrawButtonBackOnly(canvas, paint);
		DrawMenu(canvas,paint);
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);
	}

	/**
	 * Draws the title, then the connecting or error overlay in states 0 and 2, or in state 1 the
	 * two parties, the plates or opponent, the VS mark and buttons, and always the mode name and
	 * help. Each state-1 call also steps the slide counters down by one.
	 */
	private void DrawMenu(Canvas canvas,Paint paint)
	{
		Point dPoint;
		int scrOffsetXHalf = GetStartAndEndOffset();

		//タイトル
		FrameBase f = new FrameBase(new Point(scrOffsetXHalf+0,48),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
				_otherParts.MINITITLE_BACK);
		f.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		f = new FrameBase(new Point(scrOffsetXHalf+0,50),
				PartsBase.GetPartsSize(_statParts.TEXT_ARENA),
				_statParts.TEXT_ARENA);
		f.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
		
		//接続中・接続エラー表示
		if(_gameFlow._nowNum == 0 || _gameFlow._nowNum == 2)
		{
			// A _connectionFlow value of 3 shows the error message; every other value shows the
			// connecting animation.
			if(_connectionFlow._nowNum == 3)
			{
				DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE,canvas);
			}
			else{
				DrawConnecting(canvas);
			}
		}
		if(_gameFlow._nowNum == 1)
		{
			//時間減少。
			_shiftCntleft--;
			// Clamped at 0 so the shift never turns negative and the icons stop at their resting
			// rectangles.
			if(_shiftCntleft < 0)
				_shiftCntleft = 0;
			_shiftCntRight--;
			if(_shiftCntRight < 0)
				_shiftCntRight = 0;
			if(_battleDataHero != null)
			{
				// Integer shift from the counter, for example 320.0 * 3 / 5 = 192 pixels; the hero
				// icons are drawn that far to the left of their slots.
				int shiftleft = (int)(320.0 * _shiftCntleft / 5);
				//キャラ表示
				for(int i = 0; i < _battleDataHero._charcterData.size() ;i++)
				{
					// rectHero has 9 slots, so a party with more than 9 characters would run past
					// the array; empty slots are skipped and leave gaps.
					dPoint = new Point(rectHero[i].left - shiftleft,rectHero[i].top);//一コマ進むごとに画像シフト。
					SingleCharacterData cdata = _battleDataHero._charcterData.get(i);
					if(!cdata.IsEmpty())
					{
						Rect r = _charParts.GetCharPic((int)cdata._charId._number);
						f = new FrameBase(new Point(dPoint.x,dPoint.y),
								_charParts.GetCharDrawSize(),r);
						f.draw(_charParts._bmpUse, _sysInfo, canvas, paint);
						f = new FrameBase(new Point(dPoint.x+24,dPoint.y),
								PartsBase.GetPartsSize(_statParts.MINI_LV_ICO),_statParts.MINI_LV_ICO);
						f.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
						//レベル表示。
						_bmpNum.DrawNumberForManualSize(
								new Point(dPoint.x + 40,dPoint.y)
								, //座標
								cdata._grade, //数値
								4,  //表示枠
								0,//0=小さい表示。1=大きい表示。2=赤。本来のバトルで用いる、割り込み数字表示。
								_sysInfo,
								canvas,paint,
								true);
					}
				}

				//マックスパワー
				dPoint = new Point(8,220);
				f = new FrameBase(new Point(dPoint.x,dPoint.y),
						PartsBase.GetPartsSize(_statParts.TEXT_POW),_statParts.TEXT_POW);
				f.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
				_bmpNum.DrawSmallNumber(new Point(dPoint.x+64,dPoint.y),
						_battleDataHero.GetMaxPower(), //数値
						0,//0=小さい表示。1=大きい表示。2=赤。本来のバトルで用いる、割り込み数字表示。
						_sysInfo,
						canvas,paint,
						true);
			}
			
			//敵ステージ画像のほうのみ、ステージ選択が終わったのちに表示。
			if(_selectingStageInfo != null)
			{
				//キャラ表示
				if(_battleDataEnemy != null)//まれにここでヌルいれよ。。
				{
					// Same shift as the hero side, but added, so the opponent slides in from the
					// right.
					int shiftright = (int)(320.0 * _shiftCntRight / 5);
					for(int i = 0;i < _battleDataEnemy._charcterData.size();i++)
					{
						dPoint = new Point(rectEnemy[i].left + shiftright,rectEnemy[i].top);//一コマ進むごとに画像シフト。
						SingleCharacterData cdata = _battleDataEnemy._charcterData.get(i);
						if(!cdata.IsEmpty())
						{
							Rect r = _charParts.GetCharPic((int)cdata._charId._number);
							f = new FrameBase(new Point(dPoint.x,dPoint.y),
									_charParts.GetCharDrawSize(),r);
							f.draw(_charParts._bmpUse, _sysInfo, canvas, paint);
							f = new FrameBase(new Point(dPoint.x+24,dPoint.y),
									PartsBase.GetPartsSize(_statParts.MINI_LV_ICO),_statParts.MINI_LV_ICO);
							f.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
							//レベル表示。
							_bmpNum.DrawNumberForManualSize(
									new Point(dPoint.x + 40,dPoint.y)
									, //座標
									cdata._grade, //数値
									4,  //表示枠
									0,//0=小さい表示。1=大きい表示。2=赤。本来のバトルで用いる、割り込み数字表示。
									_sysInfo,
									canvas,paint,
									true);
						}
					}
					//マックスパワー
					dPoint = new Point(248,220);
					f = new FrameBase(new Point(dPoint.x,dPoint.y),
							PartsBase.GetPartsSize(_statParts.TEXT_POW),_statParts.TEXT_POW);
					f.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
					_bmpNum.DrawSmallNumber(new Point(dPoint.x+64,dPoint.y),
							_battleDataEnemy.GetMaxPower(), //数値
							0,//0=小さい表示。1=大きい表示。2=赤。本来のバトルで用いる、割り込み数字表示。
							_sysInfo,
							canvas,paint,
							true);
				}
				else{
					//エントリー出ないと誤表示
					dPoint = new Point(8+176,160 - 32);
					// Reached when a selection exists but no enemy data does; the no-entry text is
					// drawn at twice its part size.
					Rect ent = _aParts.TEXT_NOENTRY;
					f = new FrameBase(new Point(dPoint.x,dPoint.y),
							new Point(PartsBase.GetPartsSize(ent).x * 2,PartsBase.GetPartsSize(ent).y * 2),
							ent);
					f.draw( _aParts._bmpUse,_sysInfo, canvas, paint);
				}
				
				//ユーザーネーム
				dPoint = new Point(176+scrOffsetXHalf,48);
				f = new FrameBase(new Point(dPoint.x,dPoint.y),
						PartsBase.GetPartsSize(_statParts.TEXT_NAME),_statParts.TEXT_NAME);
				f.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
			}
			else{
				//選択可能なパーティ番号の表示
				for(int i = 0;i <= maxnum;i++)
				{
					// Only plates 0 to maxnum are drawn, matching the indices OnRelease accepts,
					// so TEXT_NUMBERS needs at least maxnum + 1 entries.
					dPoint = new Point(rectEnemyIdInput[i].left,rectEnemyIdInput[i].top);
					f = new FrameBase(new Point(dPoint.x,dPoint.y),
							PartsBase.GetPartsSize(_aParts.BACK_NUMBER_PLATE),
							_aParts.BACK_NUMBER_PLATE);
					f.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
					
					//画像IDの表示
					f = new FrameBase(new Point(dPoint.x,dPoint.y),
							new Point(32,32),
							_aParts.TEXT_NUMBERS[i]);
					f.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
				}
			}
			
			//VSの文字
			dPoint = new Point(140,136);
			f = new FrameBase(new Point(dPoint.x,dPoint.y),
					PartsBase.GetPartsSize(_aParts.TEXT_VS),
					_aParts.TEXT_VS);
			f.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			
			//出撃ボタン			
			Rect btntext;
			// The fight button uses the disabled image and has no sparkle until an opponent
			// exists, matching the check OnRelease applies to the same button.
			boolean isSearchOk = _battleDataEnemy != null;
			btntext = isSearchOk ?
					_assistParts.BTN_TEXT_BACK : _assistParts.BTN_TEXT_BACK_DISABLE;
			dPoint = new Point(rectSend.left,rectSend.top);
			f = new FrameBase(new Point(dPoint.x+scrOffsetXHalf,dPoint.y),
					PartsBase.GetPartsSize(btntext),
					btntext);
			f.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			if(isSearchOk)
			{
				DrawSplite(dPoint, PartsBase.GetPartsSize(btntext), canvas);
			}
			//文字決定
			Rect ime = _aParts.TEXT_FIGHT[(_gameFrm / 5) % 2];
			// The label alternates between two images every 5 frames: frames 0 to 4 use index 0,
			// frames 5 to 9 use index 1.
			f = new FrameBase(new Point(dPoint.x+8+scrOffsetXHalf,dPoint.y + 12),
					PartsBase.GetPartsSize(ime),ime);
			f.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

			//リセットボタン
			if(_selectingStageInfo != null)
			{
				dPoint = new Point(rectSearch.left,rectSearch.top);
				f = new FrameBase(new Point(dPoint.x+scrOffsetXHalf,dPoint.y),
						PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
						_assistParts.BTN_TEXT_BACK);
				f.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
				DrawSplite(
						new Point(dPoint.x+scrOffsetXHalf,dPoint.y) ,
						PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK) ,canvas);
				//文字。決定ボタンはもう一つの方でやるから。
				ime = _aParts.TEXT_RESET[(_gameFrm / 5) % 2];
				f = new FrameBase(new Point(dPoint.x+8+scrOffsetXHalf,dPoint.y + 12),
						PartsBase.GetPartsSize(ime),ime);
				f.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			}
		}
		
		//モード名
		f = new FrameBase(new Point(248,352),
				PartsBase.GetPartsSize(_aParts.TEXT_MODE),
				_aParts.TEXT_MODE);
		f.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		f = new FrameBase(new Point(264,366),
				PartsBase.GetPartsSize(_aParts.TEXT_OWN),
				_aParts.TEXT_OWN);
		f.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		//ヘルプボタン
		DrawHelpMenu(new Point(scrOffsetXHalf + 16,296), _baseText.HELP_ARENA_FREE, canvas,paint);
		
		//ヘルプ項目
		Rect ifhelp = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
		// Drawn at the help region shifted by the screen offset, while OnRelease tests the
		// unshifted _rectHelpRegion.
		dPoint = new Point(_rectHelpRegion.left + scrOffsetXHalf,_rectHelpRegion.top);
		f = new FrameBase(dPoint,
				PartsBase.GetPartsSize(ifhelp),
				ifhelp);
		f.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
	}

	@Override
	public void SubDrawHelp(Canvas canvas) {
		String[] str;
		Point dPoint,rPoint;
		int colorID;
		// Only help id 0 is drawn: the screen is darkened, then each help line goes down 16 pixels
		// from y 128.
		if(_isHelpDispID == 0){
			str = _baseText.SP_HELP_ARENA_FREE;
			DrawBlackOut(canvas);
			colorID = -1;
			dPoint = new Point(24,128);
			rPoint = new Point(16,16);
			for(int i =0;i < str.length;i++)
			{
				DrawUtility.drawText(dPoint, str[i], colorID,12,_sysInfo,canvas);
				dPoint.y += rPoint.y;
			}
		}
	}

	@Override
	protected void OnRelease(MotionEvent me) 
	{
		// Touch coordinates are converted to game coordinates before any rectangle test.
		Point iPos = _sysInfo.GetPosition(me.getX(), me.getY());
		//BottomMenuボタン
		
		Gamemode ctls[] = {
				Gamemode.MenuMode_ARENA_MAIN,
		};
		
		for(int i =0;i < ctls.length;i++)
		{
			// Only _menus[0] is checked here, leading to the arena main menu unless that is
			// already the current mode.
			if( (ctls[i] != _nowmode) && RegionUtility.IsPointInRect(iPos, _menus[i]) )
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(ctls[i],4);
			}
		}
		
		
		// _menus[3] goes back to the free arena menu and is checked in every state, before the
		// state-dependent input below.
		if( RegionUtility.IsPointInRect(iPos, _menus[3]) )
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_ARENA_FREE,4);
		}

		//条件別処理
		switch(_gameFlow._nowNum)
		{
		case 0:case 1:
	
			//ボタン入力
			if(_shiftCntRight <= 0)
			{
				//決定
				boolean aisf = _battleDataEnemy == null ? false:true;
				// Sets a flag only; MainAction does the transition on its next call, and only
				// while in state 1.
				if(RegionUtility.IsPointInRect(iPos, rectSend) && aisf  )
				{
					_isPushFight = true;
				}

				//リセット
				if(RegionUtility.IsPointInRect(iPos, rectSearch) && _selectingStageInfo !=null)
				{
					_isReset = true;
				}
				// Plates accept taps only while no opponent is selected, so a different party
				// needs a reset first.
				if(_selectingStageInfo==null)
				{
					//どこを触ったか
					for(int i = 0;i <= maxnum;i++)
					{
						if(RegionUtility.IsPointInRect(iPos, rectEnemyIdInput[i]))
						{
							_GaneralData._playerHoldData._playsoundID = 0;
							// Queues the index instead of applying it, so MainAction picks it up;
							// if several plates matched one touch, the last one would win.
							pushbtn_enemy.SetNext( i);
						}
					}
				}
				//ヘルプボタン
				if(RegionUtility.IsPointInRect(iPos, _rectHelpRegion)){
					// Selects help page 0, which SubDrawHelp then draws.
					_isHelpDispID = 0;
				}
			}
			break;
		}
	}
}
