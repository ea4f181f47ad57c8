/*
 * Maps named sprites of the arena sheet to source rectangles given as left, top, right and bottom
 * pixels, so Rect(0,0,96,16) is 96 wide and 16 high. The constructor passes the bitmap returned by
 * GameSystemInfo.DecordResource for R.drawable.arenaparts to PartsBase, and the fields hold
 * coordinates within that image. RareText, GetRankPic and GetRankGageColor turn a rarity or rank
 * number into one of these regions. Each array holds same-sized variants picked by index.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class ArenaParts extends PartsBase{

	public Rect TEXT_RANKMATCH = new Rect(0,0,96,16);
	public Rect TEXT_ENTRY = new Rect(0,16,96,32);
	public Rect TEXT_WATCH = new Rect(0,32,96,48);
	public Rect TEXT_FREEMATCH = new Rect(0,48,96,64);
	public Rect TEXT_UNKNOWN = new Rect(152,288,208,304);
	/**
	 * Same row as TEXT_ENTRY but starting 16 pixels further right, so it is 80 wide instead of 96.
	 */
	public Rect TEXT_ENTRY_EX = new Rect(16,16,96,32);
	
	public Rect TEXT_LEAGUE = new Rect(200,192,280,208);
	
	public Rect ICON_JEWEL = new Rect(200,192,216,208);

	public Rect TEXT_SHOP_REGULAR = new Rect(0,96,104,112);
	
	public Rect TEXT_SHOP_RARE = new Rect(0,112,64,128);
	public Rect TEXT_SHOP_ALL = new Rect(0,128,64,144);
	
	public Rect TEXT_COMPLETE = new Rect(144,80,200,96);

	public Rect TEXT_ID = new Rect(64,64,96,80);

	public Rect TEXT_CLASS = new Rect(0,80,56,96);

	public Rect TEXT_HISTORY = new Rect(240,144,312,160);
	
	public Rect TEXT_BATTLE = new Rect(208,256,264,272);
	
	public Rect TEXT_PRIZE = new Rect(208,272,264,288);

	public Rect TEXT_SCORE = new Rect(200,240,256,256);
	
	/**
	 * Twenty-five 88-by-16 labels in one column at x 312; entry i starts at y = 16 * i, so index
	 * 24 covers y 384 to 400.
	 */
	public Rect[] TEXT_TROPHY_ID = {
			new Rect(312,0,400,16),
			new Rect(312,16,400,32),
			new Rect(312,32,400,48),
			new Rect(312,48,400,64),
			new Rect(312,64,400,80),
			new Rect(312,80,400,96),
			new Rect(312,96,400,112),
			new Rect(312,112,400,128),
			new Rect(312,128,400,144),
			new Rect(312,144,400,160),
			new Rect(312,160,400,176),
			new Rect(312,176,400,192),
			new Rect(312,192,400,208),
			new Rect(312,208,400,224),
			new Rect(312,224,400,240),
			new Rect(312,240,400,256),
			new Rect(312,256,400,272),
			new Rect(312,272,400,288),
			new Rect(312,288,400,304),
			new Rect(312,304,400,320),
			new Rect(312,320,400,336),
			new Rect(312,336,400,352),
			new Rect(312,352,400,368),
			new Rect(312,368,400,384),
			new Rect(312,384,400,400)
	}; 
	
	public Rect TEXT_TROPHY_ICON = new Rect(0,96,16,112);
	
	
	public Rect TEXT_VS = new Rect(104,96,144,120);
	
	public Rect TEXT_WINS = new Rect(144,96,184,112);
	
	public Rect TEXT_LOSE = new Rect(144,112,184,128);

	public Rect TEXT_RATE = new Rect(184,96,224,112);
	
	public Rect TEXT_LAST = new Rect(0,160,64,176);
	
	/**
	 * Two 64-by-16 variants stacked vertically, with index 0 on top; TEXT_FIGHT, TEXT_SEARCH and
	 * TEXT_EDIT use the same two-row layout.
	 */
	public Rect[] TEXT_FINISH = new Rect[] 
			{new Rect(0,176,64,192),new Rect(0,192,64,208)};

	public Rect[] TEXT_FIGHT = new Rect[]
			{new Rect(0,208,80,224),new Rect(0,224,80,240)};

	public Rect[] TEXT_SEARCH = new Rect[]
			{new Rect(0,240,80,256),new Rect(0,256,80,272)};

	/**
	 * Both entries are the same region, so either index draws the same picture.
	 */
	public Rect[] TEXT_RESET = new Rect[]
			{new Rect(0,272,80,288),new Rect(0,272,80,288)};

	public Rect[] TEXT_EDIT = new Rect[] 
			{new Rect(0,336,48,352),new Rect(0,352,48,368)};

	public Rect TEXT_NOENTRY = new Rect(0,288,64,312);

	public Rect BACK_NUMBER_PLATE = new Rect(88,224,120,256);

	/**
	 * Ten 16-by-16 cells in two rows of five: index n sits at column n % 5 and row n / 5, so index
	 * 7 is Rect(152,240,168,256).
	 */
	public Rect[] TEXT_NUMBERS = new Rect[] {
			new Rect(120,224,136,240),
			new Rect(136,224,152,240),
			new Rect(152,224,168,240),
			new Rect(168,224,184,240),
			new Rect(184,224,200,240),
			new Rect(120,240,136,256),
			new Rect(136,240,152,256),
			new Rect(152,240,168,256),
			new Rect(168,240,184,256),
			new Rect(184,240,200,256)};

	public Rect CLEAR_PLATE = new Rect(88,288,152,320);
	public Rect ID_PLATE = new Rect(88,256,208,288);
	public Rect TEXT_VIP = new Rect(200,176,232,192);
	
	public Rect TEXT_WEEK = new Rect(200,192,296,208);

	public Rect[] TEXT_INFO = new Rect[] {
			new Rect(200,208,256,224),
			new Rect(200,224,256,240)};

	public Rect[] TEXT_SPINFO = new Rect[] {
			new Rect(256,208,304,224),
			new Rect(256,224,304,240)};

	public Rect[] TEXT_ARENAX2 = new Rect[] {
			new Rect(240,160,304,176),
			new Rect(240,176,304,192)};

	public Rect BACK_LOTOLY = new Rect(96,0,256,64);
	
	public Rect[] EFFECT_RANKUP_TX = new Rect[] {
			new Rect(256,0,312,16),
			new Rect(256,16,312,32)};

	public Rect[] EFFECT_NEWCARD_TX = new Rect[] {
			new Rect(256,32,312,48),
			new Rect(256,48,312,64),
			new Rect(256,64,312,80)};
	
	public Rect[] EFFECT_NEWCARD_ORB = new Rect[] {
		new Rect(96,64,144,80),	
		new Rect(96,80,144,96),
	};

	public Rect[] EFFECT_CLASS_UP = new Rect[] {
			new Rect(120,160,200,176),	
			new Rect(120,176,200,192)
		};
	public Rect[] EFFECT_CLASS_DOWN = new Rect[] {
			new Rect(120,192,200,208),	
			new Rect(120,208,200,224)
		};
	
	/**
	 * Rarity labels stacked at x 256, each 56 by 16, returned by RareText.
	 */
	public Rect TEXT_RARE = new Rect(256,80,312,96);
	public Rect TEXT_EPIC = new Rect(256,96,312,112);
	public Rect TEXT_LEGEND = new Rect(256,112,312,128);
	
	public Rect TEXT_EXMATCH = new Rect(0,320,88,336);

	public Rect ICON_HUMAN = new Rect(144,64,160,80);
	public Rect ICON_BEAST = new Rect(160,64,176,80);
	public Rect ICON_SPIRIT = new Rect(176,64,192,80);
	public Rect ICON_GHOST = new Rect(192,64,208,80);
	
	/**
	 * GetRankPic returns this for any rank outside 1 to 27.
	 */
	public Rect RANK_NONE = new Rect(88,128,104,144);

	public Rect RANK_E = new Rect(104,128,120,144);
	public Rect RANK_D = new Rect(120,128,136,144);
	public Rect RANK_C = new Rect(136,128,152,144);
	public Rect RANK_B = new Rect(152,128,168,144);
	public Rect RANK_A = new Rect(168,128,184,144);
	public Rect RANK_S = new Rect(184,128,200,144);
	public Rect RANK_SS = new Rect(200,128,216,144);
	
	/**
	 * Ten 16-by-16 badges in two columns of five: entry i is at x 224 + 16 * (i / 5), y 64 + 16 *
	 * (i % 5). GetRankPic reads it with rank - 8, giving entries 0 to 9 for ranks 8 to 17.
	 */
	public Rect[] RANK_MASTERS = new Rect[] {
			new Rect(224,64,240,80),
			new Rect(224,80,240,96),
			new Rect(224,96,240,112),
			new Rect(224,112,240,128),
			new Rect(224,128,240,144),
			new Rect(240,64,256,80),
			new Rect(240,80,256,96),
			new Rect(240,96,256,112),
			new Rect(240,112,256,128),
			new Rect(240,128,256,144),

	};

	/**
	 * Same two-column layout at x 280 and 296 from y 240, read with rank - 18 for ranks 18 to 27.
	 */
	public Rect[] RANK_LEGENDS = new Rect[] {
			new Rect(280,240,296,256),
			new Rect(280,256,296,272),
			new Rect(280,272,296,288),
			new Rect(280,288,296,304),
			new Rect(280,304,296,320),
			new Rect(296,240,312,256),
			new Rect(296,256,312,272),
			new Rect(296,272,312,288),
			new Rect(296,288,312,304),
			new Rect(296,304,312,320),

	};
	
	public Rect RANK_GAGE_FRM = new Rect(104,144,224,160);

	/**
	 * Adjacent strips 2 pixels wide and 16 high from x 224 to 236, the same height as
	 * RANK_GAGE_FRM.
	 */
	public Rect RANK_GAGE_EF = new Rect(224,144,226,160);
	public Rect RANK_GAGE_D = new Rect(226,144,228,160);
	public Rect RANK_GAGE_C = new Rect(228,144,230,160);
	public Rect RANK_GAGE_B = new Rect(230,144,232,160);
	public Rect RANK_GAGE_A = new Rect(232,144,234,160);
	public Rect RANK_GAGE_SSS = new Rect(234,144,236,160);
	
	public Rect ICON_ARROW = new Rect(200,160,234,176);

	
	public Rect TEXT_MODE = new Rect(152,304,208,320);
	public Rect TEXT_NET = new Rect(208,288,256,304);
	public Rect TEXT_OWN = new Rect(208,304,256,320);

	/**
	 * 2 gives EPIC and 3 gives LEGEND; any other value, including 0, 1 or negatives, gives
	 * TEXT_RARE.
	 */
	public Rect RareText(int rare){
		switch(rare){
		case 2:
			return TEXT_EPIC;
		case 3:
			return TEXT_LEGEND;
		default:
			return TEXT_RARE;
		}
	}
	
	/**
	 * Ranks 1 to 7 pick single badges; the rank - 8 and rank - 18 offsets keep indices within the
	 * ten entries of each array. For example rank 12 returns RANK_MASTERS[4],
	 * Rect(224,128,240,144), while 0, a negative rank or 28 returns RANK_NONE.
	 */
	public Rect GetRankPic(int rank){
		switch(rank){
		case 1:
			return RANK_E;
		case 2:
			return RANK_D;
		case 3:
			return RANK_C;
		case 4:
			return RANK_B;
		case 5:
			return RANK_A;
		case 6:
			return RANK_S;
		case 7:
			return RANK_SS;
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
			return RANK_MASTERS[rank - 8];
			
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
			return RANK_LEGENDS[rank - 18];
			
		default:
			return RANK_NONE;
		}

	}
	
	public ArenaParts(Resources res) {
		super(GameSystemInfo.DecordResource(res,R.drawable.arenaparts));
	}

	
	/**
	 * Ranks 2 to 5 each get their own strip, 6 and 7 share RANK_GAGE_SSS, and 1, 0, negatives and
	 * every rank from 8 up return RANK_GAGE_EF.
	 */
	public Rect GetRankGageColor(int rank){
		switch(rank){
		case 1:
			return RANK_GAGE_EF;
			
		case 2:
			return RANK_GAGE_D;

		case 3:
			return RANK_GAGE_C;

		case 4:
			return RANK_GAGE_B;

		case 5:
			return RANK_GAGE_A;

		case 6:
			return RANK_GAGE_SSS;

		case 7:
			return RANK_GAGE_SSS;
			
		default:
			return RANK_GAGE_EF;
		}
		
	}
}
