/*
 * Holds a play mode on a black background. It loads the main and menu stage backgrounds into 320
 * by 400 regions and switches to GameResult once _IsNextMode is true. Its touch handlers convert
 * each event's position and go no further.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import GameObjects.FrameBase;

import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class MainMode extends ModeBase {
	
	int _GameFrame;
	SystemParts _SysParts;
	
	/**
	 * While true, every Action call requests GameResult and a mode change.
	 */
	boolean _IsNextMode=false;
	
	StageBackGround _GameBackGround;
	StageBackGround _GameMenuGround;
	
	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;
	
	public MainMode(Gamemode prev, Resources res, Generaldata gdata,
			GameSystemInfo inf) {
		super(prev, res, gdata, inf);
		
		_BackColor=Color.BLACK;
			
		//背景作成
		_GameBackGround=PartsFactory.GetMainBackGroundPicture(res);
		_GameMenuGround=PartsFactory.GetMenuBackGroundPicture(res);
		//画面領域
		_BackGroundRegion=new FrameBase(new Point(0,0),new Point(320, 400),_GameBackGround.BACK_GROUND_PICTURESIZE);
		_BackMenuRegion=new FrameBase(new Point(0, 0), new Point(320, 400), _GameBackGround.BACK_GROUND_PICTURESIZE);

	}

	@Override
	public void Action(int a) {
		if (_IsNextMode) {
			SetNextMode(Gamemode.GameResult);
			SetChangeMode(true);
		}
	}

	@Override
	public void Draw(Canvas c) {
	}
	

	@Override
	protected void OnPush(MotionEvent e) {
		// The converted point is not stored or used.
		_sysInfo.GetPosition(e.getX(), e.getY());

	}

	@Override
	protected void OnMove(MotionEvent e) {
		_sysInfo.GetPosition(e.getX(), e.getY());

	}

	@Override
	protected void OnRelease(MotionEvent e) {
		_sysInfo.GetPosition(e.getX(), e.getY());

	}
}
