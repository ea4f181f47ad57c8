/*
 * Runs a paged character picker that equips the chosen character into a party slot picked on an
 * earlier screen. The constructor loads the sorted character id list into _pageList, and each page
 * shows up to eight of those ids in a four-by-two grid. OnRelease turns taps into values recorded
 * with SetNext on _nowSelectingNo, _btnAction or isSortMode, and MainAction acts on those values
 * after calling CheckAction, moving _gameFlow between three states. State 0 is browsing, state 1
 * is the detail panel with back and set buttons, and state 2 is sort mode, which rebuilds the
 * list. DrawMenu reads the same page index and selection to render whichever state is active.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleCharacterData;
import Data.SinglePartyData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class GrandEquip extends StatBaseMenu {
    /**
     * Eight 64x64 cells in two rows, with columns stepping 72 pixels from x=20 and rows at top 80
     * and 152, so there is an 8 pixel gap; slot i of a page shows _pageList[page*8+i].
     */
    public Rect[] rectCharLists = new Rect[]{
            new Rect(20, 80, 84, 144),
            new Rect(92, 80, 156, 144),
            new Rect(164, 80, 228, 144),
            new Rect(236, 80, 300, 144),
            new Rect(20, 152, 84, 216),
            new Rect(92, 152, 156, 216),
            new Rect(164, 152, 228, 216),
            new Rect(236, 152, 300, 216)};
    public Rect rectPrev = new Rect(8, 232, 88, 264);
    public Rect rectNext = new Rect(232, 232, 312, 264);
    /**
     * Must match the number of cells in rectCharLists, because the page arithmetic multiplies the
     * page index by this value.
     */
    int SINGLE_PAGE_ITEMS = 8;
    /**
     * Holds an absolute index into _pageList, not a grid cell, and -1 means nothing is selected.
     */
    SwitchNumber _nowSelectingNo = new SwitchNumber(-1);
    /**
     * The button choice recorded from the detail panel: 1 for back, 3 for set, -1 for none.
     */
    SwitchNumber _btnAction = new SwitchNumber(-1);
    public ArenaParts _aparts;
    public OtherParts _otherParts;
    /**
     * Copied once at construction from the party slot chosen before this screen opened, and used
     * both as the equip target and as the slot number drawn in the title.
     */
    int _equipslot;
    /**
     * Character ids in the current sort order; each entry is passed to CreateCharacterData and
     * GetCharactorLevel.
     */
    int[] _pageList;
    PageNumber _nowpage;

    public GrandEquip(Gamemode mode, Resources resource, Generaldata gdata, GameSystemInfo sysInfo) {
        super(mode, resource, gdata, sysInfo);

        _nextCount = new CountDownNumber(4);
        _backPic = PartsFactory.GetMenuBackGroundPictureEx(resource);
        _baseMenu = new BaseMenuPlateParts(resource);
        _bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(resource, R.drawable.systemnumbers));
        _aparts = new ArenaParts(resource);
        _otherParts = new OtherParts(resource);
        _GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
        _manager = new EffectManager();
        // Read here rather than on each frame, so a slot change made while this screen is open
        // would not be seen.
        _equipslot = _GaneralData._gameParameter._selectingPartySlot;

        //ページを更新
        List<Integer> templist = _GaneralData._playerHoldData._rec.GetCharListsForSortGrand(_sysInfo, _GaneralData._playerHoldData.GetSortNo(),
                _GaneralData._playerHoldData._gadata);
        _pageList = new int[templist.size()];
        for (int i = 0; i < _pageList.length; i++) {
            _pageList[i] = templist.get(i);
        }
        // Integer division gives the last page index: 17 ids give 16/8=2, so pages 0 to 2, and 8
        // ids give 0, a single page; an empty list gives -1/8, which Java truncates to 0.
        _nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);

    }


    @Override
    public void MainAction(int frmCount) {
        _gameFlow.CheckAction();
        SinglePartyData pdata = _GaneralData._playerHoldData._gadata._nowData;
        switch (_gameFlow._nowNum) {
            case 0:
                _nowSelectingNo.CheckAction();
                // The selection was recorded by OnRelease in state 0, so a tapped cell opens the
                // detail panel from here.
                if (_nowSelectingNo._nowNum != -1) {
                    _gameFlow.SetNext(1);
                }

                //ページ更新
                _nowpage.UpdatePage();

                // isSortMode is set by tapping _menus[3] in OnRelease, which moves the flow to the
                // sort state.
                if (isSortMode == true) {
                    _gameFlow.SetNext(2);
                }
                break;
            case 1:  //選択
                _btnAction.CheckAction();
                if (_btnAction._nowNum == 1) {
                    _gameFlow.SetNext(0);
                    // Clearing the selection matters because state 0 would otherwise read the old
                    // index and jump straight back into the detail panel.
                    _nowSelectingNo._nowNum = -1;

                    // Reset so the same back press is not handled again on the next frame.
                    _btnAction._nowNum = -1;
                }
                if (_btnAction._nowNum == 3) {
                    // Converts the absolute selection index back into a character id and writes it
                    // into the remembered party slot before leaving for the party menu.
                    pdata.EquipSlot(_pageList[_nowSelectingNo._nowNum], _equipslot);
                    SetNextModeForMenu(Gamemode.MenuMode_ARENA_GRAND_PARTY, 4);
                    _nowSelectingNo._nowNum = -1;

                    _btnAction._nowNum = -1;
                }
                break;
            case 2:
                // After a sort change the ids move and the page count can shrink, so the list is
                // rebuilt and the page is reset to 0; an old page index could otherwise point past
                // the end.
                if (CheckSortPushAction() == true) {
                    //ページを再更新
                    List<Integer> templist = _GaneralData._playerHoldData._rec.GetCharListsForSortGrand(_sysInfo, _GaneralData._playerHoldData.GetSortNo(),
                            _GaneralData._playerHoldData._gadata);
                    _pageList = new int[templist.size()];
                    for (int i = 0; i < _pageList.length; i++) {
                        _pageList[i] = templist.get(i);
                    }
                    _nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);

                }

                // Once isSortMode reads false again, the flow leaves sorting and returns to
                // browsing.
                if (isSortMode == false) {
                    _gameFlow.SetNext(0);
                }
                break;
        }
    }

    /**
     * Draw order sets the layering: background and titles first, then the menu, and effects last
     * so they appear on top.
     */
    public void SubDraw(Canvas canvas) {
        Paint paint = new Paint();
        DrawBackTitle(canvas, paint);
        DrawTopTitle(canvas, paint);
        DrawButtonBackOnly(canvas, paint);
        DrawMenu(canvas, paint);

        //演出を描画
        _manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);
    }

    public void DrawMenu(Canvas canvas, Paint paint) {
        /*キャラクター達を描画*/
        int SideOffset = GetStartAndEndOffset();
        FrameBase drawFrm = new FrameBase(new Point(SideOffset + 0, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        drawFrm.draw(_otherParts._bmpUse,_sysInfo,canvas, paint);

        drawFrm = new FrameBase(new Point(SideOffset + 8, 50), PartsBase.GetPartsSize(_otherParts.TEXT_STORE), _otherParts.TEXT_STORE);
        drawFrm.draw(_otherParts._bmpUse,_sysInfo,canvas, paint);

        drawFrm = new FrameBase(new Point(SideOffset + 224, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        drawFrm.draw(_otherParts._bmpUse,_sysInfo,canvas, paint);

        // Drawn at the same spot as the second title plate so the slot label sits on it, with the
        // slot number placed 64 pixels to the right.
        drawFrm = new FrameBase(new Point(SideOffset + 224, 48), PartsBase.GetPartsSize(_statParts.TEXT_SLOT), _statParts.TEXT_SLOT);
        drawFrm.draw(_statParts._bmpUse,_sysInfo,canvas, paint);

        _bmpNum.DrawSmallNumber(new Point(SideOffset + 224 + 64, 48), _equipslot, _sysInfo,canvas, paint, true);

        for (int i = 0; i < rectCharLists.length; i++) {
            // For example, page 1 and cell 3 give index 1*8+3=11; the check below leaves cells
            // past the end of the list blank on the last page.
            int nowidx = _nowpage._now * SINGLE_PAGE_ITEMS + i;
            if (nowidx < _pageList.length) {
                SinglePartyData pdata = _GaneralData._playerHoldData._gadata._nowData;

                SingleCharacterData singleDatas = SingleCharacterData.CreateCharacterData(_pageList[nowidx], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[nowidx]));
                if (!singleDatas.IsEmpty()) {
                    DrawSingleData(new Point(rectCharLists[i].left + SideOffset, rectCharLists[i].top), singleDatas, false, canvas, paint);
                    int slot;
                    slot = pdata.IsEquipCharacter(_pageList[nowidx]);

                    // The equip marker blinks: with integer division it is shown for frames 0 to
                    // 4, hidden for frames 5 to 9, and so on; slot -1 means the character is not
                    // in the party.
                    if (slot != -1 && (_gameFrm / 5) % 2 == 0) {
                        drawFrm = new FrameBase(new Point(rectCharLists[i].left + 8 + SideOffset, rectCharLists[i].top + 16), PartsBase.GetPartsSize(_statParts.TEXT_EQUIP), _statParts.TEXT_EQUIP);
                        drawFrm.draw(_statParts._bmpUse,_sysInfo, canvas, paint);

                        _bmpNum.DrawSmallNumber(new Point(rectCharLists[i].left + 28 + SideOffset, rectCharLists[i].top + 16 + 16), slot, _sysInfo, canvas, paint, true);
                    }
                }
            }
            if (_nowpage._max > 0) {
                PrevNextButtons(_nowpage, canvas, paint);
            }
        }
        //説明枠を表示
        if (_gameFlow._nowNum == 1) {
            DrawBlackOut(canvas);
            if (_nowSelectingNo._nowNum != -1) {
                int nowidx = _nowSelectingNo._nowNum;
                SingleCharacterData singleDatas = SingleCharacterData.CreateCharacterData(_pageList[nowidx], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[nowidx]));

                // Falls back to a default object so the IsEmpty check below does not run on null.
                if (singleDatas == null) {
                    singleDatas = new SingleCharacterData();
                }

                Point pts = new Point(24, 52);

                //空データかどうか
                if (singleDatas.IsEmpty()) {
                    DrawDetailEmpty(pts, canvas, paint);
                    DrawDetailButton(pts, null, true, canvas, paint);
                } else {
                    DrawCharDetailStatus(pts, singleDatas, false, canvas, paint);
                    DrawDetailButton(pts, singleDatas, false, canvas, paint);
                }

            }
        } else if (_gameFlow._nowNum == 2) {
            DrawSortButtons(canvas, paint);
        }

        DrawHelpMenu(new Point(SideOffset + 16, 296), _baseText.HELP_CARD_TEXT, canvas, paint);

        //ソートの表示を上書きで
        DrawSortEnableDisplay(canvas, paint);
    }

    private void DrawDetailButton(Point pts, SingleCharacterData singledata, boolean isEmpty, Canvas canvas, Paint paint) {
        // These are button positions 0 and 2 of _rectStatusMenuButtons, the same rectangles
        // OnRelease tests in state 1 to record back and set.
        DrawSingleButton(new Point(_rectStatusMenuButtons[0].left, _rectStatusMenuButtons[0].top), _statParts.BTN_TEXT_BACK, canvas, paint);

        DrawSingleButton(new Point(_rectStatusMenuButtons[2].left, _rectStatusMenuButtons[2].top), _statParts.BTN_TEXT_SET, canvas, paint);
    }

    protected void DrawSingleData(Point pt, SingleCharacterData cdata, boolean isSubOnly, Canvas canvas, Paint paint) {
        super.DrawSingleData(pt, cdata, isSubOnly, canvas, paint);
    }

    @Override
    protected void OnRelease(MotionEvent e) {
        // Converts the raw touch coordinates into the screen coordinates that the rectangles use,
        // through the system info.
        Point pts = this._sysInfo.GetPosition(e.getX(), e.getY());

        //前フレームからのタッチ状況を見て処理
        switch (_gameFlow._nowNum) {
            case 0:
                /*メニュータッチ*/
                Gamemode[] setModes = new Gamemode[]{
                        Gamemode.MenuMode_ARENA_GRAND_PARTY
                };
                for (int i = 0; i < setModes.length; i++) {
                    // Tapping the menu entry for the current mode does nothing; each setModes
                    // entry is paired with the _menus entry at the same index.
                    if (setModes[i] != _nowmode) {
                        if (RegionUtility.IsPointInRect(pts, _menus[i])) {
                            _GaneralData._playerHoldData._playsoundID = 0;
                            SetNextModeForMenu(setModes[i], 4);
                        }
                    }
                }
                //キャラ選択
                for (int i = 0; i < rectCharLists.length; i++) {
                    int nowidx = _nowpage._now * SINGLE_PAGE_ITEMS + i;

                    // Uses the same index arithmetic as drawing, so a tap on an empty cell or past
                    // the end of the list selects nothing.
                    if (nowidx < _pageList.length) {
                        SinglePartyData pdata = _GaneralData._playerHoldData._gadata._nowData;

                        SingleCharacterData singleDatas = SingleCharacterData.CreateCharacterData(_pageList[nowidx], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[nowidx]));
                        if (!singleDatas.IsEmpty()) {
                            if (RegionUtility.IsPointInRect(pts, rectCharLists[i])) {
                                // The absolute index is recorded here and only takes effect when
                                // MainAction runs.
                                _nowSelectingNo.SetNext(nowidx);
                            }
                        }
                    }
                }

                // The previous and next buttons are hit-tested only when there is more than one
                // page, matching the condition used for drawing them.
                if (_nowpage._max > 0) {
                    //前のページ
                    if (RegionUtility.IsPointInRect(pts, rectPrev)) {
                        _nowpage.Prev();
                    }
                    //次のページへ
                    if (RegionUtility.IsPointInRect(pts, rectNext)) {
                        _nowpage.Next();
                    }
                }

                // _menus[3] is the sort toggle; setting the flag lets MainAction enter state 2.
                if (RegionUtility.IsPointInRect(pts, _menus[3])) {
                    isSortMode = true;
                }

                break;
            case 1:
                //データを取得しておく
                if (_nowSelectingNo._nowNum != -1) {
                    int nowidx = _nowSelectingNo._nowNum;
                    SingleCharacterData singleDatas = SingleCharacterData.CreateCharacterData(_pageList[nowidx], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[nowidx]));
                    if (singleDatas == null) {
                        singleDatas = new SingleCharacterData();
                    }
                    if (RegionUtility.IsPointInRect(pts, _rectStatusMenuButtons[0])) {
                        _btnAction.SetNext(1);
                    }
                    if (RegionUtility.IsPointInRect(pts, _rectStatusMenuButtons[2])) {
                        _btnAction.SetNext(3);
                    }
                }
                break;
            case 2:
                //ソート動作
                CheckSortPush(pts);
                break;
        }
    }
}
