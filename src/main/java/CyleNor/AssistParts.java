/*
 * Maps named sprites of the assist sheet, loaded through GameSystemInfo.DecordResource for
 * R.drawable.assistparts and handed to PartsBase, to source rectangles for arrows, message frames,
 * labels and option buttons. Single fields name one region; arrays hold same-sized variants chosen
 * by index, some with two entries and some with three. All coordinates are left, top, right,
 * bottom pixels within that one image.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class AssistParts extends PartsBase {

	/**
	 * Two 80-by-32 regions side by side on the top row.
	 */
	public Rect ICON_PREV = new Rect(0, 0, 80, 32);
	public Rect ICON_NEXT = new Rect(80, 0, 160, 32);

	public Rect TEXT_PAGE = new Rect(0, 32, 40, 48);
	public Rect TEXT_BAR = new Rect(40, 32, 48, 48);

	public Rect TEXT_PLUS = new Rect(120, 32, 136, 48);
	public Rect TEXT_MINUS = new Rect(136, 32, 152, 48);
	public Rect TEXT_PERCENT = new Rect(152, 32, 168, 48);

	public Rect[] ICON_CHECK = new Rect[] { new Rect(0, 200, 40, 216), new Rect(40, 200, 80, 216) };
	/**
	 * Each entry is the leftmost 8 pixels of the matching ICON_CHECK entry, so both arrays read
	 * the same area of the sheet.
	 */
	public Rect[] ICON_CHECK_MINI = new Rect[] { new Rect(0, 200, 8, 216), new Rect(40, 200, 48, 216) };

	public Rect[] ICON_NEW = new Rect[] { new Rect(0, 216, 40, 232), new Rect(40, 216, 80, 232) };
	public Rect FILL_BLACK = new Rect(192, 0, 200, 8);

	public Rect TEXT_NOTICE = new Rect(56, 32, 120, 48);

	/**
	 * A 288-by-72 frame, the widest single region on this sheet.
	 */
	public Rect MSG_BACK_FRM = new Rect(0, 48, 288, 120);

	public Rect TEXT_OK = new Rect(0, 120, 32, 144);
	public Rect TEXT_RETRY = new Rect(240, 152, 304, 176);
	public Rect TEXT_BACK = new Rect(32, 120, 88, 144);

	public Rect BTN_TEXT_BACK = new Rect(88, 120, 184, 160);
	public Rect BTN_TEXT_BACK_DISABLE = new Rect(88, 160, 184, 200);

	public Rect ST_BTN_BACK = new Rect(240, 160, 280, 200);
	public Rect ST_BTN_BACK_DISABLE = new Rect(280, 160, 320, 200);

	public Rect WHITE_ARROW = new Rect(264, 0, 296, 16);
	public Rect ARROW_UP = new Rect(200, 0, 232, 32);
	public Rect ARROW_DOWN = new Rect(232, 0, 264, 32);

	public Rect ARROW_LEFT = new Rect(288, 48, 320, 80);
	public Rect ARROW_RIGHT = new Rect(288, 80, 320, 112);

	public Rect TEXT_CONNECTING = new Rect(184, 120, 312, 152);

	public Rect TEXT_COLON = new Rect(64, 144, 72, 160);

	public Rect[] TEXT_NEW = new Rect[] { new Rect(0, 144, 32, 160), new Rect(32, 144, 64, 160) };

	public Rect[] TEXT_SELECT = new Rect[] { new Rect(0, 160, 56, 176), new Rect(0, 176, 56, 192) };

	public Rect[] TEXT_HELP = new Rect[] { new Rect(0, 232, 48, 248), new Rect(0, 248, 48, 264) };

	/**
	 * Both TEXT_OFF entries are one region, while TEXT_ON has two different 32-by-16 regions side
	 * by side.
	 */
	public Rect[] TEXT_OFF = new Rect[] { new Rect(0, 264, 32, 280), new Rect(0, 264, 32, 280) };
	public Rect[] TEXT_ON = new Rect[] { new Rect(0, 280, 32, 296), new Rect(32, 280, 64, 296) };

	public Rect TEXT_INFO = new Rect(184, 152, 240, 176);

	public Rect ICON_HELP = new Rect(168, 32, 224, 48);

	public Rect HELP_AREA_BACK = new Rect(0, 200, 288, 296);

	public Rect[] ICON_HELP_BTN = new Rect[] { new Rect(0, 296, 48, 320), new Rect(48, 296, 96, 320) };

	/**
	 * Every OFF array repeats one 40-by-40 region in both slots, so index 0 and 1 draw the same
	 * picture; each ON array holds two different regions next to each other on the same row.
	 */
	public Rect[] OPTBTN_SE_OFF = new Rect[] { new Rect(80, 200, 120, 240), new Rect(80, 200, 120, 240) };
	public Rect[] OPTBTN_SE_ON = new Rect[] { new Rect(120, 200, 160, 240), new Rect(160, 200, 200, 240) };
	public Rect[] OPTBTN_BGM_OFF = new Rect[] { new Rect(200, 200, 240, 240), new Rect(200, 200, 240, 240) };
	public Rect[] OPTBTN_BGM_ON = new Rect[] { new Rect(240, 200, 280, 240), new Rect(280, 200, 320, 240) };
	public Rect[] OPTBTN_AUTO_OFF = new Rect[] { new Rect(200, 240, 240, 280), new Rect(200, 240, 240, 280) };
	public Rect[] OPTBTN_AUTO_ON = new Rect[] { new Rect(240, 240, 280, 280), new Rect(280, 240, 320, 280) };
	/**
	 * Three 40-by-40 regions side by side at y 240, for indices 0 to 2.
	 */
	public Rect[] OPTBTN_SPEED = new Rect[] { new Rect(80, 240, 120, 280), new Rect(120, 240, 160, 280),
			new Rect(160, 240, 200, 280) };

	/**
	 * Three 32-by-16 regions in a row at y 176, for indices 0 to 2.
	 */
	public Rect[] TEXT_MAX = new Rect[] { new Rect(216, 176, 248, 192), new Rect(248, 176, 280, 192),
			new Rect(280, 176, 312, 192) };

	public AssistParts(Resources res) {
		super(GameSystemInfo.DecordResource(res, R.drawable.assistparts));
	}
}
