/*
 * Runs the result screen after an extra-quest battle. The constructor rolls the rewards into
 * _treasure from the stage's treasure table, picks the music and background, and may swap in a
 * character the player has not yet recruited. Play then moves through _switch steps: OnRelease
 * turns a tap on openbtn into the opened or next flag, and MainAction acts on that flag for the
 * current step. At step 0 it grants the rewards; at step 1 it records a win and returns to the
 * quest menu. SubDraw paints the banner, button, chests and tip text each frame, and DrawTreasure
 * also advances the chest-opening animation counter.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleEquipInfo;

import Factory.StageFactory;
import Factory.TreasureFactory;

import GameObjects.FrameBase;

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

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class ResultExtra extends ModeMenuBase
{
    /// <summary>
    /// タッチされた個所ごとに処理を振り分けるためのスイッチ
    /// </summary>
    public SwitchNumber _switch = new SwitchNumber(0);
    
    /// <summary>
    /// 背景に使用するキャラクタ番号の頭（百位の数値まで
    /// </summary>
    public int _basePage = 0;
    
    /// <summary>
    /// 最終編成画面へのボタン位置
    /// </summary>
    public Rect openbtn = new Rect(112, 344, 208, 384);

    /**
     * Rewards rolled in the constructor, at most four entries, so they fit ptEven and ptOdd.
     * Values below 4000 are character IDs, granted as a card level-up; 4000 and above encode item
     * type times 100 plus count, e.g. 4203 is type 42 with count 3.
     */
    public List<Integer> _treasure = new ArrayList<Integer>();
    
    /**
     * Set by a tap on openbtn at switch step 0; MainAction then grants the rewards and
     * DrawTreasure starts the opening animation.
     */
    public boolean opened = false;
    
    /**
     * Set by a tap on openbtn at switch step 1 and read by MainAction to leave the screen.
     */
    public boolean next = false;
    public boolean back = false;
    
    /**
     * True when the challenged stage is 9; a win there shows the clear background and no win
     * banner.
     */
    public boolean isFinalStage=false;
    
    /**
     * Time stamp in milliseconds, set in the constructor and moved to the current time by
     * WaitSpan.
     */
    public long basetime=-1;
    /**
     * Frames left in the chest-opening animation, counted down from 10 to 0 by DrawTreasure once
     * opened is set.
     */
    public int _opencnt = 10;
    
    /**
     * Chest positions for an odd reward count: one chest is centred at x 136, and three spread to
     * 80 and 192, all 56 px apart.
     */
    public Point[] ptOdd=new Point[]{new Point(136, 200), new Point(80, 200), new Point(192, 200)};
    /**
     * Chest positions for an even count: two chests sit at 108 and 164 around the same centre, and
     * four add 52 and 220.
     */
    public Point[] ptEven=new Point[]{new Point(108, 200), new Point(164, 200), new Point(52, 200), new Point(220, 200)};
    
    public String tipsText;
    
    ResultParts _resParts;
    
    public ResultExtra(Gamemode theGame, Resources r, Generaldata baseData, GameSystemInfo sysinf){
        super(theGame,r,baseData,sysinf);
        
        this._GaneralData._playerHoldData._search.SearchCountup();
        
        // Packs the stage into one key: stage id times 100, plus 2000, plus the challenged stage.
        // For example, stage 3 with challenge 5 gives 2305, and _basePage becomes 23.
        int questPosition=_GaneralData._playerHoldData._exquest._nowstageid*100+2000+_GaneralData._playerHoldData._exquest._challengeingstage;
        
        this._basePage=questPosition/100;
        this.basetime=System.currentTimeMillis();
        
        this.tipsText=this._baseText.GetTipText();
        
        isFinalStage=_GaneralData._playerHoldData._exquest._challengeingstage==9;
        
        // Item codes that can drop for this stage; the loops below draw indices into it.
        List<Integer> normalTreasureTable = TreasureFactory.GetTreasureTable(StageFactory.GetTreasureTable(questPosition));
        
        //普通にクリアした場合、ステージ番号に応じて割り当てられたキャラが装備を落とす
        if(this._GaneralData._gameParameter._finishreason==1){
            //勝利時は
            //２～４つアイテムおとすはず
            int datacnt=(int)(Math.random()*100)%3+2;
            // A win rolls (0..99)%3+2, so 2 to 4 rewards; e.g. a roll of 57 gives 0 and thus two
            // items. Each index is a 0..99 roll modulo the table size, so the same item can be
            // picked twice.
            for(int i=0;i<datacnt;i++){
                this._treasure.add(normalTreasureTable.get((int)(Math.random()*100)%normalTreasureTable.size()));
            }
            
            int aff=StageFactory.UnlockCharactorByStage(questPosition);
            // If the stage unlocks a character (-1 means none) and the player has it at level 0,
            // that character replaces the first reward. A win always has at least two entries, so
            // index 0 exists.
            if(aff != -1 && _GaneralData._playerHoldData._rec.GetCharactorLevel(aff)==0)
            {
                //0レベルの加入キャラはドロップを発生させる
                this._treasure.set(0, aff);
            }
            
            this._GaneralData._playerHoldData._playsoundID=3;//BGMを好きなものに変更
        }else{
            //負け時は一つはおとすようにする。
            int datacnt=(int)(Math.random()*100)%2+1;
            // A loss rolls (0..99)%2+1, so one or two rewards, drawn the same way as on a win.
            for(int i=0;i<datacnt;i++){
                this._treasure.add(normalTreasureTable.get((int)(Math.random()*100)%normalTreasureTable.size()));
            }
            this._GaneralData._playerHoldData._playsoundID=4;
        }
        _resParts=new ResultParts(r);
        
        // Only a win on the final stage uses the clear picture; every other case uses the battle
        // background for _basePage.
        if(this.isFinalStage && this._GaneralData._gameParameter._finishreason==1){
            this._backPic=PartsFactory.ClearBackPicture(r);
        }else{ 
            this._backPic=PartsFactory.GetBattleBackGroundPicture(r, this._basePage);
        }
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
        this._switch.CheckAction();
        switch (this._switch._nowNum) {
            case 0:
                if (this.opened) {
                    this._GaneralData._playerHoldData._playsoundID = 13;
                    // Grants every reward when the chests are opened, then sends the switch to
                    // step 1, where the next tap on the same button is handled instead.
                    for (int i = 0; i < this._treasure.size(); i++) {
                        int data = this._treasure.get(i);
                        // Entries below 4000 are character IDs; each adds one card level.
                        if (data < 4000)
                        {
                            this._GaneralData._playerHoldData._rec.LevelupCard(data, 1);
                        }
                        else
                        {
                            // Splits the code, e.g. 4105 gives type 41 and count 5, which becomes
                            // 10 when drop doubling is on. Types 40 to 44 go to stars and the four
                            // orb slots; any other type is ignored.
                            int itemType = data / 100;
                            int itemCnt = data % 100;
                            if(this._sysInfo._isDropX2){
                                itemCnt *= 2;
                            }

                            switch (itemType)
                            {
                                case 40:
                                    this._GaneralData._playerHoldData._pinfo._star.Add(itemCnt);
                                    break;
                                case 41:
                                    this._GaneralData._playerHoldData._pinfo._orb[0].Add(itemCnt);
                                    break;
                                case 42:
                                    this._GaneralData._playerHoldData._pinfo._orb[1].Add(itemCnt);
                                    break;
                                case 43:
                                    this._GaneralData._playerHoldData._pinfo._orb[2].Add(itemCnt);
                                    break;
                                case 44:
                                    this._GaneralData._playerHoldData._pinfo._orb[3].Add(itemCnt);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    
                    this._switch.SetNext(1);
                }
                break;
            case 1:
                // Only a win marks the stage cleared and retires the party; a loss just returns to
                // the quest menu.
                if(this.next) {
                    if(this._GaneralData._gameParameter._finishreason==1){
                        //クリア済みにする
                        this._GaneralData._playerHoldData._exquest.StageClear();
                        
                        //過去に使用したキャラを控える
                        for(int i=0;i<this._GaneralData._playerHoldData._exquest._nowData._partyData.length;i++){
                            // Slots whose character ID is -1 are empty and are not recorded. The
                            // IDs are collected before ResetParty runs on the party they come
                            // from.
                            SingleEquipInfo s=this._GaneralData._playerHoldData._exquest._nowData._partyData[i];
                            if(s.GetCharID()==-1){
                                continue;
                            }
                            this._GaneralData._playerHoldData._exquest._usedchars.add(s.GetCharID());
                        }
                        
                        //今のパーティーをリセットする
                        this._GaneralData._playerHoldData._exquest.ResetParty();
                        // Sets the used count to the size of the whole recorded list, which is not
                        // cleared here and so includes IDs added on earlier clears.
                        this._GaneralData._playerHoldData._exquest._usedcnt=this._GaneralData._playerHoldData._exquest._usedchars.size();
                    }
                    
                    // A win and a loss both leave to the quest menu. Step 2 has no case in this
                    // switch, so later calls do nothing.
                    this.SetNextModeForMenu(Gamemode.MenuMode_QUEST,4);
                    
                    this._switch.SetNext(2);
                }
                if(this.back){
                    this.SetNextModeForMenu(Gamemode.MenuMode_QUEST,4);
                    this.back=false;
                }
                break;
        }
    }
    
    /// <summary>
    /// 基準時刻を現在時刻に更新する
    /// </summary>
    /// 
    public void WaitSpan(){
      //敗北時は即時遷移
        if(this._GaneralData._gameParameter._finishreason!=1){return;}
        //最終ステージは即時遷移
        if(isFinalStage ){return;}
        
        // Only a win outside the final stage reaches this point and moves basetime to now; losses
        // and the final stage return early and keep the old stamp.
        long now=System.currentTimeMillis();

        long elapsedTime = now - this.basetime;
        
        this.basetime=now;
    }

    /// <summary>
    /// CGの描写
    /// </summary>
    /// <param name="PC"></param>
    @Override
    public void SubDraw( Canvas cv){
        // Draw order sets the layering: background first, then menu and chests, then effects on
        // top.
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
        
        Rect barRect=null;
        
        // A win on the final stage draws no banner, because the clear background stands in; the
        // loss banner sits further left, at x 32.
        if(this._GaneralData._gameParameter._finishreason==1){
            if(!this.isFinalStage){
                barRect=this._resParts.TEXT_WIN;
                FrameBase b=new FrameBase(new Point(64,top),PartsBase.GetPartsSize(barRect),barRect);
                b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
            }
        }else{
            int leftOffset=32;
            barRect=this._resParts.TEXT_LOSE;
            FrameBase b=new FrameBase(new Point(leftOffset,top),PartsBase.GetPartsSize(barRect),barRect);
            b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
        }
        
        //次へ抜けるボタン
        FrameBase b=new FrameBase(new Point(this.openbtn.left,this.openbtn.top),PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK),this._assistParts.BTN_TEXT_BACK);
        // The same openbtn rectangle is the open button at step 0 and the continue button at step
        // 1, so its label depends on opened.
        b.draw(this._assistParts._bmpUse, this._sysInfo, cv, paint);
        this.DrawSplite(new Point(this.openbtn.left,this.openbtn.top), PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK), cv);
        
        if(!this.opened){
            b=new FrameBase(new Point(this.openbtn.left+12,this.openbtn.top+8),PartsBase.GetPartsSize(this._resParts.TEXT_OPEN),this._resParts.TEXT_OPEN);
            b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
        }else{
            b=new FrameBase(new Point(this.openbtn.left+12,this.openbtn.top+8),PartsBase.GetPartsSize(this._assistParts.TEXT_BACK),this._assistParts.TEXT_BACK);
            b.draw(this._assistParts._bmpUse, this._sysInfo, cv, paint);
        }
        
        this.DrawTreasure(cv,paint);
        
        // Tip text is placed 16 px right of the offset from GetStartAndEndOffset, at y 296, above
        // the button.
        this.DrawHelpMenu(new Point(nowcd+space,296), this.tipsText,cv,paint);
        
        
    }
    
    /**
     * Draws the result frame, the optional drop-doubling notice and one chest per reward. It also
     * advances _opencnt as a side effect, so the animation speed follows the draw rate.
     */
    protected void DrawTreasure(Canvas cv,Paint paint){
        //結果メーター
        Rect barRect=this._frmParts.RESULT_FRM_BACK;
        int left=32;
        int top=152;
        FrameBase br=new FrameBase(new Point(left,top),PartsBase.GetPartsSize(barRect),barRect);
        br.draw(this._frmParts._bmpUse, this._sysInfo, cv, paint);
        
        Rect noticeRect=this._resParts.TEXT_RESULT;
        FrameBase b=new FrameBase(new Point(48-8,160),PartsBase.GetPartsSize(noticeRect),noticeRect);
        b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
        
        if(this._sysInfo._isDropX2){		
            // Alternates between the two notice pictures every 5 frames; e.g. frame 12 gives 12/5
            // = 2, which is index 0.
            noticeRect=this._resParts.TEXT_DROPX2[(int)((this._gameFrm/5))%2];
            b=new FrameBase(new Point(144-16,160),PartsBase.GetPartsSize(noticeRect),noticeRect);
            b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
        }
        
        if(this.opened){
            // Counts down once per draw after opening and is clamped at 0. The first frame drops
            // it to 9 before the jump is computed.
            this._opencnt--;
            if(this._opencnt<0){this._opencnt=0;}
        }
        
        // Odd and even counts use different tables so the chests stay centred; with at most four
        // rewards, the index stays in range.
        Point[] ptf=(this._treasure.size()%2==0)?this.ptEven:this.ptOdd;

        for(int i=0;i<this._treasure.size();i++){
            int iid=this._treasure.get(i);
            noticeRect=(this.opened)?this._resParts.CHEST_OPEN_NORMAL:this._resParts.CHEST_CLOSE_NORMAL;
            // Character rewards (below 4000) use the gold chest; items use the normal one.
            if(iid<4000){
                noticeRect=(this.opened)?this._resParts.CHEST_OPEN_GOLD:this._resParts.CHEST_CLOSE_GOLD;
            }
            b=new FrameBase(ptf[i],new Point(40,40),noticeRect);
            b.draw(this._resParts._bmpUse, this._sysInfo, cv, paint);
            if(this.opened){
                // Raises the revealed picture by up to 32 px as _opencnt falls; e.g. _opencnt 7
                // gives 32*3/10 = 9.6, drawn 9 px up.
                int jump=(int) (32*(10-this._opencnt)/10.0);
                
                int xOffset=12;//32アイコンにかかるXのズレ
                
                if(4000<=iid){
                    //装備アイテム（と期待）して処理
                    int amount=iid%100;
                    Rect treasureRect= this._statParts.GetTreasurePicForItem(iid);
                    
                    // Counts above 1 shift the icon 4 px left to make room for the number drawn at
                    // x+24. The number shown is iid%100, before any doubling.
                    if(1<amount){
                        xOffset -=4;
                    }
                    b=new FrameBase(new Point(ptf[i].x+xOffset,ptf[i].y-jump),PartsBase.GetPartsSize(treasureRect),treasureRect);
                    b.draw(this._statParts._bmpUse, this._sysInfo, cv, paint);
                    if(1<amount){
                        this._bmpNum.DrawSmallNumber(new Point(ptf[i].x+24,ptf[i].y-jump), amount, this._sysInfo, cv,paint,true);
                    }
                }else{
                    //新米キャラ出てきた時
                    Rect picRect=this._charParts.GetCharPic(iid);
                    b=new FrameBase(new Point(ptf[i].x+10,ptf[i].y-jump),PartsBase.GetPartsSize(picRect),picRect);
                    b.draw(this._charParts._bmpUse, this._sysInfo, cv, paint);

                    // Once the animation ends, every character reward gets the new-character tip,
                    // which cycles its frames every 5 game frames.
                    if(this._opencnt==0){
                        //新加入
                        Rect tiprect=this._statParts.TIP_NEWCHAR[(this._gameFrm/5)%this._statParts.TIP_NEWCHAR.length];
                        b=new FrameBase(new Point(ptf[i].x+xOffset-8,ptf[i].y-12-jump),PartsBase.GetPartsSize(tiprect),tiprect);
                        b.draw(this._statParts._bmpUse, this._sysInfo, cv, paint);
                    }

                }
            }
        }
    }
    

    /// <summary>
    /// タッチパネルに指タッチ時の処理
    /// </summary>
    /// <param name="e"></param>
    @Override
    protected void OnRelease(MotionEvent e) {
        // Converts the screen touch to game coordinates before testing it against openbtn.
        Point p = this._sysInfo.GetPosition(e.getX(), e.getY());
        switch (this._switch._nowNum) {
            case 0:
                //宝箱を開く
                if (RegionUtility.IsPointInRect(p,this.openbtn)){
                    // Only sets a flag; MainAction grants the rewards on its next call.
                    this.opened=true;
                }

                break;
            case 1:
                //本部に戻る
                if (RegionUtility.IsPointInRect(p,this.openbtn)){
                    this.next=true;
                }
                break;
        }

    }
}
