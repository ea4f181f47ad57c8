/*
 * Card collection screen that lists the player's characters eight per page in the saved sort
 * order, with a detail view and a sort panel. _gameFlow holds the state: 0 is browsing, 1 shows
 * the card chosen in _nowSelectingNo, and 2 shows the sort buttons. OnRelease only records touches
 * into the SwitchNumber fields or isSortMode, and MainAction reads them on its next call to move
 * between states. DrawMenu draws the grid plus the overlay for the current state, and the
 * completion ratio is read once in the constructor.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleCharacterData;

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

public class MenuCard extends StatBaseMenu
{
	/**
	 * Eight 64 px card slots on a 72 px pitch, in two rows of four; slot i on page p shows
	 * _pageList[p * 8 + i].
	 */
	public Rect[] rectCharLists = new Rect[]
	{
		
		new Rect(20,80,84,144),new Rect(92,80,156,144),new Rect(164,80,228,144),new Rect(236,80,300,144),
		new Rect(20,152,84,216),new Rect(92,152,156,216),new Rect(164,152,228,216),new Rect(236,152,300,216),
	};

	SwitchNumber _sortingId = new SwitchNumber(0);
	int SINGLE_PAGE_ITEMS = 8;
	/**
	 * Holds the index into _pageList of the opened card, not the slot number; -1 means no card is
	 * open.
	 */
	SwitchNumber _nowSelectingNo = new SwitchNumber(-1);
	/**
	 * Button code queued by OnRelease in state 1 and consumed by MainAction, which resets it to
	 * -1; -1 means no press.
	 */
	SwitchNumber _btnAction = new SwitchNumber(-1);
	int compratio = 0;
	public OtherParts _otherParts;
	/**
	 * Character numbers in display order, copied from the sorted list and rebuilt whenever the
	 * sort changes.
	 */
	int[] _pageList;
	PageNumber _nowpage;

	public MenuCard(Gamemode statMode, Resources r, Generaldata generaldata, GameSystemInfo sysInfo)
	{
		super(statMode, r, generaldata,sysInfo);
		
		
		//背景
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_nextCount = new CountDownNumber(4);
	
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
			
		_baseMenu = new BaseMenuPlateParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r,R.drawable.systemnumbers));
	
		
		_otherParts = new OtherParts(r);

		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);


		_manager = new EffectManager();
		
		List<Integer> cardlist = _GaneralData._playerHoldData._rec.GetCharListsForSort(_sysInfo,_GaneralData._playerHoldData.GetSortNo()); 
		 _pageList = new int[cardlist.size()];
		for(int i = 0; i < _pageList.length;i++)
			_pageList[i] = cardlist.get(i);
		
		// The last page is (count - 1) / 8 with integer division. Seventeen cards give pages 0 to
		// 2, eight cards give only page 0, and an empty list gives (-1) / 8 = 0 because Java
		// truncates toward zero.
		_nowpage = new PageNumber(0,((_pageList.length -1) / SINGLE_PAGE_ITEMS),0);
		
		compratio = _GaneralData._playerHoldData._rec.GetCompratio();
		
	}
	@Override
	public void MainAction(int Count)
	{
		
		// CheckAction is called on each SwitchNumber before its _nowNum is read, so values queued
		// with SetNext during OnRelease are picked up here.
		_gameFlow.CheckAction();
		switch(_gameFlow._nowNum)
		{
		case 0:
			
			_nowSelectingNo.CheckAction();
			
		    // A card chosen in OnRelease moves the flow to the detail state.
		    if(_nowSelectingNo._nowNum != -1)
		    	_gameFlow.SetNext(1);
		    
		    _nowpage.UpdatePage();
		    
			if(isSortMode)
				_gameFlow.SetNext(2);
			
			break;
		case 1:

			_btnAction.CheckAction();
			
			// Codes 11 and 12 send the flow to the sort state, and code 1 closes the detail.
			// Clearing the selection there keeps state 0 from reopening the same card straight
			// away.
			if(_btnAction._nowNum == 11)
			{
				_gameFlow.SetNext(2);
				_btnAction._nowNum = -1;
			}
			if(_btnAction._nowNum == 12)
			{
				_gameFlow.SetNext(2);
				_btnAction._nowNum = -1;
			}
			if(_btnAction._nowNum == 1)
			{
				_gameFlow.SetNext(0);
				_nowSelectingNo._nowNum= -1;
				_btnAction._nowNum = -1;
			}
			break;
			
		case 2:
			// When a sort button changes the order, the list is fetched again with the new sort
			// number, and paging restarts at page 0 with the last page recomputed as in the
			// constructor.
			if(CheckSortPushAction())
			{
				List<Integer> cardlist = _GaneralData._playerHoldData._rec.GetCharListsForSort(_sysInfo,_GaneralData._playerHoldData.GetSortNo()); 
				_pageList = new int[cardlist.size()];
			    for(int i = 0; i < _pageList.length;i++)
			    		_pageList[i] = cardlist.get(i);
			    _nowpage = new PageNumber(0,((_pageList.length -1) / SINGLE_PAGE_ITEMS),0);
			}
			
			
			// Returns to browsing once isSortMode is false.
			if(!isSortMode)
				_gameFlow.SetNext(0);
			break;
		}
	}
	
	@Override 
	public void SubDraw(Canvas canvas)
	{
		Paint paint = new Paint();
		
		DrawBackTitle(canvas,paint);
		
		//タイトル描画
		DrawTopTitle(canvas,paint);
		//戻るボタン描画
		DrawButtonBackOnly(canvas,paint);
		//メニューの描画
		DrawMenu(canvas,paint);
		_manager.DrawEffects(_GaneralData,_sysInfo, canvas, paint);

	}

	
	public void DrawMenu(Canvas canvas,Paint paint)
	{

		// Here the offset slides the title strip and the card grid horizontally.
		int offset = GetStartAndEndOffset();
		FrameBase base = new FrameBase(new Point(offset + 0,48),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
		base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		base = new FrameBase(new Point(offset + 8,50),PartsBase.GetPartsSize(_otherParts.TEXT_DATALIST),_otherParts.TEXT_DATALIST);
		base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		
		for(int i = 0; i < rectCharLists.length;i++)
		{
			// Maps a slot to a list position: on page 1, slot 3 is item 1 * 8 + 3 = 11. Slots past
			// the end of the list stay blank, and empty character data is not drawn.
			int dataloc = _nowpage._now * SINGLE_PAGE_ITEMS + i;
			if(dataloc < _pageList.length)
			{    
				_GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
				
				SingleCharacterData CharData = SingleCharacterData.CreateCharacterData(_pageList[dataloc], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[dataloc]));
				
				if(!CharData.IsEmpty())
				DrawSingleData(new Point(rectCharLists[i].left + offset,rectCharLists[i].top),CharData , false,canvas, paint);
				
			}
		}
		
		// The prev and next arrows appear only when there is more than one page.
		if(0 < _nowpage._max)
			PrevNextButtons(_nowpage,canvas,paint);
		
		//吹き出しの描画
		if(_gameFlow._nowNum == 1)
		{
			// Detail state darkens the screen and draws the chosen card's status. A null result
			// from CreateCharacterData is replaced with a new record so the IsEmpty check has an
			// object to test.
			DrawBlackOut(canvas);
			if(_nowSelectingNo._nowNum != -1)
			{
				int DataNum = _nowSelectingNo._nowNum;
				
				SingleCharacterData CharData = SingleCharacterData.CreateCharacterData(_pageList[DataNum], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[DataNum]));

				if(CharData == null)
					CharData = new SingleCharacterData();

				Point basePos =  new Point(24,52);
				if(CharData.IsEmpty())
				{
					DrawDetailEmpty(basePos, canvas, paint);
					DrawDetailButton(basePos , null , true, canvas, paint);
				}
				else
				{					
					DrawCharDetailStatus(basePos,CharData,false, canvas, paint);
					DrawDetailButton(basePos , CharData , false, canvas, paint);
				}
			}


		}
		else if(_gameFlow._nowNum == 2)
		{
			DrawSortButtons(canvas, paint);
		}
		

		// The help text, completion label and percentage are drawn after any overlay, so they stay
		// on top in every state.
		DrawHelpMenu(new Point(offset + 16,296), _baseText.HELP_CARD_TEXT, canvas, paint);
		
		base = new FrameBase(new Point(168,352),PartsBase.GetPartsSize(_otherParts.TEXT_COMPLETE),_otherParts.TEXT_COMPLETE);
		base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		base = new FrameBase(new Point(216,372),PartsBase.GetPartsSize(_assistParts.TEXT_PERCENT),_assistParts.TEXT_PERCENT);
		base.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		
		_bmpNum.DrawSmallNumber(new Point(208,372),compratio, _sysInfo,canvas, paint,true);
		
		
		//ソート切り替えの表示
		DrawSortEnableDisplay(canvas,paint);

	}
	/**
	 * Draws only the back button at _rectStatusMenuButtons[0], the same box OnRelease tests in
	 * state 1.
	 */
	private void DrawDetailButton( Point basePos,SingleCharacterData cardData ,boolean isEmpty, Canvas canvas , Paint paint) 
	{


		DrawSingleButton(new Point(_rectStatusMenuButtons[0].left,_rectStatusMenuButtons[0].top),_statParts.BTN_TEXT_BACK,canvas,paint);


	}
	@Override
	protected void DrawSingleData(Point basePos,SingleCharacterData cardData ,boolean isBattle,Canvas canvas,Paint paint)
	{
		super.DrawSingleData(basePos,cardData , isBattle, canvas, paint);
		
	}
	@Override
	protected void OnRelease(MotionEvent event)
	{		
		 // Touches are handled by state, so in the detail or sort state they never reach the grid
		 // or the menu buttons.
		 Point Release = _sysInfo.GetPosition(event.getX(),event.getY());

	     switch(_gameFlow._nowNum)
	     {
	     	case 0:
	     		Gamemode[] menus = new Gamemode[]{Gamemode.MenuMode_OTHER};
	     		for(int i = 0; i < menus.length;i++)
	     		{
	     			if(menus[i] != _nowmode)
	     			{
	     				//メニューのタッチ判定
	     				if(RegionUtility.IsPointInRect(Release, _menus[i]))
	     				{
	     					_GaneralData._playerHoldData._playsoundID = 0;
	     					SetNextModeForMenu(menus[i],4);   
	     				}
	     			}
	     		}
	     		// Queues the tapped slot's list index, only for a slot holding a non-empty
	     		// character; MainAction then opens the detail.
	     		for(int i = 0; i < rectCharLists.length;i++)
	     		{
	     			int dataloc = _nowpage._now * SINGLE_PAGE_ITEMS + i;
	     			
	     			if(dataloc < _pageList.length)
	     			{
	     			
		     			_GaneralData._playerHoldData._pinfo.GetNowSelectingParty();		     			
		     			SingleCharacterData CharData = SingleCharacterData.CreateCharacterData(_pageList[dataloc], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[dataloc]));
		     			if( !CharData.IsEmpty() && RegionUtility.IsPointInRect(Release,rectCharLists[i]))
		     				_nowSelectingNo.SetNext(dataloc);
	     		
		     			
	     			}
	     		}
	     		if(0 < _nowpage._max)
	     		{
	     			if(RegionUtility.IsPointInRect(Release, rectPrev))
	     				_nowpage.Prev();
	     			if(RegionUtility.IsPointInRect(Release, rectNext))
	     				_nowpage.Next();
	     				
	     		}
	     		//ボタンの判定
	     		if(RegionUtility.IsPointInRect(Release, _menus[3]))
	     			isSortMode = true;
	     		
	     		break;
	     	case 1:
	     		
	     		// In the detail state only the back button responds; it queues code 1, which
	     		// MainAction turns into a return to browsing.
	     		if(_nowSelectingNo._nowNum != -1)
	     		{
	     			int DataNum = _nowSelectingNo._nowNum;

	     			SingleCharacterData CharData = 
	     					SingleCharacterData.CreateCharacterData(_pageList[DataNum], _GaneralData._playerHoldData._rec.GetCharactorLevel(_pageList[DataNum]));
	     			if(CharData == null)
	     				CharData = new SingleCharacterData();
	     			
	     			if(RegionUtility.IsPointInRect(Release, _rectStatusMenuButtons[0]))
	     				_btnAction.SetNext(1);
	     			
	     			
	     		}
		    	 break;
	     	case 2:
	     		
	     		// Passes the point to CheckSortPush; MainAction then asks CheckSortPushAction
	     		// whether the list must be rebuilt.
	     		CheckSortPush(Release);


	     		break;
	     }

	}
	

}
