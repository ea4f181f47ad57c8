/*
 * Shows the win or loss result after an arena battle and waits for a tap on openbtn to return to
 * the arena menu. The constructor picks the result music by finish reason and sets a fixed
 * background. OnRelease turns a tap on the button into the next flag, and MainAction reads that
 * flag to switch modes. SubDraw paints the background, banner, back button, tip text and effects
 * each frame.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Factory.StageFactory;
import Factory.TreasureFactory;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.ResultParts;

import RalveTra.SwitchNumber;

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

public class ResultFree extends ModeMenuBase
{
    /// <summary>
    /// タッチされた個所ごとに処理を振り分けるためのスイッチ
    /// </summary>
    public SwitchNumber _switch = new SwitchNumber(0);
    
    ArenaParts _aParts;
    
    /**
     * Set by a tap on openbtn; MainAction reads it to leave for the arena menu.
     */
    public boolean next=false;
    /**
     * The same 96 by 40 button area as the extra-quest result screen, from (112,344) to (208,384).
     */
    public Rect openbtn=new Rect(112,344,208,384);
    
    public String tipsText;
    
    ResultParts _resParts;
    
    public ResultFree(Gamemode theGame, Resources r, Generaldata baseData, GameSystemInfo sysinf){
        super(theGame,r,baseData,sysinf);
        this._aParts=new ArenaParts(r);
        
        TreasureFactory.GetTreasureTable(StageFactory.GetTreasureTable(this._GaneralData._gameParameter._lastQuestStage));
        
        this.tipsText=this._baseText.GetTipText();
        
        // A win (finish reason 1) selects result music 3; any other reason selects 4.
        if(this._GaneralData._gameParameter._finishreason==1){
            this._GaneralData._playerHoldData._playsoundID=3;//BGMを好きなものに変更
        }else{
            this._GaneralData._playerHoldData._playsoundID=4;
        }
        _resParts=new ResultParts(r);
        // Every result uses the fixed page 99 as its background rather than a page derived from a
        // stage.
        this._backPic=PartsFactory.GetBattleBackGroundPicture(r, 99);
    }
    
    @Override
    public void PlayMusic() {
        this._GaneralData._SoundBox.BgmPlay(-1, this._GaneralData._playerHoldData._isplayBGM);
    }

    /// <summary>
    /// オーバーライドしてほかの沿う変処理等はここ
    /// </summary>
    /// <param name="elapsedTime"></param>
    @Override
    public void MainAction(int elapsedTime){
        // Only step 0 is handled; once a tap sets next, this sets music 0 and requests the arena
        // main menu.
        this._switch.CheckAction();
        switch (this._switch._nowNum) {
            case 0:
                if (this.next) {
                    this._GaneralData._playerHoldData._playsoundID=0;//BGMを好きなものに変更
                    
                    this.SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN,4);
                }
                break;
        }
    }

    /// <summary>
    /// CGの描写
    /// </summary>
    /// <param name="PC"></param>
    @Override
    public void SubDraw( Canvas cv){
        Paint paint=new Paint();
        
        //背景
        this.DrawBackTitle(cv,paint);

        this.DrawMenu(cv,paint);
        
        this._manager.DrawEffects(this._GaneralData, this._sysInfo, cv, paint);
    }
    
    private void DrawMenu(Canvas cv,Paint paint){
        int nowcd = GetStartAndEndOffset();
        int top=48;
        int space=16;
        
        Rect barRect;
        
        // The win banner sits at x 64 and the loss banner further left, at x 32, both at y 48.
        if(this._GaneralData._gameParameter._finishreason==1){
            barRect=this._resParts.TEXT_WIN;
            FrameBase b=new FrameBase(new Point(64,top),PartsBase.GetPartsSize(barRect),barRect);
            b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
            
        }else{
            int leftOffset=32;
            barRect=this._resParts.TEXT_LOSE;
            FrameBase b=new FrameBase(new Point(leftOffset,top),PartsBase.GetPartsSize(barRect),barRect);
            b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
          
        }
        
        //戻る
        FrameBase b=new FrameBase(new Point(this.openbtn.left,this.openbtn.top),PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK),this._assistParts.BTN_TEXT_BACK);
        b.draw(this._assistParts._bmpUse, this._sysInfo, cv, paint);
        this.DrawSplite(new Point(this.openbtn.left,this.openbtn.top), PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK), cv);
        
        // The label is always the back text, since this screen has no chests to open.
        b=new FrameBase(new Point(this.openbtn.left+12,this.openbtn.top+8),PartsBase.GetPartsSize(this._assistParts.TEXT_BACK),this._assistParts.TEXT_BACK);
        b.draw(this._assistParts._bmpUse, this._sysInfo, cv, paint);
        
        // Tip text goes 16 px right of the offset from GetStartAndEndOffset, at y 296.
        this.DrawHelpMenu(new Point(nowcd+space,296), this.tipsText,cv,paint);
        
    }

    /// <summary>
    /// タッチパネルに指タッチ時の処理
    /// </summary>
    /// <param name="e"></param>
    @Override
    protected void OnRelease(MotionEvent e) {
        // Touch coordinates are mapped to game coordinates before the hit test against openbtn.
        Point p = this._sysInfo.GetPosition(e.getX(), e.getY());
        switch (this._switch._nowNum) {
            case 0:
                //本部に戻る
                if (RegionUtility.IsPointInRect(p,this.openbtn)){
                    this.next=true;
                }
                break;
        }

    }
}
