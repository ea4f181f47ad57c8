/*
 * Runs a battle for the extra quest, using the same turn machine as the other battle modes but
 * with no score upload. The constructor builds a stage number from the current extra stage and
 * challenge, and uses it for both the enemy data and the background. MainAction goes from intro to
 * rolling, moving, stop events and battle end, then switches straight to the extra result screen.
 * A give-up returns to the quest screen. The board also shows the current challenge number.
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

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class BattleExtra extends BattleMainBase
{
	public int _basePage = 0;
	
	/**
	 * Set by a tap in state 1 or by the auto-roll timer, and cleared once the roll is queued.
	 */
	boolean isTouchDice = false;

	public int _playStage = 0;
	
	public BattleExtra(Gamemode gm, Resources r  ,Generaldata data, GameSystemInfo sysInfo)
	{
		super(gm, r, data,sysInfo);
	
		SingleBattleData opt = new SingleBattleData(_GaneralData._playerHoldData._exquest._nowData, _GaneralData._playerHoldData._rec);
		// For example, stage id 3 and challenge 4 give 2000 + 300 + 4 = 2304.
		int pageNumber = 2000+_GaneralData._playerHoldData._exquest._nowstageid*100 + _GaneralData._playerHoldData._exquest._challengeingstage;
		SingleBattleData ept = new SingleBattleData(StageFactory.CreateNormalStage(pageNumber));
		// Integer division drops the challenge part: 2304 / 100 = 23 selects the background.
		_basePage = pageNumber / 100;
		_backPic = PartsFactory.GetBattleBackGroundPicture(r,_basePage);
		_battleData = new BattleFieldData(opt,ept);
		
		//状況準備
		_battleData.ReadyForBattle(0);
		_GaneralData._gameParameter._arenamode = _spMode;
	}
	
	@Override
	public void PlayMusic() {
		// Challenge index 9 plays track 10; every other challenge plays track 101.
		if(_GaneralData._playerHoldData._exquest._challengeingstage != 9)
			_GaneralData._SoundBox.BgmPlay(101,_GaneralData._playerHoldData._isplayBGM);
		else
			_GaneralData._SoundBox.BgmPlay(10,_GaneralData._playerHoldData._isplayBGM);
	}
	
	//メインアクション
	@Override
	public void MainAction(int Gameframm){

		Gamemode nextGamemode = _nowmode;
		
		_watch.CheckAction();
		// While a give-up check is open, the battle is paused; a confirmed give-up goes to the
		// quest screen.
		if(checkGiveup){
			//後始末入り
			if(isGiveup){
				//クエスト画面へ
				nextGamemode = Gamemode.MenuMode_QUEST;
			}
		}
		else if (_watch._nowNum != -1) {
			if (_isWatch) {
				_isWatch = false;
				_watch._nowNum = -1;
			}
		}
		else {
			WaitSpan();
			// The flow is stepped _gameSpeed times per frame; a speed of 0 makes no progress.
			for (int i = 0; i < _GaneralData._playerHoldData._gameSpeed; i++) {
			
				_gameFlow.CheckAction();
				//ゲームの大雑把な流れでの処理
				switch (_gameFlow._nowNum) {
					case 0://ゲーム開始前演出
						if (5 <= _gameFrm){
							_gameFlow._nowNum = 1;
							autodicerolltime = AUTO_TIME;
						}
						break;
				
					case 1://サイコロ回し
					{
						if(autodicerolltime <= 0 && _GaneralData._playerHoldData._isAuto)
						{
							isTouchDice = true;
						}
						if (isTouchDice) {
							// Starts effect playback from the first entry of the newly queued dice
							// and skill effects.
							_nowEffectCount = 0;
							DiceRollAnime diceAnime = new DiceRollAnime(_battleData, _diceParts);
							_mainEffects.add(diceAnime);
							_mainEffects.addAll(GetActivateSkill(5,_battleData._nowPosition));
							StartEffect();
							_gameFlow.SetNext(2);
							isTouchDice = false;
						}
					}
						break;
					case 2://移動
						if (RunNormal(true)) {
							// A finished battle takes priority over a stop square or a further
							// move step.
							if (_finishreason != 0) {
								ClearEffectList();
								_mainEffects.add(new DeathEffect(_battleData,_effectParts,_charParts));
								StartEffect();
								_gameFlow.SetNext(4);
							}
							else if (_battleData._moveNumber == 0) {//ストップマス
								isTouchDice = false;
								this.ClearEffectList();
								//スキル発動
								_mainEffects.addAll(GetActivateSkill(4,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(0,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(6,_battleData._nowPosition));
								// A positive _bomb adds a damage effect after the stop-square
								// skills.
								if (_battleData._bomb > 0) {
									_mainEffects.add(new EffectStateDamage(99, _battleData._nowPosition, _battleData, _bmpNum,_effectParts));
								}
								StartEffect();
								_gameFlow.SetNext(3);//ストップ
							}
							else {
								// Stays in state 2, queueing one more move step, until _moveNumber
								// reaches 0 or the battle ends.
								ChessMoveAnime move = new ChessMoveAnime(_battleData, _statParts);
								_mainEffects.add(move);
								_mainEffects.addAll(GetActivateSkill(1,_battleData._nowPosition));
								_mainEffects.addAll(GetActivateSkill(3,_battleData._nowPosition));		
								StartEffect();
							}
						}
						break;
					case 3://イベント発生
						if (RunNormal(true)) {
							if (_finishreason != 0) {
								ClearEffectList();
								_mainEffects.add(new DeathEffect(_battleData,_effectParts,_charParts));
								StartEffect();
								_gameFlow.SetNext(4);
							}
							else 
							{
								isTouchDice = false;
								ClearEffectList();
							
								autodicerolltime = AUTO_TIME;
								// Ends the turn with _spMode, restarts the auto-roll timer and
								// returns to rolling.
								_battleData.TurnEnd(_spMode);
								_gameFlow.SetNext(1);//次のターン
							}
						}
						break;
					case 4://バトル終了
						if (RunNormal(false)) {
							this.ClearEffectList();
							_GaneralData._gameParameter._finishreason = _finishreason;
							// Goes straight to the extra result screen; state 5 has no case here,
							// so the flow does nothing more.
							nextGamemode = Gamemode.MenuMode_EXTRA_RESULT;
							_gameFlow.SetNext(5);
						}
						break;
					}
				}
			}
	
		// The mode changes only when a state above picked a new one.
		if (nextGamemode != _nowmode) {
			this.SetNextModeForMenu(nextGamemode,4);
		}
	
	}
	
	
	//サブ描画
	@Override
	public void SubDraw(Canvas canvas){

		Paint basePt = new Paint();
		DrawBackTitle(canvas, basePt);

		// Unlike the arena mode, the board is drawn in every state.
		DrawMenu(canvas, basePt);
		DrawDice(false, canvas, basePt);
		if (_mainEffects.size() > 0) {
			_mainEffects.get(_nowEffectCount).Draw(_sysInfo, canvas, basePt);
		}
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, basePt);

	}

private void DrawMenu(Canvas canvas, Paint basePt) {
	GetStartAndEndOffset();//開始、及び終了時のアメーション時の座標取得

	//ゲームパネル
	DrawStepPanel(canvas, basePt);

	//ライフゲージ
	DrawLifeGauge(true, canvas, basePt);
	DrawLifeGauge(false, canvas, basePt);
	//ターンカウント
	DrawTurnCount(canvas, basePt);
	

	//キャラ画像
	DrawCharacter(true, canvas, basePt);
	DrawCharacter(false, canvas, basePt);

	//オプションボタン
	DrawOptions(canvas, basePt);
	//挑戦ステージ番号表示
	Point AtkScore = new Point(40, 360);
	// A small frame at (40, 360) with a text zone on top holds the challenge number.
	Rect infoTile = _frmParts.MINI_BACKFRM;
	FrameBase _backFrm = new FrameBase(AtkScore, PartsBase.GetPartsSize(infoTile), infoTile);
	_backFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, basePt);
	FrameBase _infoFrm = new FrameBase(new Point(AtkScore.x, AtkScore.y), PartsBase.GetPartsSize(_statParts.TEXT_ZONE), _statParts.TEXT_ZONE);
	_infoFrm.draw(_statParts._bmpUse, _sysInfo, canvas, basePt);
	// Shows the challenge index plus one, so index 0 is drawn as 1.
	_bmpNum.DrawSmallNumber(new Point(AtkScore.x + 24, AtkScore.y + 24), _GaneralData._playerHoldData._exquest._challengeingstage + 1, _sysInfo, canvas, basePt, true);
}

	@Override
	protected void OnRelease(MotionEvent e) {
		Point pt = _sysInfo.GetPosition(e.getX(), e.getY());
		//ゲーム進行状況によって処理変更
		switch (_gameFlow._nowNum) {
			// Only the rolling state reacts to a tap; every release still goes to the option
			// buttons.
			case 1://サイコロ回し
				isTouchDice = true;
				break;
		}
		//戦闘に影響しない共通処理
		OptionBtnAction(pt);
	}
}
