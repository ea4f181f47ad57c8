/*
 * Runs a free arena battle between the player's side and a preset enemy as a step machine driven
 * once per frame. The constructor builds both sides into a BattleFieldData. MainAction moves the
 * flow through start wait, dice roll, step-by-step movement, turn end and finish; it queues
 * effects and waits for RunNormal to report them done before choosing the next step. SubDraw
 * paints the field and the effect currently playing, and OnRelease turns a touch into a dice roll.
 * When the battle finishes, the finish reason is stored and the mode switches to the free-battle
 * result screen.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.BattleFieldData;
import Data.SingleBattleData;

import Effect.ChessMoveAnime;
import Effect.DeathEffect;
import Effect.DiceRollAnime;
import Effect.EffectStateDamage;

import CyleNor.PartsFactory;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class BattleFree extends BattleMainBase{
	public int _basePage=0;
	/**
	 * Set by a touch in step 1 or by the auto-roll countdown, consumed in step 1 to start the
	 * roll, and cleared again when movement ends and at turn end.
	 */
	boolean isTouchDice=false;
	public BattleFree(Gamemode nowmode, Resources res, Generaldata data,GameSystemInfo sysInfo) {
		super(nowmode, res, data,sysInfo);
		_backPic=PartsFactory.GetBattleBackGroundPicture(res,99);
		// The player's selected party is the default side; a non-null battle hero in the game
		// parameters replaces it.
		SingleBattleData battledata1=new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(), _GaneralData._playerHoldData._rec);
		SingleBattleData battledata2;
		if(_GaneralData._gameParameter._battleHero!=null){
			battledata1=new SingleBattleData(_GaneralData._gameParameter._battleHero._chardata);
		}
		// The enemy side always comes from _battleEnemy, so it must be set before this mode is
		// built or the dereference throws.
		battledata2=new SingleBattleData(_GaneralData._gameParameter._battleEnemy._chardata);
		_battleData = new BattleFieldData(battledata1, battledata2);
		// _spMode is inherited and is not assigned in this class, so the battle is prepared with
		// whatever value the base holds.
		_battleData.ReadyForBattle(_spMode);
	}

	@Override
	public void PlayMusic() {
		_GaneralData._SoundBox.BgmPlay(99, _GaneralData._playerHoldData._isplayBGM);
	}
	@Override
	public void MainAction(int gameFrm) {
		// Works on a local copy of the mode; a change to it is turned into a menu transition at
		// the end of the call.
		Gamemode nowmode=_nowmode;
		_watch.CheckAction();
		if(checkGiveup){
			if(isGiveup){
				nowmode=Gamemode.MenuMode_ARENA_MAIN;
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
					// Step 0 waits until frame 5 and arms the auto-roll countdown before dice
					// input is accepted.
					if (5 <= _gameFrm) {
						_gameFlow._nowNum=1;
						autodicerolltime=AUTO_TIME;
					}
					break;
				case 1:
					// Auto mode rolls only once the countdown reaches 0; a touch rolls at any
					// point in this step.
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
					// After the queued effects finish, a set finish reason ends the battle;
					// otherwise no steps left ends movement, and any steps left animate one more
					// step while staying in step 2, so each remaining step comes back here.
					if(RunNormal(true)){
						if(_finishreason!=0){
							ClearEffectList();
							_mainEffects.add(new DeathEffect(_battleData, _effectParts, _charParts));
							StartEffect();
							_gameFlow.SetNext(4);
						}else{
							if(_battleData._moveNumber==0){
								isTouchDice=false;
								ClearEffectList();
								_mainEffects.addAll(GetActivateSkill(4,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(0,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(6,_battleData._nowPosition));
								// Bomb damage is queued only when _bomb is positive.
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
					// Turn-end effects may also finish the battle; otherwise the turn closes, the
					// auto-roll countdown restarts and the flow waits for the next roll.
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
					if(RunNormal(false)){
						ClearEffectList();
						// The finish reason is copied into the shared game parameters for the
						// result screen; step 5 matches no case, so the loop idles from here.
						_GaneralData._gameParameter._finishreason=_finishreason;
						nowmode=Gamemode.MenuMode_ARENA_BATTLE_FREE_RESULT;
						_gameFlow.SetNext(5);
					}
					break;
				}
			}
		}
		// The transition is requested only when one of the branches above changed the mode.
		if(nowmode!=this._nowmode){
			SetNextModeForMenu(nowmode,4);
		}
	}
	@Override
	public void SubDraw(Canvas canvas) {
		Paint paint=new Paint();
		DrawBackTitle(canvas, paint);
		DrawMenu(canvas,paint);
		DrawDice(false,canvas,paint);
		if(_mainEffects.size()>0){
			// Only the effect at _nowEffectCount is drawn; the size check keeps get from failing
			// on an empty list.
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
	}

	@Override
	protected void OnRelease(MotionEvent event) {
		Point pos=_sysInfo.GetPosition(event.getX(), event.getY());
		// A release marks a roll only in step 1, while option buttons are checked on every
		// release.
		if(_gameFlow._nowNum==1){
			isTouchDice=true;
		}
		OptionBtnAction(pos);
	}
}
