/*
 * Shows the arena matchmaking screen. It fetches a list of opponent stages over HTTP, picks one at
 * random and draws the player's party against it. When the fight button is pressed, it sends a
 * battle-start request and then hands off to the arena battle mode. MainAction moves _gameFlow
 * through its states (0 load list, 1 choose, 2 start request, 3 hand off, 4 character detail), and
 * in states 0 and 2 it polls _connectionFlow through ConnectAction or ConnectAction_StartBattle.
 * OnRelease only raises flags and _watch, which the next MainAction uses and clears, while
 * DrawMenu reads the same state each frame and runs the slide-in and info-panel counters.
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
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * Uses members not declared here, such as _charParts, _bmpNum, _baseText and SetNextModeForMenu,
 * which come from its base classes.
 */
public class MenuArenaMatch extends StatBaseMenu
{

  char[] inputlist = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

  /**
   * Tap and draw slots for the player's party, laid out as three columns by three rows with rows
   * 48 pixels apart. Drawing uses only left and top, while OnRelease hit-tests the whole rectangle
   * and passes the slot index to _watch.
   */
  public Rect[] rectHero = { new Rect(4 + 0, 80, 44 + 0, 120),
                             new Rect(52 + 0, 80, 92 + 0, 120),
                             new Rect(100, 80, 172, 120),
                             new Rect(4 + 0, 128, 44 + 0, 168),
                             new Rect(52 + 0, 128, 92 + 0, 168),
                             new Rect(100, 128, 172, 168),
                             new Rect(4 + 0, 176, 44 + 0, 216),
                             new Rect(52 + 0, 176, 92 + 0, 216),
                             new Rect(100, 176, 172, 216) };

  /**
   * Enemy slots mirror the hero grid, so index 0 is the rightmost column; OnRelease reports these
   * as index plus 10 to keep them apart from hero slots.
   */
  public Rect[] rectEnemy = { new Rect(276, 80, 316, 120),
                             new Rect(228, 80, 268, 120),
                             new Rect(180, 80, 220, 120),
                             new Rect(276, 128, 316, 168),
                             new Rect(228, 128, 268, 168),
                             new Rect(180, 128, 220, 168),
                             new Rect(276, 176, 316, 216),
                             new Rect(228, 176, 268, 216),
                             new Rect(180, 176, 220, 216) };


  /**
   * Fight button area, hit-tested in OnRelease and used as the draw origin for the button with the
   * common horizontal offset added.
   */
  Rect rectSend = new Rect(112, 240, 208, 280);
  /**
   * Refresh button area, used in the same way as rectSend.
   */
  Rect rectReflesh = new Rect(8, 240, 104, 280);
  /**
   * Tapping here toggles the enemy win-rate panel, and the blinking info label is drawn at its
   * top-left corner.
   */
  Rect rectInfoEnemy = new Rect(176, 220, 216, 236);

  /**
   * Set by a tap and used once by MainAction state 1, which then clears it.
   */
  public boolean _pushInfo = false;
  /**
   * Frame countdown for the win-rate panel: 60 when opened, lowered once per draw by
   * DrawEnemyWinRatePanel, and 0 means hidden.
   */
  public int _infoPanel = 0;



  /**
   * Slot chosen for the detail view: -1 for none, 0 to 8 for hero slots, 10 to 18 for enemy slots.
   */
  public SwitchNumber _watch = new SwitchNumber(-1);

  /**
   * Set at the end of OnRelease. State 4 uses it to close the detail view, and state 1 clears it
   * when entering detail so the tap that opened it does not also close it.
   */
  boolean _isTap = false;

  /**
   * True once the current request's response was accepted; after that, further polls in connection
   * state 1 do nothing.
   */
  public boolean _isReadedHttp;
  public boolean _isSuccessCmd;
  public boolean _isRestert;
  public boolean _isCancel;
  /**
   * _isPushFight and _isReflesh are raised by OnRelease and cleared by MainAction state 1 after it
   * acts on them.
   */
  public boolean _isPushFight;
  public boolean _isReflesh;


  public MenuArenaMatch(Gamemode mode, Resources res, Generaldata genedata, GameSystemInfo sysinfo)
  {
    // The field initialisers further down have already run before the statements after this call.
    super(mode, res, genedata, sysinfo);

    _backPic = PartsFactory.GetBattleBackGroundPicture(res, 99);
    _otherParts = new OtherParts(res);
    _aParts = new ArenaParts(res);
    _effectParts = new EffectParts(res);

    // _nowclass sets the request range in ConnectAction, the arena mode in state 3, the help text
    // and the rank picture.
    _nowclass = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);

    // The hero side is built from the currently selected party and is not rebuilt on this screen.
    _battleDataHero = new SingleBattleData(_GaneralData._playerHoldData._pinfo.GetNowSelectingParty(), _GaneralData._playerHoldData._rec);

  }



  //////////////////////////////////////////////////////////////////////////////
  // 以下、ゲーム基本挙動

  public List<UserStageInfo> _stagesendInfo = new ArrayList<>();
  /**
   * Stage chosen from _stagesendInfo; after a successful start request it is handed to the battle
   * through _battleEnemy.
   */
  public UserStageInfo _selectingStageInfo = null;
  /**
   * Null until a valid stage has been picked, and the fight and refresh buttons stay disabled
   * while it is null.
   */
  public SingleBattleData _battleDataEnemy= null;
  public SingleBattleData _battleDataHero= null;

  // モード内メインアクション
  @Override
  public void MainAction(int frm)
  {
    // The flow object is refreshed before its state is read.
    _gameFlow.CheckAction();
    switch(_gameFlow._nowNum)
    {
    // HTTP受信接続待機状態
    case 0:
      // The returned value is the connection state: 2 means success, 3 means the error panel is
      // shown and 4 means cancelled, while 0 and 1 keep waiting.
      int boo = ConnectAction();
      if(boo == 2)
      {
        if(_stagesendInfo != null && _stagesendInfo.size() > 0)
        {
          // ランダムで１つ情報を取り出す
          int index = (int)(Math.random()*100)  % _stagesendInfo.size();
          _selectingStageInfo = _stagesendInfo.get(index);

          // An entry that fails IsRightData leaves _battleDataEnemy null, which disables the fight
          // button.
          if(_selectingStageInfo.IsRightData())
          {
            _battleDataEnemy = new SingleBattleData(_selectingStageInfo._chardata);
          }
        }


        // Moves to selection even when the list was empty, in which case no enemy is drawn.
        _gameFlow._nowNum = 1;
      }
      else if(boo == 3)
      {
        // These flags come from taps on the error panel in OnRelease, and each is cleared after
        // use so it acts once.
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
      else if(boo == 4)
      {
        // Cancelling the list load leaves this screen for the arena main menu.
        SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN, 4);
      }
     break;

    // 通常プレイヤーのアクション
    case 1:

      // Resetting _connectionFlow to 0 makes ConnectAction_StartBattle issue a fresh request. Left
      // at 2 from the list load, it would report success at once.
      if(_isPushFight == true)
      {
        _isReadedHttp = false;
        _isSuccessCmd = false;
        _isRestert = false;
        _isCancel = false;
        _connectionFlow._nowNum = 0;
        _gameFlow._nowNum = 2;

        _isPushFight = false;
      }

      if(_isReflesh == true)
      {

        // 更新処理
        _shiftCntRight = 5;

        // _isReflesh is only raised while _battleDataEnemy is non-null, which only happens after a
        // pick from a non-empty list, so the modulo here never divides by zero.
        int index = (int)(Math.random()*100)  % _stagesendInfo.size();
        _selectingStageInfo = _stagesendInfo.get(index);

        if(_selectingStageInfo.IsRightData())
        {
          _battleDataEnemy = new SingleBattleData(_selectingStageInfo._chardata);
        }
        else
        {
          _battleDataEnemy = null;
        }


        _isReflesh = false;
      }

      // A closed panel starts its 60-frame countdown, while an open one is hidden at once.
      if(_pushInfo == true)
      {
        if(_infoPanel == 0)
        {
          _infoPanel = 60;
        }
        else
        {
          _infoPanel = 0;
        }

        _pushInfo = false;
      }

      // A slot tapped in OnRelease shows up here after CheckAction and switches to the detail
      // view.
      _watch.CheckAction();
      if(_watch._nowNum != -1)
      {
        // 詳細情報表示へ
        _gameFlow._nowNum = 4;
        _isTap = false;
      }

      break;

    // 戦闘開始のアクション
    case 2:
      // Uses the same return codes as ConnectAction, but on 4 the player goes back to choosing
      // instead of leaving the screen.
      int booSAC = ConnectAction_StartBattle();
      if(booSAC == 2)
      {
        // アクション後には通信成功時のフラグが設定されているので
        // 条件分岐後に処理を行う

        // バトル準備
        _gameFlow._nowNum = 3;
      }
      else if(booSAC == 3)
      {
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
      else if(booSAC == 4)
      {
        _gameFlow._nowNum = 1;
      }
      break;

    case 3:

      // Arena mode depends on class: 18 or more gives 1, 8 to 17 gives 6, and below 8 gives 0. For
      // example, class 12 gives 6.
      if(8 <= _nowclass)
      {
        if(18 <= _nowclass)
        {
          _GaneralData._gameParameter._arenamode = 1;
        }else
        { 
          _GaneralData._gameParameter._arenamode = 6;       
        }
      }
      else
      {
       _GaneralData._gameParameter._arenamode = 0;
      }

      _GaneralData._gameParameter._isLeague = 0;

      // モードを切り替える
      _GaneralData._playerHoldData._adata._arenaCnt._number -= 1L;

      // The remaining challenge count was lowered by one just above, before the mode change is
      // requested.
      SetNextModeForMenu(Gamemode.MenuMode_ARENA_BATTLE_MAIN, 4);
      break;

    // 詳細ステータス
    case 4:
      // Any tap closes the detail view; _watch is reset to -1 so state 1 does not reopen it on the
      // next frame.
      if(_isTap == true)
      {
        _isTap = false;
        _watch._nowNum = -1;

        // 戻る
        _gameFlow._nowNum = 1;
      }

      break;
    }
  }


  // アクション中のヘルプ描画
  @Override
  public void SubDrawHelp(Canvas cv)
  {
    // Help text is drawn only for help page 0, as white lines in font size 12 starting at y 128
    // and spaced 16 pixels apart over a darkened screen.
    if(_isHelpDispID == 0)
    {
      String[] text = _baseText.SP_HELP_ARENA_RANK;
      DrawBlackOut(cv);

          int x,y;
          final int WIDTH = 24;
          x = WIDTH;
          y = 128;
          int linelength = 16;
          int fontsize = 12;

          for(int idx = 0; idx < text.length; idx++)
          {
            DrawUtility.drawText(new Point(x, y), text[idx], 0xFFFFFFFF, fontsize, _sysInfo, cv);
            y += linelength;
          }

    }
}


  /// ネットワークアクセス処理
  // 0:接続開始待機
  // 1:接続待ち
  // 2:通信リリース(成功時)
  // 3:接続トラブル
  // 4:接続キャンセル
  public int ConnectAction()
  {
    // Runs one step of the stage-list request per call and returns the connection state, so
    // MainAction must keep calling it each frame until it returns 2, 3 or 4.
    _connectionFlow.CheckAction();
    switch(_connectionFlow._nowNum)
    {
    case 0:
      _isCancel = false;
      _isReadedHttp = false;
      // HTTPアクセスを開始する。通信開始待機なのでリクエストを発行する
      int[] arenarate = ArenaFactory.GetArenaRange(_nowclass);
      ReadStageRequest req1 = new ReadStageRequest("http://arena-server.example/YardAndDice/vb/readstage.php");
      // Range bounds come from GetArenaRange for the current class and are passed as index 1 and
      // then index 0.
      req1.SetData(0, arenarate[1], arenarate[0]);
      // The request is kept in the shared _httpResult so that cancel and restart can reach it.
      _sysInfo._httpResult = req1;
      _sysInfo._httpResult.start();

      // Polling then waits in state 1 until the request marks itself read.
      _connectionFlow._nowNum = 1;
      break;

    case 1:
      if(_isReadedHttp == true)
      {

      }
      else if(_sysInfo._httpResult != null && _sysInfo._httpResult._readed == true)
      {
        // httpの結果を確認する。
        ReadStageRequest rf = ((ReadStageRequest)_sysInfo._httpResult);
        // On success the stage list is kept, then the request is cancelled and dropped. On failure
        // it is also dropped, and state 3 shows the error panel until the player cancels or
        // restarts.
        if(rf.IsHttpSuccess())
        {
          // 成功時、結果を取り出しておく。
          _isReadedHttp = true;

          // This always stores true, since it repeats the check just passed.
          _isSuccessCmd = rf.IsHttpSuccess();
          // GetStages replaces the whole list, so MainAction checks for null and empty before
          // picking.
          _stagesendInfo = rf.GetStages();

          _sysInfo._httpResult.Cancel();
          _sysInfo._httpResult = null;

          _connectionFlow._nowNum = 2;
        }
        else
        {
          _sysInfo._httpResult.Cancel();
          _sysInfo._httpResult = null;

          // 失敗時。エラーメッセージ画面へ
          _connectionFlow._nowNum = 3;
        }
      }
      else
      {
        // 何もしない
      }
      break;

    // 成功時、何もせずリリースされるのを待つ設定。


    case 2:
      // States 2, 3 and 4 do nothing here; only ConnectionRestart, ConnectionCanel or a reset by
      // MainAction moves the state on.
      break;

    case 3:
      break;

    case 4:
      break;

    }

    return _connectionFlow._nowNum;
  }


  public int ConnectAction_StartBattle()
  {
    // Same polling scheme as ConnectAction, but for the battle-start request built from the
    // selected stage.
    _connectionFlow.CheckAction();
    switch(_connectionFlow._nowNum)
    {
    case 0:
      _isCancel = false;
      _isReadedHttp = false;
      // HTTPアクセスを開始する。通信開始待機なのでリクエストを発行する
      ResultUpdateRequest req1 = new ResultUpdateRequest("http://arena-server.example/YardAndDice/vb/stagebattle_start.php");
      // Needs _selectingStageInfo to be set; state 2 is reached only through the fight button,
      // which requires a loaded enemy.
      req1.SetData(_selectingStageInfo, 0);
      _sysInfo._httpResult = req1;
      _sysInfo._httpResult.start();

      _connectionFlow._nowNum = 1;
      break;

    case 1:
      if(_isReadedHttp == true)
      {

      }
      else if(_sysInfo._httpResult != null && _sysInfo._httpResult._readed == true)
      {
        // httpの結果を確認する。
        ResultUpdateRequest rf = ((ResultUpdateRequest)_sysInfo._httpResult);
        if(rf.IsHttpSuccess())
        {
          // 成功時、結果を取り出しておく。
          _isReadedHttp = true;

          _isSuccessCmd = rf.IsHttpSuccess();
          // The selected stage becomes the battle opponent only after the server accepted the
          // start request.
          _GaneralData._gameParameter._battleEnemy = _selectingStageInfo;


          _sysInfo._httpResult.Cancel();
          _sysInfo._httpResult = null;

          _connectionFlow._nowNum = 2;
        }
        else
        {
          _sysInfo._httpResult.Cancel();
          _sysInfo._httpResult = null;

          // 失敗時。エラーメッセージ画面へ
          _connectionFlow._nowNum = 3;
        }
      }
      else
      {
        // 何もしない
      }
      break;

    // 成功時、何もせずリリースされるのを待つ設定。

    case 2:
      break;

    case 3:
      break;

    case 4:
      break;

    }

    return _connectionFlow._nowNum;
  }


  // キャンセル処理
  public void ConnectionCanel()
  {
    // Drops any pending request, clears every connection flag and ends in state 4, which
    // MainAction reads as a return to the previous screen or state.
    if(_sysInfo._httpResult != null)
    {
      _sysInfo._httpResult.Cancel();
      _sysInfo._httpResult = null;
    }

    // フラグの設定を行う
    _isReadedHttp = false;
    _isSuccessCmd = false;
    _isRestert = false;
    _isCancel = false;
    // 遷移先の設定を行う
    _connectionFlow._nowNum = 4;
  }

  public void ConnectionRestart()
  {
    // Does the same clean-up as ConnectionCanel but returns to state 0, so the next poll issues a
    // new request.
    if(_sysInfo._httpResult != null)
    {
      _sysInfo._httpResult.Cancel();
      _sysInfo._httpResult = null;
    }

    // フラグの設定を行う
    _isReadedHttp = false;
    _isSuccessCmd = false;
    _isRestert = false;
    _isCancel = false;
    // リスタート（最初から）
    _connectionFlow._nowNum = 0;
  }




  //////////////////////////////////////////////////////////////////////////////
  // 以下、ゲーム描画関係


  public SwitchNumber _connectionFlow = new SwitchNumber(0);
  /**
   * _gameFlow starts at 0, so the screen opens by loading the stage list.
   */
  public SwitchNumber _gameFlow = new SwitchNumber(0);

  // 描画フラグ
  public int _shiftCntleft = 5;
  /**
   * Slide-in counters for the hero and enemy teams, counted down from 5 to 0 once per draw in
   * states 1 and 4.
   */
  public int _shiftCntRight = 5;
  public int _nowclass = 0;


  // オブジェクト類
  public OtherParts _otherParts;
  public ArenaParts _aParts;
  public EffectParts _effectParts;



  ///
  /// 再描画の処理
  ///
  @Override
  public void SubDraw(Canvas cv)
  {
    // Layers are drawn back to front, with effects last so they appear over the menu.
    Paint paint = new Paint();

    DrawBackTitle(cv, paint);
    DrawTopTitle(cv, paint);
    DrawButtonBackOnly(cv, paint);
    DrawMenu(cv, paint);


    //エフェクト
    _manager.DrawEffects(_GaneralData, _sysInfo, cv, paint);
  }


  ///
  /// 再描画時の処理
  ///
  private void DrawMenu(Canvas cv, Paint paint)
  {
    // shiftX is the base-class offset added to the titles, the enemy name, the buttons and the
    // help line.
    int shiftX = GetStartAndEndOffset();

    {
      Point pos = new Point(shiftX + 0, 48);
      Rect rect = _otherParts.MINITITLE_BACK;
      Point size = PartsBase.GetPartsSize(rect);

      FrameBase fb = new FrameBase(pos, size, rect);
      fb.draw(_otherParts._bmpUse, _sysInfo, cv, paint);
    }

    {
      Point pos = new Point(shiftX + 0, 50);
      Rect rect = _statParts.TEXT_ARENA;
      Point size = PartsBase.GetPartsSize(rect);

      FrameBase fb = new FrameBase(pos, size, rect);
      fb.draw(_statParts._bmpUse, _sysInfo, cv, paint);
    }


    // ロード画面
    if(_gameFlow._nowNum == 0 || _gameFlow._nowNum == 2)
    {
      // While loading or starting a battle, connection state 3 shows the error panel whose regions
      // OnRelease checks, and any other state shows the connecting display.
      if(_connectionFlow._nowNum == 3)
      {
        // 再読み込みのエラーが表示されます
        DrawConnectionError(_baseText.CONNECT_ERROR_MESSAGE, cv);
      }
      else
      {
        DrawConnecting(cv);
      }
    }

    // 読み込み終わった場合
    if(_gameFlow._nowNum == 1 || _gameFlow._nowNum == 4)
    {
      // アイテム表示
      _shiftCntleft -= 1;
      // Each draw lowers both counters by one and clamps them at 0.
      if(_shiftCntleft < 0)
      {
        _shiftCntleft = 0;
      }

      _shiftCntRight -= 1;
      if(_shiftCntRight < 0)
      {
        _shiftCntRight = 0;
      }

      if(_battleDataHero != null)
      {
        // The slide offset is 320 times the counter over 5: 5 gives 320, 4 gives 256 and 0 gives
        // 0, so the team slides in from the left over five draws.
        int shiftX2 = (int)((320.0 * _shiftCntleft / 5.0));
        // Expects at most nine characters, one per slot rectangle; empty entries leave their slot
        // blank.
        for(int count = 0; count < _battleDataHero._charcterData.size(); count++)
        {
          Point posChar = new Point(rectHero[count].left - shiftX2, rectHero[count].top);
          SingleCharacterData cdata = _battleDataHero._charcterData.get(count);

          if(cdata.IsEmpty() == false)
          {
            Rect rc = _charParts.GetCharPic((int)(cdata._charId._number));

            FrameBase fb = new FrameBase(new Point(posChar.x, posChar.y), _charParts.GetCharDrawSize(), rc);
            fb.draw(_charParts._bmpUse, _sysInfo, cv, paint);
          }
        } 

        {
          Point posPow = new Point(8, 220);
          Rect rectPow = _statParts.TEXT_POW;
          Point sizePow = PartsBase.GetPartsSize(rectPow);

          FrameBase fb = new FrameBase(new Point(posPow.x, posPow.y), sizePow, rectPow);
          fb.draw(_statParts._bmpUse, _sysInfo, cv, paint);

          _bmpNum.DrawSmallNumber(new Point(posPow.x + 64, posPow.y), _battleDataHero.GetMaxPower(), 0, _sysInfo, cv, paint, true);

        }



      }


      if(_battleDataEnemy != null)
      {
        // Uses the same offset as the hero side but adds it, so the enemy slides in from the
        // right.
        int shiftX2 = (int)((320.0 * _shiftCntRight / 5.0));
        for(int count = 0; count < _battleDataEnemy._charcterData.size(); count++)
        {
          Point posChar = new Point(rectEnemy[count].left + shiftX2, rectEnemy[count].top);
          SingleCharacterData cdata = _battleDataEnemy._charcterData.get(count);

          if(cdata.IsEmpty() == false)
          {
            Rect rc = _charParts.GetCharPic((int)(cdata._charId._number));

            FrameBase fb = new FrameBase(new Point(posChar.x, posChar.y), _charParts.GetCharDrawSize(), rc);
            fb.draw(_charParts._bmpUse, _sysInfo, cv, paint);
          }
        } 

        {
          Point posPow = new Point(248, 220);
          Rect rectPow = _statParts.TEXT_POW;
          Point sizePow = PartsBase.GetPartsSize(rectPow);

          FrameBase fb = new FrameBase(new Point(posPow.x, posPow.y), sizePow, rectPow);
          fb.draw(_statParts._bmpUse, _sysInfo, cv, paint);

          _bmpNum.DrawSmallNumber(new Point(posPow.x + 64, posPow.y), _battleDataEnemy.GetMaxPower(), 0, _sysInfo, cv, paint, true);
        }


        // 情報パネル情報
        Point posInfo = new Point(rectInfoEnemy.left, rectInfoEnemy.top);
        // (_gameFrm/5)%2 switches between the two label images every five frames: frames 0 to 4
        // use index 0 and frames 5 to 9 use index 1.
        Rect rectInfo = _aParts.TEXT_INFO[(_gameFrm/5)%2];
        Point sizeInfo = PartsBase.GetPartsSize(rectInfo);
        FrameBase fb = new FrameBase(new Point(posInfo.x, posInfo.y), sizeInfo, rectInfo);
        fb.draw(_aParts._bmpUse, _sysInfo, cv, paint);



        // 情報パネル
        DrawEnemyWinRatePanel(cv, paint);
      }


      // 敵ののテキスト
      if(_selectingStageInfo != null && _selectingStageInfo.IsRightData() == true)
      {
        // The name is drawn only for a stage that passed IsRightData, 48 pixels right of its
        // label.
        Point posName = new Point(shiftX + 176, 48);
        Rect rectName = _statParts.TEXT_NAME;
        Point sizeName = PartsBase.GetPartsSize(rectName);

        FrameBase fb = new FrameBase(new Point(posName.x, posName.y), sizeName, rectName);
        fb.draw(_statParts._bmpUse, _sysInfo, cv, paint);


        Point posNumName = new Point(posName.x + 48, posName.y);
        DrawEnemyNameText(posNumName, _selectingStageInfo, cv, paint);
      }

      // ランク、レベル
      { 
        // The rank icon is drawn at a fixed 32 by 32 size, with the class label 36 pixels to its
        // right.
        Point rankPos = new Point(114, 48);
        Rect rect = _aParts.GetRankPic(_nowclass);
        Point sizerank = new Point(32,32);

        FrameBase fb = new FrameBase(new Point(rankPos.x, rankPos.y), sizerank, rect);
        fb.draw(_aParts._bmpUse, _sysInfo, cv, paint);

        // class
        Rect rectRank = _aParts.TEXT_CLASS;
        Point sizeRank = PartsBase.GetPartsSize(rectRank);

        FrameBase fb2 = new FrameBase(new Point(rankPos.x + 36, rankPos.y + 8), sizeRank, rectRank);
        fb2.draw(_aParts._bmpUse, _sysInfo, cv, paint);
      }

      // VS
      {
        Point posVs = new Point(140, 136);
        Rect rectVS = _aParts.TEXT_VS;
        Point sizeVS = PartsBase.GetPartsSize(rectVS);

        FrameBase fb = new FrameBase(new Point(posVs.x, posVs.y), sizeVS, rectVS);
        fb.draw(_aParts._bmpUse, _sysInfo, cv, paint);
      }

      // 戦闘ボタン
      {
        // The fight button is enabled only when a challenge is available and an enemy is loaded,
        // which matches the check in OnRelease.
        boolean ableFight = _GaneralData._playerHoldData._adata.IsChallengeAbleArena();
        if(_battleDataEnemy == null)
        {
          ableFight = false;
        }

        // ボタン
        Rect rectBtn = ableFight == true ? _assistParts.BTN_TEXT_BACK : _assistParts.BTN_TEXT_BACK_DISABLE;
        Point posBtn = new Point(rectSend.left, rectSend.top);
        Point sizeBtn = PartsBase.GetPartsSize(rectBtn);

        FrameBase fb = new FrameBase(new Point(posBtn.x + shiftX, posBtn.y), sizeBtn, rectBtn);
        fb.draw(_assistParts._bmpUse, _sysInfo, cv, paint);

        if(ableFight == true)
        {
          DrawSplite(new Point(posBtn.x + shiftX, posBtn.y), sizeBtn, cv);
        }

        // パーツ
        Rect rectFight = _aParts.TEXT_FIGHT[(_gameFrm/5)%2];
        Point sizeFight = PartsBase.GetPartsSize(rectFight);
        FrameBase fb2 = new FrameBase(new Point(posBtn.x +8 + shiftX, posBtn.y), sizeFight, rectFight);
        fb2.draw(_aParts._bmpUse, _sysInfo, cv, paint);

        // 残りチャレンジ回数
        if(_GaneralData._playerHoldData._adata.IsChallengeAbleArena() == true)
        {
          // バー
          FrameBase fb3 = new FrameBase(new Point(posBtn.x + 48 + shiftX, posBtn.y + 20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
          // With challenges left, the remaining and maximum counts are shown on either side of a
          // bar; otherwise the time from _arenaSpans is shown with a seconds label.
          fb3.draw(_assistParts._bmpUse, _sysInfo, cv, paint);

          // 残り回数
          _bmpNum.DrawSmallNumber(new Point(posBtn.x + 40 + shiftX, posBtn.y + 20), _GaneralData._playerHoldData._adata._arenaCnt._number, _sysInfo, cv, paint, true);
          // 最大回数
          _bmpNum.DrawSmallNumber(new Point(posBtn.x + 64 + shiftX, posBtn.y + 20), _GaneralData._playerHoldData._adata.MAXArenaCnt(_sysInfo), _sysInfo, cv, paint, true);
        }
        else
        {
          // SEC
          FrameBase fb3 = new FrameBase(new Point(posBtn.x + 72 + shiftX, posBtn.y + 28), PartsBase.GetPartsSize(_otherParts.TEXT_SEC), _otherParts.TEXT_SEC);
          fb3.draw(_otherParts._bmpUse, _sysInfo, cv, paint);

          // 残り時間
          _bmpNum.DrawSmallNumber(new Point(posBtn.x + 64 + shiftX, posBtn.y + 20), _GaneralData._playerHoldData._adata._arenaSpans.GetLastTime(), _sysInfo, cv, paint, true);
        }

      }

      // 更新ボタン
      {
          // The refresh button always uses the enabled image, though OnRelease accepts it only
          // under the same conditions as the fight button.
          Rect rectBtn = _assistParts.BTN_TEXT_BACK;
          Point posBtn = new Point(rectReflesh.left, rectReflesh.top);
          Point sizeBtn = PartsBase.GetPartsSize(rectBtn);

          FrameBase fb = new FrameBase(new Point(posBtn.x + shiftX, posBtn.y), sizeBtn, rectBtn);
          fb.draw(_assistParts._bmpUse, _sysInfo, cv, paint);

          DrawSplite(new Point(posBtn.x + shiftX, posBtn.y), sizeBtn, cv);




          // テキスト
          Rect rectFight2 = _otherParts.TEXT_REFLESH;  

          FrameBase fb2 = new FrameBase(new Point(posBtn.x + 8 + shiftX, posBtn.y + 12), PartsBase.GetPartsSize(rectFight2), rectFight2);
          fb2.draw(_otherParts._bmpUse, _sysInfo, cv, paint);
      }

    }




    {
      // 以下、共通処理
      Point posHelp = new Point(shiftX + 16, 296);

      // Help text follows the same class thresholds as the arena mode: 18 and up gives legend, 8
      // to 17 gives master, and anything lower keeps the normal text.
      String str = _baseText.HELP_ARENA_MATCH;

      if(8 <= _nowclass)
      {
        if(18 <= _nowclass)
        {
          str = _baseText.HELP_ARENA_LEGEND;
        }
        else
        {
          str = _baseText.HELP_ARENA_MASTER;
        }
      }



      DrawHelpMenu(posHelp, str, cv, paint);


      Rect rectHelp = _assistParts.TEXT_HELP[(_gameFrm/5)%2];
      Point sizeHelp = PartsBase.GetPartsSize(rectHelp);

      Point helpPos = new Point(_rectHelpRegion.left + shiftX, _rectHelpRegion.top);

      FrameBase fb = new FrameBase(helpPos, sizeHelp, rectHelp);
      fb.draw(_assistParts._bmpUse, _sysInfo, cv, paint);




      if(_gameFlow._nowNum == 4)
      {
        // The detail overlay darkens the screen and shows the character in the _watch slot.
        DrawBlackOut(cv);

        if(_watch._nowNum != -1)
        {
          SingleCharacterData cdata = null;
          int nums = _watch._nowNum;

          // Values of 10 and up are enemy slots, so 13 maps to enemy index 3, while 0 to 8 index
          // the hero party directly.
          if(10 <= nums)
          {
            nums -= 10;
            if(_battleDataEnemy != null)
            {
              cdata = _battleDataEnemy.GetCharacterData()[nums];
            }
          }
          else
          {
            cdata = _battleDataHero.GetCharacterData()[nums];
          }


          // A missing enemy team yields null here, which is replaced by a new SingleCharacterData
          // so the IsEmpty check below never sees null.
          if(cdata == null)
          {
            cdata = new SingleCharacterData();
          }

          Point posCharDetail = new Point(24, 52);
          if(cdata.IsEmpty() == true)
          {
            DrawDetailEmpty(posCharDetail, cv, paint);
          }
          else
          {
            DrawCharDetailStatus(posCharDetail, cdata, false, cv, paint);
          }
        }
      }
    }


  }




  /**
   * Draws the panel for the current _infoPanel count and then lowers the count by one, so it must
   * be called once per frame while the enemy is shown.
   */
  private void DrawEnemyWinRatePanel(Canvas cv, Paint paint)
  {
    if(_infoPanel == 0)
    {return;}

    // Above 55 the panel slides in (60 gives 5, 58 gives 3), from 6 to 55 it rests at 0, and at 5
    // or less it slides out (3 gives 2, 1 gives 4). The x position is 224 plus posShift fifths of
    // 320, so posShift 3 gives 416.
    int posShift = _infoPanel - 55;
    if(posShift < 0)
    {
      posShift = 0;
    }
    if(_infoPanel <= 5)
    {
      posShift = 5 - _infoPanel;
    }


    // パネル描画
    Point posPanel = new Point((int)(posShift / 5.0 * 320.0) + 224, 104);
    Rect rectPanel = _frmParts.BACK_RATE_PANEL;
    Point sizePanel = PartsBase.GetPartsSize(rectPanel);

    FrameBase fb = new FrameBase(posPanel, sizePanel, rectPanel);
    fb.draw(_frmParts._bmpUse, _sysInfo, cv, paint);

    // テキスト情報を描画
    posPanel.x += 8;
    posPanel.y += 16;

    {
      Rect rectRate = _aParts.TEXT_RATE;
      Point sizeRate = PartsBase.GetPartsSize(rectRate);

      FrameBase fb2 = new FrameBase(new Point(posPanel.x, posPanel.y), sizeRate, rectRate);
      fb2.draw(_aParts._bmpUse, _sysInfo, cv, paint);
    }


    // Draws count toward the total but not toward wins. For example, 3 wins, 1 loss and 0 draws
    // give 75, and 2 wins out of 3 games give 66 because the cast truncates.
    int allnum = (_selectingStageInfo.winCount + _selectingStageInfo.loseCount + _selectingStageInfo.drawCount); 
    int perWin = 0;

    // With no recorded games the rate stays 0 and nothing is divided.
    if(allnum > 0)
    {
      perWin = (int)((double)_selectingStageInfo.winCount / allnum * 100.0);
    }

    // PERCENT
    _bmpNum.DrawBigNumber(new Point(posPanel.x + 48, posPanel.y + 16), perWin, 0, _sysInfo, cv, paint, true);

    {
      Rect rectPERCENT = _assistParts.TEXT_PERCENT;
      Point sizePER = PartsBase.GetPartsSize(rectPERCENT);

      FrameBase fb2 = new FrameBase(new Point(posPanel.x + 64, posPanel.y + 32), sizePER, rectPERCENT);
      fb2.draw(_assistParts._bmpUse, _sysInfo, cv, paint);
    }


    {
      Rect rectPER = _aParts.TEXT_WINS;
      Point sizePER = PartsBase.GetPartsSize(rectPER);

      FrameBase fb2 = new FrameBase(new Point(posPanel.x, posPanel.y + 48), sizePER, rectPER);
      fb2.draw(_aParts._bmpUse, _sysInfo, cv, paint);
    }

    _bmpNum.DrawSmallNumber(new Point(posPanel.x + 64, posPanel.y + 48), _selectingStageInfo.winCount, 0, _sysInfo, cv, paint, true);


    {
      Rect rectPER = _aParts.TEXT_LOSE;
      Point sizePER = PartsBase.GetPartsSize(rectPER);

      FrameBase fb2 = new FrameBase(new Point(posPanel.x, posPanel.y + 64), sizePER, rectPER);
      fb2.draw(_aParts._bmpUse, _sysInfo, cv, paint);
    }

    _bmpNum.DrawSmallNumber(new Point(posPanel.x + 64, posPanel.y + 64), _selectingStageInfo.loseCount, 0, _sysInfo, cv, paint, true);

    // カウンタ処理
    _infoPanel--;
    // The count stops at 0, which hides the panel on the next draw.
    if(_infoPanel < 0)
    {
      _infoPanel = 0;
    }
  }



  //////////////////////////////////////////////////////////////////////////////
  // 以下、タッチ処理

  ///
  /// リリースの処理
  ///
  @Override
  protected void OnRelease(final MotionEvent event)
  {
    // Converts the touch to game coordinates; taps only set flags, which the next MainAction acts
    // on.
    Point tapPoint = _sysInfo.GetPosition(event.getX(), event.getY());

    // Mode buttons are matched by index against _menus, and the button for the current mode is
    // skipped.
    Gamemode[] changingmode = {Gamemode.MenuMode_ARENA_MAIN};

    // モード切替ボタン
    for(int count = 0; count < changingmode.length; count++)
    {
      if(changingmode[count] != _nowmode)
      {
        if(RegionUtility.IsPointInRect(tapPoint, _menus[count]))
        {
          _GaneralData._playerHoldData._playsoundID = 0;
          SetNextModeForMenu(changingmode[count], 4);
        }
      }
    }

    switch(_gameFlow._nowNum)
    {
    case 0:
      // エラー時
      if(_connectionFlow._nowNum == 3)
      {
        // Error panel regions: index 0 cancels and index 2 retries, and MainAction applies the
        // flag when the connection reports state 3.
        if(RegionUtility.IsPointInRect(tapPoint, _infoRegion[0]))
        {
          _GaneralData._playerHoldData._playsoundID = 0;

          // キャンセルボタン
          _isCancel = true;
        }

        if(RegionUtility.IsPointInRect(tapPoint, _infoRegion[2]))
        {
          _GaneralData._playerHoldData._playsoundID = 0;

          // 再読み込み
          _isRestert = true;
        }
      }

    case 1:
      // Slot and button taps count only after the enemy slide-in has finished.
      if(_shiftCntRight <= 0)
      {
        // 詳しく見る
        for(int count = 0; count < rectHero.length; count++)
        {
          if(RegionUtility.IsPointInRect(tapPoint, rectHero[count]))
          {
            _watch.SetNext(count);
          }
        }
        for(int count = 0; count < rectEnemy.length; count++)
        {
          if(RegionUtility.IsPointInRect(tapPoint, rectEnemy[count]))
          {
            // Enemy slots are offset by 10 to keep them apart from hero slots 0 to 8.
            _watch.SetNext(count + 10);
          }
        }

        // 戦闘開始
        if(RegionUtility.IsPointInRect(tapPoint, rectSend))
        {

          // Same enablement rule as the drawn fight button.
          boolean result = _GaneralData._playerHoldData._adata.IsChallengeAbleArena();
          if(_battleDataEnemy == null)
          {
            result = false;
          }

          if(result == true)
          {
            _isPushFight = true;
          }
        }

        // 更新
        if(RegionUtility.IsPointInRect(tapPoint, rectReflesh))
        {
          boolean result = _GaneralData._playerHoldData._adata.IsChallengeAbleArena();
          if(_battleDataEnemy == null)
          {
            result = false;
          }

          if(result == true)
          {
            _isReflesh = true;
          }

        }

        // 情報パネル
        if(RegionUtility.IsPointInRect(tapPoint, rectInfoEnemy))
        {
          _pushInfo = true;
        }

        // ヘルプ切り替え
        if(RegionUtility.IsPointInRect(tapPoint, _rectHelpRegion))
        {
          // Tapping the help region selects help page 0 for SubDrawHelp.
          _isHelpDispID = 0;
        }
      }

    case 2:
      // エラー時
      if(_connectionFlow._nowNum == 3)
      {
        if(RegionUtility.IsPointInRect(tapPoint, _infoRegion[0]))
        {
          _GaneralData._playerHoldData._playsoundID = 0;

          // キャンセルボタン
          _isCancel = true;
        }

        if(RegionUtility.IsPointInRect(tapPoint, _infoRegion[2]))
        {
          _GaneralData._playerHoldData._playsoundID = 0;

          // 再読み込み
          _isRestert = true;
        }
      }

      break;

    // No taps are taken during the battle hand-off, and _isTap is left unchanged.
    case 3:
      // ロード中のタップ禁止
      return;

    // 詳しく見る
    case 4:
      break;

    default:
      return;
    }

    // Reached for flow states 0, 1, 2 and 4; in state 4 it closes the detail view.
    _isTap = true;
  }

}
