/*
 * Runs a paged shop screen in which each 64-pixel slot shows one entry of the player's shop list:
 * a character id, the trophy marker 4000, or -1 for sold out. OnRelease only records input: it
 * queues a tapped list index in _nowSelectingNo, sets isPushReflesh, turns pages or opens help. On
 * the next MainAction, while _gameFlow._nowNum is 0, the queued slot or refresh is paid for with
 * orbs or stars, and a floating effect is started. DrawMenu and its panel helpers redraw
 * everything from the same list on each SubDraw. Slots the player cannot afford are drawn with a
 * shared grey frame.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleCharacterData;

import Effect.BuyCharEffect;
import Effect.BuyTrophyEffect;
import Effect.EffectManager;
import Effect.MoveEffect;

import Factory.CharacterFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BaseMenuPlateParts;
import CyleNor.EffectParts;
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

public class MenuShop extends StatBaseMenu {
	// メンバー宣言の追加
	//キャラクタリストの、最左位置に対するオフセットを設定。
	public Rect[] rectCharLists = { new Rect(20,80, 84,144), new Rect(92,80,156,144), new Rect(164,80,228,144), new Rect(236,80,300,144),
									new Rect(20,152,84,216), new Rect(92,152,156,216), new Rect(164,152, 228,216), new Rect(236,152,300,216), };

	/**
	 * All rectangles here are in layout coordinates. OnRelease compares them with points converted
	 * by _sysInfo.GetPosition, and DrawMenu adds the slide offset only when drawing.
	 */
	public Rect rectPrev = new Rect(8, 232,88,264);
	public Rect rectNext = new Rect(232,232,312, 264);

	SwitchNumber _sortingId=new SwitchNumber(0);

	//一ページの中に描画出来る数
	int SINGLE_PAGE_ITEMS = 8;
	
	//トロフィーの必要スター数
	int TROPHY_PRICE=05;

	/**
	 * -1 means nothing is selected. Any other value is an index into the whole _pageList, not a
	 * slot on the current page, so page 1 slot 3 is stored as 11.
	 */
	SwitchNumber _nowSelectingNo=new SwitchNumber(-1);
	/**
	 * Set by OnRelease when the refresh region is tapped. MainAction clears it after a single
	 * attempt, so one tap triggers at most one refresh.
	 */
	boolean isPushReflesh = false;
	
	EffectParts _effectParts;
	public OtherParts _otherParts;
	int _equipslot;
	int[] _pageList;
	PageNumber _nowpage;
	// コンストラクタ
	public MenuShop(Gamemode nowmode,Resources res,Generaldata data,GameSystemInfo SysInfo)
	{
		super(nowmode,res,data,SysInfo);
		_effectParts=new EffectParts(res); 
			
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_nextCount = new CountDownNumber(4);
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_baseMenu = new BaseMenuPlateParts(res);
		_bmpNum = new BitmapNumber( GameSystemInfo.DecordResource(res,R.drawable.systemnumbers) );		
		 _otherParts = new OtherParts(res);
		 _GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);//メニューのサウンド再生
		 _manager=new EffectManager();
		 _equipslot = _GaneralData._gameParameter._selectingPartySlot;
		 // This is the shop's own _shopLists array object, so marking a bought entry -1 below also
		 // changes the shop's list.
		 _pageList = _GaneralData._playerHoldData._shop._shopLists;
		 int maxPage = 0;
		 if (_sysInfo._shopPlus) {
			 maxPage += 2;
		 }
		 // maxPage stays 0 unless _shopPlus adds 2. DrawMenu and OnRelease show and hit-test the
		 // paging buttons only while _nowpage._max is above 0.
		 _nowpage = new PageNumber(0, maxPage, 0);
		 
	}
	@Override
	public void MainAction(int keyFlg)
	{
		_gameFlow.CheckAction();
		_GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
		if(_gameFlow._nowNum == 0)
		{
			//キャラリスト選択
			_nowSelectingNo.CheckAction();
			if (_nowSelectingNo._nowNum != -1) {
				int id = _pageList[_nowSelectingNo._nowNum];
				// The on-page slot is recovered with modulo eight and is used only to place the
				// effect. For example, index 10 gives slot 2.
				int no = _nowSelectingNo._nowNum % SINGLE_PAGE_ITEMS;
				// -1 marks a sold-out entry, 4000 the trophy, and any other value a character id.
				if (id == -1) {
					// ignore
				} else if (id == 4000) {
					// If the player cannot afford it, nothing is bought; the selection is
					// cleared below either way, so one tap tries at most once.
					if (_GaneralData._playerHoldData._pinfo._star.IsSpendable(TROPHY_PRICE)) {
						// Trophy
						_GaneralData._playerHoldData._pinfo._star.Spend(TROPHY_PRICE);
						// A trophy costs TROPHY_PRICE stars, which is 5, and adds one to the
						// trophy count.
						_GaneralData._playerHoldData._pinfo._tropy.Add(1);
						// slot
						_pageList[_nowSelectingNo._nowNum] = -1;
						_nowSelectingNo._nowNum = -1;
						_GaneralData._playerHoldData._playsoundID = 1;
						// Adding 32 to the slot's top-left centres the effect in the 64-pixel
						// panel: slot 2 starts at (164,80), so the effect starts at (196,112).
						Point p=new Point(rectCharLists[no].left+32, rectCharLists[no].top+32);
						_manager.AddEffect(new BuyTrophyEffect(p, true, 5, _bmpNum, _effectParts));
					}
				} else {
					// price[0] picks which orb counter pays and price[1] is the amount. Both
					// depend on the character's current level in the player's records.
					int price[] = CharacterFactory.GetCharacterBuyCost(id, _GaneralData._playerHoldData._rec.GetCharactorLevel(id));
					if (_GaneralData._playerHoldData._pinfo._orb[price[0]].IsSpendable(price[1])) {
						_GaneralData._playerHoldData._pinfo._orb[price[0]].Spend(price[1]);
						// Buy receives the full list index rather than the on-page slot.
						_GaneralData._playerHoldData._shop.Buy(_GaneralData._playerHoldData, _nowSelectingNo._nowNum, _sysInfo);
						// slot
						_pageList[_nowSelectingNo._nowNum] = -1;
						_nowSelectingNo._nowNum = -1;
						_GaneralData._playerHoldData._playsoundID = 1;
						Point p=new Point(rectCharLists[no].left+32, rectCharLists[no].top+32);
						_manager.AddEffect(new BuyCharEffect(p, 5, _bmpNum, _effectParts));
					}
				}
				// Cleared whether or not the purchase went through, so an unaffordable tap leaves
				// nothing pending and must be repeated.
				_nowSelectingNo._nowNum = -1;
			}

			_nowpage.UpdatePage();
			// Shopをリセット
			if (isPushReflesh) {
				// The refresh price comes from the shop and is the same value DrawMenu prints
				// beside the star icon.
				int reflesh[] = new int[] { _GaneralData._playerHoldData._shop.GetRefleshCost() };
				if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(reflesh[0]))
				{
					_GaneralData._playerHoldData._pinfo._star.Spend(reflesh[0]);
					_GaneralData._playerHoldData._shop.UpdateShopList(_GaneralData._playerHoldData._rec, _sysInfo, false);
					_GaneralData._playerHoldData._playsoundID = 1;
					// The refresh label floats from y 372 up to y 340, near where DrawMenu draws
					// the label at (248,352) and its star cost at y 366.
					_manager.AddEffect(new MoveEffect(new Point(248,372), new Point(248,340), PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH), 5, _otherParts.TEXT_REFLESH, _otherParts._bmpUse));
				}
				isPushReflesh = false;
			}
		}
	}
	@Override	
	public void SubDraw(Canvas canvas)
	{
		Paint paint= new Paint();
		
		DrawBackTitle(canvas, paint);
		DrawTopTitle(canvas, paint);
		DrawButtonBackOnly(canvas, paint);
		DrawMenu(canvas, paint);
		// Effects are drawn last, so purchase and refresh animations appear over the panels.
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);

	}
	public void DrawMenu(Canvas canvas ,Paint paint)
	{
	 

		// diff is the horizontal slide offset while the screen moves in or out. The caption, list
		// and help text shift with it, but the help icon and the refresh cost at the bottom stay
		// at fixed positions.
		int diff = GetStartAndEndOffset();


		//---------------- CAPTION
		FrameBase fr=new FrameBase(new Point(diff +  0, 48),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		fr=new FrameBase(new Point(diff + 8, 50),PartsBase.GetPartsSize(_otherParts.TEXT_SHOP), _otherParts.TEXT_SHOP);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		// 更新ボタン
		fr=new FrameBase(new Point(diff + 216, 48),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		fr=new FrameBase(new Point(diff + 216, 48),PartsBase.GetPartsSize(_otherParts.ICON_REFLESH), _otherParts.ICON_REFLESH);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);


		// GetRefleshSec's value is printed beside the refresh icon, followed by the seconds label.
		_bmpNum.DrawSmallNumber(new Point(diff+ 288, 48), _GaneralData._playerHoldData._shop.GetRefleshSec(), _sysInfo, canvas, paint, true);

		fr=new FrameBase(new Point(diff + 296, 56),PartsBase.GetPartsSize(_otherParts.TEXT_SEC), _otherParts.TEXT_SEC);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		// キャラリスト
		for (int i = 0; i < rectCharLists.length; i++) {
			// Index into the whole list: page 1, slot 3 gives 1*8+3 = 11. Slots past the end of
			// the list are left blank.
			int no = _nowpage._now * SINGLE_PAGE_ITEMS + i;
			if (no < _pageList.length) {
				if (_pageList[no] == -1) {
					DrawSoldOutData(new Point(rectCharLists[i].left + diff, rectCharLists[i].top), canvas, paint);
				} else {
					Point pos = new Point(rectCharLists[i].left + diff, rectCharLists[i].top);
					// 4000 is the trophy marker; any other value that is not -1 is a character id.
					if (_pageList[no] != 4000) {
						DrawSingleShopData(pos, _pageList[no], canvas, paint);
					} else {
						TrophyPanel(pos, canvas, paint);
					}
				}
			}
		}
		// ページング
		if (_nowpage._max > 0) {
			PrevNextButtons(_nowpage, canvas, paint);
		}

		//---------------------- HELP
		DrawHelpMenu(new Point(diff+16, 296),_baseText.HELP_SHOP_NORMAL, canvas, paint);

		// HelpアニメＦ
		Rect tempRect=_assistParts.TEXT_HELP[(_gameFrm/5)%2] ;
		Point tempPoint;

		// (_gameFrm/5)%2 alternates the help graphic every five frames: frames 0 to 4 use
		// TEXT_HELP[0] and frames 5 to 9 use TEXT_HELP[1].
		tempPoint=new Point(_rectHelpRegion.left,_rectHelpRegion.top); 
		fr=new FrameBase(tempPoint,PartsBase.GetPartsSize(tempRect), tempRect);
		fr.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);

		// 更新ボタン
		fr=new FrameBase(new Point(248, 352),PartsBase.GetPartsSize(_otherParts.TEXT_REFLESH), _otherParts.TEXT_REFLESH);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		fr=new FrameBase(new Point(248, 366),PartsBase.GetPartsSize(_otherParts.ICON_STAR), _otherParts.ICON_STAR);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(new Point(304, 366), _GaneralData._playerHoldData._shop.GetRefleshCost(), _sysInfo, canvas, paint, true);
	}
	
	// Draw Status Menu Buttons
	// 本クラスでは２ボタンを表示
	// 戻る・セットする
	private void DrawDetailButton(Point lefttop, SingleCharacterData status, boolean isSelected, Canvas canvas, Paint paint) {
		DrawSingleButton(new Point(_rectStatusMenuButtons[0].left, _rectStatusMenuButtons[0].top), _statParts.BTN_TEXT_BACK, canvas, paint);
		DrawSingleButton(new Point(_rectStatusMenuButtons[2].left, _rectStatusMenuButtons[2].top), _statParts.BTN_TEXT_SET, canvas, paint);
	}

	// Draw Help String
	@Override
	public void SubDrawHelp(Canvas canvas) {
		// OnRelease sets _isHelpDispID to 0 when the help region is tapped.
		if (_isHelpDispID == 0) {
			String[] infos = _baseText.SP_HELP_SHOP_NORM;
			DrawBlackOut(canvas);
			int x = 24, y = 128;
			for (int i = 0; i<infos.length; i++) {
				// Colour -1 is 0xFFFFFFFF, opaque white, drawn on the blacked-out screen. Each
				// line sits 16 pixels below the last, starting at y 128.
				DrawUtility.drawText(new Point(x,y), infos[i], -1, 12, _sysInfo, canvas);
				y += 16;
			}
		}
	}

	// 売り切れパネルを描画
	private void DrawSoldOutData(Point p, Canvas canvas, Paint paint) {
		// Background index 5 is also the frame for unaffordable panels, so sold-out and
		// unaffordable slots share one look.
		Rect fr_rect = _frmParts.RECT_CHAR_BACK[5];
		FrameBase fr = new FrameBase(p, PartsBase.GetPartsSize(fr_rect), fr_rect);
		fr.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);
		Rect icon_rect = _otherParts.TEXT_SOLDOUT;
		fr = new FrameBase(new Point(p.x + 8, p.y + 16), PartsBase.GetPartsSize(icon_rect), icon_rect);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
	}
	
	// Trophyパネルを描画
	private void TrophyPanel(Point p, Canvas canvas, Paint paint)
	{
		Rect fr_rect=null;
		// The frame shows whether the player can pay: index 4 when IsSpendable accepts
		// TROPHY_PRICE, index 5 otherwise.
		if(_GaneralData._playerHoldData._pinfo._star.IsSpendable(TROPHY_PRICE))
		{
			// スター数が充分に存在
			fr_rect=_frmParts.RECT_CHAR_BACK[4];
		}else
			fr_rect=_frmParts.RECT_CHAR_BACK[5];
			
		FrameBase fr = new FrameBase(p, PartsBase.GetPartsSize(fr_rect), fr_rect);
		fr.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);

		Rect icon_rect = _otherParts.ICON_TROPHY;
		// The trophy icon is forced to 32 by 32 and offset by 16, which centres it in the 64-pixel
		// panel.
		fr = new FrameBase(new Point(p.x + 16, p.y + 16),new Point(32,32), icon_rect);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		icon_rect = _otherParts.ICON_STAR;
		fr = new FrameBase(new Point(p.x + 8, p.y + 48), PartsBase.GetPartsSize(icon_rect), icon_rect);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(new Point(p.x + 40, p.y + 48), TROPHY_PRICE, _sysInfo, canvas, paint, true);
	}
	
	private void DrawSingleShopData(Point p, int ganecid, Canvas canvas, Paint paint)
	{
		// Cost and affordability are recomputed from the current level and orb counts on every
		// draw, so a frame turns grey as soon as orbs are spent.
		int[] _price = CharacterFactory.GetCharacterBuyCost(ganecid, _GaneralData._playerHoldData._rec.GetCharactorLevel(ganecid));
		//価格が足りている否か。boolean
		boolean canbuy = _GaneralData._playerHoldData._pinfo._orb[_price[0]].IsSpendable(_price[1]);

		// The id holds the race in the thousands and the rank in the hundreds: id 2315 gives race
		// 2 and rank 3.
		int race = ganecid / 1000;
		int rank = ganecid % 1000 / 100;

		Rect fr_rect = null;
		// Affordable characters get their race's frame, and all others get the shared index-5
		// frame.
		if(canbuy)	fr_rect = _frmParts.RECT_CHAR_BACK[race];
		else fr_rect= _frmParts.RECT_CHAR_BACK[5];

		FrameBase fr = new FrameBase(p, PartsBase.GetPartsSize(fr_rect), fr_rect);
		fr.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);

		Rect icon_rect = _charParts.GetCharPic(ganecid);
		fr=new FrameBase(new Point(p.x +12, p.y +12),_charParts.GetCharDrawSize(), icon_rect);
		fr.draw(_charParts._bmpUse, _sysInfo, canvas, paint);

		icon_rect = _statParts.RACE_ICONS[race];
		fr = new FrameBase(new Point(p.x +0, p.y +0), PartsBase.GetPartsSize(icon_rect), icon_rect);
		fr.draw(_statParts._bmpUse, _sysInfo, canvas, paint);
		
		icon_rect = _statParts.ICON_CHAR_RANK[rank];
		fr = new FrameBase(new Point(p.x + 16, p.y +0), PartsBase.GetPartsSize(icon_rect), icon_rect);
		fr.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

		// The paying orb type in price[0] is shown with the race icon of the same index.
		icon_rect = _statParts.RACE_ICONS[_price[0]];
		fr = new FrameBase(new Point(p.x + 8, p.y + 48), PartsBase.GetPartsSize(icon_rect), icon_rect);
		fr.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

		_bmpNum.DrawSmallNumber(new Point(p.x + 40, p.y + 48), _price[1], _sysInfo, canvas, paint, true);
		
	}
	@Override
	protected void OnRelease(MotionEvent event)
	{
		//画面サイズを変更しても大丈夫な座標に変換
		Point p=_sysInfo.GetPosition(event.getX(), event.getY());

		

		// Taps are accepted only in the same flow state in which MainAction processes them.
		if(_gameFlow._nowNum == 0)
		{
			Gamemode[] modes = new Gamemode[]{
					Gamemode.MenuMode_SHOPMAIN,					
			};

			for(int i= 0; i < modes.length; i++) {
				// modes has one entry, so only _menus[0] is tested. A tap there switches to
				// MenuMode_SHOPMAIN unless that is already the current mode.
				if(modes[i] != _nowmode && RegionUtility.IsPointInRect(p, _menus[i])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(modes[i], 4);
				}
			}

			// Reflesh
			if (RegionUtility.IsPointInRect(p, _menus[3])) {
				// Only the flag is set here; the star payment and the list update happen in
				// MainAction.
				isPushReflesh = true;
			}

			//キャラリスト選択
			for(int i = 0; i < rectCharLists.length; i++)
			{
				int no = _nowpage._now * SINGLE_PAGE_ITEMS + i;
				// Sold-out and out-of-range entries cannot be selected. The slot rects do not
				// overlap, so at most one index is queued per tap.
				if (no < _pageList.length && _pageList[no] != -1)
					if(RegionUtility.IsPointInRect(p, rectCharLists[i])) _nowSelectingNo.SetNext(no);
			}
			
			if(_nowpage._max >0){
				// ページング
				if(RegionUtility.IsPointInRect(p, rectPrev) ){
					_nowpage.Prev();
					_GaneralData._playerHoldData._playsoundID = 0;
				}
				
				if(RegionUtility.IsPointInRect(p, rectNext) ){
					_nowpage.Next();
					_GaneralData._playerHoldData._playsoundID = 0;
				}
				
			}

			//Help文のDisp-ENable
			if(RegionUtility.IsPointInRect(p, _rectHelpRegion)) _isHelpDispID=0;
		}


	}
	
}
