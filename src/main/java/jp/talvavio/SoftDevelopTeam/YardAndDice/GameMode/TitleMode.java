/*
 * Runs the title screen: draws the full title image, a blinking touch prompt, logos and the MORE
 * and NEW buttons. On release it opens the more page or the what's-new help, or loads saved data
 * and switches to the quest menu. Action advances a counter that wraps from 20 to 0, and Draw
 * shows the prompt only while that counter is below 10.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import GameObjects.FrameBase;

import CyleNor.SystemParts;

import Utility.HelpUtility;

import android.content.res.Resources;
import android.graphics.Bitmap;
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

public class TitleMode extends ModeBase{

	int			_leftfreamcount;
	Bitmap		_titleBitmap;
	SystemParts	_titleParts;
	FrameBase	_pushText;
	FrameBase	_frameTitle;
	FrameBase	_AxesLogo;
	FrameBase	_VerLogo;
	FrameBase	_MorePage;
	FrameBase	_NewBtn;
	
	public TitleMode(Gamemode currentMode, Resources mainResource,
			Generaldata gameData, GameSystemInfo sysInfo) {
		super(currentMode, mainResource, gameData, sysInfo);
		_BackColor = Color.BLACK;
	
		// Starting at 100 makes the first Action wrap the counter to 0, since the check is >= 20.
		_leftfreamcount = 100;
		_titleBitmap = GameSystemInfo.DecordResource(mainResource, R.drawable.title);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(mainResource, R.drawable.systemparts));
		
		_pushText = new FrameBase(new Point(88,260),new Point(144,32),_titleParts.RECT_TOUCH);
		// The title image is drawn whole, 320x400 from the origin.
		_frameTitle = new FrameBase(new Point(0, 0), new Point(320,400) , new Rect(0, 0, 320, 400));
		
		_AxesLogo = new FrameBase(new Point( 8,368),new Point(128, 24),_titleParts.AXES_LOGO);
		_VerLogo  = new FrameBase(new Point(256,368),new Point( 56, 24),_titleParts.VER_LOGO);
		_MorePage = new FrameBase(new Point(216,328),new Point( 96, 40),_titleParts.MORE_BUTTON);
		_NewBtn   = new FrameBase(new Point( 8,328),new Point( 96, 40),_titleParts.NEW_BUTTON);
	}

	/**
	 * The counter runs 0 to 19 and wraps, so the prompt shows for 10 of every 20 calls; nextMode
	 * is not used.
	 */
	@Override
	public void Action(int nextMode) {
		_leftfreamcount++;
		if( _leftfreamcount >= 20 ){
			_leftfreamcount = 0;
		}
	}

	@Override
	public void Draw(Canvas offScreen) {
		if (_titleBitmap == null) return;
		if (_titleParts == null) return;
		
		GameSystemInfo info = GetGameInfomation();
		
		Paint paint = new Paint();
		
		_frameTitle.draw(_titleBitmap, _sysInfo, offScreen, paint);
	
		// Counter 0 to 9 shows the prompt and 10 to 19 hides it; before the first Action it is
		// 100, so the prompt stays hidden.
		if ( _leftfreamcount < 10 ){
			_pushText.draw(_titleParts._bmpUse, info, offScreen, paint);
		}
		
		_AxesLogo.draw(_titleParts._bmpUse, _sysInfo, offScreen, paint);
		_MorePage.draw(_titleParts._bmpUse, _sysInfo, offScreen, paint);
		_VerLogo.draw(_titleParts._bmpUse, _sysInfo, offScreen, paint);
		_NewBtn.draw(_titleParts._bmpUse, _sysInfo, offScreen, paint);
	}

	@Override
	protected void OnRelease(MotionEvent event) {
		// Converts the raw touch position into game coordinates before the area tests.
		Point pos = _sysInfo.GetPosition(event.getX(), event.getY());
		
		// MORE is tested first, then NEW; a release anywhere outside both starts the game.
		if ( _MorePage.IsInArea( pos ) ){
			SetMoreMode( true );
		}else if( _NewBtn.IsInArea( pos ) ){
			// Resets the sound id and sets the what's-new text before the help page opens.
			_GaneralData._playerHoldData._playsoundID = 0;
			_GaneralData._gameParameter._siteText = HelpUtility.HelpWhatsNew;
			SetMoreHelp(true);
		}else {
			// Loads saved player data from _AppPref before requesting the quest menu.
			_GaneralData._playerHoldData.LoadData( _sysInfo._AppPref );//保存データのロード
			SetNextMode(Gamemode.MenuMode_QUEST);
			SetChangeMode( true );
		}

	}
}
