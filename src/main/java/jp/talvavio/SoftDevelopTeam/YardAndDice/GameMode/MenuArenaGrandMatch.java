/*
 * Runs the grand-arena matching screen: it fetches a list of opponent stages from the server,
 * picks one at random, shows both sides' parties, and then sends a battle-start request before
 * switching to the arena battle mode. MainAction drives a per-frame state machine (_gameFlow), and
 * the two Connect methods step a second state machine (_connectionFlow) that owns the request slot
 * shared through _sysInfo._httpResult. OnRelease only sets flags such as _isPushFight, _pushInfo,
 * _isCancel, _isRestert and _isTap, and MainAction consumes them on a later frame. DrawMenu reads
 * the same state and also counts down the slide-in and info-panel animation counters.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.ReadStageRequest;
import NorraFen.ResultUpdateRequest;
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

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

//グランドアリーナーマッチングモード
public class MenuArenaGrandMatch extends  StatBaseMenu
{
	public ArenaParts _aParts;
	public EffectParts _effectParts;

	public boolean _isReadedHttp;
	public boolean _isSuccessCmd;
	public boolean _isRestert;
	public boolean _isCancel;

	/**
	 * Hero slots form a 3x3 grid with columns at x 4, 52 and 100, and rows at y 80, 128 and 176.
	 * The third column is 72 px wide instead of 40. The same rectangles serve as draw positions
	 * and as tap regions.
	 */
	public Rect rectHero[] = {
			new Rect(4,80,44,120),new Rect(52,80,92,120),new Rect(100,80,172,120),
			new Rect(4,128,44,168),new Rect(52,128,92,168),new Rect(100,128,172,168),
			new Rect(4,176,44,216),new Rect(52,176,92,216),new Rect(100,176,172,216),
	};
	/**
	 * Mirror of rectHero on the right half, so index 0 of each row sits at the outer screen edge
	 * (x 276). Tapping slot i here sets _watch to i + 10.
	 */
	public Rect rectEnemy[] = {
			new Rect(276,80,316,120),new Rect(228,80,268,120),new Rect(180,80,220,120),
			new Rect(276,128,316,168),new Rect(228,128,268,168),new Rect(180,128,220,168),
			new Rect(276,176,316,216),new Rect(228,176,268,216),new Rect(180,176,220,216)
	};
	//送信ボタン
	Rect rectSend = new Rect(112, 240, 208, 280);
	//リロードボタン
	Rect rectReflesh = new Rect(8, 240, 104, 280);
	//戦績情報ボタン
	Rect rectInfoEnemy = new Rect(176, 220, 216, 236);
	public boolean _pushInfo = false;//押されたかどうか
	/**
	 * Countdown in draw frames for the win-rate panel: 60 when opened, 0 when hidden.
	 * DrawEnemyWinRatePanel lowers it by one per call, so the panel closes by itself after 60
	 * draws.
	 */
	public int _infoPanel = 0;
	public boolean _isReflesh;//更新ボタンを押されたか？
	public boolean _isPushFight;//戦闘ボタンを押した

	/**
	 * Index of the character whose details are shown: -1 for none, 0–8 for a hero slot and 10–18
	 * for an enemy slot.
	 */
	public SwitchNumber _watch = new SwitchNumber(-1);
	boolean _isTap = false;

	/**
	 * Slide-in counters for the hero (left) and enemy (right) panels. They start at 5 and DrawMenu
	 * lowers them to 0, one step per draw in states 1 and 4. OnRelease ignores menu taps until
	 * _shiftCntRight reaches 0.
	 */
	public int _shiftCntleft = 5;
	public int _shiftCntRight = 5;

	//現在の勝利数
	public int _nowclass = 0;

	//サーバーから送られてきたステージ
	public List<UserStageInfo> _stagesendInfo = new ArrayList<UserStageInfo>();
	//選ばれている敵情報
	public UserStageInfo _selectingStageInfo = null;
	//シュミレートバトル関連
	public SingleBattleData _battleDataEnemy = null;
	public SingleBattleData _battleDataHero = null;

	//Httpの対応
	public SwitchNumber _connectionFlow = new SwitchNumber(0);

	//通信状況・メニューの状態を取得・戦闘開始
	public SwitchNumber _gameFlow = new SwitchNumber(0);
	
	public OtherParts _otherParts;
	
	//リソースからの読み込み
	public MenuArenaGrandMatch (Gamemode gamemodefirst, Resources res,Generaldata generaldata,GameSystemInfo sysinfo)
	{
		super(gamemodefirst,res,generaldata,sysinfo);
		_backPic = PartsFactory.GetBattleBackGroundPicture(res,97);
		
		//Otherパーツ
		_otherParts = new OtherParts(res);
		
		//アリーナパーツ
		_aParts = new ArenaParts(res);

		//エフェクトパーツ
		_effectParts = new EffectParts(res);
		
		// The hero side comes from the player's current grand-arena party. The enemy is preloaded
		// from _grandEnemy, so re-entering the screen reuses the opponent chosen before instead of
		// sending a new stage request.
		_nowclass = _GaneralData._playerHoldData._gadata._wincount;
		_battleDataHero = new SingleBattleData(_GaneralData._playerHoldData._gadata._nowData,_GaneralData._playerHoldData._rec);
		_selectingStageInfo = _GaneralData._gameParameter._grandEnemy;
	}

	//メインアクション
	@Override
	public void MainAction(int flm) {
		// _gameFlow states: 0 fetch or validate the opponent, 1 menu input, 2 battle-start
		// request, 3 switch to battle, 4 character detail view.
		_gameFlow.CheckAction();
		switch (_gameFlow._nowNum) {
			case 0://ボタン選択状況取得
				//通信中かどうか確認
				if(_selectingStageInfo != null){
					// A stored opponent that fails IsRightData or is empty is dropped, both here
					// and in _grandEnemy. It still falls into case 1 this frame, but _gameFlow
					// stays 0, so the next frame takes the request path below.
					if(_selectingStageInfo.IsRightData() != true){
						//データが取得できていない場合
						_GaneralData._gameParameter._grandEnemy = null;
						_selectingStageInfo = null;
					}
					//受け取った情報が無人データなら破棄する
					else if (_selectingStageInfo.IsEmpty()) {
						_GaneralData._gameParameter._grandEnemy = null;
						_selectingStageInfo = null;
					} else {
						//受け取ったBattleDataの生成
						_battleDataEnemy = new SingleBattleData(_selectingStageInfo._chardata);
						_gameFlow._nowNum = 1;
					}
					//そのままメニュー処理へ続く
				}else {
					// ConnectAction returns 2 on success, 3 on a connection error waiting for user
					// choice, and 4 after cancel. While the request is pending it returns 0 or 1,
					// and nothing happens here.
					int stat = ConnectAction();
					if (stat == 2) {
						//通信成功
						if (_stagesendInfo != null && _stagesendInfo.size() > 0) {
							//送信データの選択
							int nMax = 100;
							// A value from 0 to 99 is folded onto the list size; with 3 stages, 47
							// % 3 = 2 picks the third entry. The pick is saved in _grandEnemy so
							// that later visits reuse it.
							int random = (int) (Math.random() * nMax);
							random %= _stagesendInfo.size();
							_selectingStageInfo = _stagesendInfo.get(random);
							//選択した対戦相手の設定
							_GaneralData._gameParameter._grandEnemy = _selectingStageInfo;
							//受け取ったBattleDataの生成
							if(_selectingStageInfo.IsRightData()){
								_battleDataEnemy = new SingleBattleData(_selectingStageInfo._chardata);
							}
							
						}
						// State 1 is entered even when the list is empty or the pick has bad data;
						// _battleDataEnemy then stays null, and both the fight button and the
						// enemy panel remain off.
						_gameFlow._nowNum = 1;
					}
					else if (stat == 3) {
						//通信状態遷移時に発生するリスタートキャンセル処理
						if (_isRestert) {
							// The flags come from the error-dialog regions in OnRelease. A restart
							// puts _connectionFlow back to 0, so the next call sends the request
							// again.
							ConnectionRestart();
							_isRestert = false;
						}
						if (_isCancel) {
							// ConnectionCanel sets _connectionFlow to 4, so on the next frame stat
							// is 4 and the screen leaves for the arena main menu.
							ConnectionCanel();
							_isCancel = false;
						}
					}
					else if(stat == 4){
						//キャンセルされた場合、データなしという扱いでメインメニューに戻る
						SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN,4);
					}
					break;
				}
			case 1://メニュー機能
				// _connectionFlow is reset to 0 here because it still holds 2 from the stage
				// fetch. Without the reset, ConnectAction_StartBattle would report success at once
				// without sending anything.
				if(_isPushFight){
					//戦闘へ
					_isReadedHttp = false;
					_isSuccessCmd = false;
					_isRestert = false;
					_isCancel = false;
					_connectionFlow._nowNum = 0;
					_gameFlow._nowNum = 2;
					_isPushFight = false;
				}
				
				// Resetting _shiftCntRight to 5 replays the enemy slide-in for the newly picked
				// opponent. _battleDataEnemy is cleared when the new pick has bad data, which
				// disables the fight button.
				if(_isReflesh){
					//更新ボタンを押された場合、ステージリストから対戦相手を選び直す
					_shiftCntRight = 5;//カウントのリセット
					int nMax = 100;
					int random = (int) (Math.random() * nMax);
					random %= _stagesendInfo.size();
					_selectingStageInfo = _stagesendInfo.get(random);
					
					//受け取ったBattleDataの生成
					if(_selectingStageInfo.IsRightData()){
						_battleDataEnemy = new SingleBattleData(_selectingStageInfo._chardata);
					}else{
						_battleDataEnemy = null;
					}
					
					_isReflesh = false;
				}

				// Toggling the panel: a press while it is closed starts the 60-frame countdown,
				// and a press while it is open hides it at once.
				if(_pushInfo){
					//情報を開く
					if(_infoPanel == 0)
					_infoPanel = 60;
					else
						_infoPanel = 0;
					_pushInfo = false;
				}
				// A slot tapped in OnRelease through _watch.SetNext shows up here once _watch
				// reports a value other than -1. It opens the detail view, and any stale tap is
				// cleared so that only a new tap can close it.
				_watch.CheckAction();
				if (_watch._nowNum != -1) {
					_gameFlow._nowNum = 4;
					_isTap = false;
				}
				break;
			case 2://バトル開始通信
				// The results follow the same codes as in state 0, but a cancel (4) returns to the
				// menu (state 1) instead of leaving the screen. The next fight press resets
				// _connectionFlow again.
				int state = ConnectAction_StartBattle();
				if (state == 2) {
					//通信成功
					_gameFlow._nowNum = 3;
				} else if (state == 3) {
					//通信失敗・選択状態を戻すメッセージを表示し、メッセージボタンが押された
					// ステージ選択状態へ
					if (_isRestert) {
						ConnectionRestart();
						_isRestert = false;
					}
					if (_isCancel) {
						ConnectionCanel();
						_isCancel = false;
					}
				}
				else if(state == 4){
					//キャンセルされる
					_gameFlow._nowNum = 1;
				}
				break;
			case 3:
				//通信成功により戦闘に入る
				_GaneralData._gameParameter._arenamode = 0;//グランドアリーナーが選ばれた
				_GaneralData._gameParameter._isLeague = 2;//シュミレートモード
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_BATTLE_MAIN,4);
				break;
			case 4:
				// Any release in state 4 sets _isTap, so one tap anywhere closes the detail view
				// and clears the selection.
				if(_isTap){
					_isTap = false;
					_watch._nowNum = -1;
					_gameFlow._nowNum = 1;
				}
				break;
			default:
				break;
		}
	}
	/**
	 * ヘルプメッセージの描画
	 *呼び出し後に_isHelpDispIDが更新されているかチェック
	 *@param canvas
	 */
	@Override
	public void SubDrawHelp(Canvas canvas)
	{
		// Each guidance line is drawn 16 px below the previous one, starting at y 128; three lines
		// land at 128, 144 and 160.
		if(_isHelpDispID == 0)
		{	
			//ガイダンス文
			String str[] = _baseText.SP_HELP_GRANDARENA;
			DrawBlackOut(canvas);
			int height = 128;
			for(int i=0;i<str.length;i++){
				DrawUtility.drawText(new Point(24,height), str[i], Color.WHITE, 12,_sysInfo,canvas);
				height += 16;
			}
		}
	}
	
	/**
	 * _connectionFlow steps: 0 sends the request, 1 polls it, 2 success, 3 error. State 4 is set
	 * only by ConnectionCanel. States 2, 3 and 4 fall to default, so the same code is returned
	 * every frame until something resets the state.
	 */
	public int ConnectAction() {
		_connectionFlow.CheckAction();
		switch (_connectionFlow._nowNum) {
			case 0:
				_isCancel = false;
				_isReadedHttp = false;
				//強さに応じたステージを読み込む
				int[] range = ArenaFactory.GetGrandArenaRange(_GaneralData._playerHoldData._gadata._wincount);
				ReadStageRequest request = new ReadStageRequest(
						"http://game-server.example/YardAndDice/vb/readstage.php");
				// The range is derived from the player's win count. Its second element is passed
				// before its first.
				request.SetData(0, range[1], range[0]);
				_sysInfo._httpResult = request;
				_sysInfo._httpResult.start();
				_connectionFlow._nowNum = 1;
				break;
			case 1://読み込み中
				// Polling exits early until the shared request reports _readed. The _isReadedHttp
				// guard prevents a finished result from being processed twice.
				if (_isReadedHttp) {
					break;
				}
				if (_sysInfo._httpResult == null) {
					break;
				}
				if (_sysInfo._httpResult._readed == false) {
					break;
				}
				ReadStageRequest result = (ReadStageRequest) _sysInfo._httpResult;
				if (result.IsHttpSuccess()) {
					_isReadedHttp = true;
					_isSuccessCmd = result.IsHttpSuccess();
					// The stage list is kept before the request is cancelled and the shared slot
					// is nulled. Freeing the slot lets the battle-start request reuse it later.
					_stagesendInfo = result.GetStages();
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;

					_connectionFlow._nowNum = 2;//成功

				} else {
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;
					_connectionFlow._nowNum = 3;//接続エラーで失敗
				}
				break;
			default:
				break;
		}
		// The returned value is the state after this step. A frame that sends the request already
		// returns 1.
		return _connectionFlow._nowNum;
	}
	//バトル開始見合わせ
	public int ConnectAction_StartBattle() {
		// Shares _connectionFlow and the _sysInfo request slot with ConnectAction, so the caller
		// must reset _connectionFlow to 0 first. It needs _selectingStageInfo to be set, and the
		// fight button ensures this by requiring enemy battle data.
		_connectionFlow.CheckAction();
		switch (_connectionFlow._nowNum) {
			case 0:
				_isCancel = false;
				_isReadedHttp = false;
				// Status 0 in SetData matches the simulate mode that state 3 of MainAction sets
				// through _isLeague.
				ResultUpdateRequest request = new ResultUpdateRequest(
						"http://game-server.example/YardAndDice/vb/stagebattle_start.php");
				//シュミレート状態
				request.SetData(_selectingStageInfo, 0);
				_sysInfo._httpResult = request;
				_sysInfo._httpResult.start();
				_connectionFlow._nowNum = 1;

				break;
			case 1://リクエスト読み込み中
				if (_isReadedHttp) {
					break;
				}
				if (_sysInfo._httpResult == null) {
					break;
				}
				if (_sysInfo._httpResult._readed == false) {
					break;
				}
				ResultUpdateRequest result = (ResultUpdateRequest) _sysInfo._httpResult;
				if (result.IsHttpSuccess()) {
					_isReadedHttp = true;
					_isSuccessCmd = result.IsHttpSuccess();
					//対戦相手情報に設定（バトルが終わったら通信送信するため）
					_GaneralData._gameParameter._battleEnemy = _selectingStageInfo;
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;

					_connectionFlow._nowNum = 2;
				} else {
					_sysInfo._httpResult.Cancel();
					_sysInfo._httpResult = null;
					_connectionFlow._nowNum = 3;//接続エラーで失敗
				}
				break;
			default:
				break;
		}
		return _connectionFlow._nowNum;
	}
	/**
	 * 通信の中断処理
	 */
	public void ConnectionCanel(){
		// Cancel and restart differ only in the final state: 4 makes the caller leave or return to
		// the menu, while 0 sends a new request. Both drop any in-flight request and clear the
		// flags, so a late result is never read.
		if(_sysInfo._httpResult != null){
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		_connectionFlow._nowNum = 4;
	}
	/**
	 * リスタート処理
	 */
	public  void ConnectionRestart(){
		// Puts _connectionFlow back to 0, so the next call of ConnectAction or
		// ConnectAction_StartBattle sends its request again.
		if(_sysInfo._httpResult != null){
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		_connectionFlow._nowNum = 0;
	}

	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint paint = new Paint();
		// Effects are drawn last so that they appear above the menu.
		DrawBackTitle(canvas, paint);
		DrawTopTitle(canvas, paint);
		DrawButtonBackOnly(canvas, paint);
		//メインメニュー描画
		DrawMenu(canvas, paint);
		//エフェクト描画
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);
	}

	private void DrawMenu(Canvas canvas,Paint paint){
		//小タイトル
		int startOs = GetStartAndEndOffset();
		FrameBase base = new FrameBase(new Point(0 + startOs,48),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
		base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		//テキストアリーナ
		base = new FrameBase(new Point(0 + startOs,50),
				PartsBase.GetPartsSize(_statParts.TEXT_ARENA),_statParts.TEXT_ARENA);
		base.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

		// The waiting or error dialog covers both request phases. The error dialog's regions are
		// the ones OnRelease checks while _connectionFlow is 3.
		if(_gameFlow._nowNum == 0 ||_gameFlow._nowNum  == 2){
			//通信画面（待機/リトライを変える）
			if(_connectionFlow._nowNum == 3){
				DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE, canvas);
			}else{
				DrawConnecting(canvas);
			}
		}

		if (_gameFlow._nowNum == 1 || _gameFlow._nowNum == 4) {
			{
				// The counters are lowered in the draw pass, so the slide takes five draws. Each
				// counter stops at 0.
				_shiftCntleft -=1;
				if (_shiftCntleft < 0) { _shiftCntleft = 0; }//左パネル初期化
				_shiftCntRight -=1;
				if (_shiftCntRight < 0) { _shiftCntRight = 0; }//右パネル初期化
			}
			//メニューの味方側描画
			if (_battleDataHero != null) {
				// The offset is count * 320 / 5: 5 gives 320 (fully off screen), 4 gives 256, and
				// 0 gives 0. Heroes shift left of their slot, and enemies shift right.
				int offsetX = (int)((_shiftCntleft * 320.0) / 5.0);
				// Slots are looked up by list index, so this relies on the character list having
				// at most rectHero.length (9) entries. Empty slots are skipped.
				for(int i=0;i<_battleDataHero._charcterData.size();i++){
					//画面へ描画
					Point drawPos = new Point(rectHero[i].left - offsetX,rectHero[i].top);
					SingleCharacterData data = _battleDataHero._charcterData.get(i);
					if (data.IsEmpty() == false) {
						Rect re = _charParts.GetCharPic((int)data._charId._number);
						FrameBase base1 =new FrameBase(new Point(drawPos.x,drawPos.y),
								_charParts.GetCharDrawSize(),re);
						base1.draw(_charParts._bmpUse, _sysInfo, canvas, paint);
					}
				}
				//総合力テキスト
				Point pos = new Point(8,220);
				base = new FrameBase(new Point(pos.x,pos.y),
						PartsBase.GetPartsSize(_statParts.TEXT_POW),_statParts.TEXT_POW);
				base.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
				_bmpNum.DrawSmallNumber(
						new Point(pos.x + 64,pos.y),_battleDataHero.GetMaxPower(), 0, _sysInfo, canvas, paint, true);
			}
			if (_battleDataEnemy != null) {
				//描画の移動パラメーター
				int offsetX = (int)((_shiftCntRight * 320.0) / 5.0);

				for(int i=0;i<_battleDataEnemy._charcterData.size();i++){
					//画面へ描画
					Point drawPos = new Point(rectEnemy[i].left + offsetX,rectEnemy[i].top);
					SingleCharacterData data = _battleDataEnemy._charcterData.get(i);
					if (data.IsEmpty() == false) {
						Rect re = _charParts.GetCharPic((int)data._charId._number);
						FrameBase base1 =new FrameBase(new Point(drawPos.x,drawPos.y),
								_charParts.GetCharDrawSize(),re);
						base1.draw(_charParts._bmpUse, _sysInfo, canvas, paint);
					}
				}
				//総合力テキスト
				Point pos = new Point(248,220);
				base = new FrameBase(new Point(pos.x,pos.y),
						PartsBase.GetPartsSize(_statParts.TEXT_POW),_statParts.TEXT_POW);
				base.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
				_bmpNum.DrawSmallNumber(
						new Point(pos.x + 64,pos.y),_battleDataEnemy.GetMaxPower(), 0, _sysInfo, canvas, paint, true);

				//上記と合わせて書くこと
				//ボタンを作る
				Point PosInfo = new Point(rectInfoEnemy.left,rectInfoEnemy.top);
				// (_gameFrm / 5) % 2 switches between the two images every 5 frames: frames 0–4
				// give 0 and frames 5–9 give 1. The same pattern makes every blinking label on
				// this screen.
				Rect reInfo = _aParts.TEXT_INFO[(_gameFrm / 5)%2];
				base = new FrameBase(new Point(PosInfo.x,PosInfo.y),
						PartsBase.GetPartsSize(reInfo),reInfo);
				base.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

				//戦績パネルを描画
				DrawEnemyWinRatePanel(canvas,paint);

			}
			//取得した情報を表示する
			if (_selectingStageInfo != null) {
				if (_selectingStageInfo.IsRightData()) {
					Point pos = new Point(176 + startOs,48);
					//名前テキスト
					base = new FrameBase(new Point(pos.x,pos.y),
							PartsBase.GetPartsSize(_statParts.TEXT_NAME),_statParts.TEXT_NAME);
					base.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

					//名前描画
					pos.x += 48;
					DrawEnemyNameText(pos, _selectingStageInfo, canvas, paint);	
				}
			}
			//味方勝利数
			Point pos = new Point(114,48);
			_bmpNum.DrawBigNumber(new Point(pos.x + 32,pos.y),_GaneralData._playerHoldData._gadata._wincount,0,_sysInfo,canvas,paint,true);
			//記号（勝利数）
			base = new FrameBase(new Point(pos.x + 40,pos.y + 24),
					PartsBase.GetPartsSize(_aParts.TEXT_WINS),_aParts.TEXT_WINS);
			base.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

			//VSテキスト描画
			Point posVs = new Point(140,136);
			base = new FrameBase(new Point(posVs.x,posVs.y),
					PartsBase.GetPartsSize(_aParts.TEXT_VS),_aParts.TEXT_VS);
			base.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

			//ボタンを作る
			boolean sended = _GaneralData._playerHoldData._adata.IsChallengeAbleArena();
			//有効・無効の処理
			//送れるステージ情報が無ければ無効
			if(_GaneralData._playerHoldData._gadata._nowData.IsAllEmpty()){
				sended = false;
			}
			//エネミーのBattleDataがなければ無効
			if(_battleDataEnemy == null){
				sended = false;
			}

			//送信ボタン
			Rect reSend;
			// The button is drawn enabled only if the player may challenge, the party is not all
			// empty, and enemy data exists. OnRelease repeats only the last two checks before
			// setting _isPushFight.
			if(sended){
				reSend = _assistParts.BTN_TEXT_BACK;
			}else{
				reSend = _assistParts.BTN_TEXT_BACK_DISABLE;
			}

			Point PosSend = new Point(rectSend.left,rectSend.top);
			base = new FrameBase(new Point(PosSend.x + startOs,PosSend.y),
					PartsBase.GetPartsSize(reSend),reSend);
			base.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			//ボタンの２重枠を描画(枠を太くするために一法合わせる処理）
			if(sended){
				DrawSplite(new Point(PosSend.x + startOs,PosSend.y)
						,PartsBase.GetPartsSize(reSend),canvas);
			}

			//送信ボタンの描画
			//点滅テキスト
			Rect reFight = _aParts.TEXT_FIGHT[(_gameFrm / 5)%2];
			base = new FrameBase(new Point(PosSend.x + 8 + startOs,PosSend.y),
					PartsBase.GetPartsSize(reFight),reFight);
			base.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			//リロードボタン
			Point PosReflesh = new Point(rectReflesh.left,rectReflesh.top);
			base = new FrameBase(new Point(PosReflesh.x + startOs,PosReflesh.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			base.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			// The reload button has no disabled state; in OnRelease its tap switches to the
			// grand-party mode.
			DrawSplite(
					new Point(PosReflesh.x + startOs,PosReflesh.y),
					PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),canvas);
			//リロードの点滅テキスト
			Rect reEdit = _aParts.TEXT_EDIT[(_gameFrm / 5)%2];
			base = new FrameBase(new Point(PosReflesh.x + 8 + startOs,PosReflesh.y + 12),
					PartsBase.GetPartsSize(reEdit),reEdit);
			base.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			
			if(_gameFlow._nowNum == 4){
				//人の詳細画面
				DrawBlackOut(canvas);
				if (_watch._nowNum != -1) {
					int num = _watch._nowNum;
					SingleCharacterData dataWatch;
					// Values of 10 or more are enemy slots: 12 maps to enemy index 2. A missing
					// enemy side or a null entry becomes an empty SingleCharacterData and is drawn
					// with DrawDetailEmpty.
					if (10 <= num) {
						num -= 10;
						dataWatch = (_battleDataEnemy != null) ? _battleDataEnemy.GetCharacterData()[num] : null;
					} else {
						dataWatch = _battleDataHero.GetCharacterData()[num];
					}
					dataWatch = (dataWatch == null) ? new SingleCharacterData() : dataWatch;

					Point drawPos = new Point(24,52);
					if (dataWatch.IsEmpty()) {
						DrawDetailEmpty(drawPos, canvas, paint);
					} else {
						DrawCharDetailStatus(drawPos, dataWatch, false, canvas, paint);
					}
				}
			}
		}
		
		//ヘルプメッセージ
		Point posHelp = new Point(16 +startOs,296);
		String strHelp = _baseText.HELP_ARENA_MATCH;
		// When the party is all empty, a different help text is shown, matching the disabled fight
		// button.
		if(_GaneralData._playerHoldData._gadata._nowData.IsAllEmpty()){
			//メッセージを変える
			strHelp = _baseText.HELP_ARENA_NOT_READY;
		}
		DrawHelpMenu(posHelp, strHelp, canvas, paint);

		//オペレーションボタン描画
		//点滅テキスト
		Rect reHelp = _assistParts.TEXT_HELP[(_gameFrm / 5)%2];
		Point posButton = new Point(_rectHelpRegion.left + startOs,_rectHelpRegion.top);
		base = new FrameBase(posButton,
				PartsBase.GetPartsSize(reHelp),reHelp);
		base.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
	}

	/**
	 * Drawn only while _infoPanel counts down from 60. During the first and last five frames the
	 * panel slides; in between it holds still.
	 */
	private void DrawEnemyWinRatePanel(Canvas canvas,Paint paint){
		if (_infoPanel == 0) return;
		// _infoPanel 60 gives boundLeft 5, and 56 gives 1; from 55 down to 6 it stays at 0. Below
		// that, 5 - _infoPanel gives 0 at 5 and 4 at 1, so the panel slides back out.
		int boundLeft = (_infoPanel - 55);
		if(boundLeft < 0) boundLeft = 0;
		//アニメーションの設定(開くか閉じるか)
		if(_infoPanel <= 5){
			boundLeft = 5 - _infoPanel;//閉じるようなもの
		}

		// boundLeft 5 places the panel at x 544, off screen; boundLeft 0 places it at its resting
		// x of 224.
		Point pos = new Point((int)((boundLeft / 5.0) * 320.0) + 224,104);
		FrameBase base1 =new FrameBase(new Point(pos.x,pos.y),
				PartsBase.GetPartsSize(_frmParts.BACK_RATE_PANEL),_frmParts.BACK_RATE_PANEL);
		base1.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);

		//このパネルの中の描画
		pos.x += 8;
		pos.y += 16;
		int winrate = 0;
		//テキスト・勝率
		base1 =new FrameBase(new Point(pos.x,pos.y),
				PartsBase.GetPartsSize(_aParts.TEXT_RATE),_aParts.TEXT_RATE);
		base1.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		//０除算対策
		int sumRate = _selectingStageInfo.winCount + _selectingStageInfo.loseCount + _selectingStageInfo.drawCount;
		// Draws count toward the total, so 7 wins, 2 losses and 1 draw give 7 / 10 = 70 percent,
		// truncated to an integer. A record with no games shows 0 instead of dividing by zero.
		if(sumRate > 0){
			winrate = (int)(((double)_selectingStageInfo.winCount / sumRate) * 100.0);
		}
		//勝率数字
		_bmpNum.DrawBigNumber(new Point(pos.x + 48,pos.y + 16),winrate,0,_sysInfo,canvas,paint,true);
		//パーセントテキスト
		base1 =new FrameBase(new Point(pos.x + 64,pos.y + 32),
				PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT),_assistParts.TEXT_PERCENT);
		base1.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		//勝利数表記
		//テキスト・勝利
		base1 =new FrameBase(new Point(pos.x,pos.y + 48),
				PartsBase.GetPartsSize(_aParts.TEXT_WINS),_aParts.TEXT_WINS);
		base1.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		//勝利数
		_bmpNum.DrawSmallNumber(new Point(pos.x + 64,pos.y + 48), _selectingStageInfo.winCount, 0, _sysInfo, canvas, paint, true);
		//敗北数
		//テキスト・敗北
		base1 =new FrameBase(new Point(pos.x,pos.y + 64),
				PartsBase.GetPartsSize(_aParts.TEXT_LOSE),_aParts.TEXT_LOSE);
		base1.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(new Point(pos.x + 64,pos.y + 64), _selectingStageInfo.loseCount, 0, _sysInfo, canvas, paint, true);

		// The countdown happens after drawing. At 1 the last slide-out frame is drawn and the
		// value then becomes 0, which hides the panel on the next call.
		_infoPanel--;
		if (_infoPanel < 0) {
			_infoPanel = 0;
		}
	}

	@Override
	protected void OnRelease(MotionEvent event)
	{
		// The touch is converted to game coordinates, which are the space used by every Rect on
		// this screen.
		Point pos = _sysInfo.GetPosition(event.getX(), event.getY());
		//メニュー移動
		{
			// Only the arena-main tab is listed, and _menus is indexed in the same order. The tab
			// for the current mode is skipped.
			Gamemode gamenext_daad[] = { 
					Gamemode.MenuMode_ARENA_MAIN,
			};
			for(int i=0;i<gamenext_daad.length;i++)
			{
				if(gamenext_daad[i] == _nowmode) 
					continue;
				if(RegionUtility.IsPointInRect(pos, _menus[i]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(gamenext_daad[i],4);
				}
			}
		}

		// The detail view captures every tap, so no button below can fire while it is open.
		if(_gameFlow._nowNum == 4){
			_isTap = true;
			return;
		}

		switch (_gameFlow._nowNum) {
		case 0:
			//通信エラー時のみ
			if(_connectionFlow._nowNum == 3){
				if(RegionUtility.IsPointInRect(pos, _infoRegion[0]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					_isCancel = true;
				}
				if(RegionUtility.IsPointInRect(pos, _infoRegion[2]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					_isRestert = true;
				}
			}
			//そのままメニュー操作の判定へ続く
		case 1:
			//移動アニメーション中ではない時のみ操作可
			if (_shiftCntRight <= 0) {
				//味方メニュー
				for (int i = 0; i < rectHero.length; i++) {
					//キャラ選択
					if(RegionUtility.IsPointInRect(pos, rectHero[i]))
					{
						// _watch.SetNext only queues the index; MainAction switches to state 4
						// once _watch reports it.
						_watch.SetNext(i);
					}
				}
				for (int i = 0; i < rectEnemy.length; i++) {
					//キャラ選択
					if(RegionUtility.IsPointInRect(pos, rectEnemy[i]))
					{
						_watch.SetNext(i + 10);
					}
				}
				//戦闘に進む
				if (RegionUtility.IsPointInRect(pos, rectSend)) {
					// Sets only a flag; the request starts in MainAction, which moves to state 2
					// on the next frame.
					boolean opn = true;
					if (_GaneralData._playerHoldData._gadata._nowData.IsAllEmpty()) {
						opn = false;
					}
					if (_battleDataEnemy == null) {
						opn = false;
					}
					if (opn) {
						//画面切り替え
						_isPushFight = true;
					}
				}
				
				//更新ボタン
				if (RegionUtility.IsPointInRect(pos, rectReflesh)) {
					//画面切り替え
					_GaneralData._playerHoldData._playsoundID = 0;
					// This button changes mode directly instead of setting _isReflesh, so the
					// re-pick branch in MainAction does not run from this tap.
					SetNextModeForMenu(Gamemode.MenuMode_ARENA_GRAND_PARTY,4);
				}

				//戦績ボタン
				if (RegionUtility.IsPointInRect(pos, rectInfoEnemy)) {
					//戦績パネルの開閉
					_pushInfo = true;
				}
				
				// The help overlay opens only from states 0 and 1 and only after the slide-in has
				// finished.
				if (RegionUtility.IsPointInRect(pos, this._rectHelpRegion)) {
					_isHelpDispID = 0;//開く
				}
			}
			break;
		// State 2 has no menu input; it breaks to the error-dialog check below, which is its only
		// way to cancel or retry the battle-start request.
		case 2:
			break;
		// States 3 and above return here, so taps during the mode switch do nothing.
		default:
			return;
		}
		//通信エラー時のみ
		if(_connectionFlow._nowNum == 3){
			// From state 0 this runs a second time after the check in case 0. Setting the same
			// flags again has no further effect.
			if(RegionUtility.IsPointInRect(pos, _infoRegion[0]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				_isCancel = true;
			}
			if(RegionUtility.IsPointInRect(pos, _infoRegion[2]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				_isRestert = true;
			}
		}
	}
}
