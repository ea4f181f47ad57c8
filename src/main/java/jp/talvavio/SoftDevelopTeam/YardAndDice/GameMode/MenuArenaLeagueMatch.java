/*
 * Runs the league entry screen of the arena menu as a frame-driven state machine. MainAction
 * advances _gameFlow, which moves from loading candidate stages (0) to the league menu (1), then
 * to registering a battle start (2), and finally to handing off to battle mode (3). The two
 * network steps share _connectionFlow and the single in-flight request slot in
 * _sysInfo._httpResult: a request is started in state 0 and polled in state 1, and success ends in
 * state 2, error in 3 and cancel in 4. OnRelease only raises flags such as _isPushFight, _isJoin
 * and _isRestert, and MainAction acts on them on its next frame. DrawMenu renders whichever step
 * is current.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.ReadStageRequest;
import NorraFen.ResultUpdateRequest;
import NorraFen.UserStageInfo;

import Data.SingleBattleData;
import Data.SingleCharacterData;

import Effect.BuyTrophyEffect;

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
import java.util.Calendar;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class MenuArenaLeagueMatch extends ModeMenuBase {

  char[] inputlist = { 'a', 'b', 'c', 'd', 'e', 'f', 'g',
      'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q',
      'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };

  /**
   * Nine party slots laid out in three rows of three; DrawMenu indexes this by party position, so
   * the drawn party can hold at most nine members.
   */
  public Rect[] rectHero =
  {
      new Rect(4 , 80 , 44 , 120),
      new Rect(52 , 80 , 92 , 120),
      new Rect(100 , 80 , 172 , 120),
      new Rect(4 , 128 , 44 , 168),
      new Rect(52 , 128 , 92 , 168),
      new Rect(100 , 128 , 172 , 168),
      new Rect(4 , 176 , 44 , 216),
      new Rect(52 , 176 , 92 , 216),
      new Rect(100 , 176 , 172 , 216)
  };

  /**
   * Tap area that fights or claims the prize, and the anchor for that button's drawing and for the
   * trophy effect.
   */
  Rect rectSend = new Rect(112, 240, 208 , 280);
  /**
   * Tap area and drawing anchor of the entry button shown while no league is joined.
   */
  Rect rectStart = new Rect(200, 128, 296 , 168);
  Rect rectInfoEnemy = new Rect(176 , 220 , 216 , 236);
  /**
   * Set once the current request has finished successfully, so that connection state 1 stops
   * polling the request.
   */
  public boolean _isReadedHttp;
  public boolean _isSuccessCmd;
  /**
   * Retry and cancel requests raised by OnRelease while a connection error is shown; MainAction
   * consumes them and clears them.
   */
  public boolean _isRestert;
  public boolean _isCancel;
  /**
   * Tap flags raised by OnRelease and consumed and cleared by MainAction in game state 1.
   */
  public boolean _isPushFight;
  public boolean _isJoin;
  public boolean _isPushFinish;

  public boolean _pushInfo = false;
  public int _infoPanel = 0;

  /**
   * Candidate opponent stages returned by the stage read; one is picked at random once loading
   * succeeds.
   */
  public List<UserStageInfo> _stagesendInfo = new ArrayList<UserStageInfo>();
  public UserStageInfo _selectingStageInfo = null;

  /**
   * Stays null when no stage loaded or the picked stage fails IsRightData; a null enemy disables
   * both the fight and entry buttons.
   */
  public SingleBattleData _battleDataEnemy = null;
  public SingleBattleData _battleDataHero = null;

  /**
   * Connection sub-state: 0 start request, 1 poll, 2 success, 3 error, 4 cancelled; reset to 0
   * before each new request.
   */
  public SwitchNumber _connectionFlow = new SwitchNumber(0);
  /**
   * Screen state: 0 load stages, 1 league menu, 2 register battle start, 3 switch to battle.
   */
  public SwitchNumber _gameFlow = new SwitchNumber(0);

  public OtherParts _otherParts;
  public ArenaParts _aParts;
  public EffectParts _effectParts;

  /**
   * Slide-in counters decremented once per drawn frame in game state 1; taps on the league menu
   * are ignored until _shiftCntRight reaches 0.
   */
  public int _shiftCntleft = 5;
  public int _shiftCntRight = 5;
  public int _nowclass = 0;

  public MenuArenaLeagueMatch(Gamemode nextmode, Resources res,
      Generaldata game, GameSystemInfo sysinfo)
  {
    super(nextmode, res, game, sysinfo);

    _backPic = PartsFactory.GetBattleBackGroundPicture(res, 98);
    _otherParts = new OtherParts(res);
    _aParts = new ArenaParts(res);
    _effectParts = new EffectParts(res);
    // Derives the player's class from the arena rate point, truncated to int.
    _nowclass = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);
    // Builds the hero battle data from the currently selected party; its max power picks the
    // league range and gates fighting.
    _battleDataHero = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty() , _GaneralData._playerHoldData._rec);
  }


  @Override
  public void MainAction(int frm){
    // CheckAction runs on _gameFlow before the state is read on each frame.
    _gameFlow.CheckAction();
    switch(_gameFlow._nowNum){
    case 0:
        // ConnectAction returns the connection state after this frame's step, so 2 means stages
        // arrived, 3 error and 4 cancelled.
        int flw = ConnectAction();
        if(flw == 2){
            if(_stagesendInfo != null && _stagesendInfo.size() > 0){
                //ランダムで問題ステージを引っ張る
                int num = ((int)(Math.random() * 100)) % _stagesendInfo.size();
                _selectingStageInfo = _stagesendInfo.get(num);
                if(_selectingStageInfo.IsRightData()){
                    //バトルデータの作製
                    _battleDataEnemy = new SingleBattleData(_selectingStageInfo._chardata);
                }
            }
            // Moves to the menu even when no stage was usable, leaving _battleDataEnemy null so
            // that fighting stays disabled.
            _gameFlow._nowNum = 1;
        }else if(flw == 3){
            if (_isRestert) {
                ConnectionRestart();
                _isRestert = false;
            }
            if (_isCancel) {
                ConnectionCanel();
                _isCancel = false;
            }
        }else if(flw == 4){
            //キャンセルで戻るを押した時
            SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN , 4);
        }
        break;
    case 1:
    	// Until a league is joined, only the entry tap is handled here and fight or prize taps are
    	// left pending.
    	if(!_GaneralData._playerHoldData._league.IsJoinLeague()){
        	if (_isJoin) {
        		_GaneralData._playerHoldData._league.StartLeague(GetLeagueType());
        		_isJoin = false;
        	}
        	break;
    	}

      // Clears every connection flag and rewinds _connectionFlow to 0 so that
      // ConnectAction_StartBattle starts a new request on the next frame.
      if(_isPushFight){
        _isReadedHttp = false;
        _isSuccessCmd = false;
        _isRestert = false;
        _isCancel = false;
        _connectionFlow._nowNum = 0;
        _gameFlow._nowNum = 2;
        _isPushFight = false;
      }
      if(_isPushFinish){
    	  // The prize is doubled when the arena X2 setting is on, for example 50 becomes 100,
    	  // matching the amount DrawMenu shows on the prize button.
    	  int jewelval = _GaneralData._playerHoldData._league.GetPrize();
    	  if (_sysInfo._isArenaX2) {
    		  jewelval = jewelval * 2;
    	  }
    	  //宝石を取得
    	  _GaneralData._playerHoldData._pinfo._jewel.Add(jewelval);
    	  //リーグのベストを更新する
    	  _GaneralData._playerHoldData._pinfo.CheckMaxLeagueScore((int)_GaneralData._playerHoldData._league._IsJoin._number -1
                           , _GaneralData._playerHoldData._league.GetBattleScore());
    	  // Shows the trophy effect with the awarded jewel count near the send button, offset 24
    	  // px into it.
    	  BuyTrophyEffect eff = new BuyTrophyEffect(new Point(rectSend.left + 24, rectSend.top + 24), false, jewelval, _bmpNum, _effectParts );
    	  _manager.AddEffect(eff);
    	  // Ends the league only after the reward and the best score are recorded, then saves the
    	  // player data so that the reward persists.
    	  _GaneralData._playerHoldData._league.FinishLeague();
    	  _isPushFinish = false;
    	  _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
      }
      break;
    case 2:
      // Reuses _connectionFlow, which the fight tap reset to 0, to register the battle start for
      // the selected stage.
      int flw2 = ConnectAction_StartBattle();
      if(flw2 == 2){
        _gameFlow._nowNum = 3;
      }else if(flw2 == 3){
        if (_isRestert) {
          ConnectionRestart();
          _isRestert = false;
        }
        if (_isCancel) {
          ConnectionCanel();
          _isCancel = false;
        }
      }
      else if(flw2 == 4){
        //キャンセルした時
        _gameFlow._nowNum = 1;
      }
      break;
    case 3:
      // Passes the joined league's type number to the battle through _arenamode and marks the
      // battle as a league battle.
      _GaneralData._gameParameter._arenamode = (int)_GaneralData._playerHoldData._league._IsJoin._number;
      // Spends one arena attempt before switching to the arena battle mode.
      _GaneralData._playerHoldData._adata._arenaCnt._number--;
      _GaneralData._gameParameter._isLeague = 1;
      SetNextModeForMenu(Gamemode.MenuMode_ARENA_BATTLE_MAIN , 4);
      break;
    default:
      break;
    }
  }

  /**
   * Maps the current weekday to a league type from 1 (Sunday) to 7 (Saturday); this equals
   * Calendar's own DAY_OF_WEEK numbering, and 0 is returned only for a value outside those seven.
   */
  public int GetLeagueType(){
	  switch(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)){
	  case Calendar.SUNDAY:
		  return 1;
	  case Calendar.MONDAY:
		  return 2;
	  case Calendar.TUESDAY:
       	return 3;
      case Calendar.WEDNESDAY:
    	return 4;
      case Calendar.THURSDAY:
      	return 5;
      case Calendar.FRIDAY:
       	return 6;
      case Calendar.SATURDAY:
    	return 7;
	  }
	  return 0;
  }

@Override
    public void SubDrawHelp(Canvas canvas) {
        // Help page 0 darkens the screen and draws each league help line in white at 12 pt,
        // starting at y 128 and moving 16 px down per line.
        if (_isHelpDispID == 0){
            String[] help_text =  _baseText.SP_HELP_LEAGUE;

            DrawBlackOut(canvas);
            int nowPt = 128;
            for(int i = 0;i < help_text.length;i++){
                DrawUtility.drawText(new Point(24 , nowPt) , help_text[i] , Color.WHITE , 12 , _sysInfo , canvas);
                nowPt+= 16;
            }
        }

    }

    /**
     * Loads the opponent stages in two steps over successive frames: state 0 builds and starts the
     * read, and state 1 polls until the request reports it has been read.
     */
    public int ConnectAction(){
    _connectionFlow.CheckAction();
    switch(_connectionFlow._nowNum){
    case 0:
      //ステージの読み込みを開始
      _isCancel = false;
      _isReadedHttp = false;
      //挑戦できるリーグのランクを取得する
      int[] leagleRange = ArenaFactory.GetLeagueRange(_battleDataHero.GetMaxPower());
      ReadStageRequest read = new ReadStageRequest("http://league-server.example/vb/readstage.php");
      //戦えるランクの場合のみ選ぶようにする
      read.SetData((int)0, (int)(leagleRange[1]), (int)(leagleRange[0]));
      // Stores the request in the shared slot so that cancel, restart and the polling step all
      // work on the same request.
      _sysInfo._httpResult = read;
      _sysInfo._httpResult.start();
      _connectionFlow._nowNum = 1;
      break;
    case 1:
      // Polls only while no success is recorded; an unread request leaves the state at 1 and the
      // caller sees 1.
      if(!_isReadedHttp){
        if(_sysInfo._httpResult != null){
          if(_sysInfo._httpResult._readed){
            ReadStageRequest readStg = (ReadStageRequest)_sysInfo._httpResult;
            // Both outcomes cancel and drop the finished request so that the slot is empty for the
            // next call; success gives state 2 and failure gives state 3.
            if(readStg.IsHttpSuccess()){
              _isReadedHttp = true;
              _isSuccessCmd = readStg.IsHttpSuccess();
              _stagesendInfo = readStg.GetStages();
              _sysInfo._httpResult.Cancel();
              _sysInfo._httpResult = null;
              _connectionFlow._nowNum = 2;
            }else{
              _sysInfo._httpResult.Cancel();
              _sysInfo._httpResult = null;
              _connectionFlow._nowNum = 3;
            }
          }
        }
      }
      if (_isJoin) {
  		// Starts the league with the raw DAY_OF_WEEK value, which equals what GetLeagueType
  		// returns.
  		int No = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		_GaneralData._playerHoldData._league.StartLeague(No);
      }

      break;
    }
    return _connectionFlow._nowNum;
  }

  /**
   * Registers the start of a battle against _selectingStageInfo, using the same start, poll and
   * finish states as ConnectAction.
   */
  public int ConnectAction_StartBattle(){
    _connectionFlow.CheckAction();
    switch(_connectionFlow._nowNum){

    case 0:
      //攻撃スタートで書き込む
      _isCancel = false;
      _isReadedHttp = false;
      ResultUpdateRequest req = new ResultUpdateRequest("http://league-server.example/vb/stagebattle_start.php");
      //ステージデータを書き込む
      req.SetData(_selectingStageInfo , 0);
      _sysInfo._httpResult = req;
      _sysInfo._httpResult.start();
      _connectionFlow._nowNum = 1;
      break;
    case 1:
      if(!_isReadedHttp){
        if(_sysInfo._httpResult != null){
          if(_sysInfo._httpResult._readed){
            ResultUpdateRequest readUpd = (ResultUpdateRequest)_sysInfo._httpResult;
            if(readUpd.IsHttpSuccess()){
              _isReadedHttp = true;
              _isSuccessCmd = readUpd.IsHttpSuccess();
              // On success the selected stage becomes the battle enemy that the battle mode will
              // read.
              _GaneralData._gameParameter._battleEnemy = _selectingStageInfo;
              _sysInfo._httpResult.Cancel();
              _sysInfo._httpResult = null;
              _connectionFlow._nowNum = 2;
            }else{
              _sysInfo._httpResult.Cancel();
              _sysInfo._httpResult = null;
              _connectionFlow._nowNum = 3;
            }
          }
        }
      }
      break;
    }
    return _connectionFlow._nowNum;
  }

  /**
   * Drops any pending request and clears all flags, then parks the connection in state 4, which
   * MainAction treats as a cancel.
   */
  public void ConnectionCanel(){
    if(_sysInfo._httpResult != null){
      _sysInfo._httpResult.Cancel();
      _sysInfo._httpResult = null;
    }
    //キャンセル状態にする
    _isReadedHttp = false;
    _isSuccessCmd = false;
    _isRestert = false;
    _isCancel = false;
    _connectionFlow._nowNum = 4;

  }

  /**
   * Drops any pending request and rewinds to state 0, so that the current connect method issues a
   * new request on its next call.
   */
  public void ConnectionRestart(){
    if(_sysInfo._httpResult != null){
      _sysInfo._httpResult.Cancel();
      _sysInfo._httpResult = null;
    }
    //もう一度接続フェーズを行う
    _isReadedHttp = false;
    _isSuccessCmd = false;
    _isRestert = false;
    _isCancel = false;
    _connectionFlow._nowNum = 0;

  }

  @Override
  public void SubDraw(Canvas canvas) {

    // Draws the back title, top title and back button first, then the menu, and finally the
    // effects layer so that effects appear on top.
    Paint paint = new Paint();

    DrawBackTitle(canvas, paint);
    DrawTopTitle(canvas, paint);
    DrawButtonBackOnly(canvas, paint);
    DrawMenu(canvas , paint);
    //エフェクト系はここに表示
    this._manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);
  }

  private void DrawMenu(Canvas canvas, Paint paint) {

    Point st;
    //表示開始位置はフレームの左から
    int ofs = GetStartAndEndOffset();

    FrameBase minititle_back = new FrameBase(new Point(0 + ofs , 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
        _otherParts.MINITITLE_BACK);
    minititle_back.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
    FrameBase minititle_text = new FrameBase(new Point(0 + ofs , 50), PartsBase.GetPartsSize(_aParts.TEXT_LEAGUE),
        _aParts.TEXT_LEAGUE);
    minititle_text.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

    // Both network states share one display, an error message in state 3 and a connecting
    // indicator in every other connection state.
    if(_gameFlow._nowNum == 0 || _gameFlow._nowNum == 2)
    {
      if (_connectionFlow._nowNum == 3) {
        DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE, canvas);
      }else {
        DrawConnecting(canvas);
      }
    }

    if (_gameFlow._nowNum == 1) {
    	// Both counters drop by one per drawn frame and stop at 0, so the slide-in depends on how
    	// often this is drawn.
    	_shiftCntleft--;
    	if(_shiftCntleft < 0){
    		_shiftCntleft = 0;
    	}
    	_shiftCntRight--;
    	if(_shiftCntRight < 0){
    		_shiftCntRight = 0;
    	}
      if(_battleDataHero != null){
    	  //キャラの描写
    	  //シフトを使う
    	  int dx = (int)(_shiftCntleft * (double)320.0 / (double)5.0);
    	  for (int i = 0; i < _battleDataHero._charcterData.size() ; i ++ ) {
    	    Point pt = new Point(rectHero[i].left - dx , rectHero[i].top);
    		SingleCharacterData chr = _battleDataHero._charcterData.get(i);
              // Empty party slots are skipped and leave a gap in the grid.
              if (!chr.IsEmpty()) {
                Rect rectChr = _charParts.GetCharPic((int) chr._charId._number);
                FrameBase frm = new FrameBase(new Point(pt.x, pt.y), _charParts.GetCharDrawSize(),
                	        rectChr);
                frm.draw(_charParts._bmpUse, _sysInfo, canvas, paint);
              }

      	  }
    	//戦闘力
		st = new Point(8 , 220);
		FrameBase txt_Strength = new FrameBase(new Point(st.x , st.y), PartsBase.GetPartsSize(_statParts.TEXT_POW),
		        _statParts.TEXT_POW);
		txt_Strength.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
		int isLowPower = 0;
		// The power number is drawn in its low-power style when the party is too weak for the
		// league.
		if(!ArenaFactory.CanBattleLeague(_battleDataHero.GetMaxPower())){
			isLowPower = 1;
		}
		_bmpNum.DrawSmallNumber(new Point(st.x + 64 , st.y), _battleDataHero.GetMaxPower() ,
		        isLowPower , _sysInfo , canvas , paint , true);

		//相手情報を表示
		if(_battleDataEnemy != null){
		//ウィンドウ
			if(_GaneralData._playerHoldData._league.IsJoinLeague()){
				//クラスと言う名前で表示する
				//ランクごとのイメージを選ぶ
				st = new Point(192 , 88);
				// The rank icon is chosen by converting the current league score to a grade.
				Rect rectrank = _aParts.GetRankPic(ArenaFactory.ScoreToGrade(_GaneralData._playerHoldData._league.GetBattleScore()));
			    FrameBase frmrk = new FrameBase(new Point(st.x , st.y), new Point(32 , 32),
			            rectrank);
			    frmrk.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			    FrameBase txt_Class = new FrameBase(new Point(st.x + 36, st.y+8), PartsBase.GetPartsSize(_aParts.TEXT_CLASS),
			            _aParts.TEXT_CLASS);
			    txt_Class.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			    //得点
			    st = new Point(ofs +184 , 152);
			    FrameBase txt_Strength2 = new FrameBase(new Point(st.x , st.y), PartsBase.GetPartsSize(_aParts.TEXT_SCORE),
			            _aParts.TEXT_SCORE);
			    txt_Strength2.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

			    // A negative score is drawn as an unknown label instead of a number.
			    if(_GaneralData._playerHoldData._league.GetBattleScore() < 0){
			    	FrameBase txt_Strength3 = new FrameBase(new Point(st.x + 64 , st.y), PartsBase.GetPartsSize(_aParts.TEXT_UNKNOWN),
			    			_aParts.TEXT_UNKNOWN);
			    	txt_Strength3.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			    }else{
			    	_bmpNum.DrawSmallNumber(new Point(st.x + 96 , st.y), _GaneralData._playerHoldData._league.GetBattleScore() ,
			    			_sysInfo , canvas , paint  , true);
			    }
			    //経過時間
			    st = new Point(ofs + 184 , 172);
			    FrameBase txt_Last = new FrameBase(new Point(st.x , st.y), PartsBase.GetPartsSize(_aParts.TEXT_LAST),
			            _aParts.TEXT_LAST);
			    txt_Last.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			    // The league's remaining time is split into three numbers, drawn with a colon
			    // between each pair.
			    long[] hms = DrawUtility.GetTimeToHMS(_GaneralData._playerHoldData._league.GetLastTime());
			    _bmpNum.DrawSmallNumber(new Point(st.x + 64 , st.y), hms[0] ,
			    		_sysInfo , canvas , paint , true);
		        FrameBase txt_col = new FrameBase(new Point(st.x + 72 , st.y), PartsBase.GetPartsSize(_assistParts.TEXT_COLON),
		        		_assistParts.TEXT_COLON);
		        txt_col.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		        _bmpNum.DrawSmallNumber(new Point(st.x + 88 , st.y), hms[1] ,
		        		_sysInfo , canvas , paint , true);
		        FrameBase txt_col2 = new FrameBase(new Point(st.x + 96 , st.y), PartsBase.GetPartsSize(_assistParts.TEXT_COLON),
		        		_assistParts.TEXT_COLON);
		        txt_col2.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		        _bmpNum.DrawSmallNumber(new Point(st.x + 112 , st.y), hms[2] ,
		        		_sysInfo , canvas , paint , true);

		        //スペシャルモードで表示切替
		        st = new Point(ofs + 184 , 194);
		        //点滅させる
				Rect rectText_special = _aParts.TEXT_SPINFO[(_gameFrm / 5) % 2];
				FrameBase txt_Special = new FrameBase(new Point(st.x , st.y), PartsBase.GetPartsSize(rectText_special),
				        rectText_special);
				txt_Special.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		        //スペシャルモード
		        DrawUtility.drawText(new Point(ofs + 196, 220),
		            _baseText.LEAGUE_SP_MODE[(int)_GaneralData._playerHoldData._league._IsJoin._number],
		            Color.BLACK, 12, _sysInfo, canvas);

		        //バトル数を表示
		        st = new Point(ofs + 184 , 128);
				FrameBase txt_BattleNo = new FrameBase(new Point(st.x , st.y), PartsBase.GetPartsSize(_aParts.TEXT_BATTLE),
				        _aParts.TEXT_BATTLE);
				txt_BattleNo.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
				//バトル数
				_bmpNum.DrawSmallNumber(new Point(st.x + 80 , st.y), _GaneralData._playerHoldData._league._BattleNo._number ,
				_sysInfo , canvas , paint , true);
				FrameBase txt_bar = new FrameBase(new Point(st.x + 96 , st.y), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
				        _assistParts.TEXT_BAR);
				txt_bar.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
				// The battle number is drawn against a fixed total of 25.
				_bmpNum.DrawSmallNumber(new Point(st.x + 112 , st.y), 25 ,
				_sysInfo , canvas , paint , true);

			}else{
				// Entry is offered only when no league is joined and an opponent is loaded;
				// otherwise the disabled background is drawn.
				boolean canjoin = false;
				if(!_GaneralData._playerHoldData._league.IsJoinLeague()){
					//参加しているリーグが無いとき
					canjoin = true;
				}
				if(_battleDataEnemy == null){
					canjoin = false;
				}
				Rect cmdback = null;
				if(canjoin){
					cmdback = _assistParts.BTN_TEXT_BACK;
				}else{
					cmdback = _assistParts.BTN_TEXT_BACK_DISABLE;
				}
				//参加開始ボタンを表示
				st = new Point(rectStart.left , rectStart.top);
				FrameBase txtup = new FrameBase(new Point(st.x + ofs , st.y), PartsBase.GetPartsSize(cmdback),
				        cmdback);
				txtup.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
				if(canjoin) DrawSplite(new Point(st.x + ofs , st.y), PartsBase.GetPartsSize(cmdback), canvas);
				Rect upmode = _aParts.TEXT_ENTRY;
				FrameBase txUp = new FrameBase(new Point(st.x + 8 + ofs , st.y + 16), PartsBase.GetPartsSize(upmode),
				        upmode);
				txUp.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			}
		}
		// Before the league is finished the send button fights, and afterwards it claims the
		// prize.
		if(!_GaneralData._playerHoldData._league.IsFinishLeague()){
			//戦って良いかどうか
			boolean canjoin = _GaneralData._playerHoldData._adata.IsChallengeAbleArena();
			if(!_GaneralData._playerHoldData._league.IsJoinLeague()){
				canjoin = false;
			}
			if(!ArenaFactory.CanBattleLeague(_battleDataHero.GetMaxPower())){
				//ダメな場合
				canjoin = false;
			}
			if(_battleDataEnemy == null) canjoin = false;

			Rect cmdback = null;
			if(canjoin){
				cmdback = _assistParts.BTN_TEXT_BACK;
			}else{
				cmdback = _assistParts.BTN_TEXT_BACK_DISABLE;
			}
			//戦闘ボタンを表示
			st = new Point(rectSend.left , rectSend.top);
			FrameBase txtup = new FrameBase(new Point(st.x + ofs , st.y), PartsBase.GetPartsSize(cmdback),
			        cmdback);
			txtup.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			if(canjoin) DrawSplite(new Point(st.x + ofs , st.y), PartsBase.GetPartsSize(cmdback), canvas);
			Rect upmode;
			// The fight label blinks at the same 5-frame rhythm.
			upmode = _aParts.TEXT_FIGHT[(_gameFrm / 5) % 2];
			FrameBase txUp = new FrameBase(new Point(st.x + 8 + ofs , st.y), PartsBase.GetPartsSize(upmode),
			        upmode);
			txUp.draw(_aParts._bmpUse, _sysInfo, canvas, paint);


			//回数とタイムの表示
			if(_GaneralData._playerHoldData._adata.IsChallengeAbleArena()){
				//回数を表示
				FrameBase txt_bar2 = new FrameBase(new Point(st.x + 48 + ofs , st.y + 20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
				        _assistParts.TEXT_BAR);
				txt_bar2.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
				_bmpNum.DrawSmallNumber(new Point(st.x + 40 + ofs , st.y + 20), _GaneralData._playerHoldData._adata._arenaCnt._number ,
						_sysInfo , canvas , paint , true);
				_bmpNum.DrawSmallNumber(new Point(st.x + 64 + ofs , st.y + 20), _GaneralData._playerHoldData._adata.MAXArenaCnt(_sysInfo) ,
						_sysInfo , canvas , paint , true);
			}else{
				//タイムを表示
				FrameBase txt_seginfo = new FrameBase(new Point(st.x + 72 + ofs , st.y + 28), PartsBase.GetPartsSize(_otherParts.TEXT_SEC),
				        _otherParts.TEXT_SEC);
				txt_seginfo.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
				_bmpNum.DrawSmallNumber(new Point(st.x + 64 + ofs , st.y + 20), _GaneralData._playerHoldData._adata._arenaSpans.GetLastTime() ,
						_sysInfo , canvas , paint , true);
			}

		}else{
			//報酬を表示
			//報酬を選ぶボタンを表示
			st = new Point(rectSend.left , rectSend.top);
			FrameBase txtup = new FrameBase(new Point(st.x + ofs , st.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
			        _assistParts.BTN_TEXT_BACK);
			txtup.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			FrameBase txPrize = new FrameBase(new Point(st.x + ofs + 8, st.y), PartsBase.GetPartsSize(_aParts.TEXT_PRIZE),
			        _aParts.TEXT_PRIZE);
			txPrize.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

			//宝石を表示
			FrameBase ico_jem = new FrameBase(new Point(st.x + ofs , st.y + 16), PartsBase.GetPartsSize(_aParts.ICON_JEWEL),
			        _aParts.ICON_JEWEL);
			ico_jem.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			//数字
			 int jemNum = _GaneralData._playerHoldData._league.GetPrize();
			 if(_sysInfo._isArenaX2){
				 jemNum *= 2;
			 }
		     _bmpNum.DrawSmallNumber(new Point(st.x + ofs + 64 , st.y + 16), jemNum , _sysInfo , canvas , paint , true);
		}
    }
    }

    st = new Point(ofs + 16 , 296);

    // The help line is chosen by priority: a finished league overrides a joined one, which
    // overrides the entry text.
    String txt = _baseText.HELP_LEAGUE_ENTRY_TEXT;
    if (_GaneralData._playerHoldData._league.IsJoinLeague()) {
      txt = _baseText.HELP_LEAGUE_TEXT;
    }

    // リーグ終了時
    if(_GaneralData._playerHoldData._league.IsFinishLeague()){
    	txt = _baseText.HELP_LEAGUE_FINISH_TEXT;
    }
    DrawHelpMenu(st, txt, canvas, paint);

    //ヘルプボタンを表示
    Rect rectcmd =  _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
    Point stcmd =  new Point(_rectHelpRegion.left + ofs , _rectHelpRegion.top);
    FrameBase frmup = new FrameBase(new Point(stcmd.x, stcmd.y), PartsBase.GetPartsSize(rectcmd),
    rectcmd);
    frmup.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
  }

@Override
protected void OnRelease(MotionEvent event) {
    // Converts the raw touch position into game coordinates before any hit test.
    Point actst = _sysInfo.GetPosition(event.getX(), event.getY());
    Gamemode[] menumulti = new Gamemode[] { Gamemode.MenuMode_ARENA_MAIN };

    // ここでメニューの選択を行う
    for (int ino = 0; ino < menumulti.length; ino++) {
        // Menu region 0 returns to the arena main screen unless that is already the current mode.
        if (menumulti[ino] != _nowmode
                && RegionUtility.IsPointInRect(actst, _menus[ino])) {
            _GaneralData._playerHoldData._playsoundID = 0;
            this.SetNextModeForMenu(menumulti[ino], 4);
        }
    }

    switch (_gameFlow._nowNum) {
        case 0:
            // In the loading state, taps on the error panel's regions 0 and 2 request cancel and
            // retry.
            if (_connectionFlow._nowNum == 3) {
                if (RegionUtility.IsPointInRect(actst, _infoRegion[0])) {
                    _GaneralData._playerHoldData._playsoundID = 0;
                    _isCancel = true;
                }
                if (RegionUtility.IsPointInRect(actst, _infoRegion[2])) {
                    _GaneralData._playerHoldData._playsoundID = 0;
                    _isRestert = true;
                }
            }
        case 1:
            // League menu taps count only after the party slide-in has finished.
            if(_shiftCntRight <=0){
            	if (RegionUtility.IsPointInRect(actst, rectSend)) {
                    //参加済みか
            		//未報酬のリーグがあるか
                    if(!_GaneralData._playerHoldData._league.IsFinishLeague()){
                    	//戦っていいかどうか
                    	boolean canbattle = _GaneralData._playerHoldData._adata.IsChallengeAbleArena();
                    	if(canbattle){
                    		canbattle = _GaneralData._playerHoldData._league.IsJoinLeague();
                    	}
                    	if(canbattle){
                    		canbattle = ArenaFactory.CanBattleLeague(_battleDataHero.GetMaxPower());
                    	}
                    	if(_battleDataEnemy == null) canbattle = false;
                    	if(canbattle) _isPushFight = true;
                    }else{
                    	//報酬ボタンを押した場合
                    	_isPushFinish = true;
                    }
                }
            	if (RegionUtility.IsPointInRect(actst, rectStart)) {
                    // The entry tap is ignored while a league is already joined.
                    if(!_GaneralData._playerHoldData._league.IsJoinLeague()){
                    	_isJoin = true;
                    }
                }
            	if (RegionUtility.IsPointInRect(actst, _rectHelpRegion)) {//ヘルプを表示
                    // Selecting help page 0 makes SubDrawHelp draw the league help.
                    _isHelpDispID = 0;
                }
            }

        case 2:
            break;
        default:
            // Game states other than 0, 1 and 2 ignore taps apart from the menu check above.
            return;
    }

    if (_connectionFlow._nowNum == 3) {
        if (RegionUtility.IsPointInRect(actst, _infoRegion[0])) {
            _GaneralData._playerHoldData._playsoundID = 0;
            _isCancel = true;
        }
        if (RegionUtility.IsPointInRect(actst, _infoRegion[2])) {
            _GaneralData._playerHoldData._playsoundID = 0;
            _isRestert = true;
        }
    }
    return;
}

}
