/*
 * Drives the arena send screen as a per-frame state machine in _gameFlow. State 0 asks the server
 * for the stage last sent under the stored sending number, state 1 shows the party, that stage's
 * results and a send button, and state 2 uploads the selected party as a new stage. Both request
 * methods share _connectionFlow, whose values 0 to 4 mean start a request, wait for the reply,
 * done, error and cancelled, and they also share the single request slot _sysInfo._httpResult.
 * OnRelease only raises flags such as _isPushSend, _isGetBonus, _isCancel and _isRestert, and
 * MainAction consumes them on a later frame, so touches never start or stop a request directly.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.CreateStageRequest;
import NorraFen.UserStageInfo;
import NorraFen.WatchStageRefRequest;

import Data.SingleBattleData;
import Data.SingleCharacterData;

import Effect.BuyTrophyEffect;
import Effect.WinCountEffect;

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
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

//アリーナ用の編成メニュー
public class MenuArenaSend extends ModeMenuBase {
	/**
	 * All three parts holders are built in the constructor from the same Resources; DrawMenu draws
	 * from their bitmaps, and the trophy and win-count effects take _effectParts.
	 */
	public OtherParts _otherParts;
	public ArenaParts _aParts;
	public EffectParts _effectParts;
	//進行フラグ
	public SwitchNumber _connectionFlow = new SwitchNumber(0);
	/**
	 * _connectionFlow is reset to 0 before each new request, either directly in MainAction or
	 * through ConnectionRestart, so one counter serves both the fetch and the upload.
	 */
	public SwitchNumber _gameFlow = new SwitchNumber(0);

	//配信用のデータを使用する
	public UserStageInfo _stagesendInfo = null;
	/**
	 * _stagesendInfo stays null until a fetch or upload succeeds and is cleared again after the
	 * bonus is taken; _battleData is rebuilt whenever the screen enters state 1 and is what
	 * DrawMenu shows.
	 */
	public SingleBattleData _battleData = null;
	/**
	 * Set by a tap on the send button and cleared by MainAction once the upload has been started.
	 */
	public boolean _isPushSend;
	//ずらしの配列
	public Rect[] rectCharLists =
	{ new Rect( 92, 80, 132, 120), new Rect(140, 80, 180, 120), new Rect(180, 80, 228, 120),
	  new Rect( 92,128, 132, 168), new Rect(140,128, 180, 168), new Rect(180,128, 228, 168), 
	  new Rect( 92,176, 132, 216), new Rect(140,176, 180, 216), new Rect(180,176, 228, 216), 
	};
	/**
	 * rectSend is the hit area tested in OnRelease and also the anchor for the send button drawing
	 * and the reward effects.
	 */
	Rect rectSend = new Rect(112, 240, 208, 280);
	/**
	 * Set instead of _isPushSend when a stage is already out; MainAction pays out and clears it
	 * while in state 1.
	 */
	public boolean _isGetBonus;

	//文字列データ
	char[] inputlist = {'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'};

	//接続失敗
	public boolean _isReadedHttp;
	/**
	 * These four flags are cleared together by ConnectionCanel, by ConnectionRestart and before
	 * each upload. _isCancel and _isRestert are raised by OnRelease only while the connection is
	 * in error state 3, and they are acted on in MainAction's state 0 or 2.
	 */
	public boolean _isSuccessCmd;
	public boolean _isRestert;
	public boolean _isCancel;
	
	/**
	 * Sets the background picture and creates the parts holders that DrawMenu uses; shared state
	 * such as _GaneralData, _sysInfo and _manager comes from the superclass.
	 */
	public MenuArenaSend(Gamemode type, Resources r, Generaldata g, GameSystemInfo si) {
		super(type, r, g, si);
		_backPic = PartsFactory.GetBattleBackGroundPicture(r, 99);
		_otherParts = new OtherParts(r);
		_aParts = new ArenaParts(r);
		_effectParts = new EffectParts(r);
	}

	@Override
	public void MainAction(int frame) {
		
		_gameFlow.CheckAction();
		switch(_gameFlow._nowNum)
		{
		case 0:
			//通信を行う
			int rt = ConnectAction();
						
			// A fetch that finished, or one that was skipped because no stage is out, lands here.
			// If the server returned a valid stage, the screen shows that stage's characters;
			// otherwise it falls back to the party the player has selected now.
			if(rt == 2)
			{
				if(_stagesendInfo != null)
				{
					if(_stagesendInfo.IsRightData())
					{
						_battleData = new SingleBattleData(_stagesendInfo._chardata);
					}
					else
					{
						//現在選択中のパーティを取得
						_battleData = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(),_GaneralData._playerHoldData._rec);											
					}
				}
				else {
					//現在選択中のパーティを取得
					_battleData = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(),_GaneralData._playerHoldData._rec);					
				}
				// Entering state 1 leaves _connectionFlow at 2; it is reset only when an upload
				// starts or ConnectionRestart runs.
				_gameFlow._nowNum = 1;
			}
			else if(rt == 3)
			{
				// The retry and cancel buttons only set flags, and they are handled here so that
				// the request slot is touched only from the frame loop. Restart sends the fetch
				// again from state 0; cancel moves the connection to 4, which the next frame turns
				// into leaving the screen.
				if(_isRestert)
				{
					ConnectionRestart();
					_isRestert = false;
				}

				if(_isCancel)
				{
					ConnectionCanel();
					_isCancel = false;
				}
			}
			else if(rt == 4)
			{
				// A cancelled fetch returns to the arena main menu, passing the same second
				// argument that the menu button in OnRelease uses.
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN, 4);
			}
			
			break;	
		case 1:
			//選択したので次のメニュー処理に変更
			if(_isPushSend)
			{
				//通信フラグを初期化
				_isReadedHttp = false;
				_isSuccessCmd = false;
				_isRestert = false;
				_isCancel = false;

				//編成データの配信処理を行う
				_connectionFlow._nowNum = 0;
				// SendToArena is called on the arena data before the upload begins in state 2;
				// _connectionFlow was set to 0 just above, so the first ConnectAction_Send call
				// builds a new request.
				_GaneralData._playerHoldData._adata.SendToArena();
				//次の送信待機処理を行う
				_gameFlow.SetNext(2);
				// The flag is consumed here so that one tap starts exactly one upload.
				_isPushSend = false;
			}			
			// Taking the bonus settles the stage that is out. Gold trophies come from
			// GetSendBonusPoint, and the stage ID is recorded in _refNum before _number is reset.
			// Silver trophies equal the stage's wins, doubled while _sysInfo._isArenaX2 is set, so
			// 4 wins give 8.
			if(_isGetBonus)
			{
				//ボーナスポイントの獲得を行う
				int winTrophy = _stagesendInfo.GetSendBonusPoint();
				_GaneralData._playerHoldData._pinfo._tropy.Add(winTrophy);
				_GaneralData._playerHoldData._adata._refNum.addNo((int) _GaneralData._playerHoldData._adata._sendingData._number);
				// Setting _number to -1 marks that no stage is out, which makes ConnectAction skip
				// the fetch and makes DrawMenu show the entry button again.
				_GaneralData._playerHoldData._adata._sendingData._number = -1;
				//シルバートロフィーを加算する。X2の場合倍として
				int arenaTrophy = _stagesendInfo.winCount;
				if(_sysInfo._isArenaX2)
				{
					arenaTrophy *= 2;
				}
				_GaneralData._playerHoldData._pinfo._tropy_silver.Add(arenaTrophy);
				//現在のプレイヤーの編成情報に変更
				_battleData = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(),_GaneralData._playerHoldData._rec);											
				
				// The effect starts 24 pixels inside the send button's top-left corner, at (136,
				// 264) for rectSend as declared.
				BuyTrophyEffect effect = new BuyTrophyEffect(new Point(rectSend.left + 24, rectSend.top + 24), true, winTrophy, _bmpNum, _effectParts);
				_manager.AddEffect(effect);
							
				//バトルリーグを獲得中であれば加算を行う
				if(_GaneralData._playerHoldData._league.IsJoinLeague())
				{
					// League wins are counted only when the player is in a league, the party's
					// maximum power passes ArenaFactory.CanBattleLeague and the stage won at least
					// once; the same power test gates the league banner in DrawMenu.
					if(ArenaFactory.CanBattleLeague(_battleData.GetMaxPower()))
					{
						if(_stagesendInfo.winCount > 0)
						{
							//勝った回数を足す
							_GaneralData._playerHoldData._league.CountBattle(true, _stagesendInfo.winCount);
							//数値の演出を行う
							WinCountEffect win = new WinCountEffect(new Point(rectSend.left + 24, rectSend.top + 40), _stagesendInfo.winCount, _bmpNum, _effectParts);
							_manager.AddEffect(win);
						}						
					}
				}
				
				//ステージ情報を削除
				_stagesendInfo = null;
				_isGetBonus = false;
				// Restarting puts _connectionFlow at 0 and _gameFlow goes back to 0. Because
				// _number is now -1, the next ConnectAction call jumps straight to 2,
				// _stagesendInfo is null, and _battleData is rebuilt from the selected party.
				ConnectionRestart();
				
				//ゲームフラゲを初期化
				_gameFlow._nowNum = 0;
			}		
			
			break;
		case 2:
			//通信駆動
			int rt2 = ConnectAction_Send();
						
			// A successful upload restarts the connection and returns to state 0, which then
			// fetches the stage just created under the new ID stored by ConnectAction_Send.
			if(rt2 == 2)
			{
				ConnectionRestart();
				//ゲームフラグを初期化
				_gameFlow._nowNum = 0;
			}
			else if(rt2 == 3)
			{
				// Error handling works the same way as in state 0, except that a cancel here leads
				// back to the menu instead of off the screen.
				if(_isRestert)
				{
					ConnectionRestart();
					_isRestert = false;
				}

				if(_isCancel)
				{
					ConnectionCanel();
					_isCancel = false;
				}
			}
			else if(rt2== 4)
			{
				// A cancelled upload returns to the menu in state 1; _battleData and
				// _stagesendInfo are left as they were.
				_gameFlow._nowNum = 1;
			}
			break;
		}		
	}
	
	//通信処理を行う
	public int ConnectAction()
	{
		// Polls the fetch of the stage last sent and returns _connectionFlow: 0 and 1 while
		// working, 2 when done, 3 on error and 4 after a cancel.
		_connectionFlow.CheckAction();
		
		// With no stage out (_number is -1) there is nothing to fetch, so the state is forced to 2
		// on every call, overriding an error or cancel state as well.
		if(_GaneralData._playerHoldData._adata._sendingData._number == -1)
		{
			_connectionFlow._nowNum = 2;
		}
		
		switch(_connectionFlow._nowNum)
		{
		case 0:
			//インターネット接続を行う
			_isCancel = false;
			_isReadedHttp = false;

			// The request is started with start() and only its handle is kept in
			// _sysInfo._httpResult; later frames poll it in state 1 through _readed.
			WatchStageRefRequest http = new WatchStageRefRequest("http://arena-server.example/vb/getstagesingle.php");
			// The stored sending number is cast to int, and that ID is what the server is asked
			// about.
			http.SetData((int) _GaneralData._playerHoldData._adata._sendingData._number);
			_sysInfo._httpResult = http;
			_sysInfo._httpResult.start();
			//進行
			_connectionFlow._nowNum = 1;
			break;
		case 1:
			//読み込み処理を行う
			if(!_isReadedHttp && _sysInfo._httpResult != null)
			{
				// Until _readed turns true the state stays at 1, and DrawMenu keeps showing the
				// connecting view.
				if(_sysInfo._httpResult._readed)
				{
					//HTTP通信の処理が終わったので正常なデータか判断する
					WatchStageRefRequest http2 = (WatchStageRefRequest) _sysInfo._httpResult;
					// On success, the last sent stage replaces _stagesendInfo, and the request is
					// cancelled and removed from the slot, so the null check above stops later
					// frames from reading it again. On failure, the same cleanup happens and the
					// state goes to 3, which shows the error message.
					if(http2.IsHttpSuccess())
					{
						//読み込み歩完了
						_isReadedHttp = true;
						_isSuccessCmd = http2.IsHttpSuccess();
						//最新の配信情報を取得
						_stagesendInfo = http2.GetLastSendStage();						
						
						//インターネット情報を破棄して削除
						_sysInfo._httpResult.Cancel();
						_sysInfo._httpResult = null;
						//進行
						_connectionFlow._nowNum = 2;
					}
					//通信エラーが発生
					else
					{
						//インターネット情報を破棄して削除
						_sysInfo._httpResult.Cancel();
						_sysInfo._httpResult = null;

						//削除ができたので進行
						_connectionFlow._nowNum = 3;						
					}
				}
			}
			break;
		}
		return _connectionFlow._nowNum;
	}
	
	//配信処理を行う
	public int ConnectAction_Send()
	{
		// Uses the same states 0 to 4 as ConnectAction, but state 0 uploads the selected party
		// instead of fetching, and there is no skip when _number is -1.
		_connectionFlow.CheckAction();
		
		switch(_connectionFlow._nowNum)
		{
		case 0:
			//インターネット接続を行う
			_isCancel = false;
			_isReadedHttp = false;

			//アリーナデータの登録処理
			CreateStageRequest http = new CreateStageRequest("http://arena-server.example/vb/addstage_t.php");
			
			//ユーザーデータの作成を行う
			String userName = String.copyValueOf(new char[]{
					inputlist[_GaneralData._playerHoldData._playerName._userName[0]],
					inputlist[_GaneralData._playerHoldData._playerName._userName[1]],
					inputlist[_GaneralData._playerHoldData._playerName._userName[2]],
					inputlist[_GaneralData._playerHoldData._playerName._userName[3]]
					});
			// The four name values above index inputlist, so each must be 0 to 25; for example 0,
			// 1, 2, 3 give "abcd". The party uploaded is the one selected now, rebuilt here rather
			// than taken from _battleData, which may be showing a stage from the server.
			SingleBattleData battleUse = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(),_GaneralData._playerHoldData._rec);							
			//キャラデータの複製を行う
			byte[] datas = new byte[SingleCharacterData.SINGLE_HERO_DATASIZE * 9];
			// The buffer holds 9 characters of SINGLE_HERO_DATASIZE bytes each. Binaries are
			// copied back to back from index 0, any unused tail stays zero, and more bytes than
			// that would throw ArrayIndexOutOfBoundsException.
			int index = 0;
			for(int i = 0;i < battleUse._charcterData.size();i++)
			{
				SingleCharacterData data = battleUse._charcterData.get(i);
				// Each character is serialized using its own _grade.
				byte[] databinary = data.ChangeBinary(data._grade);
				for(int i2 = 0;i2 < databinary.length;i2++)
				{
					datas[index] = databinary[i2];
					index++;
				}
			}
			//送信データを設定
			http.SetData(userName, battleUse.GetMaxPower(), (int) _GaneralData._playerHoldData._pinfo._nowselectBadge._number, datas);
			_sysInfo._httpResult = http;
			_sysInfo._httpResult.start();
			//進行
			_connectionFlow._nowNum = 1;
			break;
		case 1:
			//読み込み処理を行う
			if(!_isReadedHttp && _sysInfo._httpResult != null)
			{
				if(_sysInfo._httpResult._readed)
				{
					//HTTP通信の処理が終わったので正常なデータか判断する
					CreateStageRequest http2 = (CreateStageRequest) _sysInfo._httpResult;
					// On success, the ID the server returns becomes the new sending number, and a
					// fresh UserStageInfo holding only that ID becomes _stagesendInfo until the
					// next fetch fills in its results.
					if(http2.IsHttpSuccess())
					{
						//読み込み歩完了
						_isReadedHttp = true;
						_isSuccessCmd = http2.IsHttpSuccess();
						//送信時のＩＤを保管
						_GaneralData._playerHoldData._adata._sendingData._number = http2.GetSendedId();
						
						//配信したステージ情報を作成
						_stagesendInfo = new UserStageInfo();
						_stagesendInfo.stageId = (int) _GaneralData._playerHoldData._adata._sendingData._number;
						
						//インターネット情報を破棄して削除
						_sysInfo._httpResult.Cancel();
						_sysInfo._httpResult = null;
						//進行
						_connectionFlow._nowNum = 2;
					}
					//通信エラーが発生
					else
					{
						//インターネット情報を破棄して削除
						_sysInfo._httpResult.Cancel();
						_sysInfo._httpResult = null;

						//削除ができたので進行
						_connectionFlow._nowNum = 3;						
					}
				}
			}
			break;
		}
		return _connectionFlow._nowNum;
	}

	/**
	 * Cancels any pending request, clears the connection flags and sets the connection to 4; what
	 * 4 leads to depends on the caller's _gameFlow state.
	 */
	public void ConnectionCanel()
	{
		if(_sysInfo._httpResult != null)
		{
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;			
		}

		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;

		//終了
		_connectionFlow._nowNum = 4;		
	}
	/**
	 * Does the same cleanup as ConnectionCanel but sets the connection back to 0, so the next
	 * ConnectAction or ConnectAction_Send call starts a new request.
	 */
	public void ConnectionRestart()
	{
		if(_sysInfo._httpResult != null)
		{
			_sysInfo._httpResult.Cancel();
			_sysInfo._httpResult = null;			
		}

		_isReadedHttp = false;
		_isSuccessCmd = false;
		_isRestert = false;
		_isCancel = false;

		//初めから再度実行
		_connectionFlow._nowNum = 0;		
	}

	@Override
	public void SubDraw(Canvas can) {
		// Draws back to front: title parts, the button backing, the menu, and the effects last, so
		// the trophy and win-count effects appear over the menu.
		Paint p = new Paint();
		DrawBackTitle(can, p);
		DrawTopTitle(can, p);
		//選択用のメニュー描画
		DrawButtonBackOnly(can, p);
		//メニューの表示
		DrawMenu(can, p);
		//エフェクトの描画
		_manager.DrawEffects(_GaneralData, _sysInfo, can, p);
	}

	//メニューの描画を行う
	private void DrawMenu(Canvas can, Paint p)
	{
		// off from GetStartAndEndOffset shifts the top bar, the send button and the help parts
		// horizontally; the party, the stats and the stage results use fixed positions.
		int off = GetStartAndEndOffset();
		//トロフィー等の情報表示
		Point pos = new Point(off + 0, 48);
		FrameBase neg = new FrameBase(pos, PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		neg.draw(_otherParts._bmpUse, _sysInfo, can, p);

		Point pos4 = new Point(off, 50);
		FrameBase neg4 = new FrameBase(pos4, PartsBase.GetPartsSize(_statParts.TEXT_ARENA), _statParts.TEXT_ARENA);
		neg4.draw(_statParts._bmpUse, _sysInfo, can, p);

		//トロフィー数を表示
		Point pos2 = new Point(off + 224, 48);
		FrameBase neg2 = new FrameBase(pos2, PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		neg2.draw(_otherParts._bmpUse, _sysInfo, can, p);
		//文字列表示
		FrameBase neg2st = new FrameBase(pos2, PartsBase.GetPartsSize(_otherParts.TEXT_TROPHY_MINI), _otherParts.TEXT_TROPHY_MINI);
		neg2st.draw(_otherParts._bmpUse, _sysInfo, can, p);
		_bmpNum.DrawSmallNumber(new Point(pos2.x + 64,pos2.y), _GaneralData._playerHoldData._pinfo._tropy._number, _sysInfo, can, p, true);
		
		//シルバートロフィーの表示
		Point pos3 = new Point(off + 136, 48);
		FrameBase neg3 = new FrameBase(new Point(pos3.x, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		neg3.draw(_otherParts._bmpUse, _sysInfo, can, p);
		FrameBase neg4st = new FrameBase(new Point(pos3.x, 48), PartsBase.GetPartsSize(_otherParts.ICON_SILVER), _otherParts.ICON_SILVER);
		neg4st.draw(_otherParts._bmpUse, _sysInfo, can, p);
		_bmpNum.DrawSmallNumber(new Point(pos3.x + 72,48), _GaneralData._playerHoldData._pinfo._tropy_silver._number, _sysInfo, can, p, true);
		
		
		// States 0 and 2 show only the connecting view, or the error view once the connection
		// reaches 3; the party and the results are drawn only in state 1.
		if(_gameFlow._nowNum == 0 || _gameFlow._nowNum == 2)
		{
			if(_connectionFlow._nowNum == 3)
			{
				DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE, can);
			}
			else
			{
				DrawConnecting(can);
			}
		}

		if(_gameFlow._nowNum == 1)
		{
			// Characters go into the 3 by 3 slots of rectCharLists, with slot i drawn at its
			// top-left corner, so the party must hold at most 9 entries; empty entries are
			// skipped.
			if(_battleData != null){
				//編成キャラの表示
				for(int i = 0;i < _battleData._charcterData.size();i++)
				{
					//表示位置を計算(左上)
					Point p2 = new Point(rectCharLists[i].left, rectCharLists[i].top);
					//描画処理
					SingleCharacterData charcter = _battleData._charcterData.get(i);
					if(!charcter.IsEmpty())
					{
						Rect rct = _charParts.GetCharPic((int) charcter._charId._number);
						FrameBase nwCharPic = new FrameBase(new Point(p2.x,p2.y), _charParts.GetCharDrawSize(), rct);
						nwCharPic.draw(_charParts._bmpUse, _sysInfo, can, p);
					}
				}
				//戦力
				Point pwrPos = new Point(8, 96);
				FrameBase nw2 = new FrameBase(new Point(pwrPos.x,pwrPos.y), PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW);
				nw2.draw(_statParts._bmpUse, _sysInfo, can, p);
				_bmpNum.DrawSmallNumber(new Point(pwrPos.x + 64,pwrPos.y), _battleData.GetMaxPower(), 0, _sysInfo, can, p, true);
				//耐久
				Point lifePos = new Point(8, 112);
				FrameBase nw3 = new FrameBase(new Point(lifePos.x,lifePos.y), PartsBase.GetPartsSize(_statParts.TEXT_LIFE), _statParts.TEXT_LIFE);
				nw3.draw(_statParts._bmpUse, _sysInfo, can, p);
				_bmpNum.DrawSmallNumber(new Point(lifePos.x + 64,lifePos.y), _battleData.GetMaxLife(), 0, _sysInfo, can, p, true);
			}
			
			//配信されたステージデータを表示する
			if(_stagesendInfo != null)
			{
				// The stage ID, the league banner and the results are drawn only when IsRightData
				// accepts the stage info.
				if(_stagesendInfo.IsRightData())
				{
					//配信ID表示
					Point stageIdPos = new Point(8, 80);
					FrameBase nwStIdPic = new FrameBase(new Point(stageIdPos.x,stageIdPos.y), PartsBase.GetPartsSize(_aParts.TEXT_ID), _aParts.TEXT_ID);
					nwStIdPic.draw(_aParts._bmpUse, _sysInfo, can, p);
					_bmpNum.DrawSmallNumber(new Point(stageIdPos.x + 64,stageIdPos.y), _stagesendInfo.stageId, 0, _sysInfo, can, p, true);					
					
					//バトルリーグ開催中であれば演出を追加
					if(_GaneralData._playerHoldData._league.IsJoinLeague() && ArenaFactory.CanBattleLeague(_battleData.GetMaxPower()))
					{
						//左下にバトルリーグ開催中のテキスト
						Point leaguePos = new Point(8, 160);
						// (_gameFrm / 5) % 2 alternates every 5 frames: frames 0 to 4 give 0 and
						// draw the banner, frames 5 to 9 give 1 and hide it, so the banner blinks.
						if((_gameFrm / 5) % 2 == 0)
						{
							FrameBase nwLeagueEnP = new FrameBase(new Point(leaguePos.x,leaguePos.y), PartsBase.GetPartsSize(_aParts.TEXT_ENTRY_EX), _aParts.TEXT_ENTRY_EX);
							nwLeagueEnP.draw(_aParts._bmpUse, _sysInfo, can, p);
							FrameBase nwLeaPic = new FrameBase(new Point(leaguePos.x,leaguePos.y + 16), PartsBase.GetPartsSize(_aParts.TEXT_LEAGUE), _aParts.TEXT_LEAGUE);
							nwLeaPic.draw(_aParts._bmpUse, _sysInfo, can, p);
						}
					}
					
					//勝ち数＋トロフィー数の表示
					if(_stagesendInfo.winCount > 0)
					{
						//表示位置
						Point winPoint = new Point(232, 104);
						FrameBase nwUpPic = new FrameBase(new Point(winPoint.x + 0,winPoint.y), PartsBase.GetPartsSize(_otherParts.ICON_SILVER), _otherParts.ICON_SILVER);
						nwUpPic.draw(_otherParts._bmpUse, _sysInfo, can, p);
						FrameBase nwPlsPic = new FrameBase(new Point(winPoint.x + 32,winPoint.y), PartsBase.GetPartsSize(_assistParts.TEXT_PLUS), _assistParts.TEXT_PLUS);
						nwPlsPic.draw(_assistParts._bmpUse, _sysInfo, can, p);
						// Shows the silver trophies that the bonus will add, using the same
						// doubling as MainAction: 4 wins show 8 while _isArenaX2 is set.
						_bmpNum.DrawSmallNumber(new Point(winPoint.x + 64,winPoint.y), _stagesendInfo.winCount * (_sysInfo._isArenaX2 ? 2 : 1), 0, _sysInfo, can, p, true);
					}
					
					//勝率の表示
					Point pos5 = new Point(232, 120);
					FrameBase nwNeg5 = new FrameBase(new Point(pos5.x,pos5.y), PartsBase.GetPartsSize(_aParts.TEXT_RATE), _aParts.TEXT_RATE);
					nwNeg5.draw(_aParts._bmpUse, _sysInfo, can, p);
					int maxCount = _stagesendInfo.winCount + _stagesendInfo.loseCount + _stagesendInfo.drawCount;
					int percentNum = 0;
					// Draws count as games and the percentage is truncated: 3 wins, 1 loss and 2
					// draws give 3 / 6 * 100 = 50, and 2 wins out of 3 give 66. With no games
					// played, the rate stays 0 rather than dividing by zero.
					if(maxCount > 0)
					{
						percentNum = (int) ((double) _stagesendInfo.winCount / maxCount * 100.0);						
					}
					_bmpNum.DrawBigNumber(new Point(pos5.x + 48, pos5.y + 16), percentNum, 0, _sysInfo, can, p, true);
					FrameBase nwPerPic = new FrameBase(new Point(pos5.x + 64, pos5.y + 32), PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT), _assistParts.TEXT_PERCENT);
					nwPerPic.draw(_assistParts._bmpUse, _sysInfo, can, p);

					//勝利数を表示
					Point win2Pos = new Point(232, 176);
					FrameBase nwWinPic = new FrameBase(new Point(win2Pos.x,win2Pos.y), PartsBase.GetPartsSize(_aParts.TEXT_WINS), _aParts.TEXT_WINS);
					nwWinPic.draw(_aParts._bmpUse, _sysInfo, can, p);
					_bmpNum.DrawSmallNumber(new Point(win2Pos.x + 64,win2Pos.y), _stagesendInfo.winCount, 0, _sysInfo, can, p, true);
				
					//敗北数を表示
					Point lost2Pos = new Point(232, 192);
					FrameBase nwLosePic = new FrameBase(new Point(lost2Pos.x,lost2Pos.y), PartsBase.GetPartsSize(_aParts.TEXT_LOSE), _aParts.TEXT_LOSE);
					nwLosePic.draw(_aParts._bmpUse, _sysInfo, can, p);
					_bmpNum.DrawSmallNumber(new Point(lost2Pos.x + 64,lost2Pos.y), _stagesendInfo.loseCount, 0, _sysInfo, can, p, true);
				}
			}
			
			//配信を行う用のボタン
			//配信時間が満たされていなければ残り時間を表示
			if(!_GaneralData._playerHoldData._adata.IsSendableArena())
			{
				//配信ボタン
				Point pos5 = new Point(rectSend.left, rectSend.top);
				// This is the first of three button looks that match the tap handling in
				// OnRelease: disabled with the cooldown in seconds while sending is not allowed,
				// the entry button when no stage is out, and the finish button with the bonus once
				// a stage is out and its info is loaded.
				FrameBase nw5 = new FrameBase(new Point(pos5.x + off,pos5.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK_DISABLE), _assistParts.BTN_TEXT_BACK_DISABLE);
				nw5.draw(_assistParts._bmpUse, _sysInfo, can, p);
				//残り文字列を表示させる
				FrameBase nw6 = new FrameBase(new Point(pos5.x + off,pos5.y), PartsBase.GetPartsSize(_aParts.TEXT_LAST), _aParts.TEXT_LAST);
				nw6.draw(_aParts._bmpUse, _sysInfo, can, p);
				_bmpNum.DrawSmallNumber(new Point(pos5.x + 56,pos5.y + 20), _GaneralData._playerHoldData._adata.GetCooltimeForSec(), 0, _sysInfo, can, p, true);
				FrameBase nw7 = new FrameBase(new Point(pos5.x + 64, pos5.y + 28), PartsBase.GetPartsSize(_otherParts.TEXT_SEC), _otherParts.TEXT_SEC);
				nw7.draw(_otherParts._bmpUse, _sysInfo, can, p);
			}
			else
			{
				//配信を行ってよい場合
				
				//編成中か編集済みで配信前かを区別
				if(_GaneralData._playerHoldData._adata._sendingData._number == -1)
				{
					//配信ボタン
					Point pos5 = new Point(rectSend.left, rectSend.top);
					FrameBase nw5 = new FrameBase(new Point(pos5.x + off,pos5.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
					nw5.draw(_assistParts._bmpUse, _sysInfo, can, p);
					FrameBase nw6 = new FrameBase(new Point(pos5.x + off + 8,pos5.y + 12), PartsBase.GetPartsSize(_aParts.TEXT_ENTRY), _aParts.TEXT_ENTRY);
					nw6.draw(_aParts._bmpUse, _sysInfo, can, p);
				}
				//結果受け取り後の場合
				else if(_stagesendInfo != null)
				{
					//編成結果表示＋報酬受け取り
					Point pos5 = new Point(rectSend.left, rectSend.top);
					FrameBase nw5 = new FrameBase(new Point(pos5.x + off,pos5.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
					nw5.draw(_assistParts._bmpUse, _sysInfo, can, p);
					
					// TEXT_FINISH alternates between its two frames every 5 frames, with the same
					// timing as the league banner and the help icon.
					Rect rect = _aParts.TEXT_FINISH[(_gameFrm / 5) % 2];
					FrameBase nw6 = new FrameBase(new Point(pos5.x + off + 8,pos5.y + 4), PartsBase.GetPartsSize(rect), rect);
					nw6.draw(_aParts._bmpUse, _sysInfo, can, p);
					FrameBase nw7 = new FrameBase(new Point(pos5.x + off + 8,pos5.y + 20), PartsBase.GetPartsSize(_otherParts.TEXT_TROPHY_MINI), _otherParts.TEXT_TROPHY_MINI);
					nw7.draw(_otherParts._bmpUse, _sysInfo, can, p);

					// The number shown is GetSendBonusPoint, the same value MainAction adds to the
					// gold trophies.
					_bmpNum.DrawSmallNumber(new Point(pos5.x + 64, pos5.y + 20), _stagesendInfo.GetSendBonusPoint(), 0, _sysInfo, can, p, true);
				}
			}
		}
		
		//ヘルプ画像（メニューの下部分）
		DrawHelpMenu(new Point(off + 16,296), _baseText.HELP_ARENA_SEND, can, p);
		// The help icon blinks between the two frames of TEXT_HELP on the same 5-frame rhythm.
		Rect rect = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
		Point helpPos = new Point(_rectHelpRegion.left + off,_rectHelpRegion.top);
		FrameBase nw = new FrameBase(helpPos, PartsBase.GetPartsSize(rect), rect);
		nw.draw(_assistParts._bmpUse, _sysInfo, can, p);
	}
	
	//ヘルプ(画面全体のみ)
	@Override
	public void SubDrawHelp(Canvas can) {
		// Help screen 0 is opened by the help tap in OnRelease. Its lines start at y 128 and each
		// following line is 16 pixels lower, so the third line sits at 160.
		if(_isHelpDispID == 0)
		{
			//アリーナ配信画面のヘルプ
			String[] helpText = _baseText.SP_HELP_ARENA_SEND;
			//全体を黒く塗りつぶし
			DrawBlackOut(can);
			int pos = 128;
			for(int i = 0;i < helpText.length;i++)
			{
				String str2 = helpText[i];
				DrawUtility.drawText(new Point(24 , pos), str2, -1, 12, _sysInfo, can);
				pos += 16;
			}
		}
	}

	@Override
	protected void OnRelease(MotionEvent event) {
		// The touch is converted to game coordinates with _sysInfo.GetPosition before any hit
		// test.
		Point point = _sysInfo.GetPosition(event.getX(), event.getY());
		
		//メインメニュー
		//音声を出す
		Gamemode[] mode2 = {Gamemode.MenuMode_ARENA_MAIN};
		for(int buttonIndex = 0;buttonIndex < mode2.length;buttonIndex++)
		{
			// Only the arena main menu button is checked, and it is skipped when that is already
			// the current mode; a hit sets sound ID 0 and switches mode.
			if(mode2[buttonIndex] != _nowmode && RegionUtility.IsPointInRect(point, _menus[buttonIndex]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(mode2[buttonIndex], 4);
			}		
		}		

		//通信処理用
		switch(_gameFlow._nowNum)
		{
		// The cancel and retry regions are live only while the connection shows the error, state
		// 3; the taps just set flags for MainAction to act on.
		case 0:
			//通信中
			if(_connectionFlow._nowNum == 3)
			{
				//キャンセルボタン
				if(RegionUtility.IsPointInRect(point, _infoRegion[0]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;

					_isCancel = true;
				}
				//再接続
				if(RegionUtility.IsPointInRect(point, _infoRegion[2]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;

					_isRestert = true;
				}
			}	
			break;
		case 1:
			//配信ボタン処理
			if(RegionUtility.IsPointInRect(point, rectSend))
			{		
				// The tap does nothing while sending is not allowed. Otherwise, a sending number
				// of -1 means a new upload, and any other value means collecting the bonus for the
				// stage already out.
				if(_GaneralData._playerHoldData._adata.IsSendableArena())
				{
					if(_GaneralData._playerHoldData._adata._sendingData._number == -1)
					{
						_GaneralData._playerHoldData._playsoundID = 0;

						_isPushSend = true;
					}
					//ボーナスの受け取り処理
					else
					{
						_GaneralData._playerHoldData._playsoundID = 0;

						_isGetBonus = true;
					}					
				}				
			}			
			//ヘルプ押下の場合
			if(RegionUtility.IsPointInRect(point, _rectHelpRegion))
			{
				//ヘルプ表示
				_isHelpDispID = 0;
			}		
		case 2:
			//通信中
			if(_connectionFlow._nowNum == 3)
			{
				//キャンセルボタン
				if(RegionUtility.IsPointInRect(point, _infoRegion[0]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;

					_isCancel = true;
				}
				//再接続
				if(RegionUtility.IsPointInRect(point, _infoRegion[2]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;

					_isRestert = true;
				}
			}	
			break;
		}

	
		
	}
}
