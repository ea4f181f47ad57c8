/*
 * Draws the shop hub, where each of three shop choices is a panel with an icon and a description,
 * and turns taps into mode changes. SubDraw layers the background, title, menu buttons, these
 * panels and then any effects. OnRelease passes taps on the shared menu buttons or on a panel to
 * SetNextModeForMenu, together with the mode to open.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;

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
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * questpanel holds four rectangles, but only the first three are drawn and hit-tested. Each is in
 * layout coordinates before the slide offset is added.
 */
public class MenuShopMain extends ModeMenuBase {

	// メンバー宣言の追加
	// 4つのメニュー項目の表示領域
	Rect[] questpanel = {	new Rect(16,88, 304,128), 
											new Rect(16,136, 304,176),
											new Rect(16,184, 304,232),
											new Rect(16,240, 304,280)};
	
	
	public OtherParts _otherParts;
	// コンストラクタ
	public MenuShopMain(Gamemode nowmode,Resources res,Generaldata data,GameSystemInfo SysInfo)
	{
		super(nowmode,res,data,SysInfo);
		_otherParts = new OtherParts(res);
	}
	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint paint= new Paint();
		
		DrawBackTitle(canvas, paint);
		DrawTopTitle(canvas, paint);
		DrawButton(canvas, paint);
		DrawMenu(canvas, paint);

		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);

	}


	
	private void DrawMenu(Canvas canvas ,Paint paint)
	{
	 
		// diff is the slide offset during screen transitions; the caption, the panels and the help
		// text move with it.
		int diff = GetStartAndEndOffset();

		//---------------- CAPTION
		FrameBase fr=new FrameBase(new Point(diff + 0, 48),PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		fr=new FrameBase(new Point(diff + 8, 50),PartsBase.GetPartsSize(_otherParts.TEXT_SHOP), _otherParts.TEXT_SHOP);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		//---------------- SHOP BUTTON
		DrawOptionFrm(canvas, paint, 0, diff, _otherParts.TEXT_SHOP, _baseText.SHOP_MAIN_NORMAL);
		DrawOptionFrm(canvas, paint, 1, diff, _otherParts.TEXT_TROPHY_SHOP, _baseText.SHOP_MAIN_TROPHY);
		DrawOptionFrm(canvas, paint, 2, diff, _otherParts.TEXT_SILVER, _baseText.SHOP_MAIN_SILVER);
		
		//---------------------- HELP
		DrawHelpMenu(new Point(diff + 16, 296),_baseText.HELP_SHOP_MAIN_TEXT, canvas, paint);
	
	}

	/**
	 * _baseID picks the questpanel rectangle. The panel frame comes from _frmParts and is the same
	 * for every option, while the icon comes from _otherParts and differs per option.
	 */
	private void DrawOptionFrm(Canvas canvas ,Paint paint, int _baseID, int diff, Rect _IconID, String strname)
	{
		Point tempPoint;
		FrameBase fr;
		tempPoint=new Point(questpanel[_baseID].left + diff, questpanel[_baseID].top); 
		fr=new FrameBase(tempPoint,PartsBase.GetPartsSize(_frmParts.GENERAL_SHOP_PANEL), _frmParts.GENERAL_SHOP_PANEL);
		fr.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);
		DrawSplite(tempPoint, PartsBase.GetPartsSize(_frmParts.GENERAL_SHOP_PANEL), canvas);

		fr=new FrameBase(new Point(tempPoint.x    + 8,tempPoint.y+ 0 ),PartsBase.GetPartsSize(_IconID), _IconID);
		fr.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
	
		// The description sits 16 pixels in and 28 pixels down from the panel's top-left, in black
		// at size 12.
		DrawUtility.drawText(new Point(tempPoint.x + 16, tempPoint.y + 28), strname, Color.BLACK, 12, _sysInfo, canvas);
	}

	@Override
	protected void OnRelease(MotionEvent event)
	{
		//画面サイズを変更しても大丈夫な座標に変換
		Point p=_sysInfo.GetPosition(event.getX(), event.getY());

		

	
			// modes[i] is the mode reached from _menus[i], so this order has to follow the menu
			// buttons: quest, party, shop main, other.
			Gamemode[] modes = new Gamemode[]{
					Gamemode.MenuMode_QUEST,
					Gamemode.MenuMode_PARTY,
					Gamemode.MenuMode_SHOPMAIN,
					Gamemode.MenuMode_OTHER,
			};
			for(int i= 0; i <_menus.length; i++) {
				// Taps on the current mode's own button are ignored, so its button does not reload
				// this screen.
				if(modes[i] != _nowmode && RegionUtility.IsPointInRect(p, _menus[i])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(modes[i], 4);
				}
			}
			
			//ショップ選択
			if(RegionUtility.IsPointInRect(p, questpanel[0])) {
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(Gamemode.MenuMode_SHOPNORMAL, 4);
			}
			
			if(RegionUtility.IsPointInRect(p, questpanel[1])) {
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(Gamemode.MenuMode_SHOPTROPY, 4);
			}
			
			if(RegionUtility.IsPointInRect(p, questpanel[2])) {
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(Gamemode.MenuMode_SHOP_SILVER, 4);
			}

	}	
}
