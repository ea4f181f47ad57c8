/*
 * Runs the silver-trophy exchange screen, where silver trophies buy jewels in packs of 1 or 10, or
 * raise the bonus, search or exchange levels stored in the player data. A tap in OnRelease only
 * records a choice in _nowSelect. The next MainAction applies it, spends the silver, saves, and
 * queues a rising MoveEffect over the row. SubDraw repaints each frame from the same player data,
 * so every row's enabled or disabled look follows the current silver count. Five items are laid
 * out four per page, with page arrows shown only when a second page exists.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Effect.EffectManager;
import Effect.MoveEffect;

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

/**
 * トロフィー交換所です
 *
 */
public class MenuShopSilver extends ModeMenuBase {
	
	

	/**
	 * Tap areas along the bottom bar, each 80 wide at y 336–400. OnRelease pairs them by index
	 * with its mode list, so only the first one (x 0–80) is tested.
	 */
	Rect[] _menus = {
			new Rect(0, 336, 80, 400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400),
	};
	/**
	 * Four item rows, 280 by 40, spaced 48 apart. Row i on page p shows itemlist[p * 4 + i], and
	 * the same index is used for hit testing and drawing.
	 */
	Rect[] _rgn = {
			new Rect(20,72,300,112),
			new Rect(20,120,300,160),
			new Rect(20,168,300,208),
			new Rect(20,216,300,256),
	};
	 /**
	  * Current and last page index; the constructor replaces this with one sized to itemlist.
	  */
	 PageNumber _pageSelect =new  PageNumber(0, 1, 0);

	/**
	 * Pending item choice: -1 means none. OnRelease sets it, and MainAction consumes it and puts
	 * it back to -1.
	 */
	SwitchNumber _nowSelect = new SwitchNumber(-1);
	
	//　0〜
	int[] itemlist = {
		0,1,2,3,4
	};
	/**
	 * Page-arrow tap areas, also used as draw anchors for the prev and next icons.
	 */
	Rect _prevRegion = new Rect(8,264, 104, 296);
	Rect _nextRegion = new Rect(224,264,312,296);
	
	
	/**
	 * Silver cost of one jewel; the ten-jewel item costs ten times this, i.e. 100.
	 */
	int SILVER_TROPHY_EXCHANGE_RATE =10;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statusParts;
	OtherParts _otherParts;
	EffectParts _effect;
	PremiumParts _premium;
	
	/**
	 * Holds the purchase feedback animations; it is stepped in MainAction and drawn last in
	 * SubDraw.
	 */
	EffectManager _manager;
	
	//#region Init and Release

	/** Initializes a new instance of the MenuShopSilver class. */
	public MenuShopSilver(Gamemode mode,Resources resources,Generaldata generaldata, GameSystemInfo sysinfo)
	{
		// Base class setup must run first, since _GaneralData and _sysInfo used below come from
		// it.
		super(mode, resources,generaldata,sysinfo);
					
		
		// Loads every image set this screen draws from; the draw methods read these fields
		// directly, so each must exist before the first SubDraw.
		_backPic = PartsFactory.GetMenuBackGroundPicture(resources);
		_baseMenu  = new BaseMenuPlateParts(resources);
		_bmpNum = new BitmapNumber( GameSystemInfo.DecordResource(resources,R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(resources);
		_statusParts = new StatusParts(resources);
		_otherParts  =new OtherParts(resources);
		_effect = new EffectParts(resources);
		_premium  = new PremiumParts(resources);		
		
		// Starts BGM track 0, passing the player's stored BGM on/off flag.
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		
		_manager = new EffectManager();  
		
		// Items: 0 and 1 are jewel packs, and 2, 3 and 4 are the bonus, search and exchange level
		// upgrades.
		itemlist = new int[] {
		 0,1,2,3,4
		};
		// Last page index from the item count: with five items, (5-1)/4 = 1, so items 0–3 fill
		// page 0 and item 4 sits alone on page 1. With four or fewer items this is 0 and the page
		// controls stay hidden.
		_pageSelect=  new  PageNumber(0, (itemlist.length-1)/ 4, 0);
		_nowSelect = new SwitchNumber(-1);
	}
	//#endregion


	//#region ActionUpdate	
	/** Does the main action. */
	@Override
	public void MainAction(int curframe)
	{
		 // Advances running effects and drops finished ones before any new effect is added this
		 // frame.
		 _manager.StepupEffects(_GaneralData._playerHoldData);
		 _manager.RemoveEffects(_GaneralData);
		//ボタンアクション
		_nowSelect.CheckAction();

		// A choice is handled at most once per frame and then cleared, so one tap gives one
		// purchase.
		if(_nowSelect._nowNum!=-1)
		{
			
			switch(_nowSelect._nowNum)
			{
			case 0:
				// The silver balance is checked before spending. If it is short, nothing changes,
				// but the save below still runs.
				if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable(SILVER_TROPHY_EXCHANGE_RATE))
				{
					// Spends the silver and then grants one jewel. Both happen in the same frame,
					// before the save at the end.
					_GaneralData._playerHoldData._pinfo._tropy_silver.Spend(SILVER_TROPHY_EXCHANGE_RATE);

					_GaneralData._playerHoldData._pinfo._jewel.Add(1);
					
					Rect src = _otherParts.EXCHANGE_JEWEL_1;
					// The effect starts 120 px into row 0, 24 px below its top, and moves to 48 px
					// above the top: a 72 px rise.
					_manager.AddEffect(new MoveEffect(
							new Point(_rgn[0].left + 120,_rgn[0].top + 24),
							new Point(_rgn[0].left + 120,_rgn[0].top - 48),		
							
							PartsBase.GetPartsSize(src),
							6,
							src,
							_otherParts._bmpUse));
				}			
				break;
			case 1:
				// Ten jewels cost 10 × 10 = 100 silver.
				if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable(SILVER_TROPHY_EXCHANGE_RATE * 10))
				{
					_GaneralData._playerHoldData._pinfo._tropy_silver.Spend(SILVER_TROPHY_EXCHANGE_RATE * 10);

					_GaneralData._playerHoldData._pinfo._jewel.Add((long) 10);
					
					Rect src = _otherParts.EXCHANGE_JEWEL_10;
					_manager.AddEffect(new MoveEffect(
							new Point(_rgn[1].left + 120,_rgn[1].top + 24),
							new Point(_rgn[1].left + 120,_rgn[1].top - 48),		
							
							PartsBase.GetPartsSize(src),
							6,
							src,
							_otherParts._bmpUse));
				}
				break;
			case 2:
		
				// At max level the tap does nothing, although the save after the switch still
				// runs.
				if(_GaneralData._playerHoldData._pinfo._bonusLevel.IsMax())
				{
										
				}	
				else
				{
					// The price depends on the current level, read before Add(1). That way the
					// player pays the cost shown in the row, which DrawSingleItemMenu computes the
					// same way.
					int cost = _GaneralData._playerHoldData._pinfo.GetNextCostForBonus((int) _GaneralData._playerHoldData._pinfo._bonusLevel._number,_sysInfo);
					if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable((long) cost))
					{
						_GaneralData._playerHoldData._pinfo._tropy_silver.Spend( (long)cost);			
						_GaneralData._playerHoldData._pinfo._bonusLevel.Add(1);
						
						Rect src = _otherParts.TEXT_BONUS;
						_manager.AddEffect(new MoveEffect(
								new Point(_rgn[2].left + 120,_rgn[2].top + 24),
								new Point(_rgn[2].left + 120,_rgn[2].top - 48),		
								
								PartsBase.GetPartsSize(src),
								6,
								src,
								_otherParts._bmpUse));
					}
				}
				
				break;
			case 3:
				if(_GaneralData._playerHoldData._pinfo._searchLevel.IsMax())
				{
										
				}	
				else
				{
					// The search level is priced with the same GetNextCostForBonus call, fed the
					// search level instead.
					int cost = _GaneralData._playerHoldData._pinfo.GetNextCostForBonus((int) _GaneralData._playerHoldData._pinfo._searchLevel._number,_sysInfo);
					if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable((long) cost))
					{
						_GaneralData._playerHoldData._pinfo._tropy_silver.Spend( (long)cost);			

						_GaneralData._playerHoldData._pinfo._searchLevel.Add(1);
						Rect src = _otherParts.TEXT_SEARCH;
						// The effect is anchored on _rgn[2], the same position case 2 uses.
						_manager.AddEffect(new MoveEffect(
								new Point(_rgn[2].left + 120,_rgn[2].top + 24),
								new Point(_rgn[2].left + 120,_rgn[2].top - 48),		
								
								PartsBase.GetPartsSize(src),
								6,
								src,
								_otherParts._bmpUse));
					}
				}
				
				break;
			case 4:
				if(_GaneralData._playerHoldData._pinfo._exchangeLevel.IsMax())
				{
										
				}	
				else
				{
					// The exchange level is priced with the same cost call, using its own current
					// level.
					int cost = _GaneralData._playerHoldData._pinfo.GetNextCostForBonus((int) _GaneralData._playerHoldData._pinfo._exchangeLevel._number,_sysInfo);
					if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable((long) cost))
					{
						_GaneralData._playerHoldData._pinfo._tropy_silver.Spend( (long)cost);			

						_GaneralData._playerHoldData._pinfo._exchangeLevel.Add(1);
						Rect src = _otherParts.TEXT_EXCHANGE;
						_manager.AddEffect(new MoveEffect(
								new Point(_rgn[2].left + 120,_rgn[2].top + 24),
								new Point(_rgn[2].left + 120,_rgn[2].top - 48),		
								
								PartsBase.GetPartsSize(src),
								6,
								src,
								_otherParts._bmpUse));
					}
				}
				
				break;

			default:			 
				break;
			}
			
			// Saves after every handled tap, whether or not anything was bought, and then clears
			// the choice so the next frame does nothing.
			_GaneralData._playerHoldData.SaveData( _sysInfo.GetEditor());
			_nowSelect._nowNum = -1;	
		}

		 // Applies any page change that OnRelease queued with Next or Prev.
		 _pageSelect.UpdatePage();
	}

	
	@Override
	public void SubDraw(Canvas canvas)
	{
		// A new Paint is made each frame and shared by all the draw calls below.
		Paint mPaint = new Paint(); 
		
		DrawBackTitle(canvas,mPaint);
		DrawTopTitle(canvas,mPaint);
		
		DrawMenu(canvas,mPaint);		
		DrawButtonBackOnly(canvas,mPaint);
				
		 // Effects are drawn last so the rising icons appear above the menu rows.
		 _manager.DrawEffects(_GaneralData,_sysInfo,canvas, mPaint);
	}
	//#endregion
      

	private void   DrawMenu(Canvas canvas,Paint paint)
	{
		
		// Same page-to-item mapping as OnRelease. On page 1, rows give t = 4..7, and only t = 4 is
		// under itemlist.length, so a single row is drawn.
		int offset = _pageSelect._now * 4;
		for(int i = 0; i < _rgn.length; i++)
		{
			int t = i + offset;
			if(t < itemlist.length)
			{
			   DrawSingleItemMenu(new Point(_rgn[i].left,_rgn[i].top),itemlist[t],canvas,paint);
			}
		}	
		Point _space = new Point(136,48);
		if(true)
		{
			// Screen-title plate at the top left, with the silver caption over it.
			Point p1 = new Point(0,48);		
		 new FrameBase(new Point(p1), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK).draw(  _otherParts._bmpUse,_sysInfo,canvas, paint);
		 new FrameBase(new Point(p1), PartsBase.GetPartsSize(_otherParts.TEXT_SILVER),_otherParts.TEXT_SILVER).draw(  _otherParts._bmpUse,_sysInfo,canvas, paint);										
		}
		if(true)
		{
			 // Trophy count block at x 224; the number starts 64 px right of the caption.
			 new FrameBase(new Point(224,48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK).draw(  _otherParts._bmpUse,_sysInfo,canvas, paint);
			 new FrameBase(new Point(224,48), PartsBase.GetPartsSize(_otherParts.TEXT_TROPHY_MINI),_otherParts.TEXT_TROPHY_MINI).draw(  _otherParts._bmpUse,_sysInfo,canvas, paint);										
		
			 _bmpNum.DrawSmallNumber(new Point(224 + 64,48), _GaneralData._playerHoldData._pinfo._tropy._number, _sysInfo,canvas, paint,true);
		
		}
		if(true)
		{
			 // Silver balance block at x 136, the figure every row's enabled state depends on; its
			 // number is placed 72 px right of the icon.
			 new FrameBase(new Point(_space.x,48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK).draw(  _otherParts._bmpUse,_sysInfo,canvas, paint);
			 new FrameBase(new Point(_space.x,48), PartsBase.GetPartsSize(_otherParts.ICON_SILVER),_otherParts.ICON_SILVER).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
			 			
			 
			 _bmpNum.DrawSmallNumber(new Point(_space.x + 72,48), _GaneralData._playerHoldData._pinfo._tropy_silver._number, _sysInfo,canvas, paint,true);
			
		}
			
			// Help text sits just below the four item rows (the last row ends at y 256).
			DrawHelpMenu(new Point(16,296), _baseText.HELP_SILVERSHOP,canvas,paint);

			//ページきりかえ等
			if(_pageSelect._max > 0)
			{
				// Blink phase: _gameFrm / 5 % 2 flips every 5 frames, so offsetpage toggles
				// between 0 and 2. The two arrows then nudge 2 px toward the centre and back.
				int wariai = _gameFrm /5;
				int s = wariai % 2;
				int offsetpage= s*2;		
					
				new FrameBase(new Point(_prevRegion.left + offsetpage,_prevRegion.top), PartsBase.GetPartsSize( _assistParts.ICON_PREV),_assistParts.ICON_PREV).draw(_assistParts._bmpUse,_sysInfo,canvas, paint);
				new FrameBase(new Point(_nextRegion.left - offsetpage,_nextRegion.top), PartsBase.GetPartsSize( _assistParts.ICON_NEXT),_assistParts.ICON_NEXT).draw(_assistParts._bmpUse,_sysInfo,canvas, paint);

				// Page indicator plate between the arrows, built from a background, a caption and
				// a slash.
				Point sp = new Point(112,260);
				new FrameBase(new Point(sp.x,sp.y), PartsBase.GetPartsSize( _assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK).draw(_assistParts._bmpUse,_sysInfo,canvas, paint);					
				new FrameBase(new Point(sp.x + 16,sp.y + 4), PartsBase.GetPartsSize( _assistParts.TEXT_PAGE),_assistParts.TEXT_PAGE).draw(_assistParts._bmpUse,_sysInfo,canvas, paint);					
				new FrameBase(new Point(sp.x + 48,sp.y + 20), PartsBase.GetPartsSize( _assistParts.TEXT_BAR),_assistParts.TEXT_BAR).draw(_assistParts._bmpUse,_sysInfo,canvas, paint);					

				// Shown as one-based "current / total": on page 0 of a last index of 1 it reads 1
				// / 2.
				_bmpNum.DrawSmallNumber(new Point(sp.x + 72,sp.y + 20), _pageSelect._max + 1,0,  _sysInfo,canvas, paint,true);
				_bmpNum.DrawSmallNumber(new Point(sp.x + 40,sp.y + 20), _pageSelect._now + 1,0,  _sysInfo,canvas, paint,true);
			}
		
	}
	private void  DrawSingleItemMenu(Point pos,int index,Canvas canvas,Paint paint)
	{
		// The index is an item id from itemlist, not a row number; pos is the top-left of the row
		// it occupies.
		switch(index)
		{
		case 0:
		case 1:
		{
			// Price is 10 for item 0 and 10 × 10 = 100 for item 1, matching what MainAction
			// spends.
			int rate =SILVER_TROPHY_EXCHANGE_RATE ;
			if(index == 1)
			{
				rate *= 10;
			}			
					
			Rect src = null ;
			
			boolean isEnable = true;
			// The background switches to the disabled plate when the balance cannot cover the
			// price; a tap is still accepted, but MainAction will refuse it.
			if( _GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable(rate) == false)
			{
				src =_premium.PREMIUM_BACK_DISABLE;
				isEnable = false;
			}
			else		
			{
				
				src =  _premium.PREMIUM_BACK;
			}
			
		
			 new FrameBase(new Point(pos), PartsBase.GetPartsSize(src),src).draw( _premium._bmpUse,_sysInfo,canvas, paint);
			// The sprite pass is added only on affordable rows.
			if(isEnable)
				DrawSplite(pos,PartsBase.GetPartsSize(src),canvas);
			
			if(index == 0)
				src = _otherParts.EXCHANGE_JEWEL_1;
			else 
				src = _otherParts.EXCHANGE_JEWEL_10;
			 new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(src),src).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);
			
			 // Price block: silver icon at +120 and the amount at +160.
			 new FrameBase(new Point(pos.x + 120,pos.y), PartsBase.GetPartsSize(_otherParts.ICON_SILVER),_otherParts.ICON_SILVER).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
			 
			
			 _bmpNum.DrawSmallNumber(new Point(pos.x + 120 + 40,pos.y), rate, _sysInfo,canvas, paint,true);
			 
		}
			break;
		case 2:				
			
		{
			// The row label is drawn over the background in both branches.
			Rect right = _otherParts.TEXT_BONUSPLUS;
			
			int level = (int) _GaneralData._playerHoldData._pinfo._bonusLevel._number;
			// At max level there is no price or description: only the disabled plate, the rank
			// caption and a blinking MAX.
			if(_GaneralData._playerHoldData._pinfo._bonusLevel.IsMax())
			{
			
				Rect src =     _premium.PREMIUM_BACK_DISABLE;
				
			 new FrameBase(new Point(pos), PartsBase.GetPartsSize(src),src).draw( _premium._bmpUse,_sysInfo,canvas, paint);
		
			 new FrameBase(new Point(pos.x + 80,pos.y), PartsBase.GetPartsSize(_statParts.TEXT_RANK_MINI),_statParts.TEXT_RANK_MINI).draw( _statParts._bmpUse,_sysInfo,canvas, paint);										
			
			 // Same 5-frame toggle as the page arrows, alternating between the two TEXT_MAX
			 // images.
			 int r = _gameFrm /5;
			 int side = r % 2;
			 
			 
			 new FrameBase(new Point(pos.x + 80 + 16,pos.y), PartsBase.GetPartsSize(_assistParts.TEXT_MAX[side]), _assistParts.TEXT_MAX[side]).draw( _assistParts._bmpUse,_sysInfo,canvas, paint);										
			
			 new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(right),right).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
			}
			else
			{
				// Same call and level as MainAction, so the price shown is the price charged.
				int cost =_GaneralData._playerHoldData._pinfo.GetNextCostForBonus((int) _GaneralData._playerHoldData._pinfo._bonusLevel._number,_sysInfo);
				Rect src = null;
				
				if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable(cost)== false)
					src = _premium.PREMIUM_BACK_DISABLE;
				else			
					src =   _premium.PREMIUM_BACK;
		
				 new FrameBase(new Point(pos), PartsBase.GetPartsSize(src),src).draw( _premium._bmpUse,_sysInfo,canvas, paint);
						
				{
				
					
					
						 new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(right),right).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
					
						 new FrameBase(new Point(pos.x + 80,pos.y), PartsBase.GetPartsSize(_statParts.TEXT_RANK_MINI),_statParts.TEXT_RANK_MINI).draw( _statParts._bmpUse,_sysInfo,canvas, paint);										
						
						 // Current level at +112, then the silver icon and the next-level cost to
						 // its right.
						 _bmpNum.DrawSmallNumber(new Point(pos.x + 80 + 32,pos.y), level, _sysInfo,canvas, paint,true);
						 new FrameBase(new Point(pos.x + 120,pos.y), PartsBase.GetPartsSize(_otherParts.ICON_SILVER), _otherParts.ICON_SILVER).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
						 _bmpNum.DrawSmallNumber(new Point(pos.x + 120 + 40,pos.y), cost, _sysInfo,canvas, paint,true);
										
				}
				// Description line, drawn 28 px below the row top in black at size 12.
				DrawUtility.drawText(new Point(pos.x + 16,pos.y +28), _baseText.SILVER_BONUS_ADD, Color.BLACK,  12, _sysInfo, canvas);				
			}	
			
		}
			break;
		case 3:
			
		{
			Rect right = _otherParts.TEXT_SEARCHPLUS;
			int level =(int) _GaneralData._playerHoldData._pinfo._searchLevel._number;
			// Same layout as item 2, driven by the search level.
			if(_GaneralData._playerHoldData._pinfo._searchLevel.IsMax())
			{
			
				Rect src =     _premium.PREMIUM_BACK_DISABLE;
				
			 new FrameBase(new Point(pos), PartsBase.GetPartsSize(src),src).draw( _premium._bmpUse,_sysInfo,canvas, paint);
		
			 new FrameBase(new Point(pos.x + 80,pos.y), PartsBase.GetPartsSize(_statParts.TEXT_RANK_MINI),_statParts.TEXT_RANK_MINI).draw( _statParts._bmpUse,_sysInfo,canvas, paint);										
			
			 int r = _gameFrm /5;
			 int side = r % 2;
			 
			 
			 new FrameBase(new Point(pos.x + 80 + 16,pos.y), PartsBase.GetPartsSize(_assistParts.TEXT_MAX[side]), _assistParts.TEXT_MAX[side]).draw( _assistParts._bmpUse,_sysInfo,canvas, paint);										
			
			 new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(right),right).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
		
			}
			else
			{
				// The next cost is read from the search level, as MainAction does for item 3.
				int cost =_GaneralData._playerHoldData._pinfo.GetNextCostForBonus((int) _GaneralData._playerHoldData._pinfo._searchLevel._number,_sysInfo);
			
				Rect src = null;
				
				if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable(cost)== false)
					src = _premium.PREMIUM_BACK_DISABLE;
				else			
					src =  _premium.PREMIUM_BACK;
		
				 new FrameBase(new Point(pos), PartsBase.GetPartsSize(src),src).draw( _premium._bmpUse,_sysInfo,canvas, paint);
						
			if(true)
			{
				
					
					
						 new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(right),right).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
					
						 new FrameBase(new Point(pos.x + 80,pos.y), PartsBase.GetPartsSize(_statParts.TEXT_RANK_MINI),_statParts.TEXT_RANK_MINI).draw( _statParts._bmpUse,_sysInfo,canvas, paint);										
						
						
						 _bmpNum.DrawSmallNumber(new Point(pos.x + 80 + 32,pos.y), level, _sysInfo,canvas, paint,true);
						
						 new FrameBase(new Point(pos.x + 120,pos.y), PartsBase.GetPartsSize(_otherParts.ICON_SILVER), _otherParts.ICON_SILVER).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
						
						 _bmpNum.DrawSmallNumber(new Point(pos.x + 120 + 40,pos.y), cost, _sysInfo,canvas, paint,true);
									
				}
				DrawUtility.drawText(new Point(pos.x + 16,pos.y +28), _baseText.SILVER_SEARCH_ADD, Color.BLACK,  12, _sysInfo, canvas);				
			}	
			
		}
			break;
		case 4:				
		{
			Rect right = _otherParts.TEXT_EXCHANGEPLUS;
			int level = (int) _GaneralData._playerHoldData._pinfo._exchangeLevel._number;
			// Same layout as item 2, driven by the exchange level.
			if(_GaneralData._playerHoldData._pinfo._exchangeLevel.IsMax())
			{
			
				Rect src =     _premium.PREMIUM_BACK_DISABLE;
				
			 new FrameBase(new Point(pos), PartsBase.GetPartsSize(src),src).draw( _premium._bmpUse,_sysInfo,canvas, paint);
		
			 new FrameBase(new Point(pos.x + 80,pos.y), PartsBase.GetPartsSize(_statParts.TEXT_RANK_MINI),_statParts.TEXT_RANK_MINI).draw( _statParts._bmpUse,_sysInfo,canvas, paint);										
			
			 int r = _gameFrm /5;
			 int side = r % 2;
			 
			 
			 new FrameBase(new Point(pos.x + 80 + 16,pos.y), PartsBase.GetPartsSize(_assistParts.TEXT_MAX[side]), _assistParts.TEXT_MAX[side]).draw( _assistParts._bmpUse,_sysInfo,canvas, paint);										
			
			 new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(right),right).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
			}
			else
			{
				// The next cost is read from the exchange level, matching MainAction for item 4.
				int cost =_GaneralData._playerHoldData._pinfo.GetNextCostForBonus((int) _GaneralData._playerHoldData._pinfo._exchangeLevel._number,_sysInfo);
			
				Rect src = null;
				
				if(_GaneralData._playerHoldData._pinfo._tropy_silver.IsSpendable(cost)== false)
					src = _premium.PREMIUM_BACK_DISABLE;
				else			
					src =   _premium.PREMIUM_BACK;
		
				 new FrameBase(new Point(pos), PartsBase.GetPartsSize(src),src).draw( _premium._bmpUse,_sysInfo,canvas, paint);
						
			{
				
					
					
						 // Here the rank caption and level are drawn before the row label, the
						 // reverse of items 2 and 3.
						 new FrameBase(new Point(pos.x + 80,pos.y), PartsBase.GetPartsSize(_statParts.TEXT_RANK_MINI),_statParts.TEXT_RANK_MINI).draw( _statParts._bmpUse,_sysInfo,canvas, paint);										
						 _bmpNum.DrawSmallNumber(new Point(pos.x + 80 + 32,pos.y), level, _sysInfo,canvas, paint,true);
					 new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(right),right).draw(_otherParts._bmpUse,_sysInfo,canvas, paint);										
					
						 new FrameBase(new Point(pos.x + 120,pos.y), PartsBase.GetPartsSize(_otherParts.ICON_SILVER), _otherParts.ICON_SILVER).draw( _otherParts._bmpUse,_sysInfo,canvas, paint);										
						 _bmpNum.DrawSmallNumber(new Point(pos.x + 120 + 40,pos.y), cost, _sysInfo,canvas, paint,true);
					
					
				}
				DrawUtility.drawText(new Point(pos.x + 16,pos.y +28), _baseText.SILVER_EXCHANGE_ADD, Color.BLACK,  12, _sysInfo, canvas);
			}	

			
		}
			break;

		}
		

	}	
	@Override
	public void  DrawSingleMenu(Point pos,Rect[] src,Canvas canvas,Paint mPaint,boolean isSelect)
	{
		 // The plate size always comes from PLATE_BACK[0]; only the image switches to index 1 when
		 // selected.
		 new FrameBase(pos, PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect ? 1 : 0]).draw(_baseMenu._bmpUse,_sysInfo,canvas, mPaint);
		
		// A selected label is drawn 16 px down instead of 24, so it sits 8 px higher on its plate.
		int sub = (isSelect)?16 : 24;
		
		 new FrameBase(new Point(pos.x,pos.y + sub), PartsBase.GetPartsSize(src[0]),src[isSelect ? 1 : 0]).draw(_baseMenu._bmpUse,_sysInfo,canvas, mPaint);
	}

	
	@Override
	protected void OnRelease(MotionEvent p)
    {    	
		// Converts raw touch coordinates to the layout space that all the Rect fields use.
		Point point = _sysInfo.GetPosition(p.getX(), p.getY());
		
		// Only one target mode exists, so only _menus[0] is ever hit-tested.
		Gamemode modes[]  ={
				Gamemode.MenuMode_SHOPMAIN,
		};
		for(int i = 0; i < modes.length; i++)
		{
			// A tap on the current mode's own button is ignored.
			if(modes[i] !=  _nowmode)
			{
				if(RegionUtility.IsPointInRect(point, _menus[i]))
				{				   
				    // Sets the player's sound id to 0 before a mode change or page turn.
				    _GaneralData._playerHoldData._playsoundID = 0;
 					SetNextMode(modes[i]);
			        SetChangeMode(true);
			       
			       // Saves before leaving so the next mode starts from the stored balances.
			       _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				} 
				
			}		     
		}					
		 // The same index mapping as DrawMenu, so a tap always selects the item drawn under it.
		 // Empty rows on the last page are skipped by the bound check.
		 int offset = _pageSelect._now * 4;
			for(int i = 0; i < _rgn.length; i++)
			{
				int t = i + offset;
				if(t < itemlist.length)
				{
					if(RegionUtility.IsPointInRect(point,_rgn[i]))
					{
						// Only records the choice; the purchase happens in the next MainAction.
						_nowSelect.SetNext(itemlist[t]);
					}	
				}
			}		
			// Page arrows respond only when a second page exists, matching the condition that
			// draws them.
			if(_pageSelect._max  >0)
			{
				if( RegionUtility.IsPointInRect(point,_nextRegion))  
				{
					 
					_GaneralData._playerHoldData._playsoundID = 0;
					_pageSelect.Next();
				}
				if( RegionUtility.IsPointInRect(point,_prevRegion))  
				{
					_GaneralData._playerHoldData._playsoundID = 0;
					_pageSelect.Prev();
				}		
			}	
			
    }
	
}
