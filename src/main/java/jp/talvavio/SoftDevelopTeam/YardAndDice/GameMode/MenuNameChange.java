/*
 * Runs the name screen. Four columns, each with an up arrow, a letter and a down arrow, edit the
 * player's name in place, one step per tap. OnRelease records which arrow was hit, and MainAction
 * applies the step with wraparound. The screen also leads back to the other menu or on to badge
 * selection.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;

import RalveTra.SwitchNumber;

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

/**
 * 名前変更画面(英小文字4文字を上下の矢印で変える。称号選択へのボタンもここ)
 */
public class MenuNameChange extends ModeMenuBase
{
	// 各文字の列: 上矢印・文字・下矢印
	Rect[] _upRegion = new Rect[]{
			new Rect(48,80,80,112), new Rect(112,80,144,112), new Rect(176,80,208,112), new Rect(240,80,272,112),
	};
	/**
	 * Down arrows sit 80 pixels below the up arrows. Both arrays are indexed by name slot, and the
	 * slots are 64 pixels apart.
	 */
	Rect[] _downRegion = new Rect[]{
			new Rect(48,160,80,192), new Rect(112,160,144,192), new Rect(176,160,208,192), new Rect(240,160,272,192),
	};
	Rect _badgeRegion = new Rect(96,224,224,264);

	/**
	 * -1 は選択なし。0..3 は上矢印、4..7 は下矢印(OnRelease で予約し MainAction で反映)
	 */
	SwitchNumber _nowSelect = new SwitchNumber(-1);

	OtherParts _otherParts;

	public MenuNameChange(Gamemode statMode, Resources r, Generaldata generalData, GameSystemInfo sysInfo)
	{
		super(statMode, r, generalData, sysInfo);
		_otherParts = new OtherParts(r);
	}

	@Override
	public void MainAction(int curframe)
	{
		_nowSelect.CheckAction();
		if(_nowSelect._nowNum != -1)
		{
			// This is the player data's own array, so every screen that reads the name sees the
			// change. Nothing is saved here.
			int[] name = _GaneralData._playerHoldData._playerName._userName;
			// Both arrows of a slot map to the same column: 2 (up) and 6 (down) both give column
			// 2.
			int column = _nowSelect._nowNum % name.length;
			int max = _bmpNum.GetMaxCharNo();
			// Up past max wraps to 0, and down past 0 wraps to max, where max comes from
			// GetMaxCharNo.
			if(_nowSelect._nowNum < name.length)
				name[column] = max < name[column] + 1 ? 0 : name[column] + 1;
			else
				name[column] = name[column] - 1 < 0 ? max : name[column] - 1;
			_nowSelect._nowNum = -1;
		}
	}

	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint paint = new Paint();

		DrawBackTitle(canvas,paint);
		DrawTopTitle(canvas,paint);
		DrawButtonBackOnly(canvas,paint);
		DrawMenu(canvas,paint);
	}

	private void DrawMenu(Canvas canvas,Paint paint)
	{
		// Only the drawing is shifted by this offset. OnRelease tests the unshifted rectangles.
		int offset = GetStartAndEndOffset() * -1;
		int[] name = _GaneralData._playerHoldData._playerName._userName;
		for(int i = 0; i < name.length; i++)
		{
			Point up = new Point(_upRegion[i].left + offset,_upRegion[i].top);
			new FrameBase(up, PartsBase.GetPartsSize(_assistParts.ARROW_UP), _assistParts.ARROW_UP).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			// The letter sits 40 pixels below the up arrow's top, between the two arrow rows at y
			// 80 and 160.
			_bmpNum.DrawBigText(new Point(up.x,up.y + 40), name[i], _sysInfo, canvas, paint);
			Point down = new Point(_downRegion[i].left + offset,_downRegion[i].top);
			new FrameBase(down, PartsBase.GetPartsSize(_assistParts.ARROW_DOWN), _assistParts.ARROW_DOWN).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		}

		// 称号選択へ(MenuOther のボタンと同じ枠)
		Point pos = new Point(_badgeRegion.left + offset,_badgeRegion.top);
		new FrameBase(pos, PartsBase.GetPartsSize(_frmParts.GENERAL_HALF_BTN_FRM_OFF), _frmParts.GENERAL_HALF_BTN_FRM_OFF)
				.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);
		DrawSplite(pos,PartsBase.GetPartsSize(_frmParts.GENERAL_HALF_BTN_FRM_OFF),canvas);
		new FrameBase(new Point(pos.x + 16,pos.y + 12), PartsBase.GetPartsSize(_otherParts.TEXT_BADGE), _otherParts.TEXT_BADGE)
				.draw(_otherParts._bmpUse, _sysInfo, canvas, paint);

		DrawHelpMenu(new Point(16,296), _baseText.HELP_NAMECHANGE_TEXT, canvas, paint);
	}

	@Override
	protected void OnRelease(MotionEvent event)
	{
		Point pos = _sysInfo.GetPosition(event.getX(),event.getY());

		// 戻るボタン
		if(RegionUtility.IsPointInRect(pos, _menus[0]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_OTHER,4);
		}
		// 称号選択
		if(RegionUtility.IsPointInRect(pos, _badgeRegion))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_OTHER_BADGE,4);
		}
		for(int i = 0; i < _upRegion.length; i++)
		{
			if(RegionUtility.IsPointInRect(pos, _upRegion[i]))
				_nowSelect.SetNext(i);
			// Down arrows are numbered after all the up arrows, so with four slots, slot i gives 4
			// + i.
			if(RegionUtility.IsPointInRect(pos, _downRegion[i]))
				_nowSelect.SetNext(_upRegion.length + i);
		}
	}
}
