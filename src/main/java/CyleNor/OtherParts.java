/*
 * Holds source regions on the other-parts sheet for menu captions, chest and reward graphics, cost
 * icons, prestige and upgrade labels, and exchange items. The constructor gives the loaded sheet
 * to PartsBase, and drawing code reads the public Rects. Four lookup methods map integer codes to
 * one of these regions, and each returns a fixed fallback for codes outside its cases.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

//その他の雑多なパーツ
public class OtherParts extends PartsBase {
	//テキストアイコン
	public Rect TEXT_HOWTO = new Rect(0,0,80,16);//遊び方
	/**
	 * Menu captions are 80x16 strips stacked down x 0 with a 16-pixel step.
	 */
	public Rect TEXT_BONUS = new Rect(0,16,80,32);//ボーナス
	public Rect TEXT_PREMIUM = new Rect(0,32,80,48);//プレミアム表示
	public Rect TEXT_DATALIST = new Rect(0,48,80,64);//キャラ一覧
	public Rect TEXT_REFLESH = new Rect(0,64,80,80);//リフレッシュ
	/**
	 * The leftmost 16x16 square of the TEXT_REFLESH strip, drawn on its own as an icon.
	 */
	public Rect ICON_REFLESH = new Rect(0,64,16,80);//リフレッシュアイコン
	public Rect TEXT_NAMECHANGE = new Rect(0,88,80,104);//名前変更
	public Rect TEXT_TWEET = new Rect(0,104,80,120);//ツイート
	
	public Rect TEXT_RESTART = new Rect(0,120,80,136);//リスタート
	public Rect TEXT_EXCHANGE = new Rect(0,136,80,152);//交換所
	
	/**
	 * Ad and shop captions are 64x16, stacked in the column at x 80.
	 */
	public Rect TEXT_SHOWAD = new Rect(80,104,144,120);//広告表示
	public Rect TEXT_SHOP = new Rect(80,120,144,136);//アイテムショップ
	public Rect TEXT_SOLDOUT = new Rect(176,88,224,104);//売り切れ
	
	public Rect TEXT_EQUIP = new Rect(0,168,80,184);//装備品
	public Rect TEXT_UNLOCKSKILL = new Rect(0,184,104,200);//開放スキル
	public Rect TEXT_UNKNOWN = new Rect(144,184,200,200);//不明
	public Rect TEXT_RECODE = new Rect(144,296,216,312);//記録
	
	public Rect TEXT_SILVER = new Rect(192,200,296,216);//銀トロフィーテキスト
	/**
	 * A 16x8 cell, half the height of the other captions.
	 */
	public Rect TEXT_SEC = new Rect(0,80,16,88);
	public Rect TEXT_BUY = new Rect(160,104,200,120);//購入ボタンテキスト
	
	//ガチャ画面//////////////////////////////////
	public Rect CHEST_CLOSE = new Rect(80,0,120,40);//開封前宝箱
	/**
	 * The closed and open chests are 40x40 cells side by side. The chest backdrop is 64x64, and
	 * its disabled version sits 88 pixels lower at the same x.
	 */
	public Rect CHEST_OPEN = new Rect(120,0,160,40);//開封後宝箱
	public Rect CHEST_BACK = new Rect(256,0,320,64);//宝箱背景
	public Rect CHEST_BACK_DISABLE = new Rect(256,88,320,152);//宝箱背景(無効時)
	public Rect MINITITLE_BACK = new Rect(232,64,320,88);//題名の背景
	
	/**
	 * Chest rewards are 48x16 labels: gold amounts down x 80, star counts down x 128 and GET_CHAR
	 * at x 176. GetTreasureItem maps codes onto them.
	 */
	public Rect GOLD_500 = new Rect(80,40,128,56);//宝箱ゴールド500
	public Rect GOLD_1000 = new Rect(80,56,128,72);//宝箱ゴールド1000
	public Rect GOLD_3000 = new Rect(80,72,128,88);//宝箱ゴールド3000
	public Rect STAR_1 = new Rect(128,40,176,56);//宝箱スター1つ
	public Rect STAR_3 = new Rect(128,56,176,72);//宝箱スター3つ
	public Rect STAR_5 = new Rect(128,72,176,88);//宝箱スター5つ
	public Rect GET_CHAR = new Rect(176,40,224,56);//宝箱キャラ獲得
	
	/**
	 * Multiplier badges are 24x16 cells side by side along y 16.
	 */
	public Rect BONUS_x2 = new Rect(160,16,184,32);
	public Rect BONUS_x5 = new Rect(184,16,208,32);
	public Rect BONUS_x10 = new Rect(208,16,232,32);
	
	
	//マスター表記////////////////////
	public Rect TEXT_MASTER[]={ 
			new Rect(264,152,320,168),new Rect(264,168,320,184),new Rect(264,184,320,200)
	};
	/**
	 * Icons are 16x16. ICON_GROW is the left 16 pixels of the GET_CHAR label.
	 */
	public Rect ICON_GOLD = new Rect(160,0,176,16);//ゴールドアイコン
	public Rect ICON_GROW = new Rect(176,40,192,56);//成長を現す
	public Rect ICON_PRESTAGE = new Rect(208,0,224,16);//プレステージアイコン

	public Rect ICON_CHAR_UNKNOWN = new Rect(300,200,320,220);//未開放キャラ
	
	//コストアイコン ////////////////////////////////////
	public Rect ICON_STAR = new Rect(176,0,192,16);//スター
	/**
	 * Cost icons are 16x16 along y 0. GetCostIcon chooses among ICON_STAR, ICON_JEWEL and
	 * ICON_TROPHY.
	 */
	public Rect ICON_TROPHY = new Rect(192,0,208,16);//トロフィ
	public Rect ICON_JEWEL = new Rect(208,0,224,16);//ジュエル
	public Rect ICON_SILVER = new Rect(240,0,256,16);//銀トロフィ
	
	public Rect TEXT_SEARCH = new Rect(0,184,88,200);//サーチ
	public Rect TEXT_CHEST_LEVEL = new Rect(24,200,120,216);//宝箱レベル表記
	public Rect TEXT_SEARCHING = new Rect(120,184,200,200);//サーチ中
	public Rect TEXT_NOENTRY = new Rect(120,200,184,216);//エントリー不可
	
	/**
	 * Two 16x16 frames side by side, starting at x 88, exactly where TEXT_SEARCH ends.
	 */
	public Rect SEARCHING_ICON[]={
			new Rect(88,184,104,200),new Rect(104,184,120,200)
	};
	
	/**
	 * Each array holds two frames: a 72x24 cell and a 72x16 cell directly beneath it.
	 */
	public Rect TEXT_TAPTOSET[] = {new Rect(0,216,72,240),new Rect(0,240,72,256)};
	public Rect TEXT_TAPTOGET[] = {new Rect(72,216,144,240),new Rect(72,240,144,256)};
	
	public Rect ICON_GOLD_FAIL = new Rect(176,16,192,32);//獲得失敗用アイコン
	
	public Rect TEXT_PRESTAGE = new Rect(80,136,160,152);//プレステージ
	public Rect TEXT_TROPHY_SHOP = new Rect(80,168,176,184);//トロフィーショップ
	public Rect TEXT_TROPHY_MINI = new Rect(80,168,96,184);
	public Rect TEXT_COMPLETE = new Rect(144,120,216,136);//コンプリート状態
	public Rect ICON_ARROW = new Rect(208,136,256,152);//矢印
	
	//キャラ一覧用ボタンテキスト
	public Rect TEXT_STORE = new Rect(0,152,80,168);//貯蔵庫に
	/**
	 * TEXT_PARTY and TEXT_KING are 64x16 cells that follow TEXT_STORE along y 152.
	 */
	public Rect TEXT_PARTY = new Rect(80,152,144,168);//パーティへ
	public Rect TEXT_KING = new Rect(144,152,208,168);
	
	public Rect TEXT_KILL = new Rect(80,168,144,184);
	public Rect ICON_KILL = new Rect(80,168,96,184);
	
	
	//プレステージ項目表記
	public Rect TEXT_STARTGOLD = new Rect(0,200,144,216);
	/**
	 * Prestige labels are 144x16 down x 0 or x 144; TEXT_RATEPLUS and TEXT_EXTRABOSS are 120 wide.
	 * GetPrestigePic maps prestige numbers onto them.
	 */
	public Rect TEXT_RATEPLUS = new Rect(144,248,264,264);
	public Rect TEXT_JEWELPLUS = new Rect(0,232,144,248);
	public Rect TEXT_UNLOCKSTAGE = new Rect(0,248,144,264);
	public Rect TEXT_OPTIONPLUS = new Rect(0,264,144,280);
	public Rect TEXT_STOREPLUS = new Rect(0,280,144,296);
	public Rect TEXT_EXPPLUS = new Rect(0,296,144,312);
	
	public Rect TEXT_REFLESHFAST = new Rect(144,200,288,216);
	public Rect TEXT_LIMITUP = new Rect(144,216,288,232);
	public Rect TEXT_ENDING = new Rect(144,232,288,248);
	public Rect TEXT_EXTRABOSS = new Rect(144,264,264,280);
	public Rect TEXT_EXTRA = new Rect(144,280,224,296);
	
	//強化項目表記
	public Rect TEXT_BONUSPLUS = new Rect(0,264,88,280);
	/**
	 * Upgrade labels are 88x16 down x 0. TEXT_PLUS_LEVEL, a 32x16 cell, sits beside TEXT_BONUSPLUS
	 * at x 88 on the same row.
	 */
	public Rect TEXT_SEARCHPLUS = new Rect(0,280,88,296);
	public Rect TEXT_EXCHANGEPLUS = new Rect(0,296,88,312);

	public Rect TEXT_PLUS_LEVEL = new Rect(88,264,120,280);
	public Rect TEXT_BADGE = new Rect(200,184,264,200);
	
	//キャラクター交換関係
	public Rect EXCHANGE_HUMAN = new Rect(144,216,192,232);
	/**
	 * Exchange items are 48x16 cells stacked down x 144 from y 216, and the two jewel amounts
	 * continue the column below. GetExchangeItem maps type codes onto the four kinds.
	 */
	public Rect EXCHANGE_BEAST = new Rect(144,232,192,248);
	public Rect EXCHANGE_SPIRIT = new Rect(144,248,192,264);
	public Rect EXCHANGE_GHOST = new Rect(144,264,192,280);
	
	public Rect EXCHANGE_JEWEL_1 = new Rect(144,280,192,296);
	public Rect EXCHANGE_JEWEL_10 = new Rect(144,296,192,312);
	
	public OtherParts(Resources res)
	{
		// Hands PartsBase what DecordResource returns for the otherparts drawable.
		super(GameSystemInfo.DecordResource(res, R.drawable.otherparts));
	}
	
	//コストに応じたアイコンを返す
	public Rect GetCostIcon(int costtype)
	{
		// Only 1 and 2 get their own icons; 0, negatives and any other value show the trophy.
		switch(costtype)
		{
		case 1:
			return ICON_STAR;
		case 2:
			return ICON_JEWEL;
		default:
			return ICON_TROPHY;
		}
	}
	
	//プレステージの種類に応じた画像取得
	public Rect GetPrestigePic(int type)
	{
		// Codes 0 to 9 each map to a distinct label; for example, 4 gives TEXT_RATEPLUS.
		switch(type)
		{
		case 0:
			return TEXT_STARTGOLD;
		case 1:
			return TEXT_STOREPLUS;
		case 2:
			return TEXT_LIMITUP;
		case 3:
			return TEXT_UNLOCKSTAGE;
		case 4:
			return TEXT_RATEPLUS;
		case 5:
			return TEXT_JEWELPLUS;
		case 6:
			return TEXT_OPTIONPLUS;
		case 7:
			return TEXT_REFLESHFAST;
		case 8:
			return TEXT_EXPPLUS;
		case 9:
			return TEXT_ENDING;

		// Codes 10 through 28 all fall through to TEXT_EXTRABOSS, so 15 and 28 draw the same
		// label.
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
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
		case 28:
			return TEXT_EXTRABOSS;
		// Negative codes and codes of 29 or more give TEXT_EQUIP.
		default:
			return TEXT_EQUIP;
		}
	}

	//宝箱の中身
	public Rect GetTreasureItem(int type)
	{
		// Codes 0 to 2 give the gold labels and 3 to 5 the star labels; 6 and any other value give
		// GET_CHAR.
		switch(type)
		{
		case 0:
			return GOLD_500;
		case 1:
			return GOLD_1000;
		case 2:
			return GOLD_3000;
		case 3:
			return STAR_1;
		case 4:
			return STAR_3;
		case 5:
			return STAR_5;
		case 6:
			return GET_CHAR;
		default:
			return GET_CHAR;
		}
	}
	
	//交換所の交換品
	public Rect GetExchangeItem(int type)
	{
		// Code 0, negatives and anything above 3 fall back to EXCHANGE_HUMAN, so only 1 to 3
		// change the picture.
		switch(type)
		{
		case 1:
			return EXCHANGE_BEAST;
		case 2:
			return EXCHANGE_SPIRIT;
		case 3:
			return EXCHANGE_GHOST;
		default:
			return EXCHANGE_HUMAN;
		}
		
	}
}
