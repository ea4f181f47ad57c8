/*
 * Builds the list of gate stages the player may enter today and shows them three to a page, each
 * as a panel with a label, name and clear mark. CreatePage runs once in the constructor: it picks
 * one of four gate sets from the day of the month and keeps the entries whose stage threshold the
 * player's challengeable stage passes. If a golden gate exists, it goes first. Drawing and touch
 * handling both map a panel slot to a list entry as page * 3 + slot, so they read the same
 * _pageList and _nowpage. Tapping a panel while entry is allowed starts the gate's cool time,
 * stores the gate id as the playing stage and switches to battle mode.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;

import RalveTra.PageNumber;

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

public class MenuQuestGate extends StatBaseMenu
{
    /**
     * Panel slots for one page, top to bottom, each 288 by 40 at x 16; slot i shows entry page * 3
     * + i.
     */
    Rect []  questpanel = {
            new Rect(16,88,304,128),
            new Rect(16,136,304,176),
            new Rect(16,184,304,224)
    };
    /**
     * Must equal the number of questpanel rects, because the draw and touch loops run over
     * questpanel.length slots but compute list indices with this value.
     */
    int SINGLE_PAGE_ITEMS = 3;
    public OtherParts _otherParts;
    /**
     * Gate ids for this screen: the golden gate first if present, then the rest by falling
     * threshold. The list is built once, so it keeps the set of the day the screen was created.
     */
    int [] _pageList;
    PageNumber _nowpage;

    /**
     * Returns ids of the form 1000 plus a gate number. Each day set always adds two ids, so the
     * result has at least two entries, or three with a golden gate. Example: on the 14th (14 % 4 =
     * 2) with challengeable stage 25, case 2 adds 1011, 1009, 1007, 1005, 1003 and 1001, since 25
     * passes the 20 and 10 thresholds but not 30.
     */
    private int [] CreatePage()
    {
        List<Integer> lstTmpList = new ArrayList<>();
        //現在の日付から出てくる扉のタイプを決定する
        Calendar cal = Calendar.getInstance();
        // DAY_OF_MONTH runs from 1 to 31, so the remainder is always 0 to 3 and exactly one case
        // below runs.
        int dofw = cal.get(Calendar.DAY_OF_MONTH) % 4;
        //倒したステージに応じて扉を放出する
        int stage = _GaneralData._playerHoldData._qdata.GetChallengeableStage();
        //ゴールデン扉があれば追加する
        if(_GaneralData._playerHoldData._qdata._gate_goldenRoom._number != -1)
        {
            // Golden room number n becomes id n + 1000 and is added before all others, so it takes
            // the first slot of page 0.
            int round = (int)_GaneralData._playerHoldData._qdata._gate_goldenRoom._number + 1000;
            lstTmpList.add(round);
        }
        switch(dofw)
        {
            case 0:
                // Only this top threshold is inclusive; the others are strict, so stage 75 adds
                // nothing from the 75 line while stage 100 passes every line.
                if(100 <= stage)
                    lstTmpList.add( 1028);
                if(75 <  stage)
                    lstTmpList.add( 1024);
                if(50 <  stage)
                    lstTmpList.add( 1020);
                if(40 <  stage)
                    lstTmpList.add( 1016);
                if(30 <  stage)
                    lstTmpList.add( 1012);
                if(20 <  stage)
                    lstTmpList.add( 1008);
                if(20 <  stage)
                    lstTmpList.add( 1009);
                if(10 <  stage)
                    lstTmpList.add( 1004);
                if(10 <  stage)
                    lstTmpList.add( 1005);
                // These two are added whatever the stage, so a player at stage 10 or below still
                // sees two gates.
                lstTmpList.add(1000);
                lstTmpList.add(1001);
                break;
            case 1:
                if(100 <= stage)
                    lstTmpList.add( 1029);
                if(75 <  stage)
                    lstTmpList.add( 1025);
                if(50 <  stage)
                    lstTmpList.add( 1021);
                if(40 <  stage)
                    lstTmpList.add( 1017);
                if(30 <  stage)
                    lstTmpList.add( 1013);
                if(20 <  stage)
                    lstTmpList.add( 1010);
                if(20 <  stage)
                    lstTmpList.add( 1011);
                if(10 <  stage)
                    lstTmpList.add( 1006);
                if(10 <  stage)
                    lstTmpList.add( 1007);
                lstTmpList.add(1002);
                lstTmpList.add(1003);
                break;
            case 2:
                if(100 <= stage)
                    lstTmpList.add( 1030);
                if(75 <  stage)
                    lstTmpList.add( 1026);
                if(50 <  stage)
                    lstTmpList.add( 1022);
                if(40 <  stage)
                    lstTmpList.add( 1018);
                if(30 <  stage)
                    lstTmpList.add( 1014);
                if(20 <  stage)
                    lstTmpList.add( 1011);
                if(20 <  stage)
                    lstTmpList.add( 1009);
                if(10 <  stage)
                    lstTmpList.add( 1007);
                if(10 <  stage)
                    lstTmpList.add( 1005);
                lstTmpList.add(1003);
                lstTmpList.add(1001);
                break;
            case 3:
                if(100 <= stage)
                    lstTmpList.add( 1031);
                if(75 <  stage)
                    lstTmpList.add( 1027);
                if(50 <  stage)
                    lstTmpList.add( 1023);
                if(40 <  stage)
                    lstTmpList.add( 1019);
                if(30 <  stage)
                    lstTmpList.add( 1015);
                if(20 <  stage)
                    lstTmpList.add( 1010);
                if(20 <  stage)
                    lstTmpList.add( 1008);
                if(10 <  stage)
                    lstTmpList.add( 1006);
                if(10 <  stage)
                    lstTmpList.add( 1004);
                lstTmpList.add(1000);
                lstTmpList.add(1002);
                break;
        }

        // The list order carries over unchanged and becomes the on-screen order.
        int [] retList = new int[lstTmpList.size()];
        for(int i = 0;i<retList.length;i++)
        {
            retList[i] = lstTmpList.get(i);
        }

        return retList;
    }

    //コンストラクタ
    public MenuQuestGate(Gamemode mode,Resources res,Generaldata data,GameSystemInfo sysinfo)
    {
        super(mode,res,data,sysinfo);
        _otherParts = new OtherParts(res);

        // Must come before the PageNumber is built, since the page count is derived from the list
        // length.
        _pageList = CreatePage();

        // Last page index is (length - 1) / 3; with 6 entries this gives 1, the last filled page.
        _nowpage = new PageNumber(0,(_pageList.length - 1) / SINGLE_PAGE_ITEMS,0);
    }

    @Override
    public void MainAction(int gameFrm) {
        // The only per-frame work is the page counter's update; page changes themselves come from
        // taps in OnRelease.
        _nowpage.UpdatePage();
    }

    @Override
    public void SubDraw(Canvas gCanvas)
    {
        Paint paint = new Paint();

        // Drawn back to front, so later calls paint over earlier ones and the effects drawn last
        // sit on top.
        DrawBackTitle(gCanvas,paint);
        DrawTopTitle(gCanvas,paint);
        DrawButton(gCanvas,paint);
        DrawMenu(gCanvas,paint);

        _manager.DrawEffects(_GaneralData,this._sysInfo,gCanvas,paint);
    }

    //メニュー情報
    private void DrawMenu(Canvas gCanvas,Paint paint)
    {
        // Every x position below adds this one offset so the whole menu shifts together; y values
        // stay fixed.
        int offsetX = GetStartAndEndOffset();
        FrameBase frmBase;

        //メニュータイトル
        frmBase = new FrameBase(new Point( 0 + offsetX,48),
                PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
                _otherParts.MINITITLE_BACK);
        frmBase.draw(_otherParts._bmpUse,_sysInfo,gCanvas,paint);
        frmBase = new FrameBase(new Point(8 + offsetX,50),
                PartsBase.GetPartsSize(_statParts.TEXT_GATE),
                _statParts.TEXT_GATE);
        frmBase.draw(_statParts._bmpUse,_sysInfo,gCanvas,paint);


        //チャレンジャー
        frmBase = new FrameBase(new Point( 224 + offsetX,48),
                PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
                _otherParts.MINITITLE_BACK);
        frmBase.draw(_otherParts._bmpUse,_sysInfo,gCanvas,paint);

        // Uses the same point as the backing just above, so the icon overlays it.
        frmBase = new FrameBase(new Point( 224 + offsetX,48),
                PartsBase.GetPartsSize(_otherParts.ICON_REFLESH),
                _otherParts.ICON_REFLESH);
        frmBase.draw(_otherParts._bmpUse,_sysInfo,gCanvas,paint);


        //クールタイム
        _bmpNum.DrawSmallNumber(new Point(288 + offsetX,48),
                _GaneralData._playerHoldData._qdata.GetCoolTime(), _sysInfo,
                gCanvas, paint,true );

        frmBase = new FrameBase(new Point(288 + 8 + offsetX,56),
                PartsBase.GetPartsSize(_otherParts.TEXT_SEC),
                _otherParts.TEXT_SEC);
        frmBase.draw(_otherParts._bmpUse,_sysInfo,gCanvas,paint);

        //ボタン情報
        for(int i = 0;i<questpanel.length;i++)
        {
            // Example: on page 1, slot 2 maps to entry 1 * 3 + 2 = 5. Slots past the list end or
            // holding -1 are left blank, which is how a short last page is drawn.
            int index = (this._nowpage._now * SINGLE_PAGE_ITEMS) + i;
            if(index < _pageList.length && _pageList[index] != -1)
            {
                DrawOptionFrm(gCanvas,paint,i,_pageList[index],offsetX,_statParts.TEXT_GATE);
            }
        }
        //ページ番号があれば描画する
        if(this._nowpage._max > 0)
        {
            // Buttons appear only when the list has more than three entries, since _max is 0 for
            // three or fewer.
            this.PrevNextButtons(this._nowpage,gCanvas,paint);
        }
        //ヘルプ
        this.DrawHelpMenu(new Point(16 + offsetX,296), _baseText.HELP_QUEST_SELECT_TEXT, gCanvas, paint);
    }

    //選択枠の描画
    private void DrawOptionFrm(
            Canvas gCanvas,
            Paint paint,
            int num,
            int stage,
            int offsetX,
            Rect textIel)
    {
        Rect rect;
        // Entry permission is one value in quest data, so every panel shows the enabled or the
        // disabled frame together.
        boolean isEnable = _GaneralData._playerHoldData._qdata.CanEnterGate();
        if(isEnable)
            rect = _frmParts.GENERAL_SHOP_PANEL;
        else
            rect = _frmParts.GENERAL_SHOP_PANEL_DISABLE;

        //フレーム画像
        Point ptBase = new Point(questpanel[num].left + offsetX,questpanel[num].top);

        FrameBase frmBase = new FrameBase(ptBase,
                PartsBase.GetPartsSize(rect),
                rect);
        frmBase.draw(_frmParts._bmpUse,_sysInfo,gCanvas,paint);

        //光の効果
        if(isEnable)
        {
            Point pt = new Point(ptBase.x ,ptBase.y);
            this.DrawSplite(pt,PartsBase.GetPartsSize(rect),gCanvas);
        }

        //世界タイトル
        frmBase = new FrameBase(new Point( ptBase.x + 0,ptBase.y + 0),
                PartsBase.GetPartsSize(textIel),
                textIel);
        frmBase.draw(_statParts._bmpUse,_sysInfo,gCanvas,paint);
        // stage is the gate id taken from _pageList, not a slot number; the name lookup and the
        // clear check both key on it.
        String string = _baseText.GetGateName(stage);
        DrawUtility.drawText(new Point(ptBase.x + 16,ptBase.y + 28),
                string,
                Color.BLACK,
                12,
                _sysInfo,
                gCanvas);

        //クリアフラグ
        if(_GaneralData._playerHoldData._qdata.IsClearGate(stage))
        {
            // The clear mark sits 80 pixels right of the panel's left edge, beside the label.
            frmBase = new FrameBase(new Point(ptBase.x + 80,ptBase.y + 0),
                    PartsBase.GetPartsSize(_statParts.TEXT_CLEAR),
                    _statParts.TEXT_CLEAR);
            frmBase.draw(_statParts._bmpUse,_sysInfo,gCanvas,paint);
        }
    }

    //タッチ処理
    @Override
    protected void OnRelease(MotionEvent event)
    {
        //まずポイントを考慮する
        Point pt = this._sysInfo.GetPosition(event.getX(),event.getY());

        //メニュータッチ判定
        Gamemode [] arrMode = {
                Gamemode.MenuMode_QUEST,
                Gamemode.MenuMode_PARTY,
                Gamemode.MenuMode_SHOPMAIN,
                Gamemode.MenuMode_OTHER,
        };
        // arrMode[i] pairs with _menus[i], so _menus must not hold more than four rects; the tab
        // of the current mode is ignored.
        for(int i = 0;i<_menus.length;i++)
        {
            if(arrMode[i] != _nowmode && RegionUtility.IsPointInRect(pt,_menus[i]))
            {
                this._GaneralData._playerHoldData._playsoundID = 0;
                SetNextModeForMenu(arrMode[i],4);
            }
        }

        //内部メニュータッチ判定
        //入場ができるかどうか
        if(this._GaneralData._playerHoldData._qdata.CanEnterGate())
        {
            // Uses the same page * 3 + slot mapping and the same skip of empty slots as DrawMenu,
            // so only drawn panels react. The whole block is skipped while entry is not allowed,
            // matching the disabled frame.
            for (int i = 0; i < questpanel.length; i++)
            {
                int index = (this._nowpage._now * SINGLE_PAGE_ITEMS) + i;
                if (index < _pageList.length && _pageList[index] != -1)
                {
                    if (RegionUtility.IsPointInRect(pt, questpanel[i]))
                    {
                        // On a hit, the gate id itself (1000 or above) becomes _playingstage,
                        // unlike the 0-based indices MenuQuestSelect stores for main quest stages.
                        this._GaneralData._playerHoldData._playsoundID = 0;

                        //クールタイムに設定する
                        this._GaneralData._playerHoldData._qdata.EnterGate();

                        //選択されたステージのゲームを開始する
                        _GaneralData._gameParameter._playingstage = _pageList[index];
                        //クエストはこのモードへ遷移
                        SetNextModeForMenu(Gamemode.MenuMode_BATTLE_MAIN, 4);
                    }
                }
            }
        }

        //ページ移動があれば処理する
        if(this._nowpage._max > 0)
        {
            // Paging taps are tested only when more than one page exists, the same condition under
            // which DrawMenu shows the buttons.
            if(RegionUtility.IsPointInRect(pt, this.rectPrev))
            {
                this._nowpage.Prev();
            }
            if(RegionUtility.IsPointInRect(pt, this.rectNext))
            {
                this._nowpage.Next();
            }
        }
    }
}
