/*
 * Lists premium purchase items four to a page with paging arrows, and opens the shop dialog for an
 * item the player taps and has not yet bought. OnRelease records taps: a chosen item id goes into
 * _nowSelect, which MainAction then passes to SetShowShop and clears, while arrow taps call Next
 * or Prev on _pageSelect. Drawing and tap handling use the same page start (page × 4) and the same
 * IsBoughtIndexItem check, so bought items appear disabled and ignore taps. Leaving through the
 * back tab saves player data before the mode change.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.PremiumParts;
import CyleNor.StatusParts;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.HelpUtility;
import Utility.RegionUtility;
import Utility.ShopItemUtlity;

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

public class MenuPremium extends ModeMenuBase{

	//戻るボタンはGameModeに対して
	Rect[] _menus = new Rect[]{
		new Rect(0, 336, 80, 400),		new Rect(80, 336, 160, 400),
		new Rect(160, 336, 240, 400),		new Rect(240, 336, 320, 400)
	};//上メニュー
	
	/**
	 * Four list rows, each 280 wide and 40 high on a 48-pixel pitch; row i of the current page
	 * shows itemlist[page * 4 + i].
	 */
	Rect[] _rgn = new Rect[]{
		new Rect(20,72,300,112),				new Rect(20,120,300,160),
		new Rect(20,168,300,208),				new Rect(20,216,300,256)
	};//リストの使用矩形
	
	//ページング
	PageNumber _pageSelect = new PageNumber(0,1,0);
	//アイテム選択変数
	SwitchNumber _nowSelect = new SwitchNumber(-1);
	//リスト
	int[] itemlist = new int[]{4,6,5,1,2,3,0};
	
	/**
	 * The paging arrows flank the page counter, which is drawn at (112,260).
	 */
	Rect _prevRegion= new Rect(8, 264, 104, 296);
	Rect _nextRegion = new Rect(224, 264, 312, 296);

	
	//グラフィックリソース
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	OtherParts _otherParts;
	EffectParts _effect;
	PremiumParts _premium;
	EffectManager _manager;
	
	public MenuPremium(Gamemode _nowmode, Resources _res, Generaldata _gd,GameSystemInfo _info){
		super(_nowmode,_res,_gd,_info);
		_backPic  = PartsFactory.GetMenuBackGroundPicture(_res);
		_baseMenu = new BaseMenuPlateParts(_res);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(_res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(_res);
		_statusParts =new StatusParts(_res);
		_otherParts = new OtherParts(_res);
		_effect = new EffectParts(_res);
		_premium = new PremiumParts(_res);
		// BGM track 0 is started with the player's BGM flag when the screen is built.
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		
		_manager = new EffectManager();

		// These replace the field initialisers and govern the screen: 11 ids give a max page of 11
		// / 4 = 2, so there are three pages holding ids 4,10,9,8 then 7,6,5,1 then 2,3,0.
		itemlist = new int[]{4,10,9,8,7,6,5,1,2,3,0};
		_pageSelect = new PageNumber(0,itemlist.length / 4,0);
		_nowSelect = new SwitchNumber(-1);
	}
	
	@Override
	public void MainAction(int gameFrm)
	{
		//選択アイテムがあれば、
		_nowSelect.CheckAction();
		// The value is an item id and is used directly as an index into PremiumItemList; resetting
		// it to -1 makes the shop open only once per selection.
		if(_nowSelect._nowNum != -1)
		{
			SetShowShop(true,ShopItemUtlity.PremiumItemList()[_nowSelect._nowNum]);
			_nowSelect._nowNum = -1;
		}
		
		_pageSelect.UpdatePage();
	}
	
	
	@Override
	public void SubDraw(Canvas cvs){
		Paint p = new Paint();
		DrawBackTitle(cvs, p);
		DrawTopTitle(cvs, p);
		DrawMenu(cvs, p);
		DrawButtonBackOnly(cvs, p);
	}
	
	private void DrawMenu(Canvas cvs,Paint p)
	{
		
		Point pos;
		
		//スタートインデックスから描画開始をする
		int index = _pageSelect._now * 4;
		
		// Rows past the end of itemlist stay empty; e.g. on page 2 the start index is 8, so rows
		// 0–2 get ids 2, 3 and 0 and row 3 is skipped because 11 < 11 fails.
		for(int i=0;i < _rgn.length;i++)
		{
			//インデックスが範囲以内であれば表示。
			if(index + i < itemlist.length)
				DrawSingleItemMenu(new Point(_rgn[i].left,_rgn[i].top),itemlist[index+i],cvs,p);
		}
		
		//タイトルを表示する
		pos = new Point(0,48);
		Rect title = _premium.TEXT_PREMIUM_TITLE;
		new FrameBase(new Point(pos), PartsBase.GetPartsSize(title), title).draw(_premium._bmpUse, _sysInfo, cvs, p);
		
		//解説
		DrawHelpMenu(new Point(16,296),_baseText.HELP_PREMIUM_TEXT,cvs,p);
		Rect rect;
		// The help label blinks between two images every five frames and is drawn at the same
		// _rectHelpRegion that OnRelease tests.
		rect = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
		pos = new Point(_rectHelpRegion.left,_rectHelpRegion.top);
		new FrameBase(pos, PartsBase.GetPartsSize(rect), rect).draw(_assistParts._bmpUse, _sysInfo, cvs, p);
			
		//ページングを表示する
		//次、前のページがあるときだけ
		if(_pageSelect._max > 0)
		{
			// scroll is 0 or 2. It is added to the previous arrow's x and subtracted from the next
			// arrow's x, so both arrows twitch 2 pixels inward in step.
			int scroll = ((_gameFrm / 5) % 2) * 2;
			new FrameBase(new Point(_prevRegion.left + scroll, _prevRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_PREV), _assistParts.ICON_PREV)
					.draw(_assistParts._bmpUse, _sysInfo, cvs, p);
			new FrameBase(new Point(_nextRegion.left - scroll, _nextRegion.top),
					PartsBase.GetPartsSize(_assistParts.ICON_NEXT), _assistParts.ICON_NEXT)
					.draw(_assistParts._bmpUse, _sysInfo, cvs, p);
			
			pos = new Point(112,260);
			new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),
					_assistParts.BTN_TEXT_BACK).draw(_assistParts._bmpUse, _sysInfo, cvs, p);
			
			//Ｐａｇｅ
			new FrameBase(new Point(pos.x + 16,pos.y + 4), PartsBase.GetPartsSize(_assistParts.TEXT_PAGE),
					_assistParts.TEXT_PAGE).draw(_assistParts._bmpUse, _sysInfo, cvs, p);
			
			new FrameBase(new Point(pos.x + 48,pos.y + 20), PartsBase.GetPartsSize(_assistParts.TEXT_BAR),
					_assistParts.TEXT_BAR).draw(_assistParts._bmpUse, _sysInfo, cvs, p);
			
			//MAXPAGE　NOWPAGE
			_bmpNum.DrawSmallNumber(new Point(pos.x + 72,pos.y + 20), _pageSelect._max + 1, 0, _sysInfo, cvs, p, true);
			// Page numbers are shown 1-based, with _now + 1 left of the bar and _max + 1 right of
			// it, e.g. 1 / 3 on the first page.
			_bmpNum.DrawSmallNumber(new Point(pos.x + 40,pos.y + 20), _pageSelect._now + 1, 0, _sysInfo, cvs, p, true);
		}
	}
	
	
	/**
	 * 一つ一つのアイテムを表示する。
	 * @param pos
	 * @param itemid
	 * @param cvs
	 * @param p
	 */
	private void DrawSingleItemMenu(Point pos,int itemid,Canvas cvs,Paint p)
	{
		//まずは背景を表示させる
		boolean isBought = IsBoughtIndexItem(itemid);
		//購入済みかどうかでフレーム
		Rect rect;
		// Bought items use the disabled background and skip the DrawSplite pass. The title image
		// goes at the row's top-left, and the description is looked up by the same item id in
		// HELP_PREMIUM and drawn 16 right and 30 down in black at size 12.
		rect = (isBought)? _premium.PREMIUM_BACK_DISABLE : _premium.PREMIUM_BACK;		
		new FrameBase(new Point(pos), PartsBase.GetPartsSize(rect), rect).draw(_premium._bmpUse, _sysInfo, cvs, p);
		
		if(!isBought)
		{
			//反転処理
			DrawSplite(pos,PartsBase.GetPartsSize(rect),cvs);
		}
		
		//画像を上部に表示する
		new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(_premium.GetItemTitleRect(itemid)),
				_premium.GetItemTitleRect(itemid)).draw(_premium._bmpUse, _sysInfo, cvs, p);
		
		//テキスト表示。
		DrawUtility.drawText(new Point(pos.x + 16,pos.y + 30), _baseText.HELP_PREMIUM[itemid], Color.BLACK,
				12, _sysInfo, cvs);
	}
	
	/**
	 * When isNow is set, PLATE_BACK[1] and text image rect[1] are used, with the text placed 16
	 * down instead of 24. The size passed is always that of the unselected images.
	 */
	@Override
	public void DrawSingleMenu(Point pos,Rect[] rect,Canvas cvs,Paint p,boolean isNow){
		//ベースを表示する。
		Rect basic;
		int offset;
		//選択時は変わる
		basic = _baseMenu.PLATE_BACK[(isNow)? 1 : 0];	
		new FrameBase(pos, PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]), basic).draw(_baseMenu._bmpUse, _sysInfo, cvs, p);
		//ベースプレートに乗せるテキストの逆処理
		offset = (isNow)?  16 : 24;                                         
		new FrameBase(new Point(pos.x,pos.y + offset), PartsBase.GetPartsSize(rect[0]), rect[(isNow)? 1: 0])
				.draw(_baseMenu._bmpUse, _sysInfo, cvs, p);
	}
	
	
	
	@Override
	protected void OnRelease(MotionEvent e) {
		Point pos = _sysInfo.GetPosition(e.getX(), e.getY());
		
		//上メニュー。戻るボタンしかないが
		Gamemode[] modelist = new Gamemode[]{Gamemode.MenuMode_OTHER};
		// Only one tab is active here: modelist[0] pairs with _menus[0], the left tab at x 0–80, y
		// 336–400, which leads to MenuMode_OTHER.
		for(int i=0;i < modelist.length;i++)
		{
			if(modelist[i] != _nowmode)
			{
				if(RegionUtility.IsPointInRect(pos, _menus[i]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextMode(modelist[i]);
					SetChangeMode(true);
					
					// Player data is saved through the system editor on this exit, after the next
					// mode and the change flag are set.
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
		}
		
		//ヘルプを見つけるかい？
		if(RegionUtility.IsPointInRect(pos, _rectHelpRegion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
		
			// The premium help address is stored before SetMoreHelp(true), the same way MenuOther
			// handles its help button.
			_GaneralData._gameParameter._siteText = HelpUtility.HelpSiteAddressPremium;
			SetMoreHelp(true);
			
		}
	
		//選択タップの管理
		int index = _pageSelect._now * 4;
		for(int i=0;i < _rgn.length;i++)
		{
			if(index + i < itemlist.length)
			{
				//使用矩形範囲内であって、かつ購入している場合はだめ
				if(RegionUtility.IsPointInRect(pos, _rgn[i]) && !IsBoughtIndexItem(itemlist[index + i]))
				{
					_nowSelect.SetNext(itemlist[index + i]);
					
				}
			}
		}
		
		// The arrows react only when there is more than one page, the same condition used for
		// drawing them.
		if(_pageSelect._max > 0)
		{
			//プログレス
			if(RegionUtility.IsPointInRect(pos, _nextRegion))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				
				_pageSelect.Next();
			}
			
			if(RegionUtility.IsPointInRect(pos, _prevRegion))
			{
				_GaneralData._playerHoldData._playsoundID = 0;

				_pageSelect.Prev();
			}
		}
	
		
	}

	/**
	 * 指定したインデックスのアイテムが購入済みかを返す
	 * @param _index
	 * @return
	 */
	private boolean IsBoughtIndexItem(int _index)
	{
		// Maps each item id to purchase flags in _sysInfo. Id 4 counts as bought once any of the
		// four single purchases is held, and id 9 once any of the first three trophies is held.
		// Ids outside 0–10 return false, so they always appear available.
		switch(_index)
		{
		case 0:
			return _sysInfo._isRemoveAd;
			
		case 1:
			return _sysInfo._isDropX2;

		case 2:
			return _sysInfo._isArenaX2;
			
		case 3:
			return _sysInfo._shopPlus;
			
		case 4:
			return (_sysInfo._isDropX2 || _sysInfo._isArenaX2||_sysInfo._isRemoveAd 
					||_sysInfo._shopPlus);
			
		case 5:
			return _sysInfo._isFirstTropy;
			
		case 6:
			return _sysInfo._isSecondTrophy;
			
		case 7:
			return _sysInfo._isThirdTrophy;

		case 8:
			return _sysInfo._isFourthTrophy;
		case 9:
			return (_sysInfo._isFirstTropy|| _sysInfo._isSecondTrophy|| _sysInfo._isThirdTrophy);
			
			
		case 10:
			return _sysInfo._isFifthTorophy;
			
		default:
			return false;
		}
		
	}
	
}
