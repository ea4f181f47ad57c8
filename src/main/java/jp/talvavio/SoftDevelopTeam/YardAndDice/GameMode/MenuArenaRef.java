/*
 * Runs a menu screen that fetches the player's arena stage history over HTTP and lets the player
 * page through the stages it returns. MainAction drives `_gameFlow`. In state 0 it calls
 * ConnectAction each tick, which steps `_connectionFlow` through starting the request, waiting,
 * success (2), failure (3) and cancellation (4). On success the page range is built from the stage
 * list and `_gameFlow` moves to 1, where DrawMenu shows the current stage's characters, power,
 * life, stage id, win rate, wins and losses. On failure, taps in OnRelease raise `_isCancel` or
 * `_isRestert`, and the next MainAction acts on them. The request object lives in the shared
 * `_sysInfo._httpResult` slot, so every path that ends it also clears that slot.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.ReadHistory;
import NorraFen.UserStageInfo;

import Data.SingleBattleData;
import Data.SingleCharacterData;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class MenuArenaRef extends ModeMenuBase {

	// 接続の再開・中止フラグ
    public boolean _isRestert;
    /**
     * OnRelease raises both flags, and MainAction acts on them only while ConnectAction returns
     * the failure state 3. ConnectionRestart and ConnectionCanel each reset both to false.
     */
    public boolean _isCancel;

		//使用する文字リスト
	char[] inputlist = new char[]{'a','b','c','d','e','f',
								  'g','h','i','j','k','l',
								  'm','n','o','p','q','r',
								  's','t','u','v','w','x',
								  'y','z'};
	//画面にあるボタンの情報
	//ほかをみるボタン
	public Rect rectPrev = new Rect(8,232,88,264);
	/**
	 * `rectPrev` and `rectNext` are the tap regions checked in OnRelease, and their corners are
	 * also where PrevNextButtons draws the arrows.
	 */
	public Rect rectNext = new Rect(232,232,312,264);
	//キャラクターアイコンのあたり判定
	public Rect[] rectCharLists = new Rect[]{
			  new Rect(92,80, 132,120),
			  new Rect(140,80, 180,120),
			  new Rect(180,80, 228,120),
			  new Rect(92,128,132,168),
			  new Rect(140,128,180,168),
			  new Rect(180,128,228,168),
			  new Rect(92,176,132,216),
			  new Rect(140,176,180,216),
			  new Rect(180,176,228,216)
	};
	Rect rectSend = new Rect(112,240,208,280);
	//ステージごとの情報
	public List<UserStageInfo> _stagesendInfo = null;
	//接続画面で使う
	public boolean _isSuccessCmd;
	/**
	 * The values are 0 to send the request, 1 to wait for the reply, 2 on success, 3 on failure
	 * and 4 after a cancel; ConnectAction returns the current value.
	 */
	public SwitchNumber _connectionFlow = new SwitchNumber(0);
	/**
	 * This latches once a successful reply has been consumed, so the waiting branch in
	 * ConnectAction does not process the same result twice.
	 */
	public boolean _isReadedHttp;
	//ゲームの状態管理用
	public SwitchNumber _gameFlow = new SwitchNumber(0);
	//見ている内容
	public PageNumber _page = new PageNumber(0, 0, 0);
	//送り先などの情報
	public SingleBattleData _watchlast = null;
	//報酬をうけたか？のフラグ
	public boolean _isGetBonus;
	//OtherParts
	public OtherParts _otherParts;
	public ArenaParts _aParts;
	public EffectParts _effectParts;
	//送信ボタンが押されたか
	public boolean _isPushSend;

	public MenuArenaRef(Gamemode beforeScene,Resources res,Generaldata data,GameSystemInfo sys) {
		super(beforeScene, res, data, sys);
		//背景の作成
		_backPic = PartsFactory.GetBattleBackGroundPicture(res, 99);
		//Otherの作成
		_otherParts = new OtherParts(res);
		//Aaparteの作成
		_aParts = new ArenaParts(res);
		//エフェクトの準備
		_effectParts = new EffectParts(res);
	}

	@Override
	public void MainAction(int counter) {
		_gameFlow.CheckAction();
		switch(_gameFlow._nowNum){
		case 0:
			//接続開始
			int result = ConnectAction();
			// A result of 0 or 1 means the request is still being sent or awaited, so nothing
			// happens until it reaches 2, 3 or 4.
			if(result == 2){
				//接続にせいこうしたら次へ
				if(_stagesendInfo != null){
					int num = _stagesendInfo.size();
					// The page range runs from 0 to the last stage index. For example, 5 stages
					// give a maximum of 4, which PrevNextButtons shows as page n of 5. If the list
					// is null, `_page` keeps its initial (0,0,0) and the paging buttons stay
					// hidden.
					_page = new PageNumber(0,num-1,0);
					_watchlast = new SingleBattleData(_stagesendInfo.get(_page._now)._chardata);						
				}
				_gameFlow._nowNum = 1;
			}else if(result == 3){
				// Restart is checked before cancel. If both flags are set, ConnectionRestart
				// clears `_isCancel` first, so the cancel is dropped and a new request starts.
				if(_isRestert){
					ConnectionRestart();
					_isRestert = false;
				}
				if(_isCancel){
					ConnectionCanel();
					_isCancel = false;
				}
			}else if(result == 4){
				// State 4 is reached only through ConnectionCanel, and it returns the player to
				// the arena main menu.
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN, 4);
			}
			break;
		case 1:
			// `_gameFlow` stays at 1 from here on; only the page position changes, through the
			// Prev and Next calls in OnRelease.
			_page.UpdatePage();
			break;
		}
	}

	/**
	 * Advances the connection state machine by at most one step per call and returns the resulting
	 * state. State 0 builds and starts the request, state 1 polls it, and states 2, 3 and 4 have
	 * no case, so they persist until ConnectionRestart sets 0 again.
	 */
	public int ConnectAction(){
		_connectionFlow.CheckAction();
		switch(_connectionFlow._nowNum){
		case 0:
			//開始
			_isCancel = false;
			_isReadedHttp = false;
			//データ転送
			ReadHistory readpage = new ReadHistory("http://arena.example/YardAndDice/vb/stagewatchhistory.php");
			//自身のデータを送る
			readpage.SetData(_GaneralData._playerHoldData._adata._refNum._num);
			// Storing the request in the shared slot lets ConnectionCanel and ConnectionRestart
			// cancel it from outside this method.
			_sysInfo._httpResult = readpage;
			//開始
			_sysInfo._httpResult.start();
			_connectionFlow._nowNum = 1;
			break;
		case 1:
			//待機
			if(_isReadedHttp == false){
				// The reply is polled through the request's `_readed` flag on each call; until it
				// is set, the state stays 1.
				if(_sysInfo._httpResult != null && _sysInfo._httpResult._readed){
					ReadHistory result = (ReadHistory)_sysInfo._httpResult;
					if(result.IsHttpSuccess()){
						_isReadedHttp = true;
						//endにいく、次の処理
						_isSuccessCmd = result.IsHttpSuccess();
						_stagesendInfo = result.GetStages();
						//もしサイズが0なら空にする
						if(_stagesendInfo.size() == 0){
							_stagesendInfo = null;
						}
						//解除
						_sysInfo._httpResult.Cancel();
						_sysInfo._httpResult = null;
						_connectionFlow._nowNum = 2;
					}else{
						// A reply that reports HTTP failure is discarded the same way, and state 3
						// makes DrawMenu show the error message and OnRelease accept cancel or
						// restart taps.
						_sysInfo._httpResult.Cancel();
						_sysInfo._httpResult = null;
						_connectionFlow._nowNum = 3;
					}
				}
			}
			break;
		}
		return _connectionFlow._nowNum;
	}

	/**
	 * Used from MainAction when the player chooses cancel in the failure state. It drops any
	 * pending request, resets all connection flags and jumps to state 4, so the next MainAction
	 * leaves for the arena main menu.
	 */
	public void ConnectionCanel(){
		//途中でなんかあった場合
		if(_sysInfo._httpResult != null){
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		//noメッセージへ飛ぶ
		_connectionFlow._nowNum = 4;
	}

	/**
	 * Drops any pending request and resets the flags the same way as ConnectionCanel, but it
	 * returns to state 0, so the next ConnectAction sends a fresh request.
	 */
	public void ConnectionRestart(){
		//途中でなんかあった場合
		if(_sysInfo._httpResult != null){
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;
		}
		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;
		//0へ飛ぶ
		_connectionFlow._nowNum = 0;
	}

	@Override
	public void SubDraw(Canvas canvas) {
		//基礎描画
		Paint mPaint = new Paint();
		//タイトル背景
		DrawBackTitle(canvas, mPaint);

		//タイトル
		DrawTopTitle(canvas, mPaint);
		//もどるボタン
		DrawButtonBackOnly(canvas, mPaint);
		//メインメニュー
		DrawMenu(canvas,mPaint);
		//エフェクトの描画
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, mPaint);
	}

	/**
	 * 主メニューの描画
	 * @param canvas キャンバス
	 * @param mPaint ペイント
	 */
	private void DrawMenu(Canvas canvas, Paint mPaint) {
		//送信先情報フレームの描画-Enemies Info
		int addrift = GetStartAndEndOffset();
		//送信先の内容などを表示する
		new FrameBase(new Point(addrift+0,48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
				_otherParts.MINITITLE_BACK).draw(_otherParts._bmpUse, _sysInfo, canvas, mPaint);
		//内容のテキスト
		new FrameBase(new Point(addrift,50), PartsBase.GetPartsSize(_statParts.TEXT_ARENA),
				_statParts.TEXT_ARENA).draw(_statParts._bmpUse, _sysInfo, canvas, mPaint);
		//コネクション中の描画
		if(_gameFlow._nowNum == 0 || _gameFlow._nowNum == 2){
			//失敗している場合も、エラーを表示
			if(_connectionFlow._nowNum == 3){
				// While the page view is not active, the screen shows either the connection error
				// or the connecting indicator, depending on whether the connection has failed.
				DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE, canvas);
			}else{
				DrawConnecting(canvas);
			}
		}
		//ステータスの描画
		if(_gameFlow._nowNum == 1){
			// `_watchlast` is rebuilt from the current page on every draw, so a page change in
			// OnRelease shows up on the next frame without other bookkeeping.
			if(_stagesendInfo != null){
				_watchlast = new SingleBattleData(_stagesendInfo.get(_page._now)._chardata);				
			}else{
				_watchlast = null;
			}
			if(_watchlast != null){
				// Each character slot is drawn at the top-left corner of the matching
				// `rectCharLists` entry, and empty slots leave their cell blank.
				for(int p=0,size=_watchlast._charcterData.size();p < size;p++){
					Point pos = new Point(rectCharLists[p].left,rectCharLists[p].top);
					SingleCharacterData chardata = _watchlast._charcterData.get(p);
					//内部にデータがあるか―
					if(!chardata.IsEmpty()){
						//描画
						Rect res = _charParts.GetCharPic((int)chardata._charId._number);
						new FrameBase(new Point(pos.x,pos.y), _charParts.GetCharDrawSize(), res).draw(_charParts._bmpUse, _sysInfo, canvas, mPaint);
					}
				}
				//パワーとライフの表示
				Point base = new Point(8,96);
				//テキスト
				new FrameBase(new Point(base.x,base.y), PartsBase.GetPartsSize(_statParts.TEXT_POW),
						_statParts.TEXT_POW).draw(_statParts._bmpUse, _sysInfo, canvas, mPaint);
				//数値
				_bmpNum.DrawSmallNumber(new Point(base.x+64,base.y), _watchlast.GetMaxPower(), 0, _sysInfo, canvas, mPaint,  true);
				//テキスト
				base = new Point(8,112);
				//テキスト
				new FrameBase(new Point(base.x,base.y), PartsBase.GetPartsSize(_statParts.TEXT_LIFE),
						_statParts.TEXT_LIFE).draw(_statParts._bmpUse, _sysInfo, canvas, mPaint);
				//数値
				_bmpNum.DrawSmallNumber(new Point(base.x+64,base.y), _watchlast.GetMaxLife(), 0, _sysInfo, canvas, mPaint,  true);
			}else{
				//これを見つけることができません！
				Point loc = new Point(92,128);
				Rect imgres = _aParts.TEXT_NOENTRY;
				Point pic = PartsBase.GetPartsSize(imgres);
				// The no-entry image is drawn at twice its part size.
				new FrameBase(new Point(loc.x,loc.y), new Point(pic.x*2,pic.y*2),
						imgres).draw(_aParts._bmpUse, _sysInfo, canvas, mPaint);
			}
			//受信した内容の表示
			if(_stagesendInfo != null){
				UserStageInfo data = _stagesendInfo.get(_page._now);
				if(data.IsRightData()){
					//ステージID
					Point base = new Point(8,80);
					new FrameBase(new Point(base.x,base.y), PartsBase.GetPartsSize(_aParts.TEXT_ID),
							_aParts.TEXT_ID).draw(_aParts._bmpUse, _sysInfo, canvas, mPaint);
					//数字
					_bmpNum.DrawSmallNumber(new Point(base.x+64,base.y), data.stageId, 0, _sysInfo, canvas, mPaint,  true);
					//勝率
					base = new Point(232,120);
					new FrameBase(new Point(base.x,base.y), PartsBase.GetPartsSize(_aParts.TEXT_RATE),
							_aParts.TEXT_RATE).draw(_aParts._bmpUse, _sysInfo, canvas, mPaint);
					//勝率の算出
					int winrate = 0;
					// The win rate is wins over all battles, with draws included, truncated to an
					// integer percent. For example, 3 wins, 1 loss and 2 draws give 3/6 = 50, and
					// 2 wins out of 3 battles give 66. With no battles the rate stays 0 instead of
					// computing 0/0.
					int sumupbattle = data.winCount+data.loseCount+data.drawCount;
					if(sumupbattle > 0){
						winrate = (int)(((double)data.winCount / (double)sumupbattle)*100.0);
					}
					//数値
					_bmpNum.DrawBigNumber(new Point(base.x+48,base.y+16), winrate, 0, _sysInfo, canvas, mPaint,  true);
					new FrameBase(new Point(base.x+64,base.y+32), PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT),
							_assistParts.TEXT_PERCENT).draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint);
					//勝利数
					base = new Point(232,176);
					new FrameBase(new Point(base.x,base.y), PartsBase.GetPartsSize(_aParts.TEXT_WINS),
							_aParts.TEXT_WINS).draw(_aParts._bmpUse, _sysInfo, canvas, mPaint);
					//数字
					_bmpNum.DrawSmallNumber(new Point(base.x+64,base.y), data.winCount, 0, _sysInfo, canvas, mPaint,  true);
					//敗北数
					base = new Point(232,192);
					new FrameBase(new Point(base.x,base.y), PartsBase.GetPartsSize(_aParts.TEXT_LOSE),
							_aParts.TEXT_LOSE).draw(_aParts._bmpUse, _sysInfo, canvas, mPaint);
					//数字
					_bmpNum.DrawSmallNumber(new Point(base.x+64,base.y), data.loseCount, 0, _sysInfo, canvas, mPaint,  true);
				
				}
			}
			//000/000と次へ、前へのボタン
			if(_page._max > 0){
				// The page bar and arrows appear only when there is more than one page, which is
				// the same condition OnRelease uses to accept arrow taps.
				PrevNextButtons(_page, canvas, mPaint);
			}
		}
		//助言の表示
		DrawHelpMenu(new Point(addrift+16,296),_baseText.HELP_ARENA_HISTORY, canvas, mPaint);
	}

	/**
	 * The arrows wobble inward by alternating an offset of 0 and 2 pixels every 5 frames:
	 * `_gameFrm` 0–4 gives 0 and 5–9 gives 2. The previous arrow shifts right and the next arrow
	 * shifts left. The page counter shows `_now`+1 over `_max`+1, so a 0-based index 2 of maximum
	 * 4 reads 3/5.
	 */
	protected void PrevNextButtons(PageNumber page,Canvas canvas, Paint mPaint) {
		//次へと前へ
		//矢印を2ドット揺らすためのずれ
		int frm = ((_gameFrm / 5) %2) * 2;
		//矢印
		new FrameBase(new Point(rectPrev.left+frm,rectPrev.top), PartsBase.GetPartsSize(_assistParts.ICON_PREV),
				_assistParts.ICON_PREV).draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint);
		//矢印
		new FrameBase(new Point(rectNext.left-frm,rectNext.top), PartsBase.GetPartsSize(_assistParts.ICON_NEXT),
				_assistParts.ICON_NEXT).draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint);
		// This origin matches the top-left corner of `rectSend`.
		Point btip = new Point(112,240);
		//ページ表示の背景
		new FrameBase(new Point(btip.x,btip.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
				_assistParts.BTN_TEXT_BACK).draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint);
		//000/000
		//PAGE場所
		new FrameBase(new Point(btip.x+16,btip.y+4), PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),
				_assistParts.TEXT_PAGE).draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint);
		//バー場所
		new FrameBase(new Point(btip.x+48,btip.y+20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
				_assistParts.TEXT_BAR).draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint);
		//MAX
		_bmpNum.DrawSmallNumber(new Point(btip.x+72,btip.y+20), page._max+1,0,_sysInfo,canvas,mPaint,true);
		//NOW
		_bmpNum.DrawSmallNumber(new Point(btip.x+40,btip.y+20), page._now+1,0,_sysInfo,canvas,mPaint,true);
	}

	@Override
	public void SubDrawHelp(Canvas canvas) {
		if(_isHelpDispID == 0){
			String[] tex = _baseText.SP_HELP_ARENA_SEND;
			DrawBlackOut(canvas);
			int s2 = 128;
			for(int i=0,size=tex.length;i<size;i++){
				// Each help line is drawn in white at size 12, starting at y=128 and moving down
				// 16 pixels per line, so the third line sits at y=160.
				DrawUtility.drawText(new Point(24,s2), tex[i], 0xFFFFFFFF, 12, _sysInfo, canvas);
				s2 += 16;
			}
		}
	}

	@Override
	protected void OnRelease(MotionEvent event) {
		//タッチポイント
		Point pos = _sysInfo.GetPosition(event.getX(),event.getY());
		//Menuの判定
		//メニューにかえるボタン
		Gamemode[] menu = new Gamemode[]{
				Gamemode.MenuMode_ARENA_MAIN,
		};
		//メインメニューを表示
		for(int i=0,msize=menu.length;i < msize;i++){
			// The single entry is matched with `_menus[0]`; a tap there returns to the arena main
			// menu unless that is already the current mode.
			if(menu[i] != _nowmode){
				//基礎メニュー
				if(RegionUtility.IsPointInRect(pos, _menus[i])){
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(menu[i], 4);
				}
			}
		}
		switch(_gameFlow._nowNum){
		case 0:
			// Cancel and restart taps are read only in the failure state. `_infoRegion[0]` sets
			// the cancel flag and `_infoRegion[2]` sets the restart flag, and MainAction acts on
			// them on its next tick.
			if(_connectionFlow._nowNum == 3){
				//CANCELED
				//RESTART
				if(RegionUtility.IsPointInRect(pos, _infoRegion[0])){
					_GaneralData._playerHoldData._playsoundID = 0;
					_isCancel = true;
				}
				if(RegionUtility.IsPointInRect(pos, _infoRegion[2])){
					_GaneralData._playerHoldData._playsoundID = 0;
					_isRestert = true;
				}
			}
			break;
		case 1:
		//前に見ている番号、次へ
			break;
		default:
			// Any other game-flow state ignores paging taps.
			return;
		}
		// Paging works in both states 0 and 1, but `_max` is above 0 only after a successful fetch
		// has rebuilt `_page`.
		if(_page._max > 0){
			//ボタンregion false 前へ
			if(RegionUtility.IsPointInRect(pos, rectPrev)){
				_page.Prev();
				_GaneralData._playerHoldData._playsoundID = 0;
			}
			//true 次へ
			if(RegionUtility.IsPointInRect(pos, rectNext)){
				_page.Next();
				_GaneralData._playerHoldData._playsoundID = 0;
			}
		}
	}
}
