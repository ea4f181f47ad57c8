/*
 * Runs the party screen. It draws the current party's members on a 3-by-3 grid, with the party's
 * total power and life, a page number and a memo icon. The player can page between parties, cycle
 * the memo icon and open a slot's detail window to empty the slot, change its member or set a
 * manual level. OnRelease only records taps into the SwitchNumber and PageNumber fields;
 * MainAction reads them each frame through CheckAction and UpdatePage and writes the results into
 * the player's saved party data. DrawMenu then renders from that data. _gameFlow holds the mode (0
 * for the grid, 1 for the detail window), and both the tap handler and the draw code branch on it.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleBattleData;
import Data.SingleCharacterData;
import Data.SingleEquipInfo;
import Data.SinglePartyData;

import Effect.EffectManager;

import Factory.ArenaFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BaseMenuPlateParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StatusParts;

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

/**
 * Screen state is split between _gameFlow and the switch and page fields below. OnRelease fills
 * those fields and MainAction consumes them on a later frame.
 */
public class MenuParty extends StatBaseMenu {
	public OtherParts _otherParts;
	/**
	 * Index into rectCharLists and the party's slot array for the slot whose detail window is
	 * open; -1 means no slot is chosen.
	 */
	public SwitchNumber _selectingEquipSlot;
	/**
	 * Code of the last detail-window button tapped: 1 back, 2 empty the slot, 3 change member, 100
	 * manual toggle, and 101 to 104 for level steps of -10, -1, +10 and +1. -1 means nothing is
	 * pending.
	 */
	public SwitchNumber _btnAction;
	public PageNumber _partyPage;
	/**
	 * Memo icon index of the current party, kept in step with the party's memoIcon in MainAction.
	 */
	public PageNumber _memoPage;
	/**
	 * Set once in the constructor from the arena rate; gates both the drawing and the tapping of
	 * the manual level controls.
	 */
	public boolean _cansetmanual;

	/**
	 * Slot cells on a 3-by-3 grid of 64-pixel squares with 8-pixel gaps, row by row, so index 4 is
	 * the centre cell at (128,152). The same rectangles are used for drawing and for hit-testing.
	 */
	public Rect[] rectCharLists;
	public Rect rectPrevParty;
	public Rect rectNextParty;
	public Rect rectMemo;
	public Rect rectManual;
	public Rect rectMinus10;
	public Rect rectMinus1;
	public Rect rectPlus1;
	public Rect rectPlus10;
	
	public MenuParty(Gamemode nextMode,Resources res, Generaldata p_GaneralData, GameSystemInfo p_sysInfo) {
		super(nextMode,res,p_GaneralData, p_sysInfo);
		
		rectCharLists = new Rect[]{
			new Rect( 56,  80, 120, 144), new Rect(128,  80, 192, 144), new Rect(200,  80, 264, 144),
			new Rect( 56, 152, 120, 216), new Rect(128, 152, 192, 216), new Rect(200, 152, 264, 216),
			new Rect( 56, 224, 120, 288), new Rect(128, 224, 192, 288), new Rect(200, 224, 264, 288),
		};
		
		rectPrevParty = new Rect(8, 160, 32, 208);
		rectNextParty = new Rect(288, 160, 312, 208);
		rectMemo = new Rect(0, 72, 40, 112);
		// The manual toggle and the four level step buttons share one row along the top: a
		// 128-wide toggle, then 40-wide buttons for -10, -1, +1 and +10 from left to right.
		rectManual = new Rect(16, 4, 144, 44);
		rectMinus10 = new Rect(144, 4,  184, 44);
		rectMinus1  = new Rect(184, 4, 224, 44);
		rectPlus1   = new Rect(224, 4, 264, 44);
		rectPlus10  = new Rect(264, 4, 304, 44);
		// -1 on both switches means no slot is selected and no button is pending.
		_selectingEquipSlot = new SwitchNumber(-1);
		_btnAction = new SwitchNumber(-1);
		_memoPage = new PageNumber(0, 1, 0);
		_cansetmanual = false;
		
		
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_nextCount = new CountDownNumber(4);
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_otherParts = new OtherParts(res);
		
		//画面効果
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
	
		//スロットの一も変えれるようにする
		int pmax = (_sysInfo.IsPaied() )?4:2;//有料有料版ならもっと増える。
		// The page starts at the party currently chosen in saved data, and pmax is passed as the
		// page limit: 4 when IsPaied is true, otherwise 2.
		_partyPage = new  PageNumber((int)_GaneralData._playerHoldData._pinfo._nowselectParty._number, pmax, 0);
		
		// Sets the memo page from the memo icon of the party now selected, limited by
		// StatusParts.MEMO_NO.
		_memoPage = new  PageNumber(
				(int)_GaneralData._playerHoldData._pinfo.GetNowSelectingParty().memoIcon._number, StatusParts.MEMO_NO, 0);
		
		// Manual levels are allowed only when the arena rate for the stored rate point is above 4;
		// a rate of exactly 4 leaves them off.
		_cansetmanual = (4 < ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number))?true:false;
	}
	/**
	 * Runs once per frame. The switches are read after CheckAction, so taps recorded in OnRelease
	 * take effect here rather than in the touch handler.
	 */
	@Override
	public void MainAction(int p_gameframe) {
		_gameFlow.CheckAction();
		switch(_gameFlow._nowNum){
		case 0://アクション
			_selectingEquipSlot.CheckAction();
			// A tapped grid cell opens the detail window for that slot.
			if (_selectingEquipSlot._nowNum != -1){
				//メニュー選択
				_gameFlow.SetNext(1);
			}
			
			//メモページ
			_memoPage.UpdatePage();
			SinglePartyData pdata = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
			// Copies a memo icon change from the page control into the party data, so the icon is
			// stored with that party.
			if (_memoPage._now != pdata.memoIcon._number){
				pdata.memoIcon._number = _memoPage._now;
			}
			//パーティページ更新が呼ばれた
			_partyPage.UpdatePage();
			// When the party page moved, the selection in saved data follows it. The memo page is
			// then reloaded from the newly selected party, so the next frame does not write the
			// old icon into it.
			if (_partyPage._now != _GaneralData._playerHoldData._pinfo._nowselectParty._number){
				
				_GaneralData._playerHoldData._pinfo._nowselectParty._number = _partyPage._now;
				//切り替え中
				pdata= _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
				_memoPage._now = (int)pdata.memoIcon._number;
			}
			
			break;
		case 1://メニュー選択中
			SinglePartyData sp = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
			_btnAction.CheckAction();
			
			if (_cansetmanual == true){
				// Only the selected slot's equip info is edited here. The character id must be
				// positive before character data is built from its recorded level.
				SingleEquipInfo sEInfo = sp._partyData[_selectingEquipSlot._nowNum];
				int cid = sEInfo.GetCharID();
				if (cid > 0){
					SingleCharacterData scdata = SingleCharacterData.CreateCharacterData(cid, _GaneralData._playerHoldData._rec.GetCharactorLevel(
							cid));
					
					if (_btnAction._nowNum == 100){
						// Turning manual on starts the manual level at the character's grade.
						// Turning it off leaves the stored number unchanged.
						sEInfo._isManualLevel= (sEInfo._isManualLevel)?false:true;
						if (sEInfo._isManualLevel == true){
							sEInfo._manualLevel._number =scdata._grade;
						}
						// Each handled code is reset to -1, so one tap changes the state once
						// rather than once per frame.
						_btnAction._nowNum = -1;
					}
					if (sEInfo._isManualLevel == true){
						if (_btnAction._nowNum == 101){
							// Downward steps clamp at 1: a manual level of 7 minus 10 gives -3,
							// which becomes 1.
							int level = (int) sEInfo._manualLevel._number - 10;
							if (level <= 0){
								level=1;
							}
							sEInfo._manualLevel._number = level;
							
							_btnAction._nowNum = -1;
						}
						if (_btnAction._nowNum == 102){
							int level = (int) sEInfo._manualLevel._number - 1;
							if (level <= 0){
								level=1;
							}
							sEInfo._manualLevel._number = level;
							_btnAction._nowNum = -1;
						}
						if (_btnAction._nowNum == 103){
							int level = (int) sEInfo._manualLevel._number + 10;
							// Upward steps clamp at the grade: with grade 50, a level of 45 plus
							// 10 gives 55, which becomes 50.
							if (scdata._grade <= level){
								level=scdata._grade;
							}
							
							sEInfo._manualLevel._number = level;
							_btnAction._nowNum = -1;
						}
						if (_btnAction._nowNum == 104){
							int level = (int) sEInfo._manualLevel._number + 1;
							if (scdata._grade <= level){
								level=scdata._grade;
							}
							sEInfo._manualLevel._number = level;
							_btnAction._nowNum = -1;
						}
					}
				}
			}
			
			// Back closes the window and returns to the grid without touching the slot.
			if (_btnAction._nowNum == 1){
				_gameFlow.SetNext(0);
				_selectingEquipSlot._nowNum = -1;
				_btnAction._nowNum = -1;
			}
			
			if (_btnAction._nowNum == 2){
				// Empties the selected slot, then clears the selection and returns to the grid.
				sp.EmptySlot(_selectingEquipSlot._nowNum);
				_selectingEquipSlot._nowNum = -1;
				_gameFlow.SetNext(0);
				_btnAction._nowNum = -1;
			}
			
			if (_btnAction._nowNum == 3){
				// Hands the slot index to the equip menu through the shared game parameters before
				// switching mode; the slot selection is not cleared on this path.
				_GaneralData._gameParameter._selectingPartySlot = _selectingEquipSlot._nowNum;
				_GaneralData._gameParameter._isSearchSelect = false;
				super.SetNextModeForMenu(Gamemode.MenuMode_EQUIP,4);
				_btnAction._nowNum = -1;
			}
			break;
		case 2:
			break;
		}
	}

	/**
	 * Draw order sets the layering: background, titles and buttons first, then the menu content,
	 * and effects last so they sit on top.
	 */
	@Override
	public void SubDraw(Canvas p_canvas) {
		Paint paint = new Paint();
		DrawBackTitle(p_canvas, paint);
		DrawTopTitle(p_canvas, paint);
		DrawButton(p_canvas, paint);
		DrawMenu(p_canvas, paint);
		
		//演出
		_manager.DrawEffects(_GaneralData, _sysInfo, p_canvas, paint);
	}
	
	public void DrawMenu(Canvas p_canvas, Paint p_paint){
		// Horizontal offset from GetStartAndEndOffset, added to the x positions of the titles,
		// totals, cards and help below.
		int offsetx = GetStartAndEndOffset();
		
		
		FrameBase _baseTitle = new FrameBase(new Point(0 + offsetx,48), 
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		_baseTitle.draw(_otherParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		FrameBase _bnmTitle = new FrameBase(new Point(8 + offsetx,50), 
				PartsBase.GetPartsSize(_otherParts.TEXT_PARTY), _otherParts.TEXT_PARTY);
		_bnmTitle.draw(_otherParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		//パーティーの実態が必要
		SinglePartyData singleParty = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
		// Party totals come from a battle data object built each frame from the party and the
		// player's records; the same object feeds the detail window.
		SingleBattleData battleData = new SingleBattleData(singleParty,_GaneralData._playerHoldData._rec);
		
		Point powPoint = new Point(232, 48);
		_baseTitle = new FrameBase(new Point(powPoint.x + offsetx,powPoint.y), 
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		_baseTitle.draw(_otherParts._bmpUse, _sysInfo, p_canvas, p_paint);//背景
		
		_bnmTitle = new FrameBase(new Point(powPoint.x + 8 + offsetx,powPoint.y + 2), 
				PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW);
		_bnmTitle.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		// Maximum power of the whole party beside the power label. Life uses the same layout at x
		// 144.
		_bmpNum.DrawSmallNumber(new Point(powPoint.x + 72 + offsetx ,powPoint.y + 2), battleData.GetMaxPower(), _sysInfo, p_canvas, p_paint, true);
		
		Point lifePoint = new Point(144, 48);
		_baseTitle = new FrameBase(new Point(lifePoint.x + offsetx,lifePoint.y), 
				PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		_baseTitle.draw(_otherParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		_bnmTitle = new FrameBase(new Point(lifePoint.x + 8 + offsetx,  lifePoint.y+ 2), 
				PartsBase.GetPartsSize(_statParts.TEXT_LIFE), _statParts.TEXT_LIFE);
		_bnmTitle.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
		

	
		_bmpNum.DrawSmallNumber(new Point(lifePoint.x + 72 + offsetx ,lifePoint.y + 2), battleData.GetMaxLife(), _sysInfo, p_canvas, p_paint, true);
		
		//パーティー番号とページ字を出す
		Point pagePoint = new Point(280, 72);
		FrameBase ppframe = new FrameBase(new Point(pagePoint.x + offsetx,pagePoint.y), 
				PartsBase.GetPartsSize(_frmParts.MINI_BACKFRM), _frmParts.MINI_BACKFRM);
		ppframe.draw(_frmParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		FrameBase pageText = new FrameBase(new Point(pagePoint.x + offsetx,pagePoint.y), 
				PartsBase.GetPartsSize(_assistParts.TEXT_PAGE), _assistParts.TEXT_PAGE);
		pageText.draw(_assistParts._bmpUse, _sysInfo, p_canvas, p_paint);
		// The page indicator is one-based: _now + 1, then a bar, then _max + 1.
		_bmpNum.DrawSmallNumber(new Point(pagePoint.x + 28 + offsetx,pagePoint.y + 20), _partyPage._max + 1, _sysInfo, p_canvas, p_paint, false);
		
		ppframe = new FrameBase(new Point(pagePoint.x + 16 + offsetx,pagePoint.y+20), 
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
		ppframe.draw(_assistParts._bmpUse, _sysInfo, p_canvas, p_paint);
		_bmpNum.DrawSmallNumber(new Point(pagePoint.x + 4 + offsetx ,pagePoint.y + 20), _partyPage._now + 1, _sysInfo, p_canvas, p_paint, false);
		
		
		Point memoPoint = new Point(rectMemo.left, rectMemo.top);
		ppframe = new FrameBase(new Point(memoPoint.x + offsetx,memoPoint.y), 
				PartsBase.GetPartsSize(_frmParts.MINI_BACKFRM), _frmParts.MINI_BACKFRM);
		ppframe.draw(_frmParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		// Picks the icon region for the stored memo number and draws it into a 24 by 24 box inside
		// the frame.
		Rect useRect = _statParts.GetMemoIcon((int)singleParty.memoIcon._number);
		ppframe = new FrameBase(new Point(memoPoint.x + 8 + offsetx,memoPoint.y+8), 
				new Point(24,24), useRect);
		ppframe.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		FrameBase memoText  = new FrameBase(new Point(memoPoint.x + offsetx,memoPoint.y), 
				PartsBase.GetPartsSize(_statParts.TEXT_MEMO), _statParts.TEXT_MEMO);
		memoText.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		//-----------------------;メンバー抜き出し------------------
		//データのほうからキャラデータを集める
		for (int i=0;i<singleParty._partyData.length;i++){
			// A character id of -1 marks an empty slot and draws a blank card. Otherwise the
			// slot's GetLevel turns the recorded level into the level shown.
			int cid = singleParty._partyData[i].GetCharID();
			if (cid == -1){//空きスロット
				DrawEmptyCard(new Point(rectCharLists[i].left + offsetx,rectCharLists[i].top),p_canvas, p_paint);
			}else{
				SingleCharacterData scdata = SingleCharacterData.CreateCharacterData(cid, singleParty._partyData[i].GetLevel(
						_GaneralData._playerHoldData._rec.GetCharactorLevel(
								cid)));
				DrawSingleData(new Point(rectCharLists[i].left + offsetx,rectCharLists[i].top),scdata,singleParty._partyData[i]._isManualLevel,p_canvas, p_paint);
			}
		}
		//ページ送りを出す
		int pradj = (_gameFrm / 5)%2;
		pradj *=2;
		Point rectPrevPlatePoint = new Point(rectPrevParty.left,rectPrevParty.top);
		ppframe = new FrameBase(new Point(rectPrevPlatePoint.x - pradj,rectPrevPlatePoint.y), 
				PartsBase.GetPartsSize(_statParts.PARTY_ARROW_PREV), _statParts.PARTY_ARROW_PREV);
		ppframe.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		Point rectNextPlatePoint = new Point(rectNextParty.left,rectNextParty.top);
		ppframe = new FrameBase(new Point(rectNextPlatePoint.x + pradj,rectNextPlatePoint.y), 
				PartsBase.GetPartsSize(_statParts.PARTY_ARROW_NEXT), _statParts.PARTY_ARROW_NEXT);
		ppframe.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		//選択中の大きい窓を出す
		
		//選択タイミングで窓を出す
		switch(_gameFlow._nowNum){
		case 1:
			// In state 1 the grid is dimmed and the detail window is drawn over it.
			DrawBlackOut(p_canvas);
			
			if (_selectingEquipSlot._nowNum != -1){
				//キャラデータ
				int cid = singleParty._partyData[_selectingEquipSlot._nowNum].GetCharID();
				// Here any negative id counts as empty, choosing between the full detail view and
				// the empty view.
				boolean isEmptySlot = (cid < 0)?true :false;
				
				SingleCharacterData scdata = null;
				
				Point status = new Point(24,52);
				
				if (isEmptySlot == false){
					scdata = SingleCharacterData.CreateCharacterData(cid, 
							singleParty._partyData[_selectingEquipSlot._nowNum].GetLevel(_GaneralData._playerHoldData._rec.GetCharactorLevel(
									cid)));
					DrawCharDetailStatus(status, 
							scdata,battleData,isEmptySlot,p_canvas, p_paint);
					
					DrawDetailButton(status,scdata,isEmptySlot,p_canvas, p_paint);
					//カスタム可能なら
					
					
					if (_cansetmanual){
						// Level controls are drawn only for an occupied slot when manual levels
						// are allowed, matching the hit tests in OnRelease.
						DrawLevelControllerbutton(scdata, singleParty._partyData[_selectingEquipSlot._nowNum],isEmptySlot      ,p_canvas, p_paint);
					}
				}else{
					DrawDetailEmpty(status,p_canvas, p_paint);
					DrawDetailButton(status,null,isEmptySlot,p_canvas, p_paint);
				}
			}
			break;
			
		}
		
		//ヘルプを出す
		DrawHelpMenu(new Point(offsetx + 16,296), _baseText.HELP_PARTY_TEXT, p_canvas, p_paint);
		//ヘルプアインフォ
		Rect helpRect = _assistParts.TEXT_HELP[(_gameFrm / 5)%2];
		ppframe = new FrameBase(new Point(_rectHelpRegion.left + offsetx,_rectHelpRegion.top), 
				PartsBase.GetPartsSize(helpRect), helpRect);
		ppframe.draw(_assistParts._bmpUse, _sysInfo, p_canvas, p_paint);
	}

	
	
	
	
	
	//パーティー全体のパワーも出すためにもう一度サブクラス化
	protected void DrawCharDetailStatus(Point p_point,SingleCharacterData p_cdata,SingleBattleData p_bdata, boolean p_copyselect,Canvas p_canvas, Paint p_paint){
		// Draws the usual character detail, then adds a bar, the party's total power and an ALL
		// label, placed from p_point shifted by (88,-4).
		super.DrawCharDetailStatus( p_point, p_cdata, p_copyselect, p_canvas,  p_paint);
		//水平を出す
		Point ccpoint = new Point(p_point.x+88,p_point.y-4);
		FrameBase frame = new FrameBase(new Point(ccpoint.x + 112,ccpoint.y + 56), 
				PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
		frame.draw(_assistParts._bmpUse, _sysInfo, p_canvas, p_paint);
	
		_bmpNum.DrawSmallNumber(new Point(ccpoint.x+144,ccpoint.y + 56), p_bdata.GetMaxPower(), _sysInfo, p_canvas, p_paint, true);
	
		frame = new FrameBase(new Point(ccpoint.x + 152,ccpoint.y + 56), PartsBase.GetPartsSize(_statParts.ALL_MINI), _statParts.ALL_MINI);
		frame.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
	}
	//レベルのマニュアルボタン
	private void DrawLevelControllerbutton( SingleCharacterData p_cdata,SingleEquipInfo p_einfo, boolean p_copyselect,Canvas p_canvas, Paint p_paint){
		
		// The toggle frame is ON or OFF to match the slot's manual flag. The four step buttons are
		// drawn only while that flag is set.
		Point manualPoint = new Point(rectManual.left,rectManual.top);
		Rect useRect= _frmParts.GENERAL_HALF_BTN_FRM_OFF;
		
		if (p_einfo._isManualLevel  == true){
			useRect = _frmParts.GENERAL_HALF_BTN_FRM_ON;
		}
		
		FrameBase manualFrame = new FrameBase(manualPoint, PartsBase.GetPartsSize(useRect), useRect);
		manualFrame.draw(_frmParts._bmpUse, _sysInfo, p_canvas, p_paint);
		DrawSplite(manualPoint,PartsBase.GetPartsSize(useRect),p_canvas);
		
		
		useRect = _statParts.TEXT_MANUAL;
		manualFrame = new FrameBase(new Point(manualPoint.x+8,manualPoint.y+8), PartsBase.GetPartsSize(useRect), useRect);
		manualFrame.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
		
		//マニュアルはマニュアルの時だけ考えます。
		if (p_einfo._isManualLevel == true){
			//下地
			Rect btnFrame = _frmParts.MINI_BACKFRM ;
			
			Point btnPoint = new Point(rectMinus10.left,rectMinus10.top);
			
			if (1<=p_einfo._manualLevel._number){
				btnFrame = _frmParts.MINI_BACKFRM ;	
			}else{
				btnFrame = _frmParts.MINI_BACKFRM_DISABLE;
			}
			
			manualFrame = new FrameBase(btnPoint, PartsBase.GetPartsSize(btnFrame), btnFrame);
			manualFrame.draw(_frmParts._bmpUse, _sysInfo, p_canvas, p_paint);
			DrawSplite(btnPoint,PartsBase.GetPartsSize(btnFrame),p_canvas);
			
			manualFrame = new FrameBase(new Point(btnPoint.x+4,btnPoint.y+4),
					PartsBase.GetPartsSize(_statParts.ICO_MINUS,2.0), _statParts.ICO_MINUS);
			manualFrame.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
			
			//ボタン10
			_bmpNum.DrawSmallNumber(new Point(btnPoint.x+32,btnPoint.y+24), 10,0, _sysInfo, p_canvas, p_paint, true);
			btnPoint = new Point(rectMinus1.left,rectMinus1.top);
			
			if (1<=p_einfo._manualLevel._number){
				btnFrame = _frmParts.MINI_BACKFRM ;	
			}else{
				btnFrame = _frmParts.MINI_BACKFRM_DISABLE;
			}
			
			manualFrame = new FrameBase(btnPoint, PartsBase.GetPartsSize(btnFrame), btnFrame);
			manualFrame.draw(_frmParts._bmpUse, _sysInfo, p_canvas, p_paint);
			DrawSplite(btnPoint,PartsBase.GetPartsSize(btnFrame),p_canvas);
			
			manualFrame = new FrameBase(new Point(btnPoint.x+4,btnPoint.y+4),
					PartsBase.GetPartsSize(_statParts.ICO_MINUS,2.0), _statParts.ICO_MINUS);
			manualFrame.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
			
			
			
			//ボタン+10
			
			btnPoint = new Point(rectPlus10.left,rectPlus10.top);
			if (p_cdata._grade <= p_einfo._manualLevel._number){
				btnFrame = _frmParts.MINI_BACKFRM ;	
			}else{
				btnFrame = _frmParts.MINI_BACKFRM_DISABLE;
			}
			
			manualFrame = new FrameBase(btnPoint, PartsBase.GetPartsSize(btnFrame), btnFrame);
			manualFrame.draw(_frmParts._bmpUse, _sysInfo, p_canvas, p_paint);
			DrawSplite(btnPoint,PartsBase.GetPartsSize(btnFrame),p_canvas);
			
			manualFrame = new FrameBase(new Point(btnPoint.x+4,btnPoint.y+4),
					PartsBase.GetPartsSize(_statParts.ICO_PLUS,2.0), _statParts.ICO_PLUS);
			manualFrame.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
			_bmpNum.DrawSmallNumber(new Point(btnPoint.x+32,btnPoint.y+24), 10,0, _sysInfo, p_canvas, p_paint, true);
			
			
			//ボタン1
			btnPoint = new Point(rectPlus1.left,rectPlus1.top);
			if (p_cdata._grade <= p_einfo._manualLevel._number){
				btnFrame = _frmParts.MINI_BACKFRM ;	
			}else{
				btnFrame = _frmParts.MINI_BACKFRM_DISABLE;
			}
			
			manualFrame = new FrameBase(btnPoint, PartsBase.GetPartsSize(btnFrame), btnFrame);
			manualFrame.draw(_frmParts._bmpUse, _sysInfo, p_canvas, p_paint);
			DrawSplite(btnPoint,PartsBase.GetPartsSize(btnFrame),p_canvas);
			
			manualFrame = new FrameBase(new Point(btnPoint.x+4, btnPoint.y+4),
					PartsBase.GetPartsSize(_statParts.ICO_PLUS,2.0), _statParts.ICO_PLUS);
			manualFrame.draw(_statParts._bmpUse, _sysInfo, p_canvas, p_paint);
			
		}
	}
	
	//設置/解除のボタン
	private void DrawDetailButton( Point p_point,SingleCharacterData p_cdata, boolean p_copyselect,Canvas p_canvas, Paint p_paint){
		//戻るは出す
		DrawSingleButton(new Point(_rectStatusMenuButtons[0].left,_rectStatusMenuButtons[0].top),
				_statParts.BTN_TEXT_BACK, p_canvas, p_paint);
		//外す Text_Empty Text_Change
		
		if (p_copyselect == false){
			// p_copyselect receives isEmptySlot from DrawMenu, so the empty button is hidden for
			// an empty slot. This mirrors OnRelease, which accepts button index 1 only when the
			// slot holds a character.
			DrawSingleButton(new Point(_rectStatusMenuButtons[1].left,_rectStatusMenuButtons[1].top),
					_statParts.BTN_TEXT_EMPTY , p_canvas, p_paint);
		}
		
		// Back (index 0) and change (index 2) are always drawn; their rectangles in
		// _rectStatusMenuButtons are the ones OnRelease tests.
		DrawSingleButton(new Point(_rectStatusMenuButtons[2].left,_rectStatusMenuButtons[2].top),
				_statParts.BTN_TEXT_CHANGE, p_canvas, p_paint);
		
	}
	
	/**
	 * Delegates to the base drawing; DrawMenu passes the slot's manual flag as p_copyselect.
	 */
	@Override
	protected void DrawSingleData(Point p_point,SingleCharacterData p_cdata,boolean p_copyselect,Canvas p_canvas, Paint p_paint)
	{
		
		super.DrawSingleData(p_point,p_cdata,p_copyselect,p_canvas,p_paint);
	}
	
	@Override
	public void SubDrawHelp(Canvas p_canvas) {
		// Help lines start at y 128 and step down 16 pixels each, so the third line sits at 160.
		if (_isHelpDispID == 0){
			String[] tarr =_baseText.SP_HELP_PARTY;
			DrawBlackOut(p_canvas);
			int so = 128;
			for (int i=0;i<tarr.length;i++){
				DrawUtility.drawText(new Point(24, so),tarr[i], -1, 12, _sysInfo, p_canvas);
				so += 16;
			}
		}
		
	}

	@Override
	protected void OnRelease(MotionEvent p_pointone) {
		// Touch coordinates are converted into game coordinates before any rectangle test.
		Point releasepos = _sysInfo.GetPosition(p_pointone.getX(), p_pointone.getY());
		
		//-----------------仕様を上に載せる----------------------
		SinglePartyData singleParty = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
		
		switch (_gameFlow._nowNum) {
		
		case 0://通常時
			// Tab targets are matched to _menus by index. The tab for the current mode is skipped,
			// so tapping it does nothing.
			Gamemode names[] = { Gamemode.MenuMode_QUEST, Gamemode.MenuMode_PARTY, Gamemode.MenuMode_SHOPMAIN,
					Gamemode.MenuMode_OTHER, };
			
			for (int i = 0; i < _menus.length; i++) {
				if (names[i] != _nowmode
						&& RegionUtility.IsPointInRect(releasepos, _menus[i])) {
					// Every accepted tap in this handler sets _playsoundID to 0.
					_GaneralData._playerHoldData._playsoundID = 0;
					super.SetNextModeForMenu(names[i],4);
				}
			}
			
			for (int i = 0; i < rectCharLists.length; i++) {
				if (RegionUtility.IsPointInRect(releasepos, rectCharLists[i])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					// Only records the slot; MainAction picks it up and opens the window.
					_selectingEquipSlot.SetNext(i);
				}
			}
			
			//ページ
			if (RegionUtility.IsPointInRect(releasepos, rectPrevParty)) {
				_GaneralData._playerHoldData._playsoundID = 0;
				_partyPage.Prev();
			}
		
			if (RegionUtility.IsPointInRect(releasepos, rectNextParty)) {
				_GaneralData._playerHoldData._playsoundID = 0;
				_partyPage.Next();
			}
			
			if (RegionUtility.IsPointInRect(releasepos, rectMemo)) {
				_GaneralData._playerHoldData._playsoundID = 0;
				// The memo area only steps forward through the icons.
				_memoPage.Next();
			}
			
			if (RegionUtility.IsPointInRect(releasepos, this._rectHelpRegion )) {
				
				// Setting _isHelpDispID to 0 is the value SubDrawHelp checks before showing the
				// party help text.
				_isHelpDispID = 0;
			}
			
			
		case 1:
			// Taps on the detail window become button codes for MainAction. The empty and level
			// buttons are tested only for an occupied slot.
			if (_selectingEquipSlot._nowNum != -1) {
				
				int cid = singleParty._partyData[_selectingEquipSlot._nowNum].GetCharID();
				boolean isEmptySlot = (cid < 0)?true :false;
				
				
				if (RegionUtility.IsPointInRect(releasepos, _rectStatusMenuButtons[0])) {
					_btnAction.SetNext(1);
					_GaneralData._playerHoldData._playsoundID = 0;
				}
				
				if (isEmptySlot == false){
					//外す
					if (RegionUtility.IsPointInRect(releasepos, _rectStatusMenuButtons[1])) {
						_btnAction.SetNext(2);
						_GaneralData._playerHoldData._playsoundID = 0;
					}
					if (_cansetmanual){
						// Step buttons respond only while manual level is on; the toggle below
						// responds in either state.
						if (singleParty._partyData[_selectingEquipSlot._nowNum]._isManualLevel == true){
							if (RegionUtility.IsPointInRect(releasepos, this.rectMinus10)){
								_btnAction.SetNext(101);
								_GaneralData._playerHoldData._playsoundID = 0;
							}
							
							if (RegionUtility.IsPointInRect(releasepos, this.rectMinus1)){
								_btnAction.SetNext(102);
								_GaneralData._playerHoldData._playsoundID = 0;
							}
							if (RegionUtility.IsPointInRect(releasepos, this.rectPlus10)){
								_btnAction.SetNext(103);
								_GaneralData._playerHoldData._playsoundID = 0;
							}
							
							if (RegionUtility.IsPointInRect(releasepos, this.rectPlus1)){
								_btnAction.SetNext(104);
								_GaneralData._playerHoldData._playsoundID = 0;
							}
							
						}
						if (RegionUtility.IsPointInRect(releasepos, this.rectManual)){
							_btnAction.SetNext(100);
							_GaneralData._playerHoldData._playsoundID = 0;
						}
					}
				}
				
				//交換
				if (RegionUtility.IsPointInRect(releasepos, _rectStatusMenuButtons[2])) {
					// Change is accepted for empty slots as well as occupied ones.
					_btnAction.SetNext(3);
					_GaneralData._playerHoldData._playsoundID = 0;
				}
			}
			break;
		case 2:
			break;
		}
	}
}
