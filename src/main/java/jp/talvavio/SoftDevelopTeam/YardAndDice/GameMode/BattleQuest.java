/*
 * Runs a quest battle against a stage enemy with the same frame-driven step machine as the free
 * battle: both sides are built, then MainAction rolls dice, moves step by step, ends turns and
 * finishes by queuing effects and waiting on RunNormal. The selected stage kind decides the
 * background page and the special mode written back to the game parameters. The stage number picks
 * the BGM in PlayMusic and the number panel in DrawMenu. When the battle starts and
 * GetChallengeableStage() returns 1, a help overlay drawn by SubDrawHelp is opened. When the
 * battle ends, the finish reason is stored and the mode switches to the battle result; giving up
 * returns to the quest menu.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.BattleFieldData;
import Data.SingleBattleData;

import Effect.ChessMoveAnime;
import Effect.DeathEffect;
import Effect.DiceRollAnime;
import Effect.EffectStateDamage;

import Factory.StageFactory;

import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;

import Utility.DrawUtility;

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

public class BattleQuest extends BattleMainBase{
	public int _basePage=0;
	boolean isTouchDice=false;
	/**
	 * Holds the raw _playingstage value; DrawMenu derives the displayed stage number from it.
	 */
	public int _playStage=0;
	/**
	 * 0 selects normal stages; any other value picks a stage kind that offsets both the background
	 * page and the special mode.
	 */
	int _selectstagekind=0;
	public StageBackGround _bghelp;
	public BattleQuest(Gamemode nowmode, Resources res, Generaldata data,GameSystemInfo sysInfo) {
		super(nowmode, res, data,sysInfo);
		_bghelp = PartsFactory.GetHelpPicture(res);
		_selectstagekind=_GaneralData._gameParameter._selectStageKind;
		// Normal stages use the stage's group of ten as the page, so stage 37 gives page 3, and
		// the special mode is 0.
		if(_selectstagekind==0){
			int stage=_GaneralData._gameParameter._playingstage;
			_basePage=_GaneralData._gameParameter._playingstage/10;
			_backPic=PartsFactory.GetBattleBackGroundPicture(res,_basePage);
			_spMode=0;
			// _arenamode mirrors _spMode in the shared game parameters so other modes can read it.
			_GaneralData._gameParameter._arenamode=_spMode;
		}else{
			// Other kinds use only the last two digits: kind 2 with stage 1234 gives 34, page 1000
			// + 10 + 3 = 1013 and special mode 11.
			int stage=_GaneralData._gameParameter._playingstage%100;
			_basePage=1000+(_selectstagekind-1)*10+stage/10;
			_backPic=PartsFactory.GetBattleBackGroundPicture(res,_basePage);
			_spMode=10+_selectstagekind-1;
			_GaneralData._gameParameter._arenamode=_spMode;
		}
		
		SingleBattleData battledata1=new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(), _GaneralData._playerHoldData._rec);
		// The enemy is built from the full stage number, not from the two-digit remainder used for
		// the page.
		SingleBattleData battledata2=new SingleBattleData(StageFactory.CreateNormalStage(_GaneralData._gameParameter._playingstage));
		_playStage=_GaneralData._gameParameter._playingstage;
		_battleData = new BattleFieldData(battledata1, battledata2);
		// Preparation runs only after _spMode has been chosen above, since it receives that mode.
		_battleData.ReadyForBattle(_spMode);
	}

	@Override
	public void PlayMusic() {
		int stage=_GaneralData._gameParameter._playingstage;
		// Stages 0-99 pick BGM 1 to 10 by groups of ten; every group returns.
		switch(stage){
		// Example: stage 57 falls in the 50 to 59 group and plays BGM 6, the same track as the
		// fallback at the end.
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:{
			_GaneralData._SoundBox.BgmPlay(1,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:{
			_GaneralData._SoundBox.BgmPlay(2,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:{
			_GaneralData._SoundBox.BgmPlay(3,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:{
			_GaneralData._SoundBox.BgmPlay(4,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:{
			_GaneralData._SoundBox.BgmPlay(5,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:{
			_GaneralData._SoundBox.BgmPlay(6,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:{
			_GaneralData._SoundBox.BgmPlay(7,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 70:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:{
			_GaneralData._SoundBox.BgmPlay(8,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:{
			_GaneralData._SoundBox.BgmPlay(9,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99:{
			_GaneralData._SoundBox.BgmPlay(10,_GaneralData._playerHoldData._isplayBGM);
			return;
		}
		}
		// Stages 1000 to 1034 share BGM 100; 1035 and above, 100 to 999 and negative values pass
		// both switches and reach the fallback.
		if(1000<=stage){
			switch(stage){
			case 1000:
			case 1001:
			case 1002:
			case 1003:
			case 1004:
			case 1005:
			case 1006:
			case 1007:
			case 1008:
			case 1009:
			case 1010:
			case 1011:
			case 1012:
			case 1013:
			case 1014:
			case 1015:
			case 1016:
			case 1017:
			case 1018:
			case 1019:
			case 1020:
			case 1021:
			case 1022:
			case 1023:
			case 1024:
			case 1025:
			case 1026:
			case 1027:
			case 1028:
			case 1029:
			case 1030:
			case 1031:
			case 1032:
			case 1033:
			case 1034:{
				_GaneralData._SoundBox.BgmPlay(100,_GaneralData._playerHoldData._isplayBGM);
				return;
			}
			}
		}
		// Any other stage ends here with BGM 6.
		_GaneralData._SoundBox.BgmPlay(6,_GaneralData._playerHoldData._isplayBGM);
	}
	@Override
	public void MainAction(int gameFrm) {
		Gamemode nowmode=_nowmode;
		_watch.CheckAction();
		// A confirmed give-up sends the player back to the quest menu instead of a result screen.
		if(checkGiveup){
			if(isGiveup){
				nowmode=Gamemode.MenuMode_QUEST;
			}
		}else if(_watch._nowNum!=-1){
			if(_isWatch){
				_isWatch=false;
				_watch._nowNum=-1;
			}
		}else{
			WaitSpan();
			// flow: 0 start wait, 1 dice wait, 2 moving, 3 turn end, 4 finish
			for(int i=0;i<_GaneralData._playerHoldData._gameSpeed;i++){
				_gameFlow.CheckAction();
				switch(_gameFlow._nowNum){
				case 0:
					// Besides arming the auto-roll timer, the first move into step 1 opens help
					// page 0 when GetChallengeableStage() returns 1.
					if (5 <= _gameFrm) {
						_gameFlow._nowNum=1;
						autodicerolltime=AUTO_TIME;
						if(_GaneralData._playerHoldData._qdata.GetChallengeableStage()==1){
							_isHelpDispID=0;
						}
					}
					break;
				case 1:
					// Auto mode waits for the countdown to reach 0; a touch in this step rolls at
					// once.
					if (autodicerolltime <= 0&&_GaneralData._playerHoldData._isAuto) {
						isTouchDice=true;
					}
					if(isTouchDice){
						_nowEffectCount=0;
						DiceRollAnime rollanime=new DiceRollAnime(_battleData,_diceParts);
						_mainEffects.add(rollanime);
						_mainEffects.addAll(GetActivateSkill(5,_battleData._nowPosition));
						StartEffect();
						_gameFlow.SetNext(2);
						isTouchDice=false;
					}
					break;
				case 2:
					// Once the effects finish, the battle ends on a set finish reason, stops
					// moving when _moveNumber is 0, or animates one more step and stays in step 2
					// until the steps run out.
					if(RunNormal(true)){
						if(_finishreason!=0){
							ClearEffectList();
							_mainEffects.add(new DeathEffect(_battleData, _effectParts, _charParts));
							StartEffect();
							_gameFlow.SetNext(4);
						}else{
							// End-of-move skills of kinds 4, 0 and 6 are queued in that order,
							// then bomb damage if _bomb is positive.
							if(_battleData._moveNumber==0){
								isTouchDice=false;
								ClearEffectList();
								_mainEffects.addAll(GetActivateSkill(4,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(0,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(6,_battleData._nowPosition));
								if(_battleData._bomb>0){
									_mainEffects.add(new EffectStateDamage(99, _battleData._nowPosition, _battleData, _bmpNum, _effectParts));
								}
								StartEffect();
								_gameFlow.SetNext(3);
							}else{
								ChessMoveAnime moveanime=new ChessMoveAnime(_battleData, _statParts);
								_mainEffects.add(moveanime);
								_mainEffects.addAll(GetActivateSkill(1,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(3,_battleData._nowPosition));
								StartEffect();
							}
						}
					}
					break;
				case 3:
					// Turn-end effects can still finish the battle; otherwise the turn closes, the
					// countdown restarts and the flow returns to dice wait.
					if(RunNormal(true)){
						if(_finishreason!=0){
							ClearEffectList();
							_mainEffects.add(new DeathEffect(_battleData, _effectParts, _charParts));
							StartEffect();
							_gameFlow.SetNext(4);
						}else{
							isTouchDice=false;
							ClearEffectList();
							autodicerolltime=AUTO_TIME;
							_battleData.TurnEnd(_spMode);
							_gameFlow.SetNext(1);
						}
					}
					break;
				case 4:
					// The finish reason goes to the game parameters for the result screen; step 5
					// matches no case, so nothing more runs.
					if(RunNormal(false)){
						ClearEffectList();
						_GaneralData._gameParameter._finishreason=_finishreason;
						nowmode=Gamemode.MenuMode_BATTLE_RESULT;
						_gameFlow.SetNext(5);
					}
					break;
				}
			}
		}
		// The menu transition is requested only when a branch above changed the mode.
		if(nowmode!=this._nowmode){
			SetNextModeForMenu(nowmode,4);
		}
	}
	@Override
	public void SubDrawHelp(Canvas canvas){
		// The overlay is drawn only for help ID 0, which step 0 of MainAction sets.
		if(_isHelpDispID==0){
			DrawBlackOut(canvas);
			Paint paint=new Paint();
			// The help background is a 320 by 420 frame at the origin, drawn over the blackout.
			new FrameBase(new Point(0,0),new Point(320,420),_bghelp.BACK_GROUND_PICTURESIZE).draw(_bghelp._bmpUse, _sysInfo, canvas, paint);
			String [] helptxt=_baseText.BATTLE_HELP_LIFE;
			// Each text block starts at x 24 and moves down 16 per line at size 12; the life text
			// starts at y 32, so a fifth line would reach y 96, where the field text begins.
			Point thmpoint=new Point(24,32);
			for(int i=0;i<helptxt.length;i++){
				DrawUtility.drawText(thmpoint,helptxt[i],Color.WHITE,12, _sysInfo, canvas);
				thmpoint.y+=16;
			}
			helptxt=_baseText.BATTLE_HELP_FIELD;
			thmpoint=new Point(24,32+64);
			for(int i=0;i<helptxt.length;i++){
				DrawUtility.drawText(thmpoint,helptxt[i],Color.WHITE,12, _sysInfo, canvas);
				thmpoint.y+=16;
			}
			helptxt=_baseText.BATTLE_HELP_DICE;
			// The dice text starts at y 320, below the other two blocks.
			thmpoint=new Point(24,320);
			for(int i=0;i<helptxt.length;i++){
				DrawUtility.drawText(thmpoint,helptxt[i],Color.WHITE,12, _sysInfo, canvas);
				thmpoint.y+=16;
			}
		}
	}
	@Override
	public void SubDraw(Canvas canvas) {
		Paint paint=new Paint();
		DrawBackTitle(canvas, paint);
		DrawMenu(canvas,paint);
		DrawDice(false,canvas,paint);
		if(_mainEffects.size()>0){
			// Only the effect at _nowEffectCount is drawn, and only when the list is not empty.
			_mainEffects.get(_nowEffectCount).Draw(_sysInfo,canvas,paint);
		}
		_manager.DrawEffects(_GaneralData,_sysInfo,canvas,paint);
	}
	private void DrawMenu(Canvas canvas, Paint paint) {
		GetStartAndEndOffset();
		DrawStepPanel(canvas,paint);
		DrawLifeGauge(true,canvas,paint);
		DrawLifeGauge(false,canvas,paint);
		DrawTurnCount(canvas,paint);
		DrawCharacter(true,canvas,paint);
		DrawCharacter(false,canvas,paint);
		DrawOptions(canvas, paint);
		// Stage 0 shows 1, since the panel shows _playStage + 1 below 1000; from 10000 up it shows
		// the last two digits plus one, so 10042 shows 43. Values from 999 to 9998 draw no panel.
		if(_playStage+1<1000){
			Point pos=new Point(40,360);
			Rect srcrect=_frmParts.MINI_BACKFRM;
			Point framesize=PartsBase.GetPartsSize(srcrect);
			FrameBase framepart=new FrameBase(pos,framesize,srcrect);
			framepart.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);
			srcrect=_statParts.TEXT_ZONE;
			framesize=PartsBase.GetPartsSize(srcrect);
			// The text zone is laid on the same corner as the mini frame, and the number is drawn
			// 24 pixels right and down from it.
			framepart=new FrameBase(new Point(pos.x,pos.y),framesize,srcrect);
			framepart.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
			int stage=_playStage+1;
			_bmpNum.DrawSmallNumber(new Point(pos.x+24,pos.y+24), stage, _sysInfo, canvas, paint, true);
		}else if(10000<=_playStage+1){
			Point pos=new Point(40,360);
			Rect srcrect=_frmParts.MINI_BACKFRM;
			Point framesize=PartsBase.GetPartsSize(srcrect);
			FrameBase framepart=new FrameBase(pos,framesize,srcrect);
			framepart.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);
			srcrect=_statParts.TEXT_ZONE;
			framesize=PartsBase.GetPartsSize(srcrect);
			framepart=new FrameBase(new Point(pos.x,pos.y),framesize,srcrect);
			framepart.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
			int stage=_playStage%100+1;
			_bmpNum.DrawSmallNumber(new Point(pos.x+24,pos.y+24), stage, _sysInfo, canvas, paint, true);
		}

	}

	@Override
	protected void OnRelease(MotionEvent event) {
		Point pos=_sysInfo.GetPosition(event.getX(), event.getY());
		// A release marks a dice roll only in step 1, while option buttons are checked on every
		// release.
		if(_gameFlow._nowNum==1){
			isTouchDice=true;
		}
		OptionBtnAction(pos);
	}
}
