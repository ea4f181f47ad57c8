/*
 * Runs the exchange screen. Each frame draws the jewel count and four race buttons, and a tap on a
 * button is recorded in _nowSelect for MainAction to handle. A handled choice spends one jewel,
 * adds the exchange value to that race's orbs, starts a rising icon effect and saves the player
 * data. The buttons look disabled whenever one jewel cannot be spent. The back button returns to
 * the other menu.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Effect.MoveEffect;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PremiumParts;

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
 * 交換所(ジュエル1個を選んだ種族のオーブに交換する)
 */
public class MenuExchange extends ModeMenuBase
{
	/**
	 * 種族 0..3 の交換ボタン(MenuShopSilver の商品枠と同じ並び)
	 */
	Rect[] _rgn = {
			new Rect(20,72,300,112),
			new Rect(20,120,300,160),
			new Rect(20,168,300,208),
			new Rect(20,216,300,256),
	};

	/**
	 * -1 は選択なし。OnRelease で予約し MainAction で反映する
	 */
	SwitchNumber _nowSelect = new SwitchNumber(-1);

	OtherParts _otherParts;
	PremiumParts _premium;

	public MenuExchange(Gamemode mode, Resources resources, Generaldata generaldata, GameSystemInfo sysinfo)
	{
		super(mode, resources, generaldata, sysinfo);
		_otherParts = new OtherParts(resources);
		_premium = new PremiumParts(resources);
	}

	@Override
	public void MainAction(int curframe)
	{
		_nowSelect.CheckAction();

		if(_nowSelect._nowNum != -1)
		{
			int race = _nowSelect._nowNum;
			// Without a spendable jewel nothing is changed or saved, but the choice is still
			// cleared below.
			if(_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(1))
			{
				_GaneralData._playerHoldData._pinfo._jewel.Spend(1);
				// race is the button index 0..3, so it picks the matching entry of _orb and
				// RACE_ICONS.
				_GaneralData._playerHoldData._pinfo._orb[race].Add(_GaneralData._playerHoldData._pinfo.GetExchangeValue());

				Rect src = _statParts.RACE_ICONS[race];
				// The icon moves straight up 72 pixels from the button. For race 0 it goes from
				// (140, 96) to (140, 24).
				_manager.AddEffect(new MoveEffect(
						new Point(_rgn[race].left + 120,_rgn[race].top + 24),
						new Point(_rgn[race].left + 120,_rgn[race].top - 48),
						PartsBase.GetPartsSize(src),
						6,
						src,
						_statParts._bmpUse));
				// Saving right after the change stores the spent jewel and the added orbs
				// together.
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
			// The choice is cleared whether or not the exchange happened, so one tap makes at most
			// one attempt.
			_nowSelect._nowNum = -1;
		}
	}

	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint paint = new Paint();

		DrawBackTitle(canvas,paint);
		DrawTopTitle(canvas,paint);
		DrawMenu(canvas,paint);
		DrawButtonBackOnly(canvas,paint);
		_manager.DrawEffects(_GaneralData,_sysInfo,canvas,paint);
	}

	private void DrawMenu(Canvas canvas,Paint paint)
	{
		// ジュエルの所持数
		new FrameBase(new Point(0,48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK).draw(_otherParts._bmpUse,_sysInfo,canvas,paint);
		new FrameBase(new Point(0,48), PartsBase.GetPartsSize(_otherParts.ICON_JEWEL),_otherParts.ICON_JEWEL).draw(_otherParts._bmpUse,_sysInfo,canvas,paint);
		_bmpNum.DrawSmallNumber(new Point(72,48), _GaneralData._playerHoldData._pinfo._jewel._number, _sysInfo, canvas, paint, true);

		// This is read once per draw, so all four buttons share one look, and DrawSplite runs over
		// them only when they are enabled.
		boolean isEnable = _GaneralData._playerHoldData._pinfo._jewel.IsSpendable(1);
		for(int race = 0; race < _rgn.length; race++)
		{
			Point pos = new Point(_rgn[race].left,_rgn[race].top);
			Rect src = isEnable ? _premium.PREMIUM_BACK : _premium.PREMIUM_BACK_DISABLE;
			new FrameBase(pos, PartsBase.GetPartsSize(src), src).draw(_premium._bmpUse,_sysInfo,canvas,paint);
			if(isEnable)
				DrawSplite(pos,PartsBase.GetPartsSize(src),canvas);

			src = _otherParts.GetExchangeItem(race);
			new FrameBase(new Point(pos.x + 8,pos.y + 12), PartsBase.GetPartsSize(src), src).draw(_otherParts._bmpUse,_sysInfo,canvas,paint);
			// ジュエル1個 → オーブ(交換レート分)
			new FrameBase(new Point(pos.x + 120,pos.y + 12), PartsBase.GetPartsSize(_otherParts.ICON_JEWEL), _otherParts.ICON_JEWEL).draw(_otherParts._bmpUse,_sysInfo,canvas,paint);
			// The cost shown is the same 1 that MainAction spends. The reward drawn next to it is
			// the same GetExchangeValue that MainAction adds.
			_bmpNum.DrawSmallNumber(new Point(pos.x + 144,pos.y + 12), 1, _sysInfo, canvas, paint, true);
			new FrameBase(new Point(pos.x + 176,pos.y + 12), PartsBase.GetPartsSize(_statParts.RACE_ICONS[race]), _statParts.RACE_ICONS[race]).draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			_bmpNum.DrawSmallNumber(new Point(pos.x + 240,pos.y + 12), _GaneralData._playerHoldData._pinfo.GetExchangeValue(), _sysInfo, canvas, paint, true);
		}

		DrawHelpMenu(new Point(16,296), _baseText.HELP_EXCHANGE, canvas, paint);
	}

	@Override
	protected void OnRelease(MotionEvent event)
	{
		Point point = _sysInfo.GetPosition(event.getX(),event.getY());

		// 戻るボタン
		if(RegionUtility.IsPointInRect(point, _menus[0]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_OTHER,4);
		}
		for(int race = 0; race < _rgn.length; race++)
		{
			// Only the race is stored here. The jewel check and the exchange wait for MainAction.
			if(RegionUtility.IsPointInRect(point, _rgn[race]))
				_nowSelect.SetNext(race);
		}
	}
}
