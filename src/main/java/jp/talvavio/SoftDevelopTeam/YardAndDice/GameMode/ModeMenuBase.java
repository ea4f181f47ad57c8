/*
 * Shared base for the menu screens: it runs a three-state flow per frame and draws the common menu
 * chrome from bitmap parts loaded at construction. SubAction moves the flow from a fade-in
 * countdown (state 0) to the screen's own MainAction (state 1). After SetNextModeForMenu it moves
 * to a fade-out countdown (state 2), which ends by saving player data and requesting the mode
 * change. The drawing helpers read the shared _gameFrm counter for blinking and pulsing, and read
 * _menuFlow and _nextCount for the fades, so they follow the update step.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import NorraFen.UserStageInfo;

import Effect.EffectManager;

import Factory.BadgeFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.CharParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class ModeMenuBase extends ModeBase 
{
	/**
	 * Four 80-pixel-wide plates that sit side by side in the row y 336 to 400 and cover x 0 to
	 * 320; DrawButton and DrawButtonBackOnly draw at each plate's top-left corner.
	 */
	Rect[] _menus = new Rect[]{	new Rect(0,336,80,400),
								new Rect(80,336,160,400),
								new Rect(160,336,240,400),
								new Rect(240,336,320,400),
											};
	Rect _rectHelpRegion = new Rect(248,304,296,320);
	Rect _howtoregion = new Rect(24,64,152,120);
	Rect _changenameregion = new Rect(168,64,296,120);
	Rect _shopregion = new Rect(24,128,152,184);
	Rect _bonusregion = new Rect(168,128,296,184);
	Rect _datalistregion = new Rect(24,192,152,248);
	Rect _premiumregion = new Rect(168,192,296,248);
	Rect _twitterregion = new Rect(232,304,312,336);
	
	/**
	 * Two 80x32 boxes side by side in the row y 304 to 336.
	 */
	Rect _bgmRegion = new Rect(8,304,88,336);
	Rect _seRegion = new Rect(96,304,176,336);
	
	public SwitchNumber _menuFlow = new SwitchNumber(0);
	public Gamemode _nextMode = Gamemode.None;
	public CountDownNumber _nextCount = new CountDownNumber(4);	// フレームカウンタ
	
	/**
	 * Twenty alpha values that rise from 0 to a peak of 200 at index 10 and fall back, with runs
	 * of zeros at both ends; DrawSplite indexes them with _gameFrm.
	 */
	public int[] _spritefrms = {0,0,0,0,40,80,100,120,160,185,200,185,160,120,100,80,40,0,0,0};
	StageBackGround _backPic;
	BitmapNumber _bmpNum;
	BackFrameParts _frmParts;
	StatusParts _statParts;
	BaseMenuPlateParts _baseMenu;
	CharParts _charParts;
	
	/**
	 * Runs from 0 to 99 and then wraps, so a value of _gameFrm / 5 % 2 flips every 5 frames.
	 */
	int _gameFrm;
	
	EffectManager _manager;

	String _tweetText;
	
	public ModeMenuBase(Gamemode playmode, Resources res, Generaldata gameinfo,
			GameSystemInfo sysinfo) 
	{
		super(playmode, res, gameinfo, sysinfo);
 
		// Black backdrop, then every part sheet the helpers below draw from.
		_BackColor = Color.BLACK;
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_frmParts = new BackFrameParts(res);
		_statParts = new StatusParts(res);
		_baseMenu = new BaseMenuPlateParts(res);
		_charParts = new CharParts(res);
		
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
		PlayMusic();
		_manager = new EffectManager();
	}

	public void PlayMusic()
	{
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
	}

	@Override
	public void SubAction(int frame)
	{
		// Effects are removed and advanced before the flow runs, so each frame works on the
		// current effect list.
		_manager.RemoveEffects(_GaneralData);
		_manager.StepupEffects(_GaneralData._playerHoldData);
		
		_GaneralData._playerHoldData.UpdateTime(_sysInfo);
		_menuFlow.CheckAction();
		switch(_menuFlow._nowNum)
		{
		case 0:			// モードアクション
			_nextCount.Countdown();
			// Once the fade-in count runs out, control passes to the screen's MainAction from the
			// next frame on.
			if (!_nextCount.IsEnable())
				_menuFlow._nowNum = 1;
			break;
		case 1:			// メインアクション
			MainAction(frame);
			break;
		case 2:			// 終了しての次へ
			_nextCount.Countdown();
			// Save and switch happen only after the fade-out count ends and only for a real target
			// mode; with Gamemode.None the flow stays in this state.
			if (!_nextCount.IsEnable() && _nowmode != Gamemode.None)
			{
	
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				SetNextMode(_nowmode);
				SetChangeMode(true);
			}
			break;
		}
		_gameFrm++;
		if (99 < _gameFrm)
			_gameFrm = 0;
	}



	@Override
	public void SubDraw(Canvas canvas) 
	{
		Paint _framePaint = new Paint();
		
	}

	/**
	 * Opacity of the background comes from the countdown: in state 0 it is (start - number) /
	 * start, so it fades in, and in state 2 it is number / start, so it fades out. If start is 4
	 * and number is 3, state 0 gives alpha 63 and state 2 gives 191. In state 1, or when start is
	 * 0, which would divide by zero, the Paint keeps its default opaque alpha.
	 */
	protected void DrawBackTitle(Canvas canvas, Paint _framePaint) {
		Paint blendpaint = new Paint();
		switch(_menuFlow._nowNum)
		{
		case 0:			// モードアクション
			if (_nextCount._start == 0)
				break;
			blendpaint.setAlpha((int)(255.0 * (double)((double)(_nextCount._start - _nextCount._number) / (double)_nextCount._start)));
			break;
		case 2:			// 終了しての次へ
			if (_nextCount._start == 0)
				break;
			blendpaint.setAlpha((int)(255.0 * (double)((double)(_nextCount._number)  / (double)_nextCount._start)));
			break;
		}
		new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE).draw(_backPic._bmpUse, _sysInfo, canvas,blendpaint);
	}
	/**
	 * Draws the four main plates and highlights the one whose mode matches _nowmode; after
	 * SetNextModeForMenu that is the chosen target.
	 */
	public void DrawButton(Canvas canvas, Paint _framePaint)
	{
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top), _baseMenu.PLATE_TEXT_BATTLE, canvas, _framePaint,_nowmode == Gamemode.MenuMode_QUEST);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top), _baseMenu.PLATE_TEXT_BARRACK, canvas, _framePaint,_nowmode == Gamemode.MenuMode_PARTY);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top), _baseMenu.PLATE_TEXT_SHOP, canvas, _framePaint,_nowmode == Gamemode.MenuMode_SHOPMAIN);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top), _baseMenu.PLATE_TEXT_OTHER, canvas, _framePaint,_nowmode == Gamemode.MenuMode_OTHER);
		
		// シナリオクリア
		if (20 < _GaneralData._playerHoldData._qdata.GetChallengeableStage() && _GaneralData._playerHoldData._search.IsNotice(_sysInfo))
		{
			// The check icon switches between two frames every 5 frames and sits on the fourth
			// plate.
			Rect drawPic = _assistParts.ICON_CHECK[(_gameFrm / 5) % 2]; 
			new FrameBase(new Point(_menus[3].left,_menus[3].top),PartsBase.GetPartsSize(drawPic),drawPic).draw(_assistParts._bmpUse, _sysInfo, canvas, _framePaint);
		}
		
		// LVアップができます

		if (_GaneralData._playerHoldData._qdata.GetChallengeableStage() < 5)
		{
			// Both the frame index and a 2-pixel lift toggle together, so the level-up hint bobs
			// up and down above the third plate while its image changes.
			int addon = ((_gameFrm / 5) % 2) * 2;
			Rect drawPic = _statParts.LVUP_HERE[(_gameFrm / 5) % 2]; 
			new FrameBase(new Point(_menus[2].left + 8,_menus[2].top - addon),PartsBase.GetPartsSize(drawPic),drawPic).draw(_statParts._bmpUse, _sysInfo, canvas, _framePaint);
		}
	}

	/**
	 * Same layout as DrawButton, but with a back label on the first plate and empty labels on the
	 * other three.
	 */
	public void DrawButtonBackOnly(Canvas canvas, Paint _framePaint)
	{
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top), _baseMenu.PLATE_TEXT_BACK, canvas, _framePaint,_nowmode == Gamemode.MenuMode_QUEST);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, _framePaint,_nowmode == Gamemode.MenuMode_PARTY);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, _framePaint,_nowmode == Gamemode.MenuMode_SHOPMAIN);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, _framePaint,_nowmode == Gamemode.MenuMode_OTHER);
	}

	/**
	 * Draws a pair of highlights that pulse together. The left one sits at pos, and the right one
	 * sits at pos + startpos minus 40 on each axis. Because _gameFrm wraps at 100 and the table
	 * holds 20 values, the pulse repeats five times per cycle.
	 */
	protected void DrawSplite(Point pos, Point startpos, Canvas canvas) 
	{
		Paint alphap  =new Paint();
		alphap.setAlpha(_spritefrms[_gameFrm % _spritefrms.length]);
		new FrameBase(pos,PartsBase.GetPartsSize(_frmParts.BRIGHT_LEFT),_frmParts.BRIGHT_LEFT).draw(_frmParts._bmpUse, _sysInfo, canvas, alphap);
		new FrameBase(new Point(pos.x + startpos.x - 40,pos.y + startpos.y - 40),PartsBase.GetPartsSize(_frmParts.BRIGHT_RIGHT),_frmParts.BRIGHT_RIGHT).draw(_frmParts._bmpUse, _sysInfo, canvas, alphap);
	}

	protected void DrawHelpMenu(Point pos, String text, Canvas canvas, Paint _framePaint) 
	{
		new FrameBase(pos,PartsBase.GetPartsSize(_frmParts.HELPTEXT_FRM),_frmParts.HELPTEXT_FRM).draw(_frmParts._bmpUse, _sysInfo, canvas, _framePaint);
		// Text baseline is 20 pixels down and 8 in from the frame's corner, in black at size 12.
		DrawUtility.drawText(new Point(pos.x + 8,pos.y + 20), text, Color.BLACK, 12,_sysInfo, canvas);
	}


	/**
	 * A plate drawn with putplate set uses the second back and label images, and its label sits 16
	 * pixels below the top instead of 24. On a plate at y 336, for example, that puts the label at
	 * 352 instead of 360. The back's size is always taken from image 0, so both backs are drawn at
	 * that size.
	 */
	public void DrawSingleMenu(Point pos, Rect[] data, Canvas canvas,
			Paint _framePaint,boolean putplate) 
	{
		{
			new FrameBase(pos,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[putplate ? 1 : 0]).draw(_baseMenu._bmpUse, _sysInfo, canvas, _framePaint);
		}
		int addonlength = putplate ? 16 : 24;
		new FrameBase(new Point(pos.x,pos.y + addonlength),PartsBase.GetPartsSize(data[0]),data[putplate ? 1 : 0]).draw(_baseMenu._bmpUse, _sysInfo, canvas,_framePaint);
	}

	public void DrawTopTitle(Canvas canvas, Paint _framePaint)
	{
		Point basestartPos = new Point(0,0);
		
		// Layout inside the top frame: the name row at y 8, an orb icon and count every 64 pixels
		// starting at x 48 on row y 24, and the star count at x 216.
		new FrameBase(new Point(basestartPos.x,basestartPos.y),PartsBase.GetPartsSize(_frmParts.TOP_STATUS_FRM),_frmParts.TOP_STATUS_FRM).draw(_frmParts._bmpUse, _sysInfo, canvas, _framePaint);
		new FrameBase(new Point(basestartPos.x + 8,basestartPos.y + 8),PartsBase.GetPartsSize(_statParts.TEXT_NAME),_statParts.TEXT_NAME).draw(_statParts._bmpUse, _sysInfo, canvas, _framePaint);
		DrawNameText(basestartPos.x + 48 + 8,canvas, _framePaint);
		
		// 属性
		new FrameBase(new Point(basestartPos.x + 8,basestartPos.y + 24),PartsBase.GetPartsSize(_statParts.TEXT_ORBS),_statParts.TEXT_ORBS).draw(_statParts._bmpUse, _sysInfo, canvas, _framePaint);
		for(int i = 0;i < _GaneralData._playerHoldData._pinfo._orb.length;i++)
		{
			SingleOrbValue(new Point(basestartPos.x + 48 + i * 64,basestartPos.y + 24),i,canvas, _framePaint);
		}
		
		// 星
		SingleStarValue(new Point(basestartPos.x + 48 + 96 + 72,basestartPos.y + 8),false,canvas, _framePaint);
		
	}
	/**
	 * Each name entry is a glyph code drawn 16 pixels apart on row y 4. The badge picture is then
	 * drawn at startX + 72, scaled to 20x20.
	 */
	private void DrawNameText(int startX,Canvas canvas, Paint _framePaint) 
	{
		for(int i = 0;i < _GaneralData._playerHoldData._playerName._userName.length;i++)
		{
			_bmpNum.DrawText(new Point(startX + i * 16,4),_GaneralData._playerHoldData._playerName._userName[i],_sysInfo,canvas, _framePaint);
		}
		int charid = BadgeFactory.GetBadgeId((int)_GaneralData._playerHoldData._pinfo._nowselectBadge._number);
		
		Rect drawPic = _charParts.GetCharPic(charid);
		new FrameBase(new Point(startX + 72,0),new Point(20,20),drawPic).draw(_charParts._bmpUse, _sysInfo, canvas, _framePaint);
		
	}
	/**
	 * Same layout as DrawNameText, but it reads the name and badge from the stage data at a given
	 * position, with the badge 4 pixels above the text row.
	 */
	protected void DrawEnemyNameText(Point pos,UserStageInfo stageData,Canvas canvas, Paint _framePaint) 
	{
		int[] pname = stageData.GetplayerName();
		int startX = pos.x;
		for(int i = 0;i < pname.length;i++)
		{
			_bmpNum.DrawText(new Point(startX + i * 16, pos.y),pname[i],_sysInfo,canvas, _framePaint);
		}
		int charid = BadgeFactory.GetBadgeId(stageData.stagemode);
		
		Rect drawPic = _charParts.GetCharPic(charid);
		new FrameBase(new Point(startX + 72,pos.y - 4),new Point(20,20),drawPic).draw(_charParts._bmpUse, _sysInfo, canvas, _framePaint);

	}
	/**
	 * The race index selects both the icon and the orb count, so it must be within both arrays;
	 * the count is drawn 48 pixels to the right of the icon.
	 */
	public void SingleOrbValue(Point pos,int race,Canvas canvas, Paint _framePaint) 
	{
		new FrameBase(new Point(pos.x,pos.y),PartsBase.GetPartsSize(_statParts.RACE_ICONS[race]),_statParts.RACE_ICONS[race]).draw(_statParts._bmpUse, _sysInfo, canvas, _framePaint);
		_bmpNum.DrawSmallNumber(new Point(pos.x + 48,pos.y), _GaneralData._playerHoldData._pinfo._orb[race]._number, _sysInfo, canvas, _framePaint,true);
		
	}
	/**
	 * The small star label puts its number 48 pixels right of the label, and the large one 80.
	 */
	public void SingleStarValue(Point pos,boolean small,Canvas canvas, Paint _framePaint) 
	{
		Rect targetPic = small ? _statParts.TEXT_STAR_SMALL : _statParts.TEXT_STAR;
		new FrameBase(new Point(pos.x,pos.y),PartsBase.GetPartsSize(targetPic),targetPic).draw(_statParts._bmpUse, _sysInfo, canvas, _framePaint);
		_bmpNum.DrawSmallNumber(new Point(pos.x + (small ? 48 : 48 + 32),pos.y),_GaneralData._playerHoldData._pinfo._star._number,_sysInfo,canvas, _framePaint,true);
	}
	
	/**
	 * Nothing happens here; SubAction calls this every frame while the flow is in state 1.
	 */
	public void MainAction(int frame) 
	{
		
	}
	
	/**
	 * Stores the target in _nowmode rather than _nextMode. It then starts a fade-out of the given
	 * length, which SubAction counts down in state 2.
	 */
	public void SetNextModeForMenu(Gamemode mode,int time)
	{
		_nowmode = mode;
		_nextCount.Set(time);
		_menuFlow.SetNext(2);		// 次へ
	}
	
	
	// 暗転フェードのオフセットを取得する
	protected int GetStartAndEndOffset()
	{
		int setOffset = 320;
		switch(_menuFlow._nowNum)
		{
		case 0:			// モードアクション
			if (_nextCount._start == 0)
				break;
			return  (int)(setOffset * (double)((double)(_nextCount._number)  / (double)_nextCount._start));
		case 2:			// 終了しての次へ
			if (_nextCount._start == 0)
				break;
			return (int)(setOffset * (double)((double)(_nextCount._start - _nextCount._number) / (double)_nextCount._start));
		}
		return 0;
	}
}
