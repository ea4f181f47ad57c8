/*
 * Shows a 3-by-4 grid of bonus chests, lets the player open those that are ready, and pays out
 * stars or orbs. The constructor loads the drawing parts, starts the music and calls
 * UpdateInstallData, which sets whether chests 4 onward are enabled from the paid state or from
 * the per-app install flags. SubDraw draws the grid through DrawMenu, then the pop-up effects held
 * in _manager. OnRelease hit-tests the same _treasureRegion boxes, opens a ready chest, credits
 * its reward through TreasureEffect, queues rising effects and saves the player data.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Effect.EffectManager;
import Effect.EffectMoveNumber;
import Effect.MoveEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BaseMenuPlateParts;
import CyleNor.IconParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;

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

public class MenuBonus extends ModeMenuBase
{
	/**
	 * Touch and draw boxes for the chests, indexed the same way as _playerHoldData._treasures:
	 * four per row, each 64 px square on an 80 px pitch, with rows at y 56, 136 and 216. OnRelease
	 * indexes this array by the treasure count, so there must be at least as many boxes as
	 * treasures.
	 */
	Rect[] _treasureRegion = new Rect[]
	{ 
			new Rect(8,56,72,120),new Rect(88,56,152,120),new Rect(168,56,232,120),new Rect(248,56,312,120),
			new Rect(8,136,72,200),new Rect(88,136,152,200),new Rect(168,136,232,200),new Rect(248,136,312,200),
			new Rect(8,216,72,280),new Rect(88,216,152,280),new Rect(168,216,232,280),new Rect(248,216,312,280),
	};
	Rect RectHelp = new Rect(288,296,312,320);


	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	OtherParts _otherParts;
	/**
	 * One icon per app-linked chest: entry k is drawn on chest slot k + 4, and the constructor
	 * fills eight of them, matching slots 4 to 11.
	 */
	IconParts[] _appIcons;
	public MenuBonus(Gamemode statMode, Resources r, Generaldata generalData, GameSystemInfo sysInfo)
	{
		super(statMode, r, generalData,sysInfo);
		
		//背景
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_nextCount = new CountDownNumber(4);
	
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		
		_baseMenu = new BaseMenuPlateParts(r);
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r,R.drawable.systemnumbers));
	
		
		_otherParts = new OtherParts(r);

		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);

		//リソースの準備
		_appIcons = new IconParts[]
		{
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconpower)),
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconencounter)),
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconcombo)),
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconxc)),
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconbrave)),
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconlvup)),
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconkings)),
				new IconParts(GameSystemInfo.DecordResource(r,R.drawable.iconunion)),
		};
		_manager = new EffectManager();	
		
		// Runs before the first draw, since DrawMenu and OnRelease both read the _isEnable flags
		// it refreshes.
		UpdateInstallData();

		// The interstitial request is consumed once: it is passed on and then cleared in the
		// shared _sysInfo, so the next screen built from it does not show it again.
		if(_sysInfo._isShowInterstatial)
		{
			SetShowStatial(_sysInfo._isShowInterstatial);
			_sysInfo._isShowInterstatial = false;
		}

		
	}
	/**
	 * Refreshes the treasure timers through UpdateTime, then sets chest 4 + i for each entry i of
	 * _AppInstalled. A paid install enables all of them; otherwise each one follows its own
	 * install flag. Chests 0 to 3 are left as they are, and with three install flags only chests
	 * 4, 5 and 6 are updated.
	 */
	private void UpdateInstallData()
	{
		_GaneralData._playerHoldData.UpdateTime(_sysInfo);
		for(int i = 0; i < _sysInfo._AppInstalled.length;i++)
		{
			if(_sysInfo.IsPaied())
			{
				_GaneralData._playerHoldData._treasures[4+i]._isEnable = true;
			}
			else
				_GaneralData._playerHoldData._treasures[4+i]._isEnable = _sysInfo._AppInstalled[i];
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
		// Vertical slide applied to the whole chest grid and to the help text while drawing.
		int offset = GetStartAndEndOffset();
		for(int i = 0; i < _treasureRegion.length;i++)
		{
			Rect srcBox = _otherParts.CHEST_BACK;
			Point basePoint = new Point(_treasureRegion[i].left,_treasureRegion[i].top + offset);
			FrameBase base = new FrameBase(new Point(basePoint.x,basePoint.y),PartsBase.GetPartsSize(srcBox),srcBox);
			
			base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			
			// Only slots 4 and up have an app icon, inset 8 px inside the chest background.
			if(4 <= i)
			{
				base = new FrameBase(new Point(basePoint.x + 8,basePoint.y + 8),PartsBase.GetPartsSize(_appIcons[i - 4].ICON_SIZE),_appIcons[i - 4].ICON_SIZE);
				base.draw(_appIcons[i - 4]._bmpUse, _sysInfo, canvas, paint);
			
			}			
			// A disabled chest shows only its background and any icon. An enabled one adds a chest
			// graphic chosen by IsOpen, and while IsOpen is false it also shows the remaining
			// LastTime value followed by a seconds label.
			if(_GaneralData._playerHoldData._treasures[i]._isEnable)
			{
				boolean isOpen = _GaneralData._playerHoldData._treasures[i].IsOpen();
				srcBox = isOpen ?_otherParts.CHEST_CLOSE:_otherParts.CHEST_OPEN; 
				base = new FrameBase(new Point(basePoint.x + 12,basePoint.y + 12),PartsBase.GetPartsSize(srcBox),srcBox);
				base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
				if(!isOpen)
				{
					_bmpNum.DrawSmallNumber(new Point(basePoint.x +36,basePoint.y +44),_GaneralData._playerHoldData._treasures[i].LastTime(), 0,_sysInfo, canvas,paint,true);
					base = new FrameBase(new Point(basePoint.x +44,basePoint.y +52),PartsBase.GetPartsSize(_otherParts.TEXT_SEC),_otherParts.TEXT_SEC);
					base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
				}				
			}
			
		}	
		DrawHelpMenu(new Point(16,offset + 296), _baseText.HELP_BONUS_TEXT, canvas, paint);
		long lvbonus = _GaneralData._playerHoldData._pinfo._bonusLevel._number;
		// Shown only when positive; it is the same bonus level that OnRelease adds to each chest's
		// payout.
		if(0 < lvbonus)
		{
			FrameBase base = new FrameBase(new Point(248,352),PartsBase.GetPartsSize(_otherParts.TEXT_PLUS_LEVEL),(_otherParts.TEXT_PLUS_LEVEL));
			base.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
			_bmpNum.DrawSmallNumber(new Point(308,352),lvbonus,  _sysInfo, canvas, paint,true);
		}
	}

	@Override
	public void MainAction(int Count){}
	
	@Override
	protected void OnRelease(MotionEvent event)
	{		
		 // Converts the screen touch to game coordinates so it can be compared with the fixed
		 // regions.
		 Point Release = _sysInfo.GetPosition(event.getX(),event.getY());

	     // A single menu target; menus[i] pairs with _menus[i], so only _menus[0] is tested here.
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
	     for(int i = 0; i < _GaneralData._playerHoldData._treasures.length;i++)
	     {
	    	 if(RegionUtility.IsPointInRect(Release, _treasureRegion[i]))
	    	 {
	    		// A chest opens only when it is enabled and IsOpen reports it ready; touching any
	    		// other chest does nothing.
	    		if(_GaneralData._playerHoldData._treasures[i]._isEnable && _GaneralData._playerHoldData._treasures[i].IsOpen())
	    		{
	    			_GaneralData._playerHoldData._playsoundID = 13;
	    			// Open returns the reward type, which both TreasureEffect and GetTreasureItem
	    			// switch on.
	    			int OpenType = _GaneralData._playerHoldData._treasures[i].Open();
		    		
	    			_GaneralData._playerHoldData._pinfo._treasureOpenCount._number += 1;
		    		
	    			if(999 < _GaneralData._playerHoldData._pinfo._treasureOpenCount._number)
	    				_GaneralData._playerHoldData._pinfo._treasureOpenCount._number = 999;
	    			
	    			
	    			// Payout multiplier: GetCriticalBonus (1) plus the bonus level, doubled under
	    			// _isDropX2. For bonus level 2 with double drop, addnum is (1 + 2) * 2 = 6, so
	    			// a type-1 chest gives 3 * 6 = 18 stars.
	    			int addnum = GetCriticalBonus() + (int)_GaneralData._playerHoldData._pinfo._bonusLevel._number;
		    		if(_sysInfo._isDropX2)
		    			addnum *= 2;
	    			
	    			TreasureEffect(OpenType,addnum);
	    			Rect item = _otherParts.GetTreasureItem(OpenType);
	    			
	    			// The reward icon floats from 24 px below the chest top to 48 px above it,
	    			// with a duration argument of 10.
	    			_manager.AddEffect(new MoveEffect(new Point(_treasureRegion[i].left+8,_treasureRegion[i].top+24),
	    						  new Point(_treasureRegion[i].left+8,_treasureRegion[i].top - 48),
	    						  PartsBase.GetPartsSize(item), 10,item,_otherParts._bmpUse));
	    			// The multiplier label and value are added only when addnum is at least 2, for
	    			// example when the bonus level is 1 or more or double drop is on.
	    			if(2 <= addnum)
	    			{
	    				_manager.AddEffect(new MoveEffect(new Point(_treasureRegion[i].left+8,_treasureRegion[i].top+24+16),
	    						  new Point(_treasureRegion[i].left+8,_treasureRegion[i].top+16  - 48),
	    						  PartsBase.GetPartsSize(_otherParts.BONUS_x2), 10,_otherParts.BONUS_x2,_otherParts._bmpUse));
	    				_manager.AddEffect(new EffectMoveNumber( new Point(_treasureRegion[i].left+40,_treasureRegion[i].top+24+16),
	    						 new Point(_treasureRegion[i].left+40,_treasureRegion[i].top+16  - 48),addnum,10, _bmpNum));	
	    			}
	    			
	    			// Written right after each opening so the counter and rewards changed above
	    			// are stored.
	    			_GaneralData._playerHoldData.SaveData(_sysInfo._AppEditor);
	    		}
	    		
	    	 }
	     }
	}

	/**
	 * Fixed base of 1 added to every payout before the bonus level.
	 */
	public int GetCriticalBonus()
	{
		return 1;
	}
	/**
	 * Maps the reward type to a resource. Types 0, 1 and 2 add 1, 3 and 5 stars per unit of
	 * Amount; types 3 to 6 add Amount to orb index type - 3; any other type adds nothing.
	 */
	public void TreasureEffect(int type,int Amount)
	{
		int RealAmount = Amount * 1;
		switch(type)
		{
		case 0:_GaneralData._playerHoldData._pinfo._star.Add(1 * RealAmount);break;
		case 1:_GaneralData._playerHoldData._pinfo._star.Add(3 * RealAmount);break;
		case 2:_GaneralData._playerHoldData._pinfo._star.Add(5 * RealAmount);break;
		case 3:_GaneralData._playerHoldData._pinfo._orb[0].Add(1 * RealAmount);break;
		case 4:_GaneralData._playerHoldData._pinfo._orb[1].Add(1 * RealAmount);break;
		case 5:_GaneralData._playerHoldData._pinfo._orb[2].Add(1 * RealAmount);break;
		case 6:_GaneralData._playerHoldData._pinfo._orb[3].Add(1 * RealAmount);break;
		}
	}

}
