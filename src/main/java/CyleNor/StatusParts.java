/*
 * Holds pixel rectangles (left, top, right, bottom) for cells of the statusparts drawable, and
 * maps game codes to the cell to draw. Those codes are state numbers, skill types, item ids, memo
 * numbers, chess colours and direction codes. The constructor hands the decoded drawable to
 * PartsBase, while the public Rect fields and the Get methods only say where each picture sits in
 * it. Every Get method returns a field instance itself, not a copy, so a caller that edits a
 * returned Rect moves that cell for every later lookup. Many icons are the left 16-pixel square of
 * a wider text cell in the same row.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class StatusParts extends PartsBase {
	/**
	 * Equals the number of explicit cases in GetMemoIcon, 0 through 20; it is static and not
	 * final, so any code can reassign it.
	 */
	public static int MEMO_NO = 21;
	/**
	 * Most labels sit in the left column, x 0 to 56, one 16-pixel row each, so row n spans y 16n
	 * to 16n+16; TEXT_ORBS is row 0.
	 */
	public Rect TEXT_ORBS		=	new Rect(  0,   0,  56,  16);	//オーブの所持数
	public Rect TEXT_STAR		=	new Rect(  0,  16,  56,  32);	//このチャプターの星マーク
	/**
	 * Same top-left corner as TEXT_STAR but only 16 wide, so it takes just the star mark at the
	 * start of that label; GetTreasurePicForItem falls back to it.
	 */
	public Rect TEXT_STAR_SMALL	=	new Rect(  0,  16,  16,  32);	//ミニ星のマーク
	public Rect TEXT_TROPY		=	new Rect(  0,  32,  56,  48);	//トロピーマーク
	public Rect TEXT_KEY		=	new Rect(  0,  48,  56,  64);	//鍵のマーク
	public Rect TEXT_NAME		=	new Rect(  0,  64,  56,  80);	//名前
	/**
	 * Starts at x 16 rather than 0, so its label is 40 pixels wide.
	 */
	public Rect TEXT_PARTY		=	new Rect( 16,  80,  56,  96);	//現在のパーティ
	public Rect TEXT_CARD		=	new Rect(  0,  96,  56, 112);	//カード
	public Rect TEXT_AREA		=	new Rect(  0, 112,  56, 128);	//このチャプター
	public Rect TEXT_LIFE		=	new Rect(  0, 144,  56, 160);	//ライフ
	public Rect TEXT_RANK		=	new Rect(  0, 160,  56, 176);	//ランク
	/**
	 * Left 16 pixels of TEXT_RANK, the same trick as TEXT_STAR_SMALL.
	 */
	public Rect TEXT_RANK_MINI	=	new Rect(  0, 160,  16, 176);	//ランク
	public Rect TEXT_MEMO		=	new Rect(416,  88, 448, 104);	//メモ
	public Rect TEXT_MANUAL		=	new Rect(392,  16, 448,  40);	//取扱
	public Rect ICO_PLUS		=	new Rect(440,   0, 456,  16);	//プラスアイコン
	public Rect ICO_MINUS		=	new Rect(456,   0, 472,  16);	//マイナスアイコン
	public Rect TEXT_SKILL		=	new Rect(  0, 176,  56, 192);	//スキル
	/**
	 * ICON_LIFE is the left square of TEXT_LIFE, ICON_GURAD of TEXT_GURAD, ICON_RUSH of TEXT_RUSH
	 * and ICON_ARENA of TEXT_ARENA, so the icon and label rows must move together in the bitmap.
	 */
	public Rect ICON_LIFE		=	new Rect(  0, 144,  16, 160);	//ハート
	public Rect ICON_GURAD		=	new Rect( 64, 208,  80, 224);	//物理防御高
	public Rect ICON_RUSH		=	new Rect(120,  64, 136,  80);	//車輪
	public Rect ICON_ARENA		=	new Rect(120,  16, 136,  32);	//剣
	/**
	 * STOP and PASSIVE labels are 64 wide, the other skill type labels 56; rows run from y 192 in
	 * 16-pixel steps in the order GetSkillTypePic uses.
	 */
	public Rect TEXT_SKILL_TYPE_STOP	=	new Rect(  0, 192,  64, 208);	//なし
	public Rect TEXT_SKILL_TYPE_PASS	=	new Rect(  0, 208,  56, 224);	//受動
	public Rect TEXT_SKILL_TYPE_PASSIVE	=	new Rect(  0, 224,  64, 240);	//常時
	public Rect TEXT_SKILL_TYPE_MOVE	=	new Rect(  0, 240,  56, 256);	//移動
	public Rect TEXT_SKILL_TYPE_DICE	=	new Rect(  0, 256,  56, 272);	//さいころ
	public Rect TEXT_SKILL_TYPE_TURN	=	new Rect(  0, 272,  56, 288);	//攻防
	public Rect TEXT_SKILL_TYPE_COMBO	=	new Rect(  0, 288,  56, 304);	//連鎖
	/**
	 * Each icon is the left square of the TEXT_SKILL_TYPE label in its row. These fields must stay
	 * declared above SORT_ITEMS, which reuses them, because Java rejects a simple-name reference
	 * to a field declared later in an initializer.
	 */
	public Rect ICO_SKILL_TYPE_STOP=		new Rect(  0, 192,  16, 208);
	public Rect ICO_SKILL_TYPE_PASS	=		new Rect(  0, 208,  16, 224);
	public Rect ICO_SKILL_TYPE_PASSIVE	=	new Rect(  0, 224,  16, 240);
	public Rect ICO_SKILL_TYPE_MOVE	=		new Rect(  0, 240,  16, 256);
	public Rect ICO_SKILL_TYPE_DICE	=		new Rect(  0, 256,  16, 272);
	public Rect ICO_SKILL_TYPE_TURN	=		new Rect(  0, 272,  16, 288);
	public Rect ICO_SKILL_TYPE_COMBO=		new Rect(  0, 288,  16, 304);


	public Rect ALL_MINI		=	new Rect(104,  16, 120,  24);	//全体ミニマップ枠
	//エリア種类(64*16)5つ、*1列
	public Rect TEXT_QUEST		=	new Rect(120,   0, 184,  16);	//通常エリア
	public Rect TEXT_ARENA		=	new Rect(120,  16, 184,  32);	//アリーナ
	public Rect TEXT_GATE		=	new Rect(120,  32, 184,  48);	//ゲート
	public Rect TEXT_GRAND		=	new Rect(120,  48, 184,  64);	//グランド
	public Rect TEXT_RUSH		=	new Rect(120,  64, 184,  80);	//ラッシュ
	public Rect TEXT_WIN		=	new Rect(336,   0, 392,  16);	//勝利
	public Rect TEXT_TIMES		=	new Rect(392,  40, 448,  56);	//回数
	public Rect TEXT_SLOT		=	new Rect( 64, 304, 112, 320);	//装備
	public Rect TEXT_TOWER		=	new Rect(280, 176, 344, 192);	//タワー

	public Rect PARTY_ARROW_PREV=	new Rect( 56,  16,  80,  64);	//左矢印
	public Rect PARTY_ARROW_NEXT=	new Rect( 80,  16, 104,  64);	//右矢印
	public Rect EMPTY_TEXT		=	new Rect( 56,  64, 104, 112);
	/**
	 * Four 24x16 cells side by side from x 200 to 296, indexed 0 to 3 left to right.
	 */
	public Rect[] ICON_CHAR_RANK=	{	new Rect(200,     16, 224,  32),
			                        	new Rect(224,     16, 248,  32),
			                        	new Rect(248,     16, 272,  32),
			                        	new Rect(272,     16, 296,  32)
	                        };

	/**
	 * The 96-wide frame ends at x 296, where the RANK_GAGE slices begin.
	 */
	public Rect FRM_RANK_GAGE	=	new Rect(200,   0, 296,  16);
	/**
	 * Four 4-pixel-wide slices at x 296, 300, 304 and 308, each the full 16-pixel height.
	 */
	public Rect[] RANK_GAGE		=	new Rect[] {new Rect(296,   0, 300,  16),
			                               new Rect(300,   0, 304,  16),
			                               new Rect(304,   0, 308,  16),
			                               new Rect(308,   0, 312,  16),
	                               };
	//貯宝の種族アイコン(16*16)*4つ、*1列
	public Rect[] RACE_ICONS= 	{new Rect( 56,   0,  72,  16),
								new Rect( 72,   0,  88,  16),
								new Rect( 88,   0, 104,  16),
								new Rect(104,   0, 120,  16)
								 };
	//ボタン系
	public Rect[] TEXT_START    = {	new Rect(336,  96, 384, 112),
			                            new Rect(336, 112, 384, 128)};
	/**
	 * Two 64x16 cells stacked, index 0 on top at y 104 and index 1 at y 120, laid out like the
	 * TEXT_START pair.
	 */
	public Rect[] TEXT_UNLOCK	= {	new Rect(384, 104, 448, 120),
			                            new Rect(384, 120, 448, 136)};
	public Rect LOCK_CHAIN	    = new Rect(200,  32, 312,  40);
	public Rect TEXT_LOCK	= new Rect(200,  40, 256,  56);

	public Rect TEXT_ZONE	= new Rect(120,  80, 160,  96);
	public Rect TEXT_ROLL	= new Rect(120, 304, 200, 320);
	public Rect ICON_LOCKING	= new Rect( 56, 112, 104, 160);
	public Rect BTN_TEXT_BACK	=	new Rect(200,  56, 280,  80);
	public Rect BTN_TEXT_CHANGE	=	new Rect(200,  80, 280, 104);
	public Rect BTN_TEXT_EMPTY	=	new Rect(200, 104, 280, 128);
	public Rect BTN_TEXT_SET	=	new Rect(200, 128, 280, 152);

	public Rect TEXT_TURN	    = new Rect(120,  96, 160, 112);
	public Rect TEXT_PLAYER_BATTLE          = new Rect(120, 112, 184, 128);
	public Rect TEXT_ENEMY_BATTLE   = new Rect(120, 128, 184, 144);
	public Rect LIFEGAUGE_FRM	    = new Rect(200, 152, 320, 176);
	/**
	 * Each colour owns a 32-pixel column, red at x 120, blue at 152, green at 184. It has two
	 * still frames at y 176 and 208 and a moving frame at 240, read through GetChessAura and
	 * GetChessMoving.
	 */
	public Rect[] CHESS_RED	= {new Rect(120, 176, 152, 208), new Rect(120, 208, 152, 240)};
	public Rect CHESS_RED_MOVING	= new Rect(120, 240, 152, 272);
	public Rect[] CHESS_BLUE	= {new Rect(152, 176, 184, 208), new Rect(152, 208, 184, 240)};
	public Rect CHESS_BLUE_MOVING	= new Rect(152, 240, 184, 272);
	public Rect[] CHESS_GREEN	= {new Rect(184, 176, 216, 208), new Rect(184, 208, 216, 240)};
	public Rect CHESS_GREEN_MOVING	= new Rect(184, 240, 216, 272);

	//チェイン
	public Rect CHAIN_STEPS	= new Rect(312,   0, 320, 112);
	public Rect TEXT_STEPS	= new Rect( 56, 160,  96, 176);
	public Rect TEXT_NEXT	= new Rect( 64, 176, 104, 192);
	public Rect TEXT_CLEAR	= new Rect( 64, 192, 104, 208);
	public Rect TIME_BLACK_GAGE	= new Rect(112, 176, 120, 184);

	//各種文字
	public Rect TEXT_EQUIP	= new Rect(392,   0, 440,  16);
	public Rect TEXT_GURAD	= new Rect( 64, 208, 120, 224);
	public Rect TEXT_SMOKE	= new Rect( 64, 224, 120, 240);
	public Rect TEXT_PROTECTION	= new Rect( 64, 240, 120, 256);
	public Rect TEXT_BOMB	= new Rect( 64, 256, 120, 272);
	public Rect TEXT_BLOCK	= new Rect(336,  16, 392,  32);
	public Rect TEXT_TOUGH	= new Rect(336,  32, 392,  48);
	public Rect TEXT_JAMMER	= new Rect(336,  48, 392,  64);
	public Rect TEXT_SPIKE	= new Rect(336,  64, 392,  80);
	public Rect TEXT_FIXED	= new Rect(336, 128, 384, 144);
	public Rect TEXT_ODD	= new Rect(384, 136, 416, 152);
	public Rect TEXT_EVEN	= new Rect(416, 136, 448, 152);
	public Rect TEXT_ATKPLUS	= new Rect(336,  80, 392,  96);
	public Rect TEXT_POW		= new Rect( 64, 272, 120, 288);
	/**
	 * The SORT_ITEMS array below has 19 entries. The first twelve are 32x16 cells in column x 448
	 * to 480, from y 24 down to 216. The last seven are the ICO_SKILL_TYPE fields by reference,
	 * STOP through COMBO.
	 */
	public Rect TEXT_SORT		= new Rect( 64, 288, 120, 304);
	//並び替えルール文字
	public Rect[] SORT_ITEMS	= {
			                        new Rect(448,  24, 480,  40),
			                        new Rect(448,  40, 480,  56),
			                        new Rect(448,  56, 480,  72),
			                        new Rect(448,  72, 480,  88),
			                        new Rect(448,  88, 480, 104),
			                        new Rect(448, 104, 480, 120),
			                        new Rect(448, 120, 480, 136),
			                        new Rect(448, 136, 480, 152),
			                        new Rect(448, 152, 480, 168),
			                        new Rect(448, 168, 480, 184),
			                        new Rect(448, 184, 480, 200),
			                        new Rect(448, 200, 480, 216),
			                        ICO_SKILL_TYPE_STOP,
			                        ICO_SKILL_TYPE_PASS,
			                        ICO_SKILL_TYPE_PASSIVE,
			                        ICO_SKILL_TYPE_MOVE,
			                        ICO_SKILL_TYPE_DICE,
			                        ICO_SKILL_TYPE_TURN,
			                        ICO_SKILL_TYPE_COMBO};
	//状態アイコン(16*16)*種类数、*1列
	public Rect STATE_ICON_NONE		=	new Rect(320,   0, 336,  16);	//無し
	/**
	 * State icons run down column x 320 to 336 with state n at y 16n, STATE_ICON_NONE being n = 0;
	 * this is the numbering GetStatePic uses.
	 */
	public Rect STATE_ICON_PARALYSIS=	new Rect(320,  16, 336,  32);	//麻痺
	public Rect STATE_ICON_ACID		=	new Rect(320,  32, 336,  48);	//酸
	public Rect STATE_ICON_HEAT		=	new Rect(320,  48, 336,  64);	//火傷
	public Rect STATE_ICON_POISON	=	new Rect(320,  64, 336,  80);	//毒
	public Rect STATE_ICON_HOLD		=	new Rect(320,  80, 336,  96);	//拘束
	public Rect STATE_ICON_BLIND	=	new Rect(320,  96, 336, 112);	//盲目
	public Rect STATE_ICON_DOUBLE	=	new Rect(320, 112, 336, 128);	//2回攻撃
	public Rect STATE_ICON_BARSERK	=	new Rect(320, 128, 336, 144);	//テンション
	public Rect STATE_ICON_HEAL		=	new Rect(320, 144, 336, 160);	//治癒
	public Rect ICON_GIVEUP		    =	new Rect( 416,  56, 448,  88);
	public Rect MINI_ATK_ICO	=	new Rect( 448,  16, 456, 24);
	public Rect MINI_LV_ICO		=	new Rect( 456,  16, 464, 24);

	/**
	 * Three 32x8 cells stacked from y 272 to 296, indexed top to bottom.
	 */
	public Rect[] TIP_NEWCHAR = {
			new Rect(120, 272, 152, 280),	new Rect(120, 280, 152, 288),	new Rect(120, 288, 152, 296)
	};

	/**
	 * The five direction labels, picked by code 0 to 4 in GetDirectionIcon.
	 */
	public Rect TX_DIR_NORMAL   = new Rect(152, 272, 216, 288);
	public Rect TX_DIR_REVERSE	= new Rect(152, 288, 216, 304);
	public Rect TX_DIR_VERTIAL  = new Rect(216, 272, 280, 288);
	public Rect TX_DIR_R_VERT	= new Rect(216, 288, 280, 304);
	public Rect TX_DIR_RANDOM   = new Rect(216, 304, 280, 320);

	/**
	 * Two 64x16 cells stacked, index 0 on top.
	 */
	public Rect[] ICON_RULE = {
			new Rect(280, 224, 344, 240),	new Rect(280, 240, 344, 256)
	};
	/**
	 * Two 64x32 cells stacked, index 0 on top.
	 */
	public Rect[] LVUP_HERE = {
			new Rect(280, 256, 344, 288),	new Rect(280, 288, 344, 320)
	};
	/**
	 * Decodes R.drawable.statusparts through GameSystemInfo.DecordResource and passes the result
	 * to PartsBase; every Rect above indexes into that image.
	 */
	public StatusParts(Resources res) {
		super(GameSystemInfo.DecordResource(res, R.drawable.statusparts));
	}
	/**
	 * Codes 1 to 4 pick reverse, vertical, reverse vertical and random. Code 0 and any other value
	 * keep the TX_DIR_NORMAL start value, for example dir 7 gives the normal label.
	 */
	public Rect GetDirectionIcon(int dir){
		Rect ret  = TX_DIR_NORMAL;
		switch(dir){
			case 1:
				ret = TX_DIR_REVERSE;
				break;
			case 2:
				ret = TX_DIR_VERTIAL;
				break;
			case 3:
				ret = TX_DIR_R_VERT;
				break;
			case 4:
				ret = TX_DIR_RANDOM;
				break;
		}
		return ret;
	}
	/**
	 * Cases 0 to 9 follow the icon column order. The default also returns STATE_ICON_NONE, so the
	 * null start value is never returned; state 12 or -1 gives the empty icon.
	 */
	public Rect GetStatePic(int state){
		Rect ret = null;
		switch(state){
			case 0:
				ret = STATE_ICON_NONE;
				break;
			case 1:
				ret = STATE_ICON_PARALYSIS;
				break;
			case 2:
				ret = STATE_ICON_ACID;
				break;
			case 3:
				ret = STATE_ICON_HEAT;
				break;
			case 4:
				ret = STATE_ICON_POISON;
				break;
			case 5:
				ret = STATE_ICON_HOLD;
				break;
			case 6:
				ret = STATE_ICON_BLIND;
				break;
			case 7:
				ret = STATE_ICON_DOUBLE;
				break;
			case 8:
				ret = STATE_ICON_BARSERK;
				break;
			case 9:
				ret = STATE_ICON_HEAL;
				break;
			default:
				ret = STATE_ICON_NONE;
				break;
		}
		return(ret);
	}
	/**
	 * Picks by the hundreds of the id through integer division, so 4100 to 4199 give RACE_ICONS[0]
	 * and 4412 gives RACE_ICONS[3]. Any other id, for example 4500 or 399, keeps the small star.
	 */
	public Rect GetTreasurePicForItem(int id){
		Rect ret = TEXT_STAR_SMALL;
		switch(id/100){
			case 41:
				ret = RACE_ICONS[0];	//フィー
				break;
			case 42:
				ret = RACE_ICONS[1];	//花人
				break;
			case 43:
				ret = RACE_ICONS[2];	//歌姫
				break;
			case 44:
				ret = RACE_ICONS[3];	//貴族
				break;
		}
		return(ret);
	}
	/**
	 * Returns the colour's two-frame array itself: 1 red, 2 green, and 0, 3 or any other id blue.
	 * Callers pick frame 0 or 1 from it.
	 */
	public Rect[] GetChessAura(int id){
		Rect[] ret = null;
		switch(id){
			case 1:
				ret = CHESS_RED;
				break;
			case 2:
				ret = CHESS_GREEN;
				break;
			default:
				ret = CHESS_BLUE;
				break;
		}
		return(ret);
	}
	/**
	 * Uses the same id rule as GetChessAura, so a piece's still and moving frames always share a
	 * colour column.
	 */
	public Rect GetChessMoving(int id){
		Rect ret = null;
		switch(id){
			case 1:
				ret = CHESS_RED_MOVING;
				break;
			case 2:
				ret = CHESS_GREEN_MOVING;
				break;
			default:
				ret = CHESS_BLUE_MOVING;
				break;
		}
		return(ret);
	}

	/**
	 * The hundreds digit picks the label: stype 412 gives 4, the dice label. Values from -99 to 99
	 * give 0 and STOP, since Java division truncates toward zero. Anything from 700 up, or -100
	 * and below, falls to STOP as well.
	 */
	public Rect GetSkillTypePic(int stype){
		Rect ret;
		switch(stype/100){
			case 0:	//なし
				ret = TEXT_SKILL_TYPE_STOP;
				break;
			case 1:	//受動
				ret = TEXT_SKILL_TYPE_PASS;
				break;
			case 2:	//常時
				ret = TEXT_SKILL_TYPE_PASSIVE;
				break;
			case 3:	//移動
				ret = TEXT_SKILL_TYPE_MOVE;
				break;
			case 4:	//さいころ
				ret = TEXT_SKILL_TYPE_DICE;
				break;
			case 5:	//攻防
				ret = TEXT_SKILL_TYPE_TURN;
				break;
			case 6:	//連鎖
				ret = TEXT_SKILL_TYPE_COMBO;
				break;
			default:	//なし
				ret = TEXT_SKILL_TYPE_STOP;
				break;

		}
		return(ret);
	}
	/**
	 * Mirrors GetSkillTypePic case for case with the 16-pixel icons. Any change to one mapping
	 * must be made in the other, or a skill's label and icon will disagree.
	 */
	public Rect GetSkillTypeIco(int stype){
		Rect ret;
		switch(stype/100){
			case 0:	//なし
				ret = ICO_SKILL_TYPE_STOP;
				break;
			case 1:	//受動
				ret = ICO_SKILL_TYPE_PASS;
				break;
			case 2:	//常時
				ret = ICO_SKILL_TYPE_PASSIVE;
				break;
			case 3:	//移動
				ret = ICO_SKILL_TYPE_MOVE;
				break;
			case 4:	//さいころ
				ret = ICO_SKILL_TYPE_DICE;
				break;
			case 5:	//攻防
				ret = ICO_SKILL_TYPE_TURN;
				break;
			case 6:	//連鎖
				ret = ICO_SKILL_TYPE_COMBO;
				break;
			default:	//なし
				ret = ICO_SKILL_TYPE_STOP;
				break;

		}
		return(ret);
	}
	/**
	 * Uses no directly with no division. 0 to 6 give the skill type icons that GetSkillTypeIco
	 * gives for stype 0 to 699, and 7 to 10 the race icons that treasure ids 41xx to 44xx get.
	 * Negative values and values from 21 up fall back to the STOP icon.
	 */
	public Rect GetMemoIcon(int no){
		Rect ret;
		switch(no){
			case 0:	//なし
				ret = ICO_SKILL_TYPE_STOP;
				break;
			case 1:	//受動
				ret = ICO_SKILL_TYPE_PASS;
				break;
			case 2:	//常時
				ret = ICO_SKILL_TYPE_PASSIVE;
				break;
			case 3:	//移動
				ret = ICO_SKILL_TYPE_MOVE;
				break;
			case 4:	//さいころ
				ret = ICO_SKILL_TYPE_DICE;
				break;
			case 5:	//攻防
				ret = ICO_SKILL_TYPE_TURN;
				break;
			case 6:	//連鎖
				ret = ICO_SKILL_TYPE_COMBO;
				break;
			case 7:
				ret = RACE_ICONS[0];
				break;
			case 8:
				ret = RACE_ICONS[1];
				break;
			case 9:
				ret = RACE_ICONS[2];
				break;
			case 10:
				ret = RACE_ICONS[3];
				break;
			case 11:
				ret = ICON_LIFE;
				break;
			case 12:
				ret = ICON_GURAD;
				break;
			case 13:
				ret = STATE_ICON_PARALYSIS;
				break;
			case 14:
				ret = STATE_ICON_ACID;
				break;
			case 15:
				ret = STATE_ICON_HEAT;
				break;
			case 16:
				// These numbers do not follow GetStatePic: memo 16 shows the hold icon, which is
				// state 5 there, and memo 17 shows poison, state 4 there.
				ret = STATE_ICON_HOLD;
				break;
			case 17:
				ret = STATE_ICON_POISON;
				break;
			case 18:
				ret = STATE_ICON_BLIND;
				break;
			case 19:
				ret = ICON_RUSH;
				break;
			case 20:
				ret = ICON_ARENA;
				break;
			default:	//なし
				ret = ICO_SKILL_TYPE_STOP;
				break;

		}
		return(ret);
	}

		}
