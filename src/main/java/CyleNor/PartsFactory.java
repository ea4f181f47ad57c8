/*
 * Builds StageBackGround parts from drawable resources. Each method passes a drawable id and the
 * given Resources to GameSystemInfo.DecordResource, then wraps the returned bitmap in a new
 * StageBackGround that belongs to the caller. Fixed screens each use one drawable. The battle
 * method maps an integer type to a drawable through a switch and falls back to a default for any
 * value it does not list.
 */
package CyleNor;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

/**
 * 
 * @brief 部品作成クラス
 * 
 */
public class PartsFactory {
	
	// メイン背景の部品を取得する
	static public StageBackGround GetMainBackGroundPicture(Resources res){
		
		// The main and menu backgrounds resolve the same drawable id, but they are separate
		// methods, so changing one does not change the other.
		StageBackGround resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.background));
		return resbg;
	}
	
	// メニュー背景の部品を取得する
	static public StageBackGround GetMenuBackGroundPicture(Resources res){
		
		StageBackGround resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.background));
		return resbg;
	}
	
	// メニュー背景(EX)の部品を取得する
	static public StageBackGround GetMenuBackGroundPictureEx(Resources res){
		
		// Differs from the plain menu background only in the drawable id.
		StageBackGround resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.background_ex));
		return resbg;
	}

	// クリア画面のバックを取得する
	static public StageBackGround ClearBackPicture(Resources res){

		StageBackGround resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.clear_picture));
		return resbg;
	}


	// 戦闘ヘルプを取得する
	static public StageBackGround GetHelpPicture(Resources res){

		// The battle help image is returned as a StageBackGround, so it carries that class's fixed
		// 320x420 size rectangle.
		StageBackGround resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.help_battle));
		return resbg;
	}


	// 戦闘シーンの背景を取得する
	static public StageBackGround GetBattleBackGroundPicture(Resources res, int iType){
		// Every branch, including default, assigns this, so a new StageBackGround is returned for
		// any integer type.
		StageBackGround resbg;
		switch( iType ){
			// Types 1 to 9 select regular stage backgrounds. The drawable names do not follow the
			// numbers; for example, 3 and 7 use battle variants while 4 uses the wendsday
			// drawable.
			case 1:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_tuseday));
				break;
			case 2:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_thursday));
				break;
			case 3:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_saturday));
				break;

			case 4:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_wendsday));
				break;
			case 5:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_rake));
				break;
			case 6:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_firemountain));
				break;

			case 7:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_sunday));
				break;
			case 8:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_croudpng));
				break;
			case 9:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_dark_catsle));
				break;

			// イベント
			case 20:
				// Event types 20 to 27 reuse several regular drawables: 20 matches 7, 21 matches
				// 2, 22 matches 4, 25 matches 6 and 27 matches 8. Only 23, 24 and 26 bring the
				// monday, snow and swamp drawables.
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_sunday));
				break;
			case 21:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_thursday));
				break;
			case 22:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_wendsday));
				break;
			case 23:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_monday));
				break;
			case 24:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_snow));
				break;
			case 25:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_firemountain));
				break;
			case 26:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_swamp));
				break;
			case 27:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_croudpng));
				break;

			// アリーナ背景
			case 99:
				// Types 97 to 99 are written in descending order. Switch labels need no ordering,
				// so rearranging these cases changes nothing.
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_arena));
				break;

			// リーグ背景
			case 98:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_arena_league));
				break;

			// グランド背景
			case 97:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_arena_grand));
				break;

			// 特殊階層(金銀)
			case 100:
			// Type pairs share a drawable by falling through: 100 and 101 give silver, and 102 and
			// 103 give gold.
			case 101:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_silver));
				break;

			case 102:
			case 103:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_gold));
				break;


			// バトル
			// ヒューマン
			case 1000:
			// Battle types are grouped in tens: 1000 to 1002 give the middle drawable and 1003 to
			// 1004 the high one. The same split repeats at 1010, 1020 and 1030. A value such as
			// 1005 or 1015 has no case and reaches the default.
			case 1001:
			case 1002:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_middle_human));
				break;

			case 1003:
			case 1004:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_high_human));
				break;

			// ビースト
			case 1010:
			case 1011:
			case 1012:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_middle_beast));
				break;

			case 1013:
			case 1014:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_high_beast));
				break;

			// スピリット
			case 1020:
			case 1021:
			case 1022:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_middle_spirit));
				break;

			case 1023:
			case 1024:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_high_spirit));
				break;

			// ゴースト
			case 1030:
			case 1031:
			case 1032:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_middle_ghost));
				break;

			case 1033:
			case 1034:
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_battle_high_ghost));
				break;

			// デフォルト
			default:
				// Any unlisted type, such as 0, 10, 96 or a negative value, gets the normal
				// background rather than an error.
				resbg = new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backmenu_normal));
				break;
		}
		
		return resbg;
	}
}
