/*
 * Holds source regions on the effect-parts sheet for shop and reward labels, particles, item and
 * status icons, skill labels, battle captions and damage digits. The constructor gives the loaded
 * sheet to PartsBase, and drawing code reads these public Rects to choose which part of that sheet
 * to draw. GetSkillTypePic is the one lookup here: it turns a skill number into a skill-type label
 * by its hundreds digit.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

//効果パーツ(エフェクト)パーツ
public class EffectParts extends PartsBase {
	//ショップ関係
	public Rect[] SHOP_EFFECT = {
			new Rect(0,0,48,24),new Rect(0,24,48,48),new Rect(0,48,48,72)
	};
	/**
	 * Two 64x16 frames in the column at x 328, the second directly below the first.
	 */
	public Rect[] SHOP_UNLOCK = {
			new Rect(328,0,392,16),new Rect(328,16,392,32)
			};
	/**
	 * 48x16 reward labels. GET_JEWEL sits directly below GET_WINPLUS in the column that starts at
	 * x 312.
	 */
	public Rect GET_JEWEL = new Rect(312,48,360,64);
	public Rect GET_TROPHY = new Rect(0,72,48,88);
	public Rect GET_WINPLUS = new Rect(312,32,360,48);

	//パーティクル
	public Rect PARTICLE_YELLOW = new Rect(48,0,64,24);
	/**
	 * From here on, particles are 24x24 cells packed along the row at y 72, each 24 pixels past
	 * the last. PARTICLE_YELLOW, above, is narrower at 16x24.
	 */
	public Rect PARTICLE_BOMB = new Rect(112,72,136,96);
	public Rect PARTICLE_ICE = new Rect(136,72,160,96);
	public Rect PARTICLE_ATTACK = new Rect(160,72,184,96);
	public Rect PARTICLE_GREEN = new Rect(184,72,208,96);
	public Rect PARTICLE_STONE = new Rect(208,72,232,96);
	public Rect PARTICLE_PSYCO = new Rect(232,72,256,96);
	public Rect PARTICLE_HEAL = new Rect(256,72,280,96);
	public Rect PARTICLE_POISON = new Rect(280,72,304,96);
	public Rect PARTICLE_WATER = new Rect(304,72,328,96);
	public Rect PARTICLE_SMOKE = new Rect(328,72,352,96);
	public Rect PARTICLE_SMOKE_WHITE = new Rect(352,72,376,96);
	public Rect PARTICLE_HEAL_YELLOW = new Rect(352,72,376,96);
	
	
	//アイテム//////
	public Rect ADDDICE_NORMAL = new Rect(112,96,144,128);
	/**
	 * Like ADDDICE_NORMAL, these are 32x32 cells stepping by 32 along the row at y 96. ARMOR_ICON
	 * and PROTECT_ICON use the same size on the row at y 128.
	 */
	public Rect ADDDICE_FIX = new Rect(144,96,176,128);
	public Rect ADDDICE_BACK = new Rect(176,96,208,128);
	public Rect ARMOR_ICON = new Rect(272,128,304,160);
	public Rect PROTECT_ICON = new Rect(304,128,336,160);
	
	//ステージ選択/////////////
	public Rect TEXT_BATTLE = new Rect(64,0,168,32);
	/**
	 * Stage-select captions are 32 pixels tall. TEXT_START begins at x 168, exactly where
	 * TEXT_BATTLE ends.
	 */
	public Rect TEXT_START = new Rect(168,0,264,32);
		
	//状態異常関係
	public Rect SPTEXT_PARALYSIS = new Rect(0,216,56,232);//麻痺
	/**
	 * Like the paralysis label, each status label is 56x16, stacked down the column at x 0 with a
	 * 16-pixel step. BRIND and DOUBLE lie elsewhere, with widths of 48 and 40.
	 */
	public Rect SPTEXT_ACID = new Rect(0,232,56,248);//溶解
	public Rect SPTEXT_HEAT = new Rect(0,248,56,264);//熱傷
	public Rect SPTEXT_POSION = new Rect(0,264,56,280);//毒
	public Rect SPTEXT_HOLD = new Rect(0,280,56,296);//行動停止
	public Rect SPTEXT_HEALTHY = new Rect(0,296,56,312);//健康
	public Rect SPTEXT_BRIND = new Rect(64,264,112,280);//暗闇
	public Rect SPTEXT_DOUBLE = new Rect(344,240,384,256);//二連続攻撃
	
	/**
	 * Status particles are 16x16 cells stepping by 16 along the row at y 192, ending with the
	 * minus and plus state markers.
	 */
	public Rect SP_PARTICLE_PARALYSIS  = new Rect(112,192,128,208);
	public Rect SP_PARTICLE_ACID = new Rect(128,192,144,208);
	public Rect SP_PARTICLE_HEAT = new Rect(144,192,160,208);
	public Rect SP_PARTICLE_POISON = new Rect(160,192,176,208);
	public Rect SP_PARTICLE_HOLD = new Rect(176,192,192,208);
	public Rect SP_PARTICLE_HEALTY = new Rect(192,192,208,208);
	public Rect SP_PARTICLE_BRIND  = new Rect(208,192,224,208);
	public Rect SP_PARTICLE_STATE_MINUS  = new Rect(224,192,240,208);
	public Rect SP_PARTICLE_STATE_PLUS  = new Rect(240,192,256,208);
	
	/**
	 * 32x32 markers on the row at y 160.
	 */
	public Rect SP_GHOST_DICE = new Rect(304,160,336,192);
	public Rect SP_FIXED = new Rect(336,160,368,192);
	
	/**
	 * These 32x32 particles continue the y 96 row after ADDDICE_BACK, from x 208 to 400.
	 * SP_PARTICLE_DMGPLUS drops to the row below, at y 128.
	 */
	public Rect SP_PARTICLE_BOMB = new Rect(208,96,240,128);
	public Rect SP_PARTICLE_TOUGH = new Rect(240,96,272,128);
	public Rect SP_PARTICLE_BLOCK = new Rect(272,96,304,128);
	public Rect SP_PARTICLE_WARP = new Rect(304,96,336,128);
	public Rect SP_PARTICLE_SPIKE = new Rect(336,96,368,128);
	public Rect SP_PARTICLE_JAMMER = new Rect(368,96,400,128);
	public Rect SP_PARTICLE_DMGPLUS = new Rect(368,128,400,160);
	
	/**
	 * A 48x16 cell, wider than the other special particles.
	 */
	public Rect SP_PARTICLE_BERSERK = new Rect(264,208,312,224);
	
	
	//スキル関係//////////////////
	public Rect TEXT_DIR_NORMAL = new Rect(112,256,176,272);
	/**
	 * Direction labels are 64x16 in a two-by-two block: normal and reverse stack at x 112, and
	 * vertical and its reverse stack at x 176. TEXT_DIR_RANDOM lies apart, at (304,224).
	 */
	public Rect TEXT_DIR_REVERSE = new Rect(112,272,176,288);
	public Rect TEXT_DIR_VERTICAL = new Rect(176,256,240,272);
	public Rect TEXT_DIR_VREV = new Rect(176,272,240,288);
	public Rect TEXT_DIR_RANDOM = new Rect(304,224,368,240);

	public Rect PIC_EMPTY = new Rect(48,16,64,32);

	/**
	 * Nine 32x32 frames. Indices 0 to 4 run along the row at y 128, and the rest along the row at
	 * y 160.
	 */
	public Rect CHANGE_DIR[] = {
			new Rect(112,128,144,160),new Rect(144,128,176,160),new Rect(176,128,208,160),
			new Rect(208,128,240,160),new Rect(240,128,272,160),new Rect(208,160,240,192),
			new Rect(208,160,240,192),new Rect(240,160,272,192),new Rect(272,160,304,192)
	};
	
	/**
	 * Each power-up colour has two 32x16 frames. The first comes from the row at y 160 and the
	 * second from the row at y 176.
	 */
	public Rect POWUP_YELLOW[]={ 
			new Rect(112,160,144,176),new Rect(112,176,144,192)
	};

	public Rect POWUP_BLUE[]={
			new Rect(144,160,176,176),new Rect(112,176,144,192)
	};
	
	public Rect POWUP_RED[]={
			new Rect(176,160,208,176),new Rect(176,176,208,192)
	};
	
	//スキルカットイン背景(アニメーション)
	public Rect SKILL_CUTIN_BACK[]={
			new Rect(64,32,72,56),new Rect(72,32,80,56),new Rect(80,32,88,56),
			new Rect(88,32,96,56)
	};
	
	//スキルタイプ(停止スキルなど)
	public Rect SKILL_STOP = new Rect(0,88,64,104);
	/**
	 * Skill-type labels are 64x16, stacked down x 0 from y 88 with a 16-pixel step.
	 * GetSkillTypePic chooses among them.
	 */
	public Rect SKILL_PASS = new Rect(0,104,64,120);
	public Rect SKILL_PASSIVE = new Rect(0,120,64,136);
	public Rect SKILL_MOVE = new Rect(0,136,64,152);
	public Rect SKILL_DICE = new Rect(0,152,64,168);
	public Rect SKILL_TURN = new Rect(0,168,64,184);
	public Rect SKILL_COMBO = new Rect(0,184,64,200);
	public Rect SKILL_LOOP = new Rect(0,200,64,216);
	
	/**
	 * A 200x40 backdrop, the largest region on this sheet.
	 */
	public Rect SKILL_NAME_BACK = new Rect(112,32,312,72);//スキル名の背景
	
	/**
	 * Many result captions are 48x16 cells down the column at x 64, stepping by 16 from y 56.
	 * Captions with other coordinates come from other areas of the sheet.
	 */
	public Rect TEXT_ACTIVATE = new Rect(64,56,112,72);//発動成功テキスト	
	public Rect TEXT_FAIL = new Rect(64,72,112,88);//失敗時のテキスト

	public Rect TEXT_DAMAGE = new Rect(64,88,112,104);//ダメージテキスト
	public Rect TEXT_HEAL = new Rect(64,104,112,120);//回復テキスト
	public Rect TEXT_COMBO_UNIT = new Rect(64,120,112,136);//コンボ取得テキスト
	public Rect TEXT_COMBO_PLUS = new Rect(296,272,344,288);//コンボ加算テキスト
	public Rect TEXT_DICEPLUS = new Rect(64,136,112,152);//ダイス追加テキスト
	public Rect TEXT_MORE = new Rect(64,248,112,264);//追加テキスト

	public Rect TEXT_DELETE = new Rect(64,280,112,296);//削除のテキスト
	public Rect TEXT_SMOKE = new Rect(64,296,112,312);//煙のテキスト	
	public Rect TEXT_PROTECT = new Rect(112,288,160,304);//プロテクト
	public Rect TEXT_GUARD = new Rect(112,304,160,320);//ガード

	/**
	 * Counter and critical are 48x16 and stacked at x 248. The armor-strip caption above them is
	 * 56 wide.
	 */
	public Rect TEXT_COUNTER = new Rect(248,256,296,272);//反撃テキスト
	public Rect TEXT_CRITICAL = new Rect(248,272,296,288);//クリティカルテキスト
	public Rect TEXT_ROBARMOR = new Rect(248,240,304,256);//アーマー剥がしテキスト
	public Rect TEXT_FIXED = new Rect(312,208,344,224);//固定テキスト
	public Rect TEXT_JAMMER = new Rect(344,256,392,272);//ジャミングテキスト
	public Rect TEXT_OVERKILL = new Rect(344,272,392,288);

	/**
	 * Odd and even condition captions are 32x16, stacked at x 360.
	 */
	public Rect TEXT_ODD = new Rect(360,32,392,48);//奇数条件テキスト
	public Rect TEXT_EVEN = new Rect(360,48,392,64);//偶数条件テキスト

	/**
	 * These damage-over-time captions are 32 pixels tall, twice the usual caption height. Acid is
	 * 56 wide; heat and poison are 48.
	 */
	public Rect TEXT_ACID_DAMAGE = new Rect(112,208,168,240);//溶解ダメージテキスト
	public Rect TEXT_HEAT_DAMAGE = new Rect(168,208,216,240);//熱傷ダメージテキスト
	public Rect TEXT_POISON_DAMAGE = new Rect(216,208,264,240);//毒ダメージテキスト


	public Rect TEXT_ATKPLUS = new Rect(64,152,112,168);//攻撃アップ効果テキスト
	public Rect TEXT_ATKMINUS = new Rect(296,256,336,272);//攻撃ダウン効果テキスト
	public Rect TEXT_ARMOR = new Rect(64,168,112,184);//アーマー効果テキスト
	public Rect TEXT_REVERSE = new Rect(64,184,112,200);//逆襲状態テキスト
	public Rect TEXT_CHANGE = new Rect(64,200,112,216);//転換テキスト
	public Rect TEXT_PIERCE = new Rect(64,216,112,232);//貫通テキスト
	public Rect TEXT_CANCEL = new Rect(64,232,112,248);//効果消去テキスト

	/**
	 * BOMB and MINUS, STATE_MINUS and STATE_PLUS, WARP and DISPEL, TURNPLUS and TOUGH, and BLOCK
	 * and MISS each pair up one above the other, on rows y 288 and y 304.
	 */
	public Rect TEXT_BOMB = new Rect(160,288,208,304);
	public Rect TEXT_SPIKE = new Rect(304,240,344,256);//スパイク効果テキスト
	public Rect TEXT_DMGPLUS = new Rect(264,224,304,240);//与ダメージアップ効果テキスト

	public Rect TEXT_MINUS = new Rect(160,304,208,320);

	public Rect TEXT_STATE_MINUS = new Rect(208,288,248,304);//状態異常潰しテキスト
	public Rect TEXT_STATE_PLUS = new Rect(208,304,248,320);//状態異常付与テキスト

	public Rect TEXT_WARP = new Rect(248,288,288,304);
	public Rect TEXT_DISPEL = new Rect(248,304,288,320);//効果解除テキスト

	public Rect TEXT_TURNPLUS = new Rect(288,288,328,304);//ターン数加算
	public Rect TEXT_TOUGH = new Rect(288,304,328,320);


	public Rect TEXT_BLOCK = new Rect(328,288,368,304);
	public Rect TEXT_MISS = new Rect(328,304,368,320);

	//ダメージ数字/////////////////////////
	public Rect NUMBER_1 = new Rect(112,240,128,256);//数字1
	/**
	 * Digits are 16x16 cells along y 240 in the order 1, 2, 3, 4, 5, 0, so NUMBER_0 sits at x 192
	 * rather than before NUMBER_1.
	 */
	public Rect NUMBER_2 = new Rect(128,240,144,256);//数字2
	public Rect NUMBER_3 = new Rect(144,240,160,256);//数字3
	public Rect NUMBER_4 = new Rect(160,240,176,256);//数字4
	public Rect NUMBER_5 = new Rect(176,240,192,256);//数字5
	public Rect NUMBER_0 = new Rect(192,240,208,256);//数字0

	public EffectParts(Resources res)
	{
		// Hands PartsBase what DecordResource returns for the effectparts drawable.
		super(GameSystemInfo.DecordResource(res, R.drawable.effectparts));
	}

	//スキルタイプ(番号の百の位)に応じた画像取得
	public Rect GetSkillTypePic(int Num)
	{
		// Integer division keeps the hundreds digit. For example, 312/100 is 3, which gives
		// SKILL_MOVE. Any value under 100, any negative value and anything from 700 up returns
		// SKILL_STOP.
		switch(Num/100)
		{
		case 1:
			return SKILL_PASS;
		case 2:
			return SKILL_PASSIVE;
		case 3:
			return SKILL_MOVE;
		case 4:
			return SKILL_DICE;
		case 5:
			return SKILL_TURN;
		case 6:
			return SKILL_COMBO;
		default:
			return SKILL_STOP;
		}
	}
}
