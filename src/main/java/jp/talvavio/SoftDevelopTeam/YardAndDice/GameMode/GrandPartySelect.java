/*
 * Runs the grand-arena party screen. It draws the current party as a three-by-three grid of
 * character cards with the party's total power and life, and lets the player open one slot to go
 * back, empty it, or move to the equip screen. OnRelease turns taps into requests on
 * _selectingEquipSlot and _btnAction. MainAction calls CheckAction on each of them and acts on the
 * result within the phase held in _gameFlow: phase 0 is the grid and phase 1 is the slot detail
 * with its buttons. DrawMenu reads the same phase and slot to decide whether to dim the grid and
 * draw the detail panel over it.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleBattleData;
import Data.SingleCharacterData;
import Data.SingleEquipInfo;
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

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class GrandPartySelect extends StatBaseMenu {
	public GrandPartySelect(Gamemode prev, Resources res, Generaldata gdata,
			GameSystemInfo inf) {
		super(prev, res, gdata, inf);
		_nextCount = new CountDownNumber(4);
		_backPic = PartsFactory.GetMenuBackGroundPictureEx(res);
		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res,
				R.drawable.systemnumbers));
		_otherParts = new OtherParts(res);
		_aparts = new ArenaParts(res);

		// Starts BGM 0, passing the player's BGM on/off setting.
		_GaneralData._SoundBox.BgmPlay(0,
				_GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
	}

	public PageNumber _partyPage;

	public ArenaParts _aparts;
	/**
	 * Tap and draw regions for the nine party slots: 64 by 64 pixels, in three rows and three
	 * columns with 8-pixel gaps. Slot i sits in row i/3, column i%3, so slot 4 is the centre cell
	 * at (128,152). The index is the party slot index in both DrawMenu and OnRelease.
	 */
	public Rect rectCharLists[] = {
			new Rect(56, 80, 120, 144),
			new Rect(128, 80, 192, 144),
			new Rect(200, 80, 264, 144),
			new Rect(56, 152, 120, 216),
			new Rect(128, 152, 192, 216),
			new Rect(200, 152, 264, 216),
			new Rect(56, 224, 120, 288),
			new Rect(128, 224, 192, 288),
			new Rect(200, 224, 264, 288),
	};
	public OtherParts _otherParts;
	/**
	 * The slot opened for editing, or -1 while none is open. Taps request it through SetNext, and
	 * MainAction leaves phase 0 as soon as it is set.
	 */
	public SwitchNumber _selectingEquipSlot = new SwitchNumber(-1);
	/**
	 * The pending button code: 1 is Back, 2 is Empty, 3 is Change, and 100 to 104 are the
	 * manual-level controls. Each branch that handles a code resets it to -1, so one press acts
	 * only once.
	 */
	public SwitchNumber _btnAction = new SwitchNumber(-1);
	/**
	 * Must be true for phase 1 to process button codes 100 to 104.
	 */
	public boolean _cansetmanual = false;

	@Override
	public void MainAction(int a) {
		_gameFlow.CheckAction();
		switch (_gameFlow._nowNum) {
		case 0:
			//メイン処理
			_selectingEquipSlot.CheckAction();
			// Any chosen slot opens the detail phase, whether it is empty or filled.
			if (_selectingEquipSlot._nowNum!=-1){
				_gameFlow.SetNext(1);
			}
			break;
		case 1:
			//編集画面
			SinglePartyData wkpartydata=_GaneralData._playerHoldData._gadata._nowData;
			_btnAction.CheckAction();

			if (_cansetmanual){
				SingleEquipInfo singleEquip = wkpartydata._partyData[_selectingEquipSlot._nowNum];
				int CharID=singleEquip.GetCharID();
				// Only a slot holding a positive character ID gets manual-level handling.
				if (CharID >0) {
					// Built from the recorded level, not the manual one, so its _grade is the
					// ceiling for the manual level below.
					SingleCharacterData isIcon = SingleCharacterData.CreateCharacterData(CharID, _GaneralData._playerHoldData._rec.GetCharactorLevel(CharID));
					if (_btnAction._nowNum == 100){
						//手動レベルの切り替え
						singleEquip._isManualLevel = !singleEquip._isManualLevel;
						// Turning manual mode on seeds the level with the current grade, so it
						// starts at full strength. Turning it off leaves the old number untouched.
						if (singleEquip._isManualLevel){
							//今の強さをnumber変数に設定する。
							singleEquip._manualLevel._number=isIcon._grade;
						}
						_btnAction._nowNum = -1;

					}
					if (singleEquip._isManualLevel){
						if (_btnAction._nowNum == 101){
							//レベル-10（下限1）
							int wknum=(int) singleEquip._manualLevel._number-10;
							// Clamped to 1: a level of 5 gives -5 and becomes 1.
							if (wknum<=0) wknum=1;
							singleEquip._manualLevel._number=wknum;
							_btnAction._nowNum = -1;
						}
						if (_btnAction._nowNum == 102){
							//レベル-1（下限1）
							int wknum=(int) singleEquip._manualLevel._number-1;
							// A level of 1 gives 0, which is raised back to 1.
							if (wknum<=0) wknum=1;
							singleEquip._manualLevel._number=wknum;
							_btnAction._nowNum = -1;
						}
						if (_btnAction._nowNum == 103){
							//レベル+10（上限は現在の強さ）
							int wknum=(int) singleEquip._manualLevel._number+10;
							// Capped at the current grade: with grade 100, a level of 95 gives 105
							// and becomes 100.
							if (isIcon._grade<=wknum) wknum=isIcon._grade;
							singleEquip._manualLevel._number=wknum;
							_btnAction._nowNum = -1;
						}
						if (_btnAction._nowNum == 104){
							//レベル+1（上限は現在の強さ）
							int wknum=(int) singleEquip._manualLevel._number+1;
							// With grade 100, a level of 100 gives 101 and stays at 100.
							if (isIcon._grade<=wknum) wknum=isIcon._grade;
							singleEquip._manualLevel._number=wknum;
							_btnAction._nowNum = -1;
						}
					}
				}
			}

			
			// Back returns to the grid and clears the slot, so phase 0 waits for a new tap.
			if (_btnAction._nowNum == 1){
				//戻る（パーティのみ）
				_gameFlow.SetNext(0);
				_selectingEquipSlot._nowNum = -1;
				_btnAction._nowNum = -1;
			}
			if (_btnAction._nowNum == 2){
				//外す（パーティのみ）
				wkpartydata.EmptySlot(_selectingEquipSlot._nowNum);
				_selectingEquipSlot._nowNum = -1;
				_gameFlow.SetNext(0);
				_btnAction._nowNum = -1;
			}
			if (_btnAction._nowNum == 3){
				//装備（パーティのみ）
				_GaneralData._gameParameter._selectingPartySlot = _selectingEquipSlot._nowNum;
				_GaneralData._gameParameter._isSearchSelect = false;
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_GRAND_EQUIP, 4);
				_btnAction._nowNum = -1;
			}
			break;
		case 2:
			break;
		case 3:
			break;
		}
	}

	@Override
	public void SubDraw(Canvas canvas) {
		Paint pt = new Paint();
		// Drawn back to front: frame and titles first, then the party menu, then effects last so
		// they overlay the menu.
		DrawBackTitle(canvas, pt);
		DrawTopTitle(canvas, pt);
		DrawButtonBackOnly(canvas, pt);

		SinglePartyData wkpartydata=_GaneralData._playerHoldData._gadata._nowData;

		// データ表示処理
		DrawMenu(canvas, pt);

		// エフェクト表示処理
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, pt);

	}

	public void DrawMenu(Canvas cs, Paint pt) {
		/**
		 * パーティ選択メニュー
		 */
		int sttOffset = GetStartAndEndOffset();
		new FrameBase(new Point(sttOffset+0, 48),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK).draw(
				_otherParts._bmpUse, _sysInfo, cs, pt);
		new FrameBase(new Point(sttOffset+8, 50),
						PartsBase.GetPartsSize(_aparts.TEXT_ENTRY_EX), _aparts.TEXT_ENTRY_EX).draw(
						_aparts._bmpUse, _sysInfo, cs, pt);
		SinglePartyData wkpartydata=_GaneralData._playerHoldData._gadata._nowData;

		// Rebuilt on every draw from the party and the player's record, to give the party's
		// maximum power and life.
		SingleBattleData wkbattledata = new SingleBattleData(wkpartydata,
				_GaneralData._playerHoldData._rec);

		// The power header sits at x 232 and the life header at x 144. Each has its title 8 pixels
		// in and its number 72 pixels in.
		Point powOffset = new Point(232, 48);
		new FrameBase(new Point(sttOffset+powOffset.x, powOffset.y),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK).draw(
				_otherParts._bmpUse, _sysInfo, cs, pt);
		new FrameBase(new Point(sttOffset+powOffset.x + 8, powOffset.y + 2),
				PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW).draw(
				_statParts._bmpUse, _sysInfo, cs, pt);
		_bmpNum.DrawSmallNumber(new Point(sttOffset+powOffset.x + 72,
				powOffset.y + 2), wkbattledata.GetMaxPower(), _sysInfo, cs, pt,
				true);

		//LIFE

		Point lifeOffset = new Point(144, 48);
		new FrameBase(new Point(sttOffset+lifeOffset.x, lifeOffset.y),
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK).draw(
				_otherParts._bmpUse, _sysInfo, cs, pt);
		new FrameBase(new Point(sttOffset+lifeOffset.x + 8, lifeOffset.y + 2),
				PartsBase.GetPartsSize(_statParts.TEXT_LIFE), _statParts.TEXT_LIFE).draw(
				_statParts._bmpUse, _sysInfo, cs, pt);
		_bmpNum.DrawSmallNumber(new Point(sttOffset+lifeOffset.x + 72,
				lifeOffset.y + 2), wkbattledata.GetMaxLife(), _sysInfo, cs, pt,
				true);

		//パーティスロット
		for (int partyslot = 0; partyslot < wkpartydata._partyData.length; partyslot++) {
			// Slot i draws into rectCharLists[i], so the party can show at most nine slots. An ID
			// of -1 draws an empty card.
			SingleEquipInfo singleEquip = wkpartydata._partyData[partyslot];
			int CharID=singleEquip.GetCharID();
			if (CharID == -1) {
				DrawEmptyCard(new Point(sttOffset+rectCharLists[partyslot].left, rectCharLists[partyslot].top),
						cs, pt);
			} else {
				// GetLevel receives the recorded level for this character; the card shows its
				// result together with the manual flag.
				int grade=singleEquip.GetLevel(_GaneralData._playerHoldData._rec.GetCharactorLevel(CharID));
				SingleCharacterData isIcon=SingleCharacterData.CreateCharacterData(CharID,
						grade);
				DrawSingleData(new Point(sttOffset+rectCharLists[partyslot].left, rectCharLists[partyslot].top), isIcon, singleEquip._isManualLevel, cs, pt);
			}

		}

		// In phase 1 the grid is dimmed and the chosen slot's detail is drawn over it. A negative
		// ID counts as empty and gets the empty panel with Back and Change only.
		if (_gameFlow._nowNum==1){
			DrawBlackOut(cs);
			if (_selectingEquipSlot._nowNum!=-1){
				int CharID=wkpartydata._partyData[_selectingEquipSlot._nowNum].GetCharID();
				boolean isempty;
				if(CharID >= 0) isempty= false;
				else isempty=true;
				Point sttPos = new Point( 24, 52);
				if (!isempty){

					int grade=wkpartydata._partyData[_selectingEquipSlot._nowNum].GetLevel(_GaneralData._playerHoldData._rec.GetCharactorLevel(CharID));
					SingleCharacterData isIcon= SingleCharacterData.CreateCharacterData(CharID,
							grade);
					DrawCharDetailStatus(sttPos, isIcon, wkbattledata, false, cs,pt);
					DrawDetailButton(sttPos, isIcon, false, cs,pt);
				}
				else{
					DrawDetailEmpty(sttPos, cs,pt);
					DrawDetailButton(sttPos, null, true, cs,pt);
				}
			}
		}

		/**
		 * ヘルプ
		 */

		// ヘルプ表示処理
		DrawHelpMenu(new Point(sttOffset+16, 296), _baseText.HELP_PARTY_TEXT, cs, pt);

		/*
		 * ヘルプアイコン（点滅）
		 */
		Rect redu = _assistParts.TEXT_HELP[((_gameFrm / 5) % 2)];
		new FrameBase(new Point(sttOffset+_rectHelpRegion.left, _rectHelpRegion.top),
				PartsBase.GetPartsSize(redu), redu).draw(
				_assistParts._bmpUse, _sysInfo, cs, pt);

	}

	/**
	 * 詳細状態（のボタン）を描画する
	 * 
	 * @param sttPos
	 * @param wkchrdata
	 * @param isempty
	 * @param cs
	 * @param pt
	 */
	private void DrawDetailButton(Point sttPos, SingleCharacterData wkchrdata,
								  boolean isempty, Canvas cs, Paint pt) {

		// Back and Change are always drawn, but Empty only for a filled slot. This matches the
		// buttons OnRelease accepts.
		DrawSingleButton(new Point(_rectStatusMenuButtons[0].left,
				_rectStatusMenuButtons[0].top), _statParts.BTN_TEXT_BACK, cs, pt);

		if (!isempty)
			DrawSingleButton(new Point(_rectStatusMenuButtons[1].left,
					_rectStatusMenuButtons[1].top), _statParts.BTN_TEXT_EMPTY,
					cs, pt);
		DrawSingleButton(new Point(_rectStatusMenuButtons[2].left,
				_rectStatusMenuButtons[2].top), _statParts.BTN_TEXT_CHANGE,
				cs, pt);
	}


	@Override
	protected void DrawSingleData(Point start, SingleCharacterData wkchrdata, boolean isManual, Canvas cs, Paint pt) {
		super.DrawSingleData(start, wkchrdata, isManual, cs, pt);
	}
	/**
	 * 詳細状態を描画する
	 * 
	 * @param sttPos
	 * @param wkchrdata
	 * @param wkbattledata
	 * @param isManual
	 * @param cs
	 * @param pt
	 */
	protected void DrawCharDetailStatus(Point sttPos, SingleCharacterData wkchrdata, SingleBattleData wkbattledata,boolean isManual, Canvas cs, Paint pt) {
		// Draws the base detail first. It then adds the party's maximum power on a bar 200 pixels
		// right of and 52 pixels below sttPos, followed by the ALL mark.
		super.DrawCharDetailStatus(sttPos, wkchrdata, isManual, cs, pt);
		Point vert = new Point(sttPos.x + 88, sttPos.y - 4);
		//パワー
		new FrameBase(new Point(vert.x + 112, vert.y + 56),
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR).draw(
				_assistParts._bmpUse, _sysInfo, cs, pt);
		_bmpNum.DrawSmallNumber(new Point(vert.x + 144,vert.y + 56),
				wkbattledata.GetMaxPower(), _sysInfo, cs, pt, true);
		new FrameBase(new Point(vert.x + 152, vert.y + 56), PartsBase.GetPartsSize(_statParts.ALL_MINI), _statParts.ALL_MINI).draw(
						_statParts._bmpUse, _sysInfo, cs, pt);
	}

	

	@Override
	public void SubDrawHelp(Canvas cs) {
		// Only help ID 0 is drawn: the grand-arena lines in white size-12 text, starting at y 128
		// and 16 pixels apart, so the line at index 3 sits at y 176.
		if (_isHelpDispID == 0) {
			String strList[] = _baseText.SP_HELP_GRANDARENA;
			DrawBlackOut(cs);
			int hMove = 128;
			for (int s = 0; s < strList.length; s++) {
				DrawUtility.drawText(new Point(24, hMove),
						strList[s], Color.WHITE, 12, _sysInfo, cs);
				hMove += 16;
			}
		}

	}

	@Override
	protected void OnRelease(MotionEvent e) {
		// Converts the raw touch into game coordinates before any hit test.
		Point TapPos = _sysInfo.GetPosition(e.getX(), e.getY());
		SinglePartyData wkpartydata=_GaneralData._playerHoldData._gadata._nowData;
		switch (_gameFlow._nowNum) {
		case 0:
			Gamemode Menus[] = {
					Gamemode.MenuMode_ARENA_EX_MENU};
			for (int i = 0; i < Menus.length; i++) {
				// A menu entry is ignored if its mode is already the current one; Menus[i] pairs
				// with the tap region _menus[i].
				if (Menus[i] != _nowmode
						&& RegionUtility.IsPointInRect(TapPos, _menus[i])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(Menus[i], 4);
				}
			}
			for (int i=0;i<rectCharLists.length;i++){
				if (RegionUtility.IsPointInRect(TapPos, rectCharLists[i])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					// Only requests the slot; MainAction switches to phase 1 once it reads it.
					_selectingEquipSlot.SetNext(i);
				}
			}
			if (RegionUtility.IsPointInRect(TapPos, _rectHelpRegion)) {
				// Selects help page 0 for SubDrawHelp.
				_isHelpDispID = 0;
			}
		case 1:
			if (_selectingEquipSlot._nowNum!=-1){
				// Empty is judged from the slot's ID, so region 1 maps to code 2 only on a filled
				// slot. Region 0 maps to code 1 and region 2 to code 3.
				boolean isempty= wkpartydata._partyData[_selectingEquipSlot._nowNum].GetCharID()<0;

				if (RegionUtility.IsPointInRect(TapPos, _rectStatusMenuButtons[0])) {
					_btnAction.SetNext(1);
					_GaneralData._playerHoldData._playsoundID = 0;
				}
				if (RegionUtility.IsPointInRect(TapPos, _rectStatusMenuButtons[2])) {
					_btnAction.SetNext(3);
					_GaneralData._playerHoldData._playsoundID = 0;
				}
				if (!isempty){
					if (RegionUtility.IsPointInRect(TapPos, _rectStatusMenuButtons[1])) {
						_btnAction.SetNext(2);
						_GaneralData._playerHoldData._playsoundID = 0;
					}
				}
			}
			break;
		}
	}

}
