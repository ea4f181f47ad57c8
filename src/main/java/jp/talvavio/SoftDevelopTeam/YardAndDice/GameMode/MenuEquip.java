/*
 * Shows the player's characters in pages of eight and lets the player pick one and assign it to
 * the party slot or search slot chosen on the previous screen, with an optional re-sorting of the
 * list. The constructor builds _pageList from the sorted character ids. OnRelease turns each touch
 * into a request through SetNext or isSortMode, and MainAction applies those requests by checking
 * _gameFlow. _gameFlow is 0 for the list, 1 for the detail view and 2 for sorting. DrawMenu draws
 * according to the same _gameFlow state. _nowSelectingNo holds a position in _pageList rather than
 * a character id, so it must be read through _pageList.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleCharacterData;
import Data.SinglePartyData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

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

/*
 * キャラ管理画面のクラスです。
 * 基本的なことはBaseMenuクラスで処理しているので、
 * このクラスはちょっとだけ追加要素を入れています
 */
public class MenuEquip extends StatBaseMenu {
    //キャラ一覧の表示領域
    public Rect[] rectCharLists = {
            new Rect(20, 80, 84, 144),
            new Rect(92, 80, 156, 144),
            new Rect(164, 80, 228, 144),
            new Rect(236, 80, 300, 144),
            new Rect(20, 152, 84, 216),
            new Rect(92, 152, 156, 216),
            new Rect(164, 152, 228, 216),
            new Rect(236, 152, 300, 216),
    };

    /**
     * Previous and next page buttons; touches on them are only checked when there is more than one
     * page (_nowpage._max > 0).
     */
    public Rect rectPrev = new Rect(8, 232, 88, 264);
    public Rect rectNext = new Rect(232, 232, 312, 264);
    /**
     * Must match the eight entries of rectCharLists, because a list position is page *
     * SINGLE_PAGE_ITEMS + cell.
     */
    int SINGLE_PAGE_ITEMS = 8;

    //現在選択しているキャラのインデックス
    SwitchNumber _nowSelectingNo = new SwitchNumber(-1);

    //現在選択しているアクション情報
    SwitchNumber _btnAction = new SwitchNumber(-1);

    //その他のパーツリスト
    public OtherParts _otherParts;

    //現在編成中のスロットNo
    int _equipslot;

    //探索メンバー選択か？
    boolean _isSearchMode;

    //表示するキャラリスト
    int[] _pageList;

    //ページ
    PageNumber _nowpage;

    /**
     * Reads the target slot and the search-or-party choice from _gameParameter, so those values
     * must be set before this screen is constructed.
     */
    public MenuEquip(Gamemode nowMode, Resources resources, Generaldata data, GameSystemInfo info) {
        super(nowMode, resources, data, info);
        _backPic = PartsFactory.GetMenuBackGroundPicture(resources);
        _nextCount = new CountDownNumber(4);
        _backPic = PartsFactory.GetMenuBackGroundPicture(resources);
        _baseMenu = new BaseMenuPlateParts(resources);
        _bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(resources, R.drawable.systemnumbers));
        _otherParts = new OtherParts(resources);

        _GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
        _manager = new EffectManager();

        _equipslot = _GaneralData._gameParameter._selectingPartySlot;
        _isSearchMode = _GaneralData._gameParameter._isSearchSelect;

        // Ids come back in the order given by the player's current sort number and are copied into
        // a plain int array for indexed access.
        List<Integer> ids = _GaneralData._playerHoldData._rec.GetCharListsForSort(_sysInfo, _GaneralData._playerHoldData.GetSortNo());

        _pageList = new int[ids.size()];
        for (int i = 0; i < _pageList.length; i++) {
            _pageList[i] = ids.get(i);
        }

        // The last page is (count - 1) / 8, so 17 characters give pages 0 to 2. With no
        // characters, Java's truncating division turns -1 / 8 into 0, leaving a single empty page.
        _nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);
    }

    /**
     * MainAction calls CheckAction before reading _nowNum, so a value requested by OnRelease with
     * SetNext is acted on here and not in the touch handler.
     */
    @Override
    public void MainAction(int gameFrm) {
        //現在のアクションを調べる。
        _gameFlow.CheckAction();
        SinglePartyData nowSelectingParty = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
        switch (_gameFlow._nowNum) {
            case 0://パーティメンバー一覧
                _nowSelectingNo.CheckAction();
                // Any confirmed selection switches to the detail view.
                if (_nowSelectingNo._nowNum != -1) {
                    _gameFlow.SetNext(1);
                }
                _nowpage.UpdatePage();

                // isSortMode is set when _menus[3] is touched in OnRelease; this moves the flow to
                // the sort state.
                if (isSortMode) {
                    _gameFlow.SetNext(2);
                }
                break;
            case 1://詳細表示モード
                _btnAction.CheckAction();
                // Button value 1 is the back button. Both numbers are reset to -1 so the list
                // reappears with no stale selection or repeated action.
                if (_btnAction._nowNum == 1) {
                    _gameFlow.SetNext(0);
                    _nowSelectingNo._nowNum = -1;
                    _btnAction._nowNum = -1;
                }
                // Button value 3 is the set button, which commits the choice and leaves this
                // screen in either mode.
                if (_btnAction._nowNum == 3) {
                    if (_isSearchMode) {
                        // _nowSelectingNo holds a position in _pageList, so the character id is
                        // looked up here; the slot takes it with its stage count started at 0.
                        _GaneralData._playerHoldData._search._sdata[_equipslot].SetCharacter(_pageList[_nowSelectingNo._nowNum]);
                        SetNextModeForMenu(Gamemode.MenuMode_OTHER_SEARCH, 4);
                    } else {
                        // The party path stores the character id in the party's _equipslot slot.
                        nowSelectingParty.EquipSlot(_pageList[_nowSelectingNo._nowNum], _equipslot);
                        SetNextModeForMenu(Gamemode.MenuMode_PARTY, 4);
                    }
                    // Cleared here so the set action cannot fire again on a later call before the
                    // mode change takes effect.
                    _nowSelectingNo._nowNum = -1;
                    _btnAction._nowNum = -1;
                }
                break;
            case 2://並び替え
                if (CheckSortPushAction()) {
                    // Only rebuilt when a sort button was pushed. The page resets to 0 because the
                    // order, not the count, has changed.
                    List<Integer> ids = _GaneralData._playerHoldData._rec.GetCharListsForSort(_sysInfo, _GaneralData._playerHoldData.GetSortNo());

                    _pageList = new int[ids.size()];
                    for (int i = 0; i < _pageList.length; i++) {
                        _pageList[i] = ids.get(i);
                    }

                    _nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);

                }
                // Returns to the list state once isSortMode is false again.
                if (!isSortMode) {
                    _gameFlow.SetNext(0);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void SubDraw(Canvas canvas) {
        Paint paint = new Paint();

        DrawBackTitle(canvas, paint);
        DrawTopTitle(canvas, paint);
        DrawButtonBackOnly(canvas, paint);
        DrawMenu(canvas, paint);
        _manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);
    }

    /*
     * メインメニューの描画をする
     */
    public void DrawMenu(Canvas canvas, Paint paint) {

        // This horizontal offset is added to the list, headings and help text, but not to the
        // fixed detail position (24, 52).
        int startX = GetStartAndEndOffset();

        // ストアメニューのタイトル背景
        FrameBase frmBackStore = new FrameBase(new Point(0 + startX, 48),
                PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        frmBackStore.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
        // ストアメニューのタイトル文字
        FrameBase frmTextStore = new FrameBase(new Point(8 + startX, 50),
                PartsBase.GetPartsSize(_otherParts.TEXT_STORE), _otherParts.TEXT_STORE);
        frmTextStore.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

        // パーティースロット背景
        int slotX = 224 + startX;
        FrameBase frmBackSlot = new FrameBase(new Point(slotX, 48),
                PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        frmBackSlot.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

        // パーティースロットのタイトル文字
        FrameBase frmTextSlot = new FrameBase(new Point(slotX, 48),
                PartsBase.GetPartsSize(_statParts.TEXT_SLOT), _statParts.TEXT_SLOT);
        frmTextSlot.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

        // 現在選択中のスロット番号
        _bmpNum.DrawSmallNumber(new Point(64 + slotX, 48), _equipslot, _sysInfo, canvas, paint, true);

        for (int i = 0; i < rectCharLists.length; i++) {
            // For example, page 1 and cell 3 give position 1 * 8 + 3 = 11 in _pageList. Positions
            // past the end leave the cell blank on the last page.
            int index = _nowpage._now * SINGLE_PAGE_ITEMS + i;
            if (index < _pageList.length) {
                SinglePartyData sdata = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
                SingleCharacterData sdat = SingleCharacterData
                        .CreateCharacterData(_pageList[index], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[index]));
                if (!sdat.IsEmpty()) {
                    DrawSingleData(new Point(rectCharLists[i].left + startX, rectCharLists[i].top), sdat, false, canvas, paint);
                    // IsEquipCharacter returns -1 when the character is not in the current party;
                    // otherwise its value is drawn as the slot number.
                    int ch = sdata.IsEquipCharacter(_pageList[index]);
                    if (ch != -1) {
                        // 区別をつけるために点滅表示
                        if ((_gameFrm / 5) % 2 == 0) {
                            // 装備しているキャラクターに「EQ」と装備スロットの番号を表示
                            // 表示文字[EQ]
                            FrameBase frm =
                                    new FrameBase(new Point(rectCharLists[i].left + 8 + startX, rectCharLists[i].top + 16),
                                            PartsBase.GetPartsSize(_statParts.TEXT_EQUIP), _statParts.TEXT_EQUIP);
                            frm.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
                            _bmpNum.DrawSmallNumber(new Point(rectCharLists[i].left + 28 + startX, rectCharLists[i].top + 32),
                                    ch, _sysInfo, canvas, paint, true);
                        }
                    }
                }
            }
            // The page buttons are drawn only when there is more than one page, mirroring the
            // touch check in OnRelease.
            if (_nowpage._max > 0) {
                PrevNextButtons(_nowpage, canvas, paint);
            }

        }
        switch (_gameFlow._nowNum) {
            case 0://何もしない
                break;
            case 1://詳細情報表示＋決定ボタン
                //黒背景の表示
                DrawBlackOut(canvas);
                // Guards against a detail view entered without a selection, which would otherwise
                // index _pageList with -1.
                if (_nowSelectingNo._nowNum == -1) {//何も選択してなかったら帰る。
                    break;
                }
                int index = _nowSelectingNo._nowNum;
                SingleCharacterData sdata = SingleCharacterData.CreateCharacterData(_pageList[index], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[index]));
                // Falls back to an empty character so the empty-detail branch below can handle it.
                if (sdata == null) {
                    sdata = new SingleCharacterData();
                }
                Point pt = new Point(24, 52);
                if (sdata.IsEmpty()) {
                    DrawDetailEmpty(pt, canvas, paint);
                    DrawDetailButton(pt, null, true, canvas, paint);
                } else {
                    //詳細情報
                    DrawCharDetailStatus(pt, sdata, false, canvas, paint);
                    DrawDetailButton(pt, sdata, false, canvas, paint);
                }
                break;
            case 2:
                DrawSortButtons(canvas, paint);
                break;

            default:
                break;

        }

        //ヘルプ画面の表示
        DrawHelpMenu(new Point(16 + startX, 296), _baseText.HELP_CARD_TEXT, canvas, paint);

        DrawSortEnableDisplay(canvas, paint);
    }

    /**
     * Back is drawn on button rect 0 and Set on rect 2, the same rects that OnRelease tests to
     * request actions 1 and 3.
     */
    private void DrawDetailButton(Point nowpoint, SingleCharacterData sdata, boolean isEmpty, Canvas canvas, Paint paint) {
        DrawSingleButton(new Point(_rectStatusMenuButtons[0].left, _rectStatusMenuButtons[0].top), _statParts.BTN_TEXT_BACK, canvas, paint);

        DrawSingleButton(new Point(_rectStatusMenuButtons[2].left, _rectStatusMenuButtons[2].top), _statParts.BTN_TEXT_SET, canvas, paint);
    }

    @Override
    protected void DrawSingleData(Point pt, SingleCharacterData sdat, boolean isDungeon, Canvas canvas, Paint paint) {
        super.DrawSingleData(pt, sdat, isDungeon, canvas, paint);
    }

    @Override
    protected void OnRelease(MotionEvent event) {
        // Converts the raw touch coordinates to screen coordinates before any hit test.
        Point nowPoint = _sysInfo.GetPosition(event.getX(), event.getY());
        switch (_gameFlow._nowNum) {
            case 0://メインメニューのボタン反応
                // A single-entry table, tested against _menus[0], that returns to the search
                // screen or the party screen depending on the mode. The entry is skipped if it is
                // already the current mode.
                Gamemode[] gameTo = new Gamemode[]{
                        _isSearchMode ? Gamemode.MenuMode_OTHER_SEARCH : Gamemode.MenuMode_PARTY,
                };
                for (int i = 0; i < gameTo.length; i++) {
                    if (gameTo[i] != _nowmode) {
                        if (RegionUtility.IsPointInRect(nowPoint, _menus[i])) {
                            _GaneralData._playerHoldData._playsoundID = 0;
                            SetNextModeForMenu(gameTo[i], 4);
                        }
                    }
                }

                for (int i = 0; i < rectCharLists.length; i++) {
                    int index = _nowpage._now * SINGLE_PAGE_ITEMS + i;
                    if (index < _pageList.length) {
                        SinglePartyData sdata = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
                        SingleCharacterData sdat = SingleCharacterData
                                .CreateCharacterData(_pageList[index], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[index]));
                        if (!sdat.IsEmpty()) {
                            // Records the list position, not the id, so MainAction and DrawMenu
                            // look the id up through _pageList.
                            if (RegionUtility.IsPointInRect(nowPoint, rectCharLists[i])) {
                                _nowSelectingNo.SetNext(index);
                            }
                        }
                    }

                }
                if (_nowpage._max > 0) {
                    if (RegionUtility.IsPointInRect(nowPoint, rectPrev)) {
                        _nowpage.Prev();
                    }
                    if (RegionUtility.IsPointInRect(nowPoint, rectNext)) {
                        _nowpage.Next();
                    }
                }
                // _menus[3] switches on sorting; MainAction picks this up and moves the flow to
                // state 2.
                if (RegionUtility.IsPointInRect(nowPoint, _menus[3])) {
                    isSortMode = true;
                }
                break;
            case 1:
                // Touches only request an action here: 1 for back and 3 for set. MainAction
                // performs them.
                if (_nowSelectingNo._nowNum != -1) {
                    int index = _nowSelectingNo._nowNum;
                    SingleCharacterData sdata = SingleCharacterData.CreateCharacterData(_pageList[index], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[index]));
                    if (sdata == null) {
                        sdata = new SingleCharacterData();
                    }
                    if (RegionUtility.IsPointInRect(nowPoint, _rectStatusMenuButtons[0])) {
                        _btnAction.SetNext(1);
                    }

                    if (RegionUtility.IsPointInRect(nowPoint, _rectStatusMenuButtons[2])) {
                        _btnAction.SetNext(3);
                    }
                }
                break;
            case 2:
                // In the sort state every touch goes to the sort-button handling, and
                // CheckSortPushAction in MainAction reports the result.
                CheckSortPush(nowPoint);
                break;
        }
    }

}
