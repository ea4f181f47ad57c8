/*
 * Shows a page of ten numbered stage panels, either for the main quest or for one tower, chosen by
 * _selectStageKind (0 for the main quest, otherwise tower kind - 1). The constructor turns the
 * last stored stage into _basePage and the challengeable stage into _maxPage. Drawing and touch
 * then treat slot i as stage index _basePage * 10 + i, which is unlocked while it is below the
 * challengeable stage. Tapping an unlocked panel stores that stage and switches to battle mode. A
 * page arrow instead stores a stage on the new page and re-enters this mode, so the constructor
 * recomputes the page from it.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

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

public class MenuQuestSelect extends ModeMenuBase
{
    /**
     * Ten 64-by-64 panel slots: two rows of four, then two in the middle of a third row whose
     * outer cells hold the prev and next arrows below.
     */
    Rect [] questpanel = {
        new Rect(8,80,72,144),
        new Rect(88,80,152,144),
        new Rect(168,80,232,144),
        new Rect(248,80,312,144),
        new Rect(8,152,72,216),
        new Rect(88,152,152,216),
        new Rect(168,152,232,216),
        new Rect(248,152,312,216),
        new Rect(88,224,152,288),
        new Rect(168,224,232,288),
    };
    Rect _rectPrev = new Rect(8,224,72,288);
    Rect _rectNext = new Rect(248,224,312,288);

    /**
     * _basePage is the page shown and _maxPage the last reachable page; only the constructor sets
     * them.
     */
    public int _basePage = 0;
    public int _maxPage = 0;
    /**
     * 0 selects the main quest; any other value n means tower n - 1 in quest data and the text
     * tables.
     */
    public int _selectstageKinds = 0;

    public OtherParts _otherParts;


    //コンストラクタ
    public MenuQuestSelect(Gamemode mode,Resources res,Generaldata data,GameSystemInfo sysinfo)
    {
        super(mode,res,data,sysinfo);
        this._selectstageKinds = _GaneralData._gameParameter._selectStageKind;
        if(_selectstageKinds != 0 )
        {
            //タワーのクエスト
            int nowstage = this._GaneralData._playerHoldData._qdata.GetChallengeableTowerStage(this._selectstageKinds - 1);
            //ベースページ
            int pageStage = this._GaneralData._gameParameter._lasttowerStage;
            // _lasttowerStage can equal the challengeable stage after a page turn is clamped to
            // it, and that index is the first locked stage, so it is stepped back one. Example:
            // challengeable 20 and stored 20 gives 19 and page 1, rather than page 2, where all
            // ten slots would be locked.
            if(nowstage == pageStage)
            {
                pageStage = pageStage - 1;
            }
            if(pageStage < 0)
                pageStage = 0;

            _basePage = pageStage / 10;
            // The last page is the one holding the highest unlocked index, nowstage - 1, capped at
            // page 4. Example: nowstage 23 gives 22 / 10 = 2.
            _maxPage = (nowstage - 1) / 10;
            if (_maxPage <= 0)
                _maxPage = 0;
            if (5 <= _maxPage)
                _maxPage = 4;
            //背景
            int backindex = ((_selectstageKinds - 1) * 10) + 1000 + _basePage;
            this._backPic = PartsFactory.GetBattleBackGroundPicture(res,backindex);
        }
        else
        {
            //メインのクエスト
            int nowstage = this._GaneralData._playerHoldData._qdata.GetChallengeableStage();
            int pageStage = this._GaneralData._gameParameter._lastQuestStage;

            // Main quest pages are not stepped back the way tower pages are; a stored stage of 37
            // opens page 3.
            this._basePage = pageStage / 10;
            this._maxPage = (nowstage - 1) / 10;
            if (_maxPage <= 0)
                _maxPage = 0;
            // Caps the main quest at page 9, which holds stage indices 90 to 99.
            if (10 <= _maxPage)
                _maxPage = 9;

            //背景
            this._backPic = PartsFactory.GetBattleBackGroundPicture(res,_basePage);
        }
        //ゲーム用部品
        _otherParts = new OtherParts(res);
    }

    @Override
    public void SubDraw(Canvas gCanvas)
    {
        Paint paint = new Paint();

        DrawBackTitle(gCanvas,paint);
        DrawTopTitle(gCanvas,paint);
        DrawButton(gCanvas,paint);
        DrawMenu(gCanvas,paint);

        _manager.DrawEffects(_GaneralData,this._sysInfo,gCanvas,paint);
    }

    //メニュー情報
    private void DrawMenu(Canvas gCanvas,Paint paint)
    {
        int offsetX = GetStartAndEndOffset();
        FrameBase frmBase;

        //メニュータイトル
        frmBase = new FrameBase(new Point( 0 + offsetX,48),
                PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
                _otherParts.MINITITLE_BACK);
        frmBase.draw(_otherParts._bmpUse,_sysInfo,gCanvas,paint);
        Rect rect;
        if(_selectstageKinds == 0)
        {
            rect = _statParts.TEXT_QUEST;
        }else {
            rect = _statParts.TEXT_TOWER;
        }
        frmBase = new FrameBase(new Point(8 + offsetX,50),
                PartsBase.GetPartsSize(rect),
                rect);
        frmBase.draw(_statParts._bmpUse,_sysInfo,gCanvas,paint);

        // Uses the tower's challengeable stage when a tower is selected, otherwise the main one;
        // OnRelease makes the same choice, so drawing and taps agree.
        int nowstage = this._GaneralData._playerHoldData._qdata.GetChallengeableStage();
        if(this._selectstageKinds != 0)
        {
            //タワーのクエスト
            nowstage = this._GaneralData._playerHoldData._qdata.GetChallengeableTowerStage(this._selectstageKinds - 1);
        }

        for(int i = 0;i<questpanel.length;i++)
        {
            // Example: page 1 with nowstage 14 unlocks slots 0 to 3 (indices 10 to 13) and locks
            // slots 4 to 9.
            boolean isUnlock = ((_basePage * 10) + i) < nowstage;

            DrawOptionFrm(gCanvas,paint,i,offsetX,isUnlock,_statParts.TEXT_QUEST);
        }

        // Arrows are drawn only once more than ten stages are open. Each arrow has its own page
        // check, matching the conditions OnRelease tests.
        if(10 < nowstage)
        {
            if(_basePage > 0)
            {
                Point point = new Point(_rectPrev.left + offsetX, _rectPrev.top);
                // The arrow backing uses the same colour as this page's unlocked panels.
                Rect rectTemp = _frmParts.RECT_CHAR_BACK[_basePage % 4];
                FrameBase frmBasePrev = new FrameBase(point,
                        PartsBase.GetPartsSize(rectTemp),
                        rectTemp);
                frmBasePrev.draw(_frmParts._bmpUse, _sysInfo, gCanvas, paint);

                // Toggles between 0 and 2 every five frames; frame 7 gives 7 / 5 = 1, which is
                // odd, so 2. The prev arrow shifts left by this amount and the next arrow right.
                int gap = ((_gameFrm / 5) % 2) * 2;
                rectTemp = _statParts.PARTY_ARROW_PREV;
                FrameBase base = new FrameBase(new Point(point.x - gap + 16, point.y + 4),
                        PartsBase.GetPartsSize(rectTemp),
                        rectTemp);
                base.draw(_statParts._bmpUse,_sysInfo,gCanvas,paint);
            }
            if(_basePage < _maxPage)
            {
                Point point = new Point(_rectNext.left + offsetX, _rectNext.top);
                Rect rectTemp = _frmParts.RECT_CHAR_BACK[_basePage % 4];
                FrameBase frmBasePrev = new FrameBase(point,
                        PartsBase.GetPartsSize(rectTemp),
                        rectTemp);
                frmBasePrev.draw(_frmParts._bmpUse, _sysInfo, gCanvas, paint);

                int gap = ((_gameFrm / 5) % 2) * 2;
                rectTemp = _statParts.PARTY_ARROW_NEXT;
                FrameBase base = new FrameBase(new Point(point.x + gap + 16, point.y + 4),
                        PartsBase.GetPartsSize(rectTemp),
                        rectTemp);
                base.draw(_statParts._bmpUse, _sysInfo, gCanvas, paint);
            }
        }

        if(_selectstageKinds == 0)
        {
            this.DrawHelpMenu(new Point(16 + offsetX,296), _baseText.HELP_QUEST_SELECT_TEXT, gCanvas, paint);
        }else {
            this.DrawHelpMenu(new Point(16 + offsetX,296), _baseText.TOWER_SPECIAL_EFFECT[_selectstageKinds - 1], gCanvas, paint);
            // The rule icon alternates between its two frames at the same five-frame rate as the
            // arrows.
            Rect destRect = _statParts.ICON_RULE[(this._gameFrm/5) % 2];
            FrameBase frameBase = new FrameBase(new Point(16 + offsetX, 288),
                    PartsBase.GetPartsSize(destRect),
                    destRect);
            frameBase.draw(_statParts._bmpUse, this._sysInfo, gCanvas, paint);
        }
    }

    //選択枠の描画
    private void DrawOptionFrm(
            Canvas gCanvas,
            Paint paint,
            int num,
            int offsetX,
            boolean isUnlock,
            Rect textIel)
    {
        Rect rect;
        // The 1-based number shown on the panel; page 2, slot 4 shows 25.
        int ztnum = (_basePage * 10) + num + 1;

        //フレーム画像
        Point ptBase = new Point(questpanel[num].left + offsetX,questpanel[num].top);
        if(isUnlock)
        {
            // Unlocked panels cycle through four backings by page, so page 4 looks like page 0;
            // locked panels always use entry 5.
            rect = _frmParts.RECT_CHAR_BACK[_basePage % 4];
        }else {
            rect = _frmParts.RECT_CHAR_BACK[5];
        }
        FrameBase frmBase = new FrameBase(ptBase,
                PartsBase.GetPartsSize(rect),
                rect);
        frmBase.draw(_frmParts._bmpUse,_sysInfo,gCanvas,paint);
        if(isUnlock)
        {
            this.DrawSplite(ptBase,PartsBase.GetPartsSize(rect),gCanvas);
        }

        if(!isUnlock)
        {
            //ロックアイコン
            frmBase = new FrameBase(new Point( ptBase.x + 8,ptBase.y + 8),
                    PartsBase.GetPartsSize(_statParts.ICON_LOCKING),
                    _statParts.ICON_LOCKING);
            frmBase.draw(_statParts._bmpUse,_sysInfo,gCanvas,paint);
        }
        else {
            //世界タイトル
            int distGap = 16;
            // Single-digit numbers start 16 pixels in and two or more digits start 40 in; both
            // upper branches give the same value.
            if (100 <= ztnum)
                distGap = 40;
            else if (10 <= ztnum)
                distGap = 40;
            else {
                distGap = 16;
            }

            frmBase = new FrameBase(new Point(ptBase.x + 16, ptBase.y + 8),
                    PartsBase.GetPartsSize(_statParts.TEXT_ZONE),
                    _statParts.TEXT_ZONE);
            frmBase.draw(_statParts._bmpUse, _sysInfo, gCanvas, paint);

            //世界番号
            _bmpNum.DrawBigNumber(new Point(ptBase.x + distGap, ptBase.y + 24),
                    ztnum, 0, _sysInfo,
                    gCanvas, paint, true);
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
        // Same tab handling as the gate menu: arrMode[i] pairs with _menus[i], and the tab of the
        // current mode is ignored.
        for(int i = 0;i<_menus.length;i++)
        {
            if(arrMode[i] != _nowmode && RegionUtility.IsPointInRect(pt,_menus[i]))
            {
                this._GaneralData._playerHoldData._playsoundID = 0;
                SetNextModeForMenu(arrMode[i],4);
            }
        }

        //内部メニュータッチ判定

        int nowstage = this._GaneralData._playerHoldData._qdata.GetChallengeableStage();
        if(this._selectstageKinds != 0)
        {
            //タワーのクエスト
            nowstage = this._GaneralData._playerHoldData._qdata.GetChallengeableTowerStage(this._selectstageKinds - 1);
        }

        for(int i = 0; i<questpanel.length;i++)
        {
            // Same unlock rule as DrawMenu, so only panels drawn unlocked can start a battle.
            boolean isUnlock = ((_basePage * 10) + i) < nowstage;

            if(isUnlock)
            {
                if(RegionUtility.IsPointInRect(pt,questpanel[i]))
                {
                    if(this._selectstageKinds == 0 ) {
                        // Main quest indices are 0-based: page 1, slot 3 stores 13, which the
                        // constructor maps back to page 13 / 10 = 1.
                        this._GaneralData._gameParameter._lastQuestStage = (_basePage * 10) + i;

                        //選択されたステージのゲームを開始する
                        _GaneralData._gameParameter._playingstage = _GaneralData._gameParameter._lastQuestStage;
                        this._GaneralData._playerHoldData._playsoundID = 0;
                        SetNextModeForMenu(Gamemode.MenuMode_BATTLE_MAIN, 4);
                    }else {
                        //ステージ戦闘
                        //選択されたステージのゲームを開始する
                        this._GaneralData._gameParameter._playingstage = ((_selectstageKinds - 1) * 100) + 10000 + (_basePage * 10) + i;
                        // Taking % 100 recovers the in-tower index (13 in the example above),
                        // because each tower offset is a multiple of 100.
                        this._GaneralData._gameParameter._lasttowerStage = this._GaneralData._gameParameter._playingstage % 100;

                        this._GaneralData._playerHoldData._playsoundID = 0;
                        SetNextModeForMenu(Gamemode.MenuMode_BATTLE_MAIN, 4);
                    }
                }
            }
        }

        // Prev responds only when a previous page exists, the same condition that draws its arrow.
        if(_basePage > 0 && RegionUtility.IsPointInRect(pt,_rectPrev))
        {
            int newPage = _basePage - 1;
            if(newPage < 0)
                newPage = this._maxPage;

            if(_selectstageKinds == 0) {
                //ベースページを更新
                _GaneralData._gameParameter._lastQuestStage = (newPage * 10) + 1;
                //挑戦可能なステージを超えないようにする
                if (nowstage < _GaneralData._gameParameter._lastQuestStage) {
                    // The clamp keeps the stored stage within reach. For towers, a clamped value
                    // equal to nowstage is later stepped back one by the constructor.
                    _GaneralData._gameParameter._lastQuestStage = nowstage;
                }
            }else {
                //ベースページを更新
                _GaneralData._gameParameter._lasttowerStage = (newPage * 10) + 1;
                //挑戦可能なステージを超えないようにする
                if (nowstage < _GaneralData._gameParameter._lasttowerStage) {
                    _GaneralData._gameParameter._lasttowerStage = nowstage;
                }
            }
            this._GaneralData._playerHoldData._playsoundID = 0;
            // Re-enters this same mode instead of changing _basePage here, so the page shown
            // always comes from the stored stage.
            SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT,4);

        }
        // Next mirrors prev: it responds only while _basePage is below _maxPage and stores the new
        // page's stage the same way.
        if(_basePage < _maxPage && RegionUtility.IsPointInRect(pt,_rectNext))
        {
            int newPage = _basePage + 1;
            if(this._maxPage < newPage)
                newPage = 0;

            if(_selectstageKinds == 0) {
                //ベースページを更新
                _GaneralData._gameParameter._lastQuestStage = (newPage * 10) + 1;
                //挑戦可能なステージを超えないようにする
                if (nowstage < _GaneralData._gameParameter._lastQuestStage) {
                    _GaneralData._gameParameter._lastQuestStage = nowstage;
                }
            }else {
                //ベースページを更新
                _GaneralData._gameParameter._lasttowerStage = (newPage * 10) + 1;
                //挑戦可能なステージを超えないようにする
                if (nowstage < _GaneralData._gameParameter._lasttowerStage) {
                    _GaneralData._gameParameter._lasttowerStage = nowstage;
                }
            }
            this._GaneralData._playerHoldData._playsoundID = 0;
            SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT,4);
        }
    }
}
