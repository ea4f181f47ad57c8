/*
 * Runs the menu screen where the player edits the extra quest party: nine slots in a 3x3 grid, a
 * detail overlay for one slot, and buttons that start the extra battle or open the equip screen.
 * Touch input in OnRelease mostly records requests through SwitchNumber fields,
 * _selectingEquipSlot for a slot and _btnAction for a button code. MainAction later reads them
 * through CheckAction, moves _gameFlow between state 0 (slot list) and state 1 (detail overlay),
 * and edits the party. SubDraw and DrawMenu draw that same party object from
 * _GaneralData._playerHoldData._exquest._nowData, so edits show on the next draw.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleBattleData;
import Data.SingleCharacterData;
import Data.SingleEquipInfo;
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

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class ExtraPartySelect extends StatBaseMenu {                                //追加クエスト攻略画面

    public PageNumber _partyPage;
    /**
     * Nine 64x64 slot cells in three rows of three, with 8-pixel gaps, so index i sits at row i/3
     * and column i%3. For example, index 4 is row 1, column 1 at (128, 152). Each index is also
     * the party slot index used in _partyData.
     */
    public Rect rectCharLists[] = {new Rect(56, 80, 120, 144),
                                    new Rect(128, 80, 192, 144),
                                    new Rect(200, 80, 264, 144),
                                    new Rect(56, 152, 120, 216),
                                    new Rect(128, 152, 192, 216),
                                    new Rect(200, 152, 264, 216),
                                    new Rect(56, 224, 120, 288),
                                    new Rect(128, 224, 192, 288),
                                    new Rect(200, 224, 264, 288)};

    public OtherParts _otherParts;
    /**
     * Holds the tapped slot index 0 to 8, or -1 while no slot is picked; state 1 of _gameFlow
     * reads _partyData with this index.
     */
    public SwitchNumber _selectingEquipSlot = new SwitchNumber(-1);    //現在選択中のキャラ

    /**
     * Button request code read in MainAction: 1 back, 2 empty the slot, 3 change, and 100 to 104
     * for the manual level controls; -1 means nothing pending, and each handled code is set back
     * to -1.
     */
    public SwitchNumber _btnAction = new SwitchNumber(-1);

    /**
     * Gates the manual level handling of codes 100 to 104 in MainAction.
     */
    public boolean _cansetmanual = false;

    /**
     * Loads the menu background, base plate, number bitmap and extra parts, starts BGM track 0
     * with the player's BGM flag, and creates the effect manager that SubDraw draws.
     */
    public ExtraPartySelect(Gamemode next, final Resources res, Generaldata data, GameSystemInfo info) {
        super(next, res, data, info);

        _nextCount = new CountDownNumber(4);
        _backPic = PartsFactory.GetMenuBackGroundPictureEx(res);
        _baseMenu = new BaseMenuPlateParts(res);         //メニュー背景
        _bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
        _otherParts = new OtherParts(res);

        _GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
        _manager = new EffectManager();
    }

    @Override
    public void MainAction(int activity) {

        _gameFlow.CheckAction();
        switch (_gameFlow._nowNum) {
            case 0: //パーティ選択中
                // A slot tapped in OnRelease is picked up here; any index other than -1 requests
                // the detail state.
                _selectingEquipSlot.CheckAction();
                if (_selectingEquipSlot._nowNum != -1) {
                    _gameFlow.SetNext(1);
                }
                break;
            case 1: //キャラ詳細中
                // The party object edited below is the same one DrawMenu draws, so changes show on
                // the next frame.
                SinglePartyData Party = _GaneralData._playerHoldData._exquest._nowData;
                _btnAction.CheckAction();
                if (_cansetmanual) {
                    final SingleEquipInfo target = Party._partyData[_selectingEquipSlot._nowNum];
                    int newCharID = target.GetCharID();
                    // Only a positive character ID gets manual level handling; the character data
                    // is built at the recorded level, and its _grade is the upper bound for the
                    // manual level.
                    if (newCharID > 0) {
                        SingleCharacterData newCharData = SingleCharacterData.CreateCharacterData(newCharID, _GaneralData._playerHoldData._rec.GetCharactorLevel(newCharID));
                        if (_btnAction._nowNum == 100) {
                            // Code 100 toggles manual level; switching it on seeds the manual
                            // level with the character's grade, which is also the cap used by
                            // codes 103 and 104.
                            target._isManualLevel = !target._isManualLevel;
                            if (target._isManualLevel) {
                                target._manualLevel._number = newCharData._grade;
                            }
                            _btnAction._nowNum = -1;
                        }

                        if (target._isManualLevel == true) {
                            // Codes 101 and 102 subtract 10 or 1 with a floor of 1: a manual level
                            // of 5 minus 10 gives -5, which becomes 1.
                            if (_btnAction._nowNum == 101) {//10
                                int newlevel = (int) target._manualLevel._number - 10;
                                if (newlevel <= 0) {
                                    newlevel = 1;
                                }
                                target._manualLevel._number = newlevel;
                                _btnAction._nowNum = -1;
                            }

                            if (_btnAction._nowNum == 102) {//1
                                int newlevel = (int) target._manualLevel._number - 1;
                                if (newlevel <= 0) {
                                    newlevel = 1;
                                }
                                target._manualLevel._number = newlevel;
                                _btnAction._nowNum = -1;
                            }

                            // Codes 103 and 104 add 10 or 1, capped at the grade: with grade 50, a
                            // manual level of 45 plus 10 gives 55, which becomes 50.
                            if (_btnAction._nowNum == 103) {
                                int newlevel = (int) target._manualLevel._number + 10;
                                if (newCharData._grade <= newlevel) {
                                    newlevel = newCharData._grade;
                                }
                                target._manualLevel._number = newlevel;
                                _btnAction._nowNum = -1;
                            }

                            if (_btnAction._nowNum == 104) {
                                int newlevel = (int) target._manualLevel._number + 1;
                                if (newCharData._grade <= newlevel) {
                                    newlevel = newCharData._grade;
                                }
                                target._manualLevel._number = newlevel;
                                _btnAction._nowNum = -1;
                            }
                        }
                    }
                }

                // Back returns to the slot list and clears both the selection and the code; a
                // selection left at its index would make state 0 switch straight back to state 1.
                if (_btnAction._nowNum == 1) {//戻る
                    _gameFlow.SetNext(0);
                    _selectingEquipSlot._nowNum = -1;
                    _btnAction._nowNum = -1;
                }
                if (_btnAction._nowNum == 2) {//消す
                    // Empty clears the selected slot in the party, then applies the same reset as
                    // back.
                    Party.EmptySlot(_selectingEquipSlot._nowNum);
                    _selectingEquipSlot._nowNum = -1;
                    _gameFlow.SetNext(0);
                    _btnAction._nowNum = -1;
                }
                if (_btnAction._nowNum == 3) {//変更
                    // Change stores the slot index and clears _isSearchSelect in the shared game
                    // parameters before switching to the extra equip mode; the selection itself
                    // stays set here.
                    _GaneralData._gameParameter._selectingPartySlot = _selectingEquipSlot._nowNum;
                    _GaneralData._gameParameter._isSearchSelect = false;
                    SetNextModeForMenu(Gamemode.MenuMode_EXTRA_EQUIP, 4);
                    _btnAction._nowNum = -1;
                }
                break;
        }
    }

    @Override
    public void SubDraw(Canvas canvas) {
        final Paint Alpha = new Paint();
        DrawBackTitle(canvas, Alpha);
        DrawTopTitle(canvas, Alpha);
        DrawButtonBackOnly(canvas, Alpha);
        // The start prompt and the stage number appear only when at least one slot holds a
        // character, matching the check on _menus[3] in OnRelease.
        if (_GaneralData._playerHoldData._exquest._nowData.IsAllEmpty() == false) {

            //次のクエストのあるボタン
            final Rect START = _statParts.TEXT_START[(_gameFrm / 5) % 2];
            FrameBase TextPart = new FrameBase(new Point(248, 352), PartsBase.GetPartsSize(START), START);
            TextPart.draw(_statParts._bmpUse, _sysInfo, canvas, Alpha);
            TextPart = new FrameBase(new Point(248, 366), PartsBase.GetPartsSize(_statParts.TEXT_ZONE), _statParts.TEXT_ZONE);
            TextPart.draw(_statParts._bmpUse, _sysInfo, canvas, Alpha);
            // The stage counter starts at zero and is shown from one, so a _challengeingstage of 2
            // displays 3.
            _bmpNum.DrawSmallNumber(new Point(248 + 56, 366), _GaneralData._playerHoldData._exquest._challengeingstage + 1, _sysInfo, canvas, Alpha, true);
        }

        // The menu is drawn before the effects, so the effects appear on top of it.
        DrawMenu(canvas, Alpha);
        _manager.DrawEffects(_GaneralData, _sysInfo, canvas, Alpha);
    }

    /**
     * メニュー描画
     *
     * @param canvas キャンバス
     * @param alpha  アルファ
     */
    public void DrawMenu(final Canvas canvas, final Paint alpha) {
        // marginLR shifts the plates, cards, help text and help tag horizontally; the detail
        // overlay at (24, 52) and its buttons are drawn without it.
        int marginLR = GetStartAndEndOffset();
        FrameBase part = new FrameBase(new Point(0 + marginLR, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        part.draw(_otherParts._bmpUse, _sysInfo, canvas, alpha);
        part = new FrameBase(new Point(0 + 8 + marginLR, 48 + 2), PartsBase.GetPartsSize(_statParts.TEXT_GRAND), _statParts.TEXT_GRAND);
        part.draw(_statParts._bmpUse, _sysInfo, canvas, alpha);

        final SinglePartyData Party = _GaneralData._playerHoldData._exquest._nowData;
        // Battle data built from the whole party and the player's record gives the totals shown on
        // the life and power plates; it is also passed to the detail overlay.
        final SingleBattleData bd = new SingleBattleData(Party, _GaneralData._playerHoldData._rec);
        part = new FrameBase(new Point(232 + marginLR, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        part.draw(_otherParts._bmpUse, _sysInfo, canvas, alpha);
        part = new FrameBase(new Point(232 + 8 + marginLR, 48 + 2), PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW);
        part.draw(_statParts._bmpUse, _sysInfo, canvas, alpha);
        // Numbers start 72 pixels to the right of their plate, so the power total begins at x 304
        // plus marginLR.
        _bmpNum.DrawSmallNumber(new Point(232 + 72 + marginLR, 48 + 2), bd.GetMaxPower(), _sysInfo, canvas, alpha, true);

        part = new FrameBase(new Point(144 + marginLR, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        part.draw(_otherParts._bmpUse, _sysInfo, canvas, alpha);
        part = new FrameBase(new Point(144 + 8 + marginLR, 48 + 2), PartsBase.GetPartsSize(_statParts.TEXT_LIFE), _statParts.TEXT_LIFE);
        part.draw(_statParts._bmpUse, _sysInfo, canvas, alpha);
        _bmpNum.DrawSmallNumber(new Point(144 + 72 + marginLR, 48 + 2), bd.GetMaxLife(), _sysInfo, canvas, alpha, true);

        // Walks every party slot and indexes rectCharLists with the same index, so _partyData must
        // not have more than nine entries. A charID of -1 marks an empty slot; otherwise the card
        // uses the level returned by the slot's GetLevel, given the recorded level of that
        // character.
        for (int i = 0; i < Party._partyData.length; i++) {
            int charID = Party._partyData[i].GetCharID();
            if (charID != -1) {
                SingleCharacterData scd = SingleCharacterData.CreateCharacterData(charID, Party._partyData[i].GetLevel(_GaneralData._playerHoldData._rec.GetCharactorLevel(charID)));
                DrawSingleData(new Point(rectCharLists[i].left + marginLR, rectCharLists[i].top), scd, Party._partyData[i]._isManualLevel, canvas, alpha);
            } else {
                DrawEmptyCard(new Point(rectCharLists[i].left + marginLR, rectCharLists[i].top), canvas, alpha);
            }
        }

        switch (_gameFlow._nowNum) {
            case 1:
                // The detail state darkens the list, then draws either the character's status with
                // three buttons or an empty panel with no empty button.
                DrawBlackOut(canvas);
                if (_selectingEquipSlot._nowNum != -1) {
                    int charID = Party._partyData[_selectingEquipSlot._nowNum].GetCharID();
                    boolean isEmpty = (charID >= 0) ? false : true;

                    Point StatusPosition = new Point(24, 52);
                    if (isEmpty == false) {
                        SingleCharacterData scd = SingleCharacterData.CreateCharacterData(charID, Party._partyData[_selectingEquipSlot._nowNum].GetLevel(_GaneralData._playerHoldData._rec.GetCharactorLevel(charID)));
                        DrawCharDetailStatus(StatusPosition, scd, bd, false, canvas, alpha);

                        DrawDetailButton(StatusPosition, scd, false, canvas, alpha);
                    } else {
                        DrawDetailEmpty(StatusPosition, canvas, alpha);

                        DrawDetailButton(StatusPosition, null, true, canvas, alpha);
                    }
                }
                break;
        }

        // The help text and the blinking help tag are drawn in both states, after the overlay.
        DrawHelpMenu(new Point(0 + 16 + marginLR, 296), _baseText.HELP_PARTY_TEXT, canvas, alpha);//サイドの文字メニュー

        final Rect HELP = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
        FrameBase Help = new FrameBase(new Point(_rectHelpRegion.left + marginLR, _rectHelpRegion.top), PartsBase.GetPartsSize(HELP), HELP);
        Help.draw(_assistParts._bmpUse, _sysInfo, canvas, alpha);
    }

    /**
     * キャラ詳細ステータス描画
     *
     * @param startpos ウィンドウ左上
     * @param ch       キャラデータ
     * @param bd       戦闘情報
     * @param iscur    虫眼鏡状態
     * @param canvas   キャンバス
     * @param alpha    アルファ
     */
    protected void DrawCharDetailStatus(Point startpos, SingleCharacterData ch, SingleBattleData bd, boolean iscur,
                                        Canvas canvas, Paint alpha) {
        // After the base status, adds a bar, the party's max power and a trailing part beside the
        // character. With the start (24, 52) that DrawMenu uses, the anchor is (112, 48), the bar
        // sits at (224, 104) and the number at (256, 104).
        super.DrawCharDetailStatus(startpos, ch, iscur, canvas, alpha);
        Point charStartPos = new Point(startpos.x + 88, startpos.y - 4);

        FrameBase part = new FrameBase(new Point(charStartPos.x + 112, charStartPos.y + 56), PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
        part.draw(_assistParts._bmpUse, _sysInfo, canvas, alpha);
        _bmpNum.DrawSmallNumber(new Point(charStartPos.x + 144, charStartPos.y + 56), bd.GetMaxPower(), _sysInfo, canvas, alpha, true);

        part = new FrameBase(new Point(charStartPos.x + 152, charStartPos.y + 56), PartsBase.GetPartsSize(_statParts.ALL_MINI), _statParts.ALL_MINI);
        part.draw(_statParts._bmpUse, _sysInfo, canvas, alpha);
    }

    /**
     * Draws button 0 (back) and button 2 (change) every time and button 1 (empty) only for a
     * filled slot, each at its rect's top-left; OnRelease maps the same rects to codes 1, 3 and 2.
     */
    private void DrawDetailButton(final Point basePos, final SingleCharacterData cdata, boolean isEmpty, final Canvas canvas, final Paint alpha) {

        Rect DetailRect = _rectStatusMenuButtons[0];
        DrawSingleButton(new Point(DetailRect.left, DetailRect.top), _statParts.BTN_TEXT_BACK, canvas, alpha);

        if (isEmpty == false) {
            DetailRect = _rectStatusMenuButtons[1];
            DrawSingleButton(new Point(DetailRect.left, DetailRect.top), _statParts.BTN_TEXT_EMPTY, canvas, alpha);
        }

        DetailRect = _rectStatusMenuButtons[2];
        DrawSingleButton(new Point(DetailRect.left, DetailRect.top), _statParts.BTN_TEXT_CHANGE, canvas, alpha);
    }

    @Override
    protected void DrawSingleData(Point startPos, SingleCharacterData cd, boolean isManuallv, Canvas canvas, Paint alpha) {
        super.DrawSingleData(startPos, cd, isManuallv, canvas, alpha);
    }

    @Override
    public void SubDrawHelp(Canvas canvas) {
        // Help ID 0 is set by a tap in _rectHelpRegion; the lines are 16 pixels apart starting at
        // (24, 128), so the third line is drawn at y 160.
        if (_isHelpDispID == 0) {
            String[] texts = _baseText.SP_HELP_EXTRA;

            DrawBlackOut(canvas);
            int lineH = 16;
            Point startPos = new Point(24, 128);
            for (int i = 0; i < texts.length; i++) {
                DrawUtility.drawText(new Point(startPos.x, startPos.y + (lineH * i)), texts[i], -1, 12, _sysInfo, canvas);
            }
        }
    }

    protected void OnRelease(MotionEvent event) {
        // Converts the raw touch coordinates through _sysInfo.GetPosition before any hit test
        // against the layout rectangles.
        Point taped = _sysInfo.GetPosition(event.getX(), event.getY());
        SinglePartyData Party = _GaneralData._playerHoldData._exquest._nowData;
        switch (_gameFlow._nowNum) {
            case 0: //パーティ選択中

                // Holds a single menu target, hit-tested against _menus[0], and skipped when it
                // equals the current mode.
                Gamemode modes[] = {
                        Gamemode.MenuMode_QUEST
                };

                for (int i = 0; i < modes.length; i++) {
                    if (modes[i] != this._nowmode) {
                        if (RegionUtility.IsPointInRect(taped, _menus[i])) {
                            _GaneralData._playerHoldData._playsoundID = 0;
                            SetNextModeForMenu(modes[i], 4);
                        }
                    }
                }

                // A tap on a cell requests that slot through SetNext; MainAction then opens the
                // detail state.
                for (int i = 0; i < rectCharLists.length; i++) {
                    if (RegionUtility.IsPointInRect(taped, rectCharLists[i])) {
                        _GaneralData._playerHoldData._playsoundID = 0;
                        _selectingEquipSlot.SetNext(i);
                    }
                }

                // Starting the extra battle through _menus[3] is allowed only when the party has
                // at least one character.
                if (Party.IsAllEmpty() == false) {
                    if (RegionUtility.IsPointInRect(taped, _menus[3])) {
                        _GaneralData._playerHoldData._playsoundID = 0;
                        SetNextModeForMenu(Gamemode.MenuMode_EXTRA_BATTLE, 4);
                    }
                }

                if (RegionUtility.IsPointInRect(taped, _rectHelpRegion)) {
                    _isHelpDispID = 0;
                }
            case 1:

                // Detail buttons are hit-tested only while a slot is selected; the empty button
                // counts only for a charID of 0 or more, which matches what DrawDetailButton
                // shows.
                if (_selectingEquipSlot._nowNum != -1) {
                    int charID = Party._partyData[_selectingEquipSlot._nowNum].GetCharID();
                    boolean isEmpty = (charID >= 0) ? false : true;

                    if (RegionUtility.IsPointInRect(taped, _rectStatusMenuButtons[0])) {
                        _btnAction.SetNext(1);
                        _GaneralData._playerHoldData._playsoundID = 0;
                    }
                    if (RegionUtility.IsPointInRect(taped, _rectStatusMenuButtons[2])) {
                        _btnAction.SetNext(3);
                        _GaneralData._playerHoldData._playsoundID = 0;
                    }
                    if (isEmpty == false) {
                        if (RegionUtility.IsPointInRect(taped, _rectStatusMenuButtons[1])) {
                            _btnAction.SetNext(2);
                            _GaneralData._playerHoldData._playsoundID = 0;
                        }
                    }
                }
                break;
        }
    }
}
