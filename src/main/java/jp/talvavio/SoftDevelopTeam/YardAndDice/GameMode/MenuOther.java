/*
 * Shows a two-column grid of option buttons plus BGM and SE toggle plates, and turns taps on them
 * into mode changes, a help request or a sound setting flip. The constructor fixes lastclass once
 * from the player's rate points. Drawing and tap handling both read lastclass and the
 * challengeable stage, so the sixth and seventh slots appear and respond only under the same
 * conditions. SubDraw paints the whole screen on each call, while OnRelease converts the touch to
 * game coordinates and tests every region with its own independent check.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Factory.ArenaFactory;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;

import Utility.HelpUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class MenuOther extends ModeMenuBase{

	/**
	 * Seven button slots in two columns, left x 8–152 and right x 168–312, each 48 high on a
	 * 56-pixel row pitch, with slot 6 alone on the fourth row. DrawMenu and OnRelease share these
	 * indexes, so reordering the array moves both the picture and the tap target.
	 */
	Rect[] rectMenuButton = new Rect[]{
			new Rect(8, 72, 152, 120),			new Rect(168, 72, 312, 120),
			new Rect(8, 128, 152, 176),		new Rect(168, 128, 312, 176),
			new Rect(8, 184, 152, 232),		new Rect(168, 184, 312, 232),
			new Rect(8, 240, 152, 288)
	};
	/**
	 * The BGM and SE toggle plates sit on one strip below the grid, y 304–336.
	 */
	Rect _bgmRegion = new Rect(8, 304, 88, 336);
	Rect _seRegion = new Rect(96, 304, 176, 336);
	Rect _tweetRegion = new Rect(232, 304, 312, 336);
	
	//歴戦ランク
	int lastclass = 0;
	//追加テキストパーツ
	OtherParts _otherParts;
	
	public MenuOther(Gamemode _nowmode, Resources _res, Generaldata _gd,GameSystemInfo _info){
		super(_nowmode,_res,_gd,_info);
		_otherParts = new OtherParts(_res);
		// Computed only once, so a rate change while this screen exists does not show or hide the
		// exchange slot until the menu is built again. The rate point is cast to int before the
		// lookup.
		lastclass = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);
	}
	
	@Override
	public void SubDraw(Canvas cvs) {
		Paint p = new Paint();
		DrawBackTitle(cvs, p);
		DrawTopTitle(cvs, p);
		DrawButton(cvs, p);
		//その他
		DrawMenu(cvs, p);
		// Effects are drawn last so they appear over the menu.
		_manager.DrawEffects(_GaneralData, _sysInfo, cvs, p);
	}
	
	private void DrawMenu(Canvas cvs,Paint p)
	{
		Paint textpaint = new Paint();
		//左のメニュー
		int offset = GetStartAndEndOffset() * -1;
		
		Rect rect;
		
		// Every slot and plate is shifted by the negated GetStartAndEndOffset value, so the whole
		// panel moves horizontally as one.
		DrawOptionFrm(cvs,p,0,offset,_otherParts.TEXT_HOWTO);
		
		DrawOptionFrm(cvs,p,1,offset,_otherParts.TEXT_BONUS);
		if(!_sysInfo._isRemoveAd)
		{
			// This overlay is drawn 8 pixels above slot 1's top-left only while ads are not
			// removed; OnRelease reads the same flag to request an interstitial.
			Point pos = new Point(rectMenuButton[1].left + offset,rectMenuButton[1].top - 8);
			new FrameBase(pos, PartsBase.GetPartsSize(_otherParts.TEXT_SHOWAD), _otherParts.TEXT_SHOWAD)
					.draw(_otherParts._bmpUse, _sysInfo, cvs, p);

		}
		
		DrawOptionFrm(cvs,p,2,offset,_otherParts.TEXT_DATALIST);
		
		DrawOptionFrm(cvs,p,3,offset,_otherParts.TEXT_NAMECHANGE);
		
		DrawOptionFrm(cvs,p,4,offset,_otherParts.TEXT_PREMIUM);

		//虹箱システムが開放されていれば。
		if(20 < _GaneralData._playerHoldData._qdata.GetChallengeableStage())
		{
			// Slot 5 is drawn only once the challengeable stage exceeds 20, and OnRelease repeats
			// this check so the hidden slot ignores taps.
			DrawOptionFrm(cvs,p,5,offset,_otherParts.TEXT_SEARCH);
			//通知アイコン
			if(_GaneralData._playerHoldData._search.IsNotice(_sysInfo))
			{
				// (_gameFrm / 5) % 2 alternates between 0 and 1 every five frames, e.g. frames 0–4
				// pick image 0 and frames 5–9 image 1, which makes the icon blink.
				rect = _assistParts.ICON_CHECK[(_gameFrm / 5) % 2];
				Point pos = new Point(rectMenuButton[5].left + offset,rectMenuButton[5].top);
				new FrameBase(pos, PartsBase.GetPartsSize(rect), rect).draw(_assistParts._bmpUse, _sysInfo, cvs, p);
			}
		}

		//五歴戦以上で(歴戦ランク交換システム)
		if(4 < lastclass)
		{
			// lastclass above 4 means class 5 or higher; OnRelease uses the same gate for taps on
			// slot 6.
			DrawOptionFrm(cvs,p,6,offset,_otherParts.TEXT_EXCHANGE);
		}
		
		
		//BGM とSE
		Point pos = new Point(_bgmRegion.left + offset,_bgmRegion.top);
		int scroll = (_gameFrm / 5) % 2;
		
		// The plate image follows the stored flag, so after a tap in OnRelease the next frame
		// already shows the new state, and both plates blink in step.
		rect = (_GaneralData._playerHoldData._isplayBGM) ? 
			_baseMenu.BGM_PLATE_ON[scroll] : _baseMenu.BGM_PLATE_OFF[scroll];
		new FrameBase(pos, PartsBase.GetPartsSize(rect), rect).draw(_baseMenu._bmpUse, _sysInfo, cvs, p);
		
		pos = new Point(_seRegion.left + offset,_seRegion.top);
		scroll = (_gameFrm / 5) % 2;
		rect = (_GaneralData._playerHoldData._isplaySE) ? _baseMenu.SE_PLATE_ON[scroll] : _baseMenu.SE_PLATE_OFF[scroll];
		new FrameBase(pos, PartsBase.GetPartsSize(rect), rect).draw(_baseMenu._bmpUse, _sysInfo, cvs, p);
	}
	
	
	/**
	 * Draws one slot as the half-size button frame, then the DrawSplite pass over it, then the
	 * label image inset 16 right and 12 down. The size always comes from the off-state frame, and
	 * posindex must be 0–6 to index rectMenuButton.
	 */
	private void DrawOptionFrm(Canvas cvs,Paint p,int posindex,int offset,Rect drawpic)
	{
		Point pos = new Point(rectMenuButton[posindex].left + offset,rectMenuButton[posindex].top);
		new FrameBase(pos, PartsBase.GetPartsSize(_frmParts.GENERAL_HALF_BTN_FRM_OFF), _frmParts.GENERAL_HALF_BTN_FRM_OFF)
				.draw(_frmParts._bmpUse, _sysInfo, cvs, p);
		DrawSplite(pos,PartsBase.GetPartsSize(_frmParts.GENERAL_HALF_BTN_FRM_OFF),cvs);

		
		new FrameBase(new Point(pos.x + 16,pos.y + 12), PartsBase.GetPartsSize(drawpic), drawpic)
				.draw(_otherParts._bmpUse, _sysInfo, cvs, p);
	}
	
	@Override
	protected void OnRelease(MotionEvent e) {
		Point pos = _sysInfo.GetPosition(e.getX(), e.getY());
		
		// The order must match the _menus rectangles, since index i picks both the region and the
		// mode; the entry equal to _nowmode is skipped, so tapping the current tab does nothing.
		Gamemode[] modelist = new Gamemode[]{Gamemode.MenuMode_QUEST,
				Gamemode.MenuMode_PARTY,Gamemode.MenuMode_SHOPMAIN,Gamemode.MenuMode_OTHER};
		for(int i=0;i < _menus.length;i++)
		{
			if(modelist[i] != _nowmode)
			{
				if(RegionUtility.IsPointInRect(pos, _menus[i]))
				{
					_GaneralData._playerHoldData._playsoundID = 0;	
					// Every transition from this screen goes through SetNextModeForMenu with 4 as
					// the second argument.
					SetNextModeForMenu(modelist[i],4);
				}
			}
		}
		
		//チュートリアル・ヘルプ
		if(RegionUtility.IsPointInRect(pos, rectMenuButton[0]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			
			// The help address is stored in the shared game parameters before SetMoreHelp(true),
			// so whatever handles the help request reads it from there.
			_GaneralData._gameParameter._siteText = HelpUtility.HelpSiteAddress;
			SetMoreHelp(true);
			
		}
		
		//ボーナスがもらえるタブ
		if(RegionUtility.IsPointInRect(pos, rectMenuButton[1]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			
			//広告を消していなければインタースティシャルを呼び出す
			if(!_sysInfo._isRemoveAd)
				_sysInfo._isShowInterstatial = true;
			
			SetNextModeForMenu(Gamemode.MenuMode_BONUS,4);
			
		}
		//キャラクター一覧の表示処理
		if(RegionUtility.IsPointInRect(pos, rectMenuButton[2]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			
			SetNextModeForMenu(Gamemode.MenuMode_CHARLIST,4);
		}
		
		//名前を変更する
		if(RegionUtility.IsPointInRect(pos, rectMenuButton[3]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			
			SetNextModeForMenu(Gamemode.MenuMode_NAMECHANGE,4);
		}

		//ゲームを応援し隊タブ
		if(RegionUtility.IsPointInRect(pos, rectMenuButton[4]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			
			SetNextModeForMenu(Gamemode.MenuMode_PREMIUM,4);
		}

		//虹色の箱で遊ぶ
		if(20 < _GaneralData._playerHoldData._qdata.GetChallengeableStage())
		{
			if(RegionUtility.IsPointInRect(pos, rectMenuButton[5]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				
				SetNextModeForMenu(Gamemode.MenuMode_OTHER_SEARCH,4);
			}
		}
		
		//五歴戦以上の場合は歴戦ランク交換システム
		if(4 < lastclass)
		{
			if(RegionUtility.IsPointInRect(pos, rectMenuButton[6]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				
				SetNextModeForMenu(Gamemode.MenuMode_OTHER_EXCHANGE,4);
			}
		}
		
		//BGMの管理
		if(RegionUtility.IsPointInRect(pos, _bgmRegion))
		{
			// The flag is flipped first, then BGM track 0 starts with the new true value, or all
			// sound is stopped.
			_GaneralData._playerHoldData._isplayBGM = !_GaneralData._playerHoldData._isplayBGM;
			
			if(_GaneralData._playerHoldData._isplayBGM)
				_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
			else
				_GaneralData._SoundBox.StopSound();
		}
		//SEの管理
		if(RegionUtility.IsPointInRect(pos, _seRegion))
		{
			// SE only flips the stored flag and plays or stops nothing here, so the setting takes
			// effect wherever the flag is read.
			_GaneralData._playerHoldData._isplaySE = !_GaneralData._playerHoldData._isplaySE;
		}
	}
	

}
