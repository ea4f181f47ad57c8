package jp.talvavio.SoftDevelopTeam.YardAndDice.Enums;

/**
 * Every screen the app can be in; each battle class reports its next screen as one of these
 * values.
 */
public enum Gamemode
{
	None,      //なにもない
	Logo,      //ロゴ画面
	Title,    //タイトル画面
	GameMain,  //ゲーム中
	GameResult,//結果

	MenuMode_QUEST,//クエスト画面
	MenuMode_PARTY,//パーティー編成画面
	MenuMode_CHARLIST,//編成可能キャラリスト画面
	MenuMode_OTHER,//そのほか画面
	MenuMode_EQUIP,//装備画面
	MenuMode_BONUS,//ボーナス画面
	MenuMode_NAMECHANGE,//プレイヤー名変更
	MenuMode_PREMIUM,//プレミアム画面
	MenuMode_SHOPMAIN,//ショップメイン画面
	MenuMode_SHOPNORMAL,//通常ショップ画面
	MenuMode_SHOPTROPY,//トロフィーショップ画面
	MenuMode_QUEST_SELECT,//クエスト選択画面
	MenuMode_GATE_SELECT,//ゲート選択画面
	/**
	 * Screens added later are appended after this point, so existing values keep their positions.
	 */
	MenuMode_BATTLE_MAIN,  //ゲームメイン画面
	MenuMode_BATTLE_RESULT,//ゲーム結果画面

	//闘技場
	MenuMode_ARENA_MAIN,//闘技場メイン画面
	MenuMode_ARENA_SEND,//推薦送付画面
	MenuMode_ARENA_RATEMUTCH_MENU,//レーティングの対戦確認
	MenuMode_ARENA_SEARCH,//対戦相手に推薦をくれた人の一覧
	MenuMode_ARENA_BATTLE_RESULT,//バトル結果画面
	MenuMode_ARENA_BATTLE_MAIN,//バトル画面
	MenuMode_ARENA_BATTLE_FREE,//お気に入り戦画面
	MenuMode_ARENA_BATTLE_FREE_RESULT,//お気に入り戦の結果
	MenuMode_ARENA_FREE,//お気に入り戦、該当ID見つかり
	MenuMode_ARENA_HISTORY,//お気に入り戦、対戦履歴
	MenuMode_ARENA_WATCH,//お気に入り戦歴観戦
	MenuMode_OTHER_SEARCH,//プレイヤー検索
MenuMode_OTHER_BADGE,//バッジ表示
 MenuMode_ARENA_LEAGUE_MENU , //リーグメニュー
	MenuMode_OTHER_EXCHANGE,//ゴールド交換
	MenuMode_ARENA_BATTLE_OWN , //パーティ確認後敵情報確認画面
	
	MenuMode_EXTRA_PARTY,	//エキストラ編成画面
	
	MenuMode_EXTRA_EQUIP,	//エキストラ装備画面
	MenuMode_EXTRA_BATTLE,	//エキストラゲーム画面
	MenuMode_EXTRA_RESULT,	//エキストラリザルト画面
	
	MenuMode_SHOP_SILVER,		//シルバーショップ画面
	
	MenuMode_ARENA_EX_MENU,			//グランドアリーナ選択
	MenuMode_ARENA_GRAND_PARTY,		//グランドアリーナパーティー編成画面
	MenuMode_ARENA_GRAND_EQUIP,		//グランドアリーナ装備編成画面
}
