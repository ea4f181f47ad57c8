/*
 * Draws and runs the game on a SurfaceView. While the surface exists, a single-thread scheduler
 * ticks every 50 ms. Each tick, the current mode acts, is drawn, plays sound and may switch mode.
 * Its request flags (rate, help, ad, shop and others) are then read, cleared and forwarded to the
 * host GameMain. Touches go straight to the current mode, surface destruction saves player data
 * and stops the ticker, and the activity's pause and resume release and rebuild the sound system.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class GameView extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Owns the mode sequence; built in the constructor, and player data is loaded into it from
     * preferences.
     */
    private GameBody _gamebody;
    private GameMain _parentActivity;

    /**
     * A new executor is made on each surfaceCreated and shut down in surfaceDestroyed.
     */
    private ScheduledExecutorService executor;
    private int framecount;

    /**
     * コンストラクタ
     *
     * @param context
     */
    public GameView(GameMain parentActivity,Context context,GameSystemInfo sysInfo)
    {
        super(context);

        _parentActivity = parentActivity;
        Resources res = context.getResources();
        _gamebody= new GameBody(res,sysInfo);
        // Player data is loaded from the preferences opened in GameMain before any frame runs,
        // because the ticker starts only with surfaceCreated.
        _gamebody._GeneralData._playerHoldData.LoadData(sysInfo._AppPref);
        // Registers for surface callbacks, which start and stop the game loop.
        getHolder().addCallback(this);
        setFocusable(true);
        requestFocus();
    }//コンストラクタ

    /**
     * Surfaceが生成された直後に呼び出されるメソッド
     *
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {

        // Executorを生成
        executor = Executors.newSingleThreadScheduledExecutor();

        // 定期的に実行する処理のスケジュールを設定
        executor.scheduleAtFixedRate(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (_gamebody !=  null)
                        {
                            //プレイヤー処理行動ーーーーーーーーーーーーーーーーーーーーーーーーーーーーー
                            ModeBase nowMode =  _gamebody.GetNowMode();
                            // Order per tick is act, draw, then sound, so each frame shows the
                            // state this tick produced. nowMode is captured once, so after
                            // ModeChange the flags below are still read from that captured mode.
                            nowMode.Action(framecount);
                            //描画処理ーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーー
                            doDraw();
                            //音再生ーーーーー
                            nowMode.PlaySound();
                            //モード変更ーーーーーーー
                            if(nowMode.IsChangeMode())
                            {
                                // ModeChange checks the flag itself before building the next mode.
                                _gamebody.ModeChange();
                            }
                            //Gotoレーティングーーーーー
                            if(nowMode.IsShowRate()) {
                                // Each flag is cleared before its handler runs so the request
                                // fires once, not on every 50 ms tick.
                                nowMode.SetRateMode(false);
                                Showrate();
                            }
                            //MORE
                            if(nowMode.IsShowMore()) {
                                nowMode.SetMoreMode(false);
                                Showmore();
                            }
                            //HELP処理
                            if(nowMode.IsShowHelp()) {
                                nowMode.SetMoreHelp(false);
                                ShowHelp();
                            }
                            //ツイートページ
                            if(nowMode.IsShowTweet())
                            {
                                nowMode.SetShowTweet(false);
                                ShowTweet();
                            }
                            //その他アプリ
                            if(nowMode.IsShowAppc()) {
                                nowMode.SetAppcMode(false);
                                ShowAppc();
                            }
                            //インタースティシャル広告
                            if(nowMode.IsShowStatial()) {
                                nowMode.SetShowStatial(false);
                                ShowStatial();
                            }

                            //ショップ(課金アイテム購入)
                            if(nowMode.IsShowShop() ) {
                                // The ID is read before SetShowShop clears it to an empty string.
                                String shopID = nowMode.GetShopID();
                                nowMode.SetShowShop(false,"");
                                ShowShop(shopID);
                            }
                        }
                    }
                },50,50, TimeUnit.MILLISECONDS);

    }

    /**
     * 描画処理を行うメソッド
     */
    protected void doDraw()
    {
        // Runs on the ticker thread. lockCanvas holds the surface buffer until unlockCanvasAndPost
        // shows it, and save and restore undo any matrix or clip changes Draw makes.
        Canvas canvas = getHolder().lockCanvas();
        canvas.save();

        {
            // The mode's _BackColor fills the frame first, so Draw paints over a cleared
            // background.
            int setBackColor = _gamebody.GetNowMode()._BackColor;
            //背景描写
            canvas.drawColor(setBackColor);
            // モードの描画
            _gamebody.GetNowMode().Draw(canvas);
        }

        canvas.restore();
        getHolder().unlockCanvasAndPost(canvas);
    }

    /**
     * Surfaceのフォーマット/サイズが変更された直後に呼び出されるメソッド
     *
     * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Log.d(getClass().getName(), "surfaceChanged");

    }

    /**
     * サーフェイスが破棄される直前に呼び出されるメソッド
     *
     * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // 設定を保存
            _gamebody._GeneralData._playerHoldData.SaveData(_gamebody._sysInfo._AppEditor);
        //オブジェクトの破棄
            _gamebody._GeneralData.DestoryData();

        // スレッドを停止
        executor.shutdown();

        // Player data is saved through the editor kept in GameSystemInfo before the shared data is
        // destroyed. Scheduling stops here, so the loop runs again only when a new surface creates
        // a new executor.
        Log.d(getClass().getName(), "surfaceDestroyed");
    }

    /**
     * タッチイベント発行
     * 本体に任せる
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Runs on the UI thread, separate from the ticker thread; every event goes to the current
        // mode, and returning true keeps the rest of the gesture coming to this view.
        _gamebody.GetNowMode().TouchAction(event);
        return true;
    }

    //復帰時にサウンドを再生成してBGMを再開する
    public void OnResume(Context context)
    {
        // Recreates the sound system released in OnPause and restarts the BGM stored in _lastBgm;
        // returns early when the shared data or its sound box is absent.
        if(_gamebody._GeneralData == null)
            return;

        if(_gamebody._GeneralData._SoundBox == null)
            return;

        //サウンド生成
        _gamebody._GeneralData._SoundBox.CreateSoundBox(context);
        //bgmセット
        _gamebody._GeneralData._SoundBox.SetPlayMusic(_gamebody._GeneralData._gameParameter._lastBgm);
        _gamebody._GeneralData._SoundBox.ResumeBgm();
    }


    //中断時に再生中のBGMを記録してサウンドを破棄する
    public void OnPause()
    {
        // Stores the playing BGM in _gameParameter._lastBgm before stopping and disposing the
        // sound box, so OnResume can restart that track.
        if(_gamebody._GeneralData == null)
            return;

        if(_gamebody._GeneralData._SoundBox == null)
            return;
        //bgmのストップ
        _gamebody._GeneralData._gameParameter._lastBgm = _gamebody._GeneralData._SoundBox.GetNowPlayingBGM();
        _gamebody._GeneralData._SoundBox.StopSound();
        _gamebody._GeneralData._SoundBox.Dispose();
    }


    public void Showrate()
    {
        if(_parentActivity != null)
            _parentActivity.ShowRate();
    }

    public void Showmore()
    {
        if(_parentActivity != null)
            _parentActivity.ShowMore();
    }

    public void ShowHelp()
    {
        // _siteText is the help page address handed to GameMain.ShowHelp.
        if(_parentActivity != null)
            _parentActivity.ShowHelp(_gamebody._GeneralData._gameParameter._siteText);
    }


    public void ShowAppc()
    {
        //現在は何もしない
    }

    public void ShowTweet()
    {
        //現在は何もしない
    }

    public void ShowStatial()
    {
        if(_parentActivity != null)
        {
            // GameMain posts the show to its UI handler, so this can be called from the ticker
            // thread.
            _parentActivity.displayInterstitial();
        }
    }

    public void ShowShop(String shopID)
    {
        if(_parentActivity != null)
        {
            // WatchPayOption returns at once if billing is not connected, so the request is
            // dropped in that case.
            _parentActivity.WatchPayOption(shopID);
        }
    }
}
