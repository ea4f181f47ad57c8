package RenmeRix;

import java.util.Dictionary;
import java.util.Hashtable;

// Display text resources: help texts, labels and name tables shown in the game.
public class DisplayTextBase
{
	/**
	 * Starts out null, unlike the other help texts, so callers must set it before display or
	 * handle null.
	 */
	public String HELP_ARENA_WATCH;

	/**
	 * Each table is keyed by an integer id and starts empty; a Hashtable rejects null keys and
	 * values, so every entry needs a non-null id and text.
	 */
	public Dictionary<Integer, String> CHARACTOR_NAME = new Hashtable<>();
	public Dictionary<Integer, String> SKILL_NAME = new Hashtable<>();
	public Dictionary<Integer, String> SKILL_SUMMARY = new Hashtable<>();
	public Dictionary<Integer, String> GATE_STAGE_NAMES = new Hashtable<>();
	public Dictionary<Integer, String> BADGE_NAMES = new Hashtable<>();
		
	public String HELP_ARENA_MASTER =		"「ランダム移動」で戦うよ！";
	public String HELP_ARENA_LEGEND =		"「リバース」で戦うよ！";
	
	public String SILVER_BONUS_ADD = "宝箱のオーブ/スター産出量増加";
	public String SILVER_SEARCH_ADD = "探索時のオーブ/スター産出量増加";
	public String SILVER_EXCHANGE_ADD = "ジュエル⇒オーブの変換レート向上";
	
	public String SHOP_LOCK = "スターを支払って解放しよう！";
	
	public String HELP_ARENA_NOT_READY = "[EDIT]からパーティを編成しよう！";

	/**
	 * Entries are read by position, so the index of each rule name is its mode number; inserting
	 * or reordering shifts every later mode.
	 */
	public String[] LEAGUE_SP_MODE = {
			"とくになし" ,"いきなりリバース","いきなりアーマー","ダイス固定３","いきなりボム" ,
			"ダイス２個","ランダム移動","第１スキル封印"
		};
	
	/**
	 * Read by position like the league modes; the order must match the effect numbers used
	 * elsewhere.
	 */
	public String[] TOWER_SPECIAL_EFFECT = {
			"移動量固定：３","ダイス２個","常時リバース","常時FIX"
	};

	//━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
	public String LEAGUE_RANKMATCH	= "Pow400 から挑戦できる特殊ルールのアリーナ";
	public String GRAND_ARENAMATCH	= "すべてのキャラを使って何回勝てる？";
	public String HELP_LEAGUE_TEXT	= "Pow400以上のパーティで挑もう。";
	public String HELP_LEAGUE_FINISH_TEXT	= "お疲れ様！賞品を獲得を受け取ってね！";
	public String HELP_LEAGUE_ENTRY_TEXT	= "リーグに参加して、ジュエルを獲得しよう！";

	public String HELP_EXCHANGE       = "ジュエルをオーブに変えられるよ。";

	//BATTLE
	public String[] BATTLE_HELP_LIFE = {
			"ライフ表示ゾーン。0になったほうが負けになります。",

	};
	public String[] BATTLE_HELP_FIELD = {
			"ダイス目の分だけ、矢印の方向へ進みます。",
			"「通過する」、「停止する」など条件を満たした",
			"キャラクターが技を繰り出していきます。",
	};
	public String[] BATTLE_HELP_DICE = {
			"ここをタップすると、ダイスを振ります。",
	};

	/**
	 * One summary per shop pack, in pack order; the blank lines only group entries and do not add
	 * elements.
	 */
	public String[] SHOP_TROPHY_SUMMERY = {
			"最初の褒章パック",
			"ワンランク上の褒章パック",
			"強者のための褒章パック",
			"スターで購入できるパック",
			
			"メインステージ入手キャラを先取り！",

			"人間族主体のパッケージ",
			"獣族主体のパッケージ",
			"精霊族主体のパッケージ",
			"死霊族主体のパッケージ",

			"攻撃系パッケージ",
			"妨害系パッケージ",
			"防御系パッケージ",
			"特殊系パッケージ",
			"回復系パッケージ",
			"狂化系パッケージ",
			"移動系パッケージ",

			"幽霊系パッケージ",

			"姫様のパッケージ",
			"巨獣のパッケージ",
			"賢樹のパッケージ",
			"悪魔のパッケージ",
			"混沌のパッケージ",
			"昆虫のパッケージ",
			"風神のパッケージ",

			"棘霊のパッケージ",
		
	};

	/**
	 * Positional, one text per premium item; the first five are options and the rest are trophy
	 * pack unlocks, so keep the order aligned with the item list.
	 */
	public String[] HELP_PREMIUM = {
			"広告を解除します。",
			"クエスト報酬の獲得量が2倍に！",
			"アリーナ報酬の獲得量が2倍に！",
			"ショップの商品ページを追加。",
			"基本オプションをまとめたお得なパック",

			"第一期褒章パック全開放",
			"第二期褒章パック全開放",
			"第三期褒章パック全開放",
			"第四期褒章パック全開放",
			"第一期～第三期まとめて解放",
			"第五期褒賞パック全開放",
	};

	public String HELP_PREMIUM_TEXT     = "有料アイテムの詳細は[Help]で！";

	public String[] QUEST_RUSH_NOTICE = {
			"ZONE1から負けるまで連戦を繰り返します。",
			"挑戦しますか？",
	};

	///SP Help
	public String[] SP_HELP_FIRST = {
		"ヤード＆ダイスの世界へようこそ！",
		"",
		"基本的にこのゲームはタップ操作だけでＯＫ！",
		"とにかくまずは、[QUEST]から冒険に出よう！",
		"勝てなくなったら[PARTY]でパーティを編成したり、",
		"[SHOP]でキャラを強くしていこう！",
		"",
		"ステージを進めるたびに色んなモードが解放されるよ！",
		"あと、[OTHER]にある[BONUS]も忘れないようにね！",
		"",
		"丁寧なチュートリアルが無くてゴメンネ！",
		"とりあえず10ステージまで進めるとわかってくるはず！",
	};	
	
	public String[] SP_HELP_EXTRA = {
			"EXTRAモードは手持ちのすべてのキャラクターを",
			"駆使して戦うモードです。",
			"ステージ攻略に使用したキャラクターは、",
			"次回以降のバトルでは使えなくなります。",
			"(ステージをクリアした場合のみ)"
	};
	public String[] SP_HELP_LEAGUE = {
		"「リーグ」モードは、一定期間の間",
		"規定回数以上の戦闘を行い、その勝率に",
		"応じてランクが決定される上級者向けの",
		"アリーナです。",
		"※自身のPow値に近いパーティと戦います。",
		"ランクに応じて「ジュエル」が与えられます。",
	};
	public String[] SP_HELP_GRANDARENA	 = {
		"「EXアリーナ」モードは、手持ちの",
			"キャラを駆使してアリーナを勝ち抜くモード",
			"です。",
			"アリーナに参加したキャラは勝敗にかかわらず",
			"使用不可になります。",
			"一日経つと、結果はリセットされます。",
			"このモードでは、シルバートロフィーを",
			"獲得することが可能です。",
	};

	public String[] SP_HELP_PARTY = {
			"ここでは戦いに使用するパーティを設定できます。",
			"最大9体、設定できます。",
			"各パネルをタップすると、そこに装備しているキャラ",
			"の詳細な情報を確認することができます。","",
			"[Change]で装備スロットのキャラの変更を、",
			"[Empty]で装備スロットのキャラの解除を",
			"行うことができます。",

	};
	
	public String[] SP_HELP_SEARCH = {
			"ここでは、キャラクターに探索させてお宝を",
			"手に入れさせることができるモードです。","",
			"まずは空のスロットをタップして、捜索する",
			"キャラを選んでください。",
			"",
			"キャラクターがセットされている状態でバトル",
			"を繰り返すと、[ChestLevel]が上昇します。",
			"お宝は[Chestlevel]が高い方がより良い",
			"物を手に入れることができます。","",
			"お宝は、キャラクターがセットされている場所",
			"をタップで回収することができます。",


		
	};
}
