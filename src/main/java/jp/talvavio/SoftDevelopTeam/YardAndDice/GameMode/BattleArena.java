/*
 * Runs an arena battle screen from setup to result upload. The constructor picks a background from
 * the league flag and builds the battle data from the player's party and the arena enemy.
 * MainAction steps the _gameFlow state machine: intro, dice roll, movement, stop-square events,
 * battle end, score upload and the move to the result screen. The upload runs as its own small
 * machine in _connectionFlow (0 send, 1 wait, 2 success, 3 failure, 4 cancelled). OnRelease only
 * sets flags that MainAction reads on a later frame, and SubDraw shows the board until the upload
 * state, then a connecting or error screen.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.ResultUpdateRequest;

import Data.BattleFieldData;
import Data.SingleBattleData;

import Effect.ChessMoveAnime;
import Effect.DeathEffect;
import Effect.DiceRollAnime;
import Effect.EffectStateDamage;

import CyleNor.PartsFactory;

import RalveTra.SwitchNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class BattleArena extends BattleMainBase
{

	//通信制御
	public SwitchNumber _connectionFlow;
	public boolean _isReadedHttp;//通信結果を読み込んだかの確認

	public boolean _isSuccessCmd;//接続成功したかの確認
	public boolean _isCancel;//キャンセルボタン押したかの確認
	public boolean _isRestert;//通信をもう一度するかの確認


	/**
	 * Set by a tap in state 1 or by the auto-roll timer; state 1 uses it and clears it.
	 */
	boolean isTouchDice = false;

	public BattleArena(Gamemode gm, Resources r,
			Generaldata data, GameSystemInfo sysInfo)
	{
		super(gm, r, data, sysInfo);
		_connectionFlow = new SwitchNumber(0);

		_spMode = _GaneralData._gameParameter._arenamode;//バフ、デバフの種類
		// League flag 1 picks background 98, 2 picks 97, and any other value picks 99.
		if (_GaneralData._gameParameter._isLeague == 1) {
			_backPic = PartsFactory.GetBattleBackGroundPicture(r,98);
		} else if (_GaneralData._gameParameter._isLeague == 2) {
			_backPic = PartsFactory.GetBattleBackGroundPicture(r,97);
		} else {
			_backPic = PartsFactory.GetBattleBackGroundPicture(r,99);
		}
		//プレイヤーのデータ
		SingleBattleData opt = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(), _GaneralData._playerHoldData._rec);
		// For league flag 2 the player side is built from _gadata._nowData instead of the selected
		// party.
		if (_GaneralData._gameParameter._isLeague == 2) {
			opt = new SingleBattleData(_GaneralData._playerHoldData._gadata._nowData, _GaneralData._playerHoldData._rec);
		}
		SingleBattleData ept = new SingleBattleData(_GaneralData._gameParameter._battleEnemy._chardata);
		_battleData = new BattleFieldData(opt, ept);

		//状況準備
		_battleData.ReadyForBattle(_spMode);
	}

	@Override
	public void PlayMusic() {
		_GaneralData._SoundBox.BgmPlay(99, _GaneralData._playerHoldData._isplayBGM);
	}

	public int ConnectAction_FinishBattle()
	{
		_connectionFlow.CheckAction();
		switch (_connectionFlow._nowNum)
		{
		case 0://スコア送信
			_isCancel = false;
			_isReadedHttp = false;
			//成功かは送信データ自体が与えるようにする
			ResultUpdateRequest countUpdate = new ResultUpdateRequest("http://game-server.example/app/YardAndDice/vb/stagebattle_finish.php");
			
			// Only a finish reason of exactly 1 is sent as a win; for example, a reason of 2 sends
			// 0.
			int isWin = 1 == _finishreason ? 1 : 0;
			countUpdate.SetData(_GaneralData._gameParameter._battleEnemy, isWin);
			_sysInfo._httpResult = countUpdate;
			_sysInfo._httpResult.start();
			_connectionFlow._nowNum = 1;
			break;
		case 1://レスポンス受け取り
			// Stays in state 1 while there is no request, the response is not yet read, or it was
			// already taken, so the caller keeps polling each frame.
			if (_isReadedHttp || null == _sysInfo._httpResult 
					|| !_sysInfo._httpResult._readed) {

				break;
			}
			ResultUpdateRequest countUpdate1 =  (ResultUpdateRequest)_sysInfo._httpResult;
			// Either way the shared request is cancelled and nulled before leaving state 1;
			// success goes to 2, and failure goes to 3, which waits for the player's choice.
			if (countUpdate1.IsHttpSuccess()) {
				_isReadedHttp = true;
				_isSuccessCmd = countUpdate1.IsHttpSuccess();
				_sysInfo._httpResult.Cancel();
				_sysInfo._httpResult = null;
				_connectionFlow._nowNum = 2;//読み込み完了
			} else {
				_sysInfo._httpResult.Cancel();
				_sysInfo._httpResult = null;
				_connectionFlow._nowNum = 3;//接続失敗
			}
			break;
		case 2://成功
		// These states do nothing here; state 3 is left only through ConnectionRestart (back to 0)
		// or ConnectionCanel (to 4).
		case 3://失敗
		case 4:
			break;
		}
		return _connectionFlow._nowNum;
	}

	//通信キャンセル
	public void ConnectionCanel()
	{
		// Stops any pending request and resets every flag; state 4 makes MainAction return to the
		// arena main menu.
		if (null != _sysInfo._httpResult) {
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		_connectionFlow._nowNum = 4;
	}

	//通信再開
	public void ConnectionRestart()
	{
		// Same reset as a cancel, but state 0 makes the next ConnectAction_FinishBattle call send
		// the score again.
		if (null != _sysInfo._httpResult) {
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		_connectionFlow._nowNum = 0;
	}

	//メインアクション
	@Override
	public void MainAction(int Gameframm)
	{
		Gamemode nextGamemode = _nowmode;

		_watch.CheckAction();
		// While a give-up check is open, the battle does not advance; the screen changes only once
		// isGiveup is set.
		if(checkGiveup){
			//後始末入り
			if(isGiveup){
				//アリーナメインにでるとこまで
				nextGamemode = Gamemode.MenuMode_ARENA_MAIN;
			}
		}
		else if (_watch._nowNum != -1) {
			// The battle stays frozen while _watch is active, until _isWatch is set; that resets
			// _watch to -1.
			if (_isWatch) {
				_isWatch = false;
				_watch._nowNum = -1;
			}
		}
		else {
			WaitSpan();
			// The flow is stepped _gameSpeed times per frame, so a speed of 2 runs two steps each
			// frame and a speed of 0 runs none.
			for (int i = 0; i < _GaneralData._playerHoldData._gameSpeed; i++) {
				_gameFlow.CheckAction();
				switch (_gameFlow._nowNum) {
				case 0://ゲーム開始前演出
					// Waits until _gameFrm reaches 5 before allowing the first roll.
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
						// Resets the effect index before queueing the dice animation, so SubDraw
						// starts from the first queued effect.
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
						// A finished battle takes priority over a stop square or a further move
						// step.
						if (_finishreason != 0) {//ゲーム終了フラグが立った
							this.ClearEffectList();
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
							// A positive _bomb adds a damage effect after the stop-square skills.
							if (_battleData._bomb > 0) {
								_mainEffects.add(new EffectStateDamage(99, _battleData._nowPosition, _battleData, _bmpNum,_effectParts));
							}
							StartEffect();
							_gameFlow.SetNext(3);//ストップ
						}
						else {
							// Stays in state 2 and queues another step, so movement repeats until
							// _moveNumber is 0 or the battle ends.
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
						if (_finishreason != 0) {//ゲーム終了フラグが立った
							this.ClearEffectList();
							_mainEffects.add(new DeathEffect(_battleData,_effectParts,_charParts));
							StartEffect();
							_gameFlow.SetNext(4);
						}
						else {
							isTouchDice = false;
							this.ClearEffectList();
							autodicerolltime = AUTO_TIME;
							// Ends the turn with the arena mode and restarts the auto-roll timer
							// before going back to rolling.
							_battleData.TurnEnd(_spMode);
							_gameFlow.SetNext(1);//次のターン
						}
					}
					break;
				case 4://バトル終了
					if (RunNormal(false)) {
						this.ClearEffectList();
						// Copies the finish reason into the shared game parameters, where later
						// screens can read it.
						_GaneralData._gameParameter._finishreason = _finishreason;
						_gameFlow.SetNext(5);
					}
					break;
				case 5://スコア送信
				{
					// Called on every pass while in state 5; a result of 2 moves on to state 6.
					int res = ConnectAction_FinishBattle();
					if (res == 2) 
					{
						_gameFlow._nowNum = 6;

					} 
					else if (res == 3) 
					{
						// ConnectionRestart also clears _isCancel, so if both buttons were tapped
						// before this frame, the restart wins and the cancel is dropped.
						if (_isRestert) {
							ConnectionRestart();
							_isRestert = false;
						}
						if (_isCancel) {
							ConnectionCanel();
							_isCancel = false;
						}

					} 
					else if (res == 4) 
					{
						// This break leaves only the inner block; the speed loop keeps running and
						// sets the same mode again.
						nextGamemode = Gamemode.MenuMode_ARENA_MAIN;
						break;
					}
				}
					break;
				case 6:
					nextGamemode = Gamemode.MenuMode_ARENA_BATTLE_RESULT;
					break;
				}
			}
		}

		// SetNextModeForMenu is called only when a state above chose a different mode.
		if (nextGamemode != _nowmode) {
			this.SetNextModeForMenu(nextGamemode, 4);
		}

	}


	//サブ描画
	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint basePt = new Paint();
		DrawBackTitle(canvas, basePt);

		// From state 5 on, the board is replaced by a connecting screen, or by the error screen
		// while the upload is in state 3.
		if(_gameFlow._nowNum < 5){
		DrawMenu(canvas, basePt);
		DrawDice(false, canvas, basePt);

		if (_mainEffects.size() > 0) {
			// Only the effect at _nowEffectCount is drawn, not the whole list.
			_mainEffects.get(_nowEffectCount).Draw(_sysInfo, canvas, basePt);
		}
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, basePt);

		}else{
			if(_connectionFlow._nowNum == 3){
				DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE,canvas);
			}else{
				DrawConnecting(canvas);
			}
		}
	}

	private void DrawMenu(Canvas canvas, Paint basePt) {
		// The offsets must be fetched first, because the draws that follow use them.
		GetStartAndEndOffset();//開始、及び終了時のアメーション時の座標取得

		DrawStepPanel(canvas, basePt);

		DrawLifeGauge(true, canvas, basePt);
		DrawLifeGauge(false, canvas, basePt);

		DrawTurnCount(canvas, basePt);
		DrawCharacter(true, canvas, basePt);
		DrawCharacter(false, canvas, basePt);
		DrawOptions(canvas, basePt);
	}


	@Override
	protected void OnRelease(MotionEvent e) {
		// Converts the touch point into game coordinates for the region checks.
		Point pt = _sysInfo.GetPosition(e.getX(), e.getY());
		//ゲーム進行状況によって処理変更
		switch (_gameFlow._nowNum) {
			case 1://サイコロ回し
				isTouchDice = true;
				break;
			case 5://スコア送信
				// The buttons react only in the failure state: region 0 requests a cancel and
				// region 2 a reconnect, and MainAction acts on both.
				if(_connectionFlow._nowNum == 3){
					if (RegionUtility.IsPointInRect(pt, _infoRegion[0])) {
						// キャンセル
						_GaneralData._playerHoldData._playsoundID = 0;
						_isCancel = true;
					}
					if (RegionUtility.IsPointInRect(pt, _infoRegion[2])) {
						// 再接続
						_GaneralData._playerHoldData._playsoundID = 0;
						_isRestert = true;
					}
				}
				break;
		}
		//戦闘に影響しない共通処理
		OptionBtnAction(pt);
	}

}
