/*
 * Supplies the game's on-screen Japanese text: public string fields and string arrays for help
 * screens, shop, arena, league and battle prompts, plus five Hashtable dictionaries that map
 * integer ids to character names, skill names, skill summary templates, gate stage names and badge
 * labels. Field initializers allocate the dictionaries, and the constructor then runs five private
 * fill methods, one per dictionary. The lookup methods read those dictionaries and turn a null
 * table or a missing id into an empty string. GetSkillSummary also asks SkillFactory for a value
 * and puts the computed number into the template, and GetTipText draws a random line from the tips
 * array. Every field is public and non-final, so callers or subclasses can replace any text after
 * construction.
 */
package RenmeRix;

import Factory.SkillFactory;

import java.util.Dictionary;
import java.util.Hashtable;

// Display text resources: help texts, labels and name tables shown in the game.
public class DisplayTextBase
{
	/**
	 * Has no initializer, so it holds null until some code assigns it, unlike the other help
	 * strings here, which start with text.
	 */
	public String HELP_ARENA_WATCH;

	/**
	 * キャラクター表示設定用辞書
	 */
	public Dictionary<Integer, String> CHARACTOR_NAME = new Hashtable<>();
	/**
	 * Filled with the contiguous skill ids 0 to 221 by CreateSkillName and read by GetSkillName.
	 */
	public Dictionary<Integer, String> SKILL_NAME = new Hashtable<>();
	/**
	 * Uses the same ids 0 to 221 as SKILL_NAME; each value is a template in which GetSkillSummary
	 * swaps the literal "XXX" for a computed number.
	 */
	public Dictionary<Integer, String> SKILL_SUMMARY = new Hashtable<>();
	/**
	 * Read by GetGateName; CreateStageName fills ids 1000 to 1034, so any smaller or larger id
	 * finds nothing and yields "".
	 */
	public Dictionary<Integer, String> GATE_STAGE_NAMES = new Hashtable<>();
	/**
	 * Filled with ids 0 to 127 by CreateBadgeName and read by GetBadgesummery, which returns these
	 * labels as the badge text.
	 */
	public Dictionary<Integer, String> BADGE_NAMES = new Hashtable<>();

	/**
	 * Read by GetTipText, which picks an index from 0 to length minus 1 at random, so entries can
	 * be added or removed without touching that method. The array must stay non-empty: with length
	 * 0 the method still reads element 0, and that throws ArrayIndexOutOfBoundsException.
	 */
	public String[] _tipsText = {
			"ホールド：通過/移動スキル失敗",
			"アシッド：チェスへのダメージ2倍",
			"マヒ：すべてのスキル失敗",
			"状態異常は1種類だけ",
			"毒：通過時にダメージ",
			"ヒート：スキル使用時にダメージ",
			"ダイス：ダイス目でスキル発動",
			"ムーブ：移動量が同じでスキル発動",
			"コンボ：スキル使用数でスキル発動",
			"[SHOP]で買うとキャラが強くなる",
			"レベル10で新しいスキルを覚える",
			"スターで[REFRESH]できる",
			"ゲートではオーブがたくさん手に入る",
			"暗闇：50%でスキルが外れる",
			"アーマー：ダメージを軽減",
			"ターン：ターン数でスキル発動",
	};

	/**
	 * Kept as two separate lines rather than one string; nothing in this class joins them, so the
	 * caller decides how the headline and the detail line are laid out.
	 */
	public String[] CONNECT_ERROR_MESSAGE = {"通信エラー！", "もう一度試してください。"};
	/**
	 * The parenthesised note is its own element, so a screen can style it apart from the question
	 * or leave it out.
	 */
	public String[] CHECK_GIVEUP = {"バトルをあきらめますか？", "(このバトルの報酬はもらえません)"};

	/**
	 * Single-line hints for the menu screens; no method in this class reads them, so changing one
	 * affects only the code that displays that field.
	 */
	public String HELP_QUEST_TEXT			= "ゲームモードを選んでね。";
	public String HELP_QUEST_SELECT_TEXT	= "タップしてクエスト開始！";
	public String HELP_PARTY_TEXT			= "キャラをタップしてね！";
	public String HELP_CARD_TEXT			= "手に入れたキャラの一覧だよ。";
	public String HELP_BADGE_TEXT			= "称号を確認してアイコンを変えよう。";
	public String HELP_OTHER_SEARCH			= "クエストでゲージがたまるよ。";
	public String HELP_BONUS_TEXT			= "遊んでくれてありがとう！";
	public String HELP_NAMECHANGE_TEXT		= "上下をタップして名前を変えよう。";

	/**
	 * SHOP_MAIN_NORMAL and HELP_SHOP_NORMAL hold identical text, as do SHOP_MAIN_TROPHY and
	 * HELP_SHOP_TROPY, but they are separate fields. Replacing one of them for another language
	 * leaves its twin unchanged.
	 */
	public String SHOP_MAIN_NORMAL	= "オーブでキャラを購入";
	public String SHOP_MAIN_TROPHY	= "トロフィーでキャラを購入";
	public String SHOP_MAIN_SILVER	= "シルバートロフィーで購入";
	public String SHOP_MAIN_PREMIUM	= "？？？";
	public String HELP_SHOP_MAIN_TEXT	= "タップしてショップへ。";
	public String HELP_SHOP_NORMAL	= "オーブでキャラを購入";
	public String HELP_SHOP_TROPY	= "トロフィーでキャラを購入";
	public String HELP_SILVERSHOP	= "シルバートロフィーで強化しよう。";

	public String ARENA_RANKMATCH		= "他のプレイヤーと戦おう！";
	public String ARENA_SEND			= "アリーナにエントリーしよう！";
	public String HELP_ARENA_MAIN		= "バトルモードを選んでね。";
	public String HELP_ARENA_MATCH		= "[FIGHT]でバトル開始！";
	public String HELP_ARENA_SEND		= "戦ってトロフィーを獲得しよう！";
	public String HELP_ARENA_FREE		= "相手を自分で選べるよ。";
	public String HELP_ARENA_HISTORY	= "送ったデータの履歴を見られるよ。";

	/**
	 * Each element is one display line, and the empty-string elements produce blank lines between
	 * paragraphs. Removing one changes the layout and shifts the index of every line after it.
	 */
	public String[] SP_HELP_SHOP_NORM = {
			"ここではオーブを使ってキャラを",
			"購入できます。","",
			"購入したキャラはグレードが上がります。",
			"レベル10、30で新しいスキルを覚えます。","",
			"商品は1時間ごとに入れ替わります。",
			"[REFRESH]でスターを使って入れ替えできます。",
	};
	/**
	 * Seven elements, two of them empty strings that act as blank lines.
	 */
	public String[] SP_HELP_SHOP_TROPHY = {
			"ここではアリーナのトロフィーを使って",
			"キャラを購入できます。","",
			"トロフィーは[ARENA]で手に入ります。","",
			"新しいパックの解放には",
			"たくさんのスターが必要です。",
	};
	/**
	 * Six elements; the single "" after the second line separates the intro from the instructions.
	 */
	public String[] SP_HELP_ARENA_SEND = {
			"ここでは他のプレイヤーと戦うための",
			"パーティデータを送ります。","",
			"[Entry]でデータを送信します。",
			"3時間たつとトロフィーがもらえます。",
			"トロフィーは戦績に応じて増えます。",
	};
	/**
	 * Eight elements, ending with an empty string, so the array ends in a blank display line that
	 * its length includes.
	 */
	public String[] SP_HELP_ARENA_FREE = {
			"すべてのデータと戦うことができます。",
			"相手は自分で選びます。",
			"(バトルポイントは消費しません)",
			"[ID]を入力して[SEARCH]で探します。",
			"[FIGHT]でバトル開始。","",
			"※このモードの結果は記録されません。","",
	};
	/**
	 * Six elements, two of them "" blank lines.
	 */
	public String[] SP_HELP_ARENA_RANK = {
			"他のプレイヤーと戦うモードです。",
			"[FIGHT]でバトル開始。","",
			"[REFRESH]で相手を入れ替えます。","",
			"バトルポイントは10分ごとに増えます。",
	};

	/**
	 * 日本語のテキスト表を埋める(英語版はこの後のコンストラクタで上書きする)
	 */
	public DisplayTextBase()
	{
		// The five fill calls write to five different dictionaries, so their order does not
		// matter. They run after every field initializer in the class, including fields written
		// below this constructor, so each target Hashtable already exists. Because Hashtable.put
		// on an existing key replaces its value, any id that later code does not put again keeps
		// the text filled here.
		CreateCharactorName();
		CreateSkillName();
		CreateSkillSummary();
		CreateStageName();
		CreateBadgeName();
	}
		
	/**
	 * Although declared after the constructor, this field already holds its text when the
	 * constructor body runs, because Java runs instance field initializers in textual order ahead
	 * of the body.
	 */
	public String HELP_ARENA_MASTER =		"「ランダム移動」で戦うよ！";
	public String HELP_ARENA_LEGEND =		"「リバース」で戦うよ！";
	
	/**
	 * The three silver bonus descriptions are separate fields rather than an array, so no index
	 * links them to a bonus type; each is read by name.
	 */
	public String SILVER_BONUS_ADD = "宝箱のオーブ/スター産出量増加";
	public String SILVER_SEARCH_ADD = "探索時のオーブ/スター産出量増加";
	public String SILVER_EXCHANGE_ADD = "ジュエル⇒オーブの変換レート向上";
	
	public String SHOP_LOCK = "スターを支払って解放しよう！";
	
	public String HELP_ARENA_NOT_READY = "[EDIT]からパーティを編成しよう！";

	/**
	 * Eight entries at indexes 0 to 7. No method here indexes it, and an index outside that range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String[] LEAGUE_SP_MODE = {
			"とくになし" ,"いきなりリバース","いきなりアーマー","ダイス固定３","いきなりボム" ,
			"ダイス２個","ランダム移動","第１スキル封印"
		};
	
	/**
	 * Four entries at indexes 0 to 3.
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
	/**
	 * Three lines of one battle tip, meant to be read in the order written.
	 */
	public String[] BATTLE_HELP_FIELD = {
			"ダイス目の分だけ、矢印の方向へ進みます。",
			"「通過する」、「停止する」など条件を満たした",
			"キャラクターが技を繰り出していきます。",
	};
	/**
	 * Single-element array, kept as an array so it has the same shape as the multi-line battle
	 * help arrays.
	 */
	public String[] BATTLE_HELP_DICE = {
			"ここをタップすると、ダイスを振ります。",
	};

	/**
	 * The blank source lines only group the text and add no elements, unlike the "" entries in the
	 * SP_HELP arrays. The array therefore holds 25 strings at indexes 0 to 24, and inserting one
	 * in the middle shifts every later index.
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
	 * Eleven entries at indexes 0 to 10; the blank source line after the fifth entry adds no
	 * element.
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

	/**
	 * Two lines for a confirmation prompt, with the question as the second element.
	 */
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

	/**
	 * The text states a limit of nine party slots; nothing in this class enforces that number, so
	 * the limit and this text must be changed together.
	 */
	public String[] SP_HELP_PARTY = {
			"ここでは戦いに使用するパーティを設定できます。",
			"最大9体、設定できます。",
			"各パネルをタップすると、そこに装備しているキャラ",
			"の詳細な情報を確認することができます。","",
			"[Change]で装備スロットのキャラの変更を、",
			"[Empty]で装備スロットのキャラの解除を",
			"行うことができます。",

	};
	
	/**
	 * The "" elements are blank display lines between paragraphs. The blank source lines before
	 * the closing brace add nothing to the array.
	 */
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



    /**
     * Fills ids 0 to 127 with no gaps, 128 labels in all. Ids 28 and 92 receive the same text, so
     * a label alone does not identify which badge it is; code that needs the badge should keep its
     * id.
     */
    private void CreateBadgeName()
    {
        // The table starts empty, so these puts add entries. A repeated id later in this method
        // would replace the earlier label without any error.
        BADGE_NAMES.put(0, "最初から持っている");
        BADGE_NAMES.put(1, "ステージ10攻略");
        BADGE_NAMES.put(2, "ステージ30攻略");
        BADGE_NAMES.put(3, "ステージ50攻略");
        BADGE_NAMES.put(4, "クエストクリア");
        BADGE_NAMES.put(5, "ラッシュ10連勝");
        BADGE_NAMES.put(6, "ラッシュ25連勝");
        BADGE_NAMES.put(7, "ラッシュ50連勝");
        BADGE_NAMES.put(8, "ラッシュ75連勝");
        BADGE_NAMES.put(9, "ラッシュクリア");
        BADGE_NAMES.put(10, "ラッシュ 15000sec");
        BADGE_NAMES.put(11, "ラッシュ 10000sec");
        BADGE_NAMES.put(12, "ラッシュ 7500sec");
        BADGE_NAMES.put(13, "ゲート 4ステージクリア");
        BADGE_NAMES.put(14, "ゲート 10ステージクリア");
        BADGE_NAMES.put(15, "ゲート 20ステージクリア");
        BADGE_NAMES.put(16, "アリーナ D ランク");
        BADGE_NAMES.put(17, "アリーナ C ランク");
        BADGE_NAMES.put(18, "アリーナ B ランク");
        BADGE_NAMES.put(19, "アリーナ A ランク");
        BADGE_NAMES.put(20, "アリーナ S ランク");
        BADGE_NAMES.put(21, "アリーナ SS ランク");
        BADGE_NAMES.put(22, "FIRST コンプリート");
        BADGE_NAMES.put(23, "STAR コンプリート");
        BADGE_NAMES.put(24, "STEPUP コンプリート");
        BADGE_NAMES.put(25, "HUMAN コンプリート");
        BADGE_NAMES.put(26, "BEAST コンプリート");
        BADGE_NAMES.put(27, "SPIRIT コンプリート");
        BADGE_NAMES.put(28, "GHOST コンプリート");
        BADGE_NAMES.put(29, "EXPART コンプリート");
        BADGE_NAMES.put(30, "人間族 レベル10 到達");
        BADGE_NAMES.put(31, "人間族 レベル30 到達");
        BADGE_NAMES.put(32, "人間族 レベルMAX 到達");
        BADGE_NAMES.put(33, "獣族 レベル10 到達");
        BADGE_NAMES.put(34, "獣族 レベル30 到達");
        BADGE_NAMES.put(35, "獣族 レベルMAX 到達");
        BADGE_NAMES.put(36, "精霊族 レベル10 到達");
        BADGE_NAMES.put(37, "精霊族 レベル30 到達");
        BADGE_NAMES.put(38, "精霊族 レベルMAX 到達");
        BADGE_NAMES.put(39, "死霊族 レベル10 到達");
        BADGE_NAMES.put(40, "死霊族 レベル30 到達");
        BADGE_NAMES.put(41, "死霊族 レベルMAX 到達");
        BADGE_NAMES.put(42, "宝箱オープン 50個");
        BADGE_NAMES.put(43, "宝箱オープン 100個");
        BADGE_NAMES.put(44, "宝箱オープン 500個");
        BADGE_NAMES.put(45, "人間族 探索 10回");
        BADGE_NAMES.put(46, "人間族 探索 50回");
        BADGE_NAMES.put(47, "人間族 探索 100回");
        BADGE_NAMES.put(48, "獣族 探索 10回");
        BADGE_NAMES.put(49, "獣族 探索 50回");
        BADGE_NAMES.put(50, "獣族 探索 100回");
        BADGE_NAMES.put(51, "精霊族 探索 10回");
        BADGE_NAMES.put(52, "精霊族 探索 50回");
        BADGE_NAMES.put(53, "精霊族 探索 100回");
        BADGE_NAMES.put(54, "死霊族 探索 10回");
        BADGE_NAMES.put(55, "死霊族 探索 50回");
        BADGE_NAMES.put(56, "死霊族 探索 100回");
        BADGE_NAMES.put(57, "月曜リーグ スコア 5000");
        BADGE_NAMES.put(58, "月曜リーグ スコア 7000");
        BADGE_NAMES.put(59, "月曜リーグ スコア 9000");
        BADGE_NAMES.put(60, "火曜リーグ スコア 5000");
        BADGE_NAMES.put(61, "火曜リーグ スコア 7000");
        BADGE_NAMES.put(62, "火曜リーグ スコア 9000");
        BADGE_NAMES.put(63, "水曜リーグ スコア 5000");
        BADGE_NAMES.put(64, "水曜リーグ スコア 7000");
        BADGE_NAMES.put(65, "水曜リーグ スコア 9000");
        BADGE_NAMES.put(66, "木曜リーグ スコア 5000");
        BADGE_NAMES.put(67, "木曜リーグ スコア 7000");
        BADGE_NAMES.put(68, "木曜リーグ スコア 9000");
        BADGE_NAMES.put(69, "金曜リーグ スコア 5000");
        BADGE_NAMES.put(70, "金曜リーグ スコア 7000");
        BADGE_NAMES.put(71, "金曜リーグ スコア 9000");
        BADGE_NAMES.put(72, "土曜リーグ スコア 5000");
        BADGE_NAMES.put(73, "土曜リーグ スコア 7000");
        BADGE_NAMES.put(74, "土曜リーグ スコア 9000");
        BADGE_NAMES.put(75, "日曜リーグ スコア 5000");
        BADGE_NAMES.put(76, "日曜リーグ スコア 7000");
        BADGE_NAMES.put(77, "日曜リーグ スコア 9000");
        BADGE_NAMES.put(78, "GOLD コンプリート");
        BADGE_NAMES.put(79, "DIAMOND コンプリート");
        BADGE_NAMES.put(80, "ANGEL コンプリート");
        BADGE_NAMES.put(81, "SOUL コンプリート");
        BADGE_NAMES.put(82, "EXTRA1 スコア120以下クリア");
        BADGE_NAMES.put(83, "EXTRA2 スコア120以下クリア");
        BADGE_NAMES.put(84, "EXTRA3 スコア120以下クリア");
        BADGE_NAMES.put(85, "EXTRA4 スコア120以下クリア");
        BADGE_NAMES.put(86, "アリーナ マスター5到達");
        BADGE_NAMES.put(87, "アリーナ マスター3到達");
        BADGE_NAMES.put(88, "アリーナ マスター1到達");
        BADGE_NAMES.put(89, "HOLY コンプリート");
        BADGE_NAMES.put(90, "HORN コンプリート");
        BADGE_NAMES.put(91, "GATE コンプリート");
        BADGE_NAMES.put(92, "GHOST コンプリート");
        BADGE_NAMES.put(93, "EXTRA5 スコア120以下クリア");
        BADGE_NAMES.put(94, "EXTRA6 スコア120以下クリア");
        BADGE_NAMES.put(95, "EXTRA7 スコア120以下クリア");
        BADGE_NAMES.put(96, "EXTRA8 スコア120以下クリア");
        BADGE_NAMES.put(97, "アリーナ レジェンド5到達");
        BADGE_NAMES.put(98, "アリーナ レジェンド3到達");
        BADGE_NAMES.put(99, "アリーナ レジェンド1到達");
        BADGE_NAMES.put(100, "ラッシュ 人間族だけでクリア");
        BADGE_NAMES.put(101, "ラッシュ 獣族だけでクリア");
        BADGE_NAMES.put(102, "ラッシュ 精霊族だけでクリア");
        BADGE_NAMES.put(103, "ラッシュ 死霊族だけでクリア");
        BADGE_NAMES.put(104, "QUEEN コンプリート");
        BADGE_NAMES.put(105, "GIANT コンプリート");
        BADGE_NAMES.put(106, "WISE コンプリート");
        BADGE_NAMES.put(107, "DEVIL コンプリート");
        BADGE_NAMES.put(108, "Exアリーナ 10戦勝ち抜き");
        BADGE_NAMES.put(109, "Exアリーナ 25戦勝ち抜き");
        BADGE_NAMES.put(110, "Exアリーナ 50戦勝ち抜き");
        BADGE_NAMES.put(111, "Exアリーナ 100戦勝ち抜き");
        BADGE_NAMES.put(112, "Exアリーナ 通算100勝");
        BADGE_NAMES.put(113, "Exアリーナ 通算250勝");
        BADGE_NAMES.put(114, "Exアリーナ 通算500勝");
        BADGE_NAMES.put(115, "Exアリーナ 通算1000勝");
        BADGE_NAMES.put(116, "アリーナ 通算100勝");
        BADGE_NAMES.put(117, "アリーナ 通算250勝");
        BADGE_NAMES.put(118, "アリーナ 通算500勝");
        BADGE_NAMES.put(119, "アリーナ 通算1000勝");
        BADGE_NAMES.put(120, "人間族の塔 制覇");
        BADGE_NAMES.put(121, "獣族の塔 制覇");
        BADGE_NAMES.put(122, "精霊族の塔 制覇");
        BADGE_NAMES.put(123, "死霊族の塔 制覇");
        BADGE_NAMES.put(124, "CHAOS コンプリート");
        BADGE_NAMES.put(125, "INSECT コンプリート");
        BADGE_NAMES.put(126, "WIND コンプリート");
        BADGE_NAMES.put(127, "IVY コンプリート");
    }


    // Gate stage ids start at 1000
    private void CreateStageName()
    {
        // Ids run from 1000 to 1034 without gaps, 35 entries. The int key is boxed to Integer, so
        // GetGateName(1000) finds this entry, while GetGateName(0) returns "".
        GATE_STAGE_NAMES.put(1000, "魔道の間");
        GATE_STAGE_NAMES.put(1001, "白馬の間");
        GATE_STAGE_NAMES.put(1002, "樹木の間");
        GATE_STAGE_NAMES.put(1003, "髑髏の間");
        GATE_STAGE_NAMES.put(1004, "弓手の間");
        GATE_STAGE_NAMES.put(1005, "蝙蝠の間");
        GATE_STAGE_NAMES.put(1006, "魚人の間");
        GATE_STAGE_NAMES.put(1007, "南瓜の間");
        GATE_STAGE_NAMES.put(1008, "祝福の間");
        GATE_STAGE_NAMES.put(1009, "悪魔の間");
        GATE_STAGE_NAMES.put(1010, "炎精の間");
        GATE_STAGE_NAMES.put(1011, "亡霊の間");
        GATE_STAGE_NAMES.put(1012, "炎魔の間");
        GATE_STAGE_NAMES.put(1013, "翼獣の間");
        GATE_STAGE_NAMES.put(1014, "陽面の間");
        GATE_STAGE_NAMES.put(1015, "吸血鬼の間");
        GATE_STAGE_NAMES.put(1016, "呪術の間");
        GATE_STAGE_NAMES.put(1017, "暴熊の間");
        GATE_STAGE_NAMES.put(1018, "人魚の間");
        GATE_STAGE_NAMES.put(1019, "魔本の間");
        GATE_STAGE_NAMES.put(1020, "突撃長の間");
        GATE_STAGE_NAMES.put(1021, "合成獣の間");
        GATE_STAGE_NAMES.put(1022, "世界樹の間");
        GATE_STAGE_NAMES.put(1023, "屍王の間");
        GATE_STAGE_NAMES.put(1024, "破壊王の間");
        GATE_STAGE_NAMES.put(1025, "蜥蜴兵の間");
        GATE_STAGE_NAMES.put(1026, "深淵の間");
        GATE_STAGE_NAMES.put(1027, "死術師の間");
        GATE_STAGE_NAMES.put(1028, "大司祭の間");
        GATE_STAGE_NAMES.put(1029, "百獣王の間");
        GATE_STAGE_NAMES.put(1030, "深緑の間");
        GATE_STAGE_NAMES.put(1031, "魔王の間");
        GATE_STAGE_NAMES.put(1032, "宝物殿");
        GATE_STAGE_NAMES.put(1033, "大宝物殿");
        GATE_STAGE_NAMES.put(1034, "超宝物殿");
    }



	/**
	 * For each thousands digit t from 0 to 3, ids fill four blocks: t000–t016, t100–t122,
	 * t200–t225 and t300–t308. For example, 2215 lies inside 2200–2225 and has a name, while 2226
	 * and 1017 fall in gaps and return "".
	 */
	private void CreateCharactorName()
	{
		CHARACTOR_NAME.put(0, "一般人");
		CHARACTOR_NAME.put(1, "剣士");
		CHARACTOR_NAME.put(2, "僧侶");
		CHARACTOR_NAME.put(3, "魔法使い");
		CHARACTOR_NAME.put(4, "盗賊");
		CHARACTOR_NAME.put(5, "空手家");
		CHARACTOR_NAME.put(6, "商人");
		CHARACTOR_NAME.put(7, "弓手");
		CHARACTOR_NAME.put(8, "農民");
		CHARACTOR_NAME.put(9, "歌手");
		CHARACTOR_NAME.put(10, "漁師");
		CHARACTOR_NAME.put(11, "女闘士");
		CHARACTOR_NAME.put(12, "旅人");
		CHARACTOR_NAME.put(13, "浪人");
		CHARACTOR_NAME.put(14, "黒術師");
		CHARACTOR_NAME.put(15, "肉体派");
		CHARACTOR_NAME.put(16, "手品師");
		CHARACTOR_NAME.put(100, "大剣士");
		CHARACTOR_NAME.put(101, "槍士");
		CHARACTOR_NAME.put(102, "師範");
		CHARACTOR_NAME.put(103, "神官");
		CHARACTOR_NAME.put(104, "海賊");
		CHARACTOR_NAME.put(105, "炎魔道");
		CHARACTOR_NAME.put(106, "狩人");
		CHARACTOR_NAME.put(107, "氷魔道");
		CHARACTOR_NAME.put(108, "フェンサー");
		CHARACTOR_NAME.put(109, "楽師");
		CHARACTOR_NAME.put(110, "呪術師");
		CHARACTOR_NAME.put(111, "原人");
		CHARACTOR_NAME.put(112, "遊牧民");
		CHARACTOR_NAME.put(113, "囚人");
		CHARACTOR_NAME.put(114, "エンターティナー");
		CHARACTOR_NAME.put(115, "雷魔道");
		CHARACTOR_NAME.put(116, "あらくれ");
		CHARACTOR_NAME.put(117, "宮廷術師");
		CHARACTOR_NAME.put(118, "斧兵");
		CHARACTOR_NAME.put(119, "双術師");
		CHARACTOR_NAME.put(120, "歌姫");
		CHARACTOR_NAME.put(121, "巫女");
		CHARACTOR_NAME.put(122, "旗手");
		CHARACTOR_NAME.put(200, "戦士長");
		CHARACTOR_NAME.put(201, "突撃隊長");
		CHARACTOR_NAME.put(202, "拳聖");
		CHARACTOR_NAME.put(203, "大僧正");
		CHARACTOR_NAME.put(204, "船長");
		CHARACTOR_NAME.put(205, "炎の賢者");
		CHARACTOR_NAME.put(206, "破壊王");
		CHARACTOR_NAME.put(207, "騎士");
		CHARACTOR_NAME.put(208, "忍者");
		CHARACTOR_NAME.put(209, "破戒僧");
		CHARACTOR_NAME.put(210, "吟遊詩人");
		CHARACTOR_NAME.put(211, "砲撃手");
		CHARACTOR_NAME.put(212, "魔剣士");
		CHARACTOR_NAME.put(213, "戦乙女");
		CHARACTOR_NAME.put(214, "侍");
		CHARACTOR_NAME.put(215, "黒戦士");
		CHARACTOR_NAME.put(216, "ジプシー");
		CHARACTOR_NAME.put(217, "踊り子");
		CHARACTOR_NAME.put(218, "森林戦士");
		CHARACTOR_NAME.put(219, "楽団長");
		CHARACTOR_NAME.put(220, "獣戦士");
		CHARACTOR_NAME.put(221, "海の王子");
		CHARACTOR_NAME.put(222, "酋長");
		CHARACTOR_NAME.put(223, "鉄球兵");
		CHARACTOR_NAME.put(224, "氷剣士");
		CHARACTOR_NAME.put(225, "アマゾネス");
		CHARACTOR_NAME.put(300, "大司祭");
		CHARACTOR_NAME.put(301, "竜騎士");
		CHARACTOR_NAME.put(302, "ジョーカー");
		CHARACTOR_NAME.put(303, "黄金戦士");
		CHARACTOR_NAME.put(304, "王様");
		CHARACTOR_NAME.put(305, "聖戦士");
		CHARACTOR_NAME.put(306, "スノークイーン");
		CHARACTOR_NAME.put(307, "織姫");
		CHARACTOR_NAME.put(308, "禁術師");

		// Blank lines between blocks are layout only. Hashtable places entries by key, so the
		// order of these puts has no effect on lookups.
		CHARACTOR_NAME.put(1000, "ビースト");
		CHARACTOR_NAME.put(1001, "バード");
		CHARACTOR_NAME.put(1002, "ホース");
		CHARACTOR_NAME.put(1003, "リザード");
		CHARACTOR_NAME.put(1004, "ラビット");
		CHARACTOR_NAME.put(1005, "タートル");
		CHARACTOR_NAME.put(1006, "スネーク");
		CHARACTOR_NAME.put(1007, "バット");
		CHARACTOR_NAME.put(1008, "カンガルー");
		CHARACTOR_NAME.put(1009, "シープ");
		CHARACTOR_NAME.put(1010, "マウス");
		CHARACTOR_NAME.put(1011, "ビーバー");
		CHARACTOR_NAME.put(1012, "ディアー");
		CHARACTOR_NAME.put(1013, "デザートえび");
		CHARACTOR_NAME.put(1014, "ピッグ");
		CHARACTOR_NAME.put(1015, "ペンギン");
		CHARACTOR_NAME.put(1016, "アント");
		CHARACTOR_NAME.put(1100, "コボルド");
		CHARACTOR_NAME.put(1101, "リザードマン");
		CHARACTOR_NAME.put(1102, "デーモン");
		CHARACTOR_NAME.put(1103, "マウスマージ");
		CHARACTOR_NAME.put(1104, "ビックフット");
		CHARACTOR_NAME.put(1105, "グリフォン");
		CHARACTOR_NAME.put(1106, "コブラ");
		CHARACTOR_NAME.put(1107, "ユニコーン");
		CHARACTOR_NAME.put(1108, "ロックタートル");
		CHARACTOR_NAME.put(1109, "ベアー");
		CHARACTOR_NAME.put(1110, "ライノ");
		CHARACTOR_NAME.put(1111, "ファイアリザード");
		CHARACTOR_NAME.put(1112, "オーク");
		CHARACTOR_NAME.put(1113, "ダブルハウンド");
		CHARACTOR_NAME.put(1114, "エレファント");
		CHARACTOR_NAME.put(1115, "サーベルタイガー");
		CHARACTOR_NAME.put(1116, "ジャバウォック");
		CHARACTOR_NAME.put(1117, "リザードマージ");
		CHARACTOR_NAME.put(1118, "フロストリザード");
		CHARACTOR_NAME.put(1119, "ブラックバード");
		CHARACTOR_NAME.put(1120, "キラービー");
		CHARACTOR_NAME.put(1121, "グリーンビースト");
		CHARACTOR_NAME.put(1122, "スパイダー");
		CHARACTOR_NAME.put(1200, "キマイラ");
		CHARACTOR_NAME.put(1201, "ペガサス");
		CHARACTOR_NAME.put(1202, "カトブレパス");
		CHARACTOR_NAME.put(1203, "ハイリザード");
		CHARACTOR_NAME.put(1204, "シームルグ");
		CHARACTOR_NAME.put(1205, "フェニックス");
		CHARACTOR_NAME.put(1206, "パズス");
		CHARACTOR_NAME.put(1207, "ケルベロス");
		CHARACTOR_NAME.put(1208, "ベリアル");
		CHARACTOR_NAME.put(1209, "アルミラージ");
		CHARACTOR_NAME.put(1210, "ガネーシャ");
		CHARACTOR_NAME.put(1211, "ヒュドラ");
		CHARACTOR_NAME.put(1212, "サイクロプス");
		CHARACTOR_NAME.put(1213, "ハイコボルド");
		CHARACTOR_NAME.put(1214, "ミノタウロス");
		CHARACTOR_NAME.put(1215, "ゴールデンエイプ");
		CHARACTOR_NAME.put(1216, "ナインテイル");
		CHARACTOR_NAME.put(1217, "キリン");
		CHARACTOR_NAME.put(1218, "エルダーディアー");
		CHARACTOR_NAME.put(1219, "アモン");
		CHARACTOR_NAME.put(1220, "イエティ");
		CHARACTOR_NAME.put(1221, "バードファイター");
		CHARACTOR_NAME.put(1222, "ドラゴン");
		CHARACTOR_NAME.put(1223, "フロストドラゴン");
		CHARACTOR_NAME.put(1224, "ケンタウロス");
		CHARACTOR_NAME.put(1225, "バーサクコボルド");
		CHARACTOR_NAME.put(1300, "百獣の王");
		CHARACTOR_NAME.put(1301, "ウロボロス");
		CHARACTOR_NAME.put(1302, "コカトリス");
		CHARACTOR_NAME.put(1303, "ダイヤーバード");
		CHARACTOR_NAME.put(1304, "ワイルドキング");
		CHARACTOR_NAME.put(1305, "バフォメット");
		CHARACTOR_NAME.put(1306, "ガルーダ");
		CHARACTOR_NAME.put(1307, "ギガンビースト");
		CHARACTOR_NAME.put(1308, "デスマンティス");

		CHARACTOR_NAME.put(2000, "フレイム");
		CHARACTOR_NAME.put(2001, "シルフ");
		CHARACTOR_NAME.put(2002, "プラント");
		CHARACTOR_NAME.put(2003, "スライム");
		CHARACTOR_NAME.put(2004, "マスク");
		CHARACTOR_NAME.put(2005, "ミスト");
		CHARACTOR_NAME.put(2006, "ストーン");
		CHARACTOR_NAME.put(2007, "サハギン");
		CHARACTOR_NAME.put(2008, "サンド");
		CHARACTOR_NAME.put(2009, "エアー");
		CHARACTOR_NAME.put(2010, "マンドラゴラ");
		CHARACTOR_NAME.put(2011, "ミミック");
		CHARACTOR_NAME.put(2012, "コロポックル");
		CHARACTOR_NAME.put(2013, "ヒートガス");
		CHARACTOR_NAME.put(2014, "トランク");
		CHARACTOR_NAME.put(2015, "スノーマン");
		CHARACTOR_NAME.put(2016, "ヒートストーン");
		CHARACTOR_NAME.put(2100, "サラマンドラ");
		CHARACTOR_NAME.put(2101, "エルフ");
		CHARACTOR_NAME.put(2102, "トレント");
		CHARACTOR_NAME.put(2103, "ラフレシア");
		CHARACTOR_NAME.put(2104, "ソル");
		CHARACTOR_NAME.put(2105, "スライムキング");
		CHARACTOR_NAME.put(2106, "ゴーレム");
		CHARACTOR_NAME.put(2107, "エンジェル");
		CHARACTOR_NAME.put(2108, "クラウド");
		CHARACTOR_NAME.put(2109, "マーメイド");
		CHARACTOR_NAME.put(2110, "ウンディーネ");
		CHARACTOR_NAME.put(2111, "ポイズンスポア");
		CHARACTOR_NAME.put(2112, "ナーガ");
		CHARACTOR_NAME.put(2113, "ホーリーエルフ");
		CHARACTOR_NAME.put(2114, "ライトニング");
		CHARACTOR_NAME.put(2115, "フェアリーナイト");
		CHARACTOR_NAME.put(2116, "ボムスポアー");
		CHARACTOR_NAME.put(2117, "マカラ");
		CHARACTOR_NAME.put(2118, "ノーム");
		CHARACTOR_NAME.put(2119, "ラミア");
		CHARACTOR_NAME.put(2120, "キューピッド");
		CHARACTOR_NAME.put(2121, "ウェーブ");
		CHARACTOR_NAME.put(2122, "フレアトレント");
		CHARACTOR_NAME.put(2200, "デビルスライム");
		CHARACTOR_NAME.put(2201, "ラヴァ");
		CHARACTOR_NAME.put(2202, "ハイエルフ");
		CHARACTOR_NAME.put(2203, "イグドラシル");
		CHARACTOR_NAME.put(2204, "ドライアド");
		CHARACTOR_NAME.put(2205, "ウィルオウィスプ");
		CHARACTOR_NAME.put(2206, "アビス");
		CHARACTOR_NAME.put(2207, "ウィロー");
		CHARACTOR_NAME.put(2208, "エルダーゴーレム");
		CHARACTOR_NAME.put(2209, "アークエンジェル");
		CHARACTOR_NAME.put(2210, "ラクシュミ");
		CHARACTOR_NAME.put(2211, "シルフィード");
		CHARACTOR_NAME.put(2212, "メデューサ");
		CHARACTOR_NAME.put(2213, "ハーピィ");
		CHARACTOR_NAME.put(2214, "ミストドラゴン");
		CHARACTOR_NAME.put(2215, "トルネード");
		CHARACTOR_NAME.put(2216, "キングクラウド");
		CHARACTOR_NAME.put(2217, "アクアマリン");
		CHARACTOR_NAME.put(2218, "ヒートゴーレム");
		CHARACTOR_NAME.put(2219, "グロリア");
		CHARACTOR_NAME.put(2220, "ワープゲート");
		CHARACTOR_NAME.put(2221, "リーフマージ");
		CHARACTOR_NAME.put(2222, "マンイーター");
		CHARACTOR_NAME.put(2223, "フォレストキラー");
		CHARACTOR_NAME.put(2224, "シリウス");
		CHARACTOR_NAME.put(2225, "ツインゴーレム");
		CHARACTOR_NAME.put(2300, "ディープグリーン");
		CHARACTOR_NAME.put(2301, "イフリート");
		CHARACTOR_NAME.put(2302, "雷神");
		CHARACTOR_NAME.put(2303, "ガブリエル");
		CHARACTOR_NAME.put(2304, "精霊王");
		CHARACTOR_NAME.put(2305, "カオス");
		CHARACTOR_NAME.put(2306, "スキュラ");
		CHARACTOR_NAME.put(2307, "エンティオル");
		CHARACTOR_NAME.put(2308, "風神");

		CHARACTOR_NAME.put(3000, "ゴースト");
		CHARACTOR_NAME.put(3001, "スケルトン");
		CHARACTOR_NAME.put(3002, "スペクター");
		CHARACTOR_NAME.put(3003, "ゾンビ");
		CHARACTOR_NAME.put(3004, "シャドウ");
		CHARACTOR_NAME.put(3005, "ボーンドッグ");
		CHARACTOR_NAME.put(3006, "ソウル");
		CHARACTOR_NAME.put(3007, "パンプキン");
		CHARACTOR_NAME.put(3008, "イビルバッグ");
		CHARACTOR_NAME.put(3009, "スケアクロー");
		CHARACTOR_NAME.put(3010, "ゾンビガール");
		CHARACTOR_NAME.put(3011, "ハンド");
		CHARACTOR_NAME.put(3012, "アイスシャドウ");
		CHARACTOR_NAME.put(3013, "カースヘッド");
		CHARACTOR_NAME.put(3014, "テラー");
		CHARACTOR_NAME.put(3015, "マインド");
		CHARACTOR_NAME.put(3016, "わら人形");
		CHARACTOR_NAME.put(3100, "ガイスター");
		CHARACTOR_NAME.put(3101, "スケルソルジャー");
		CHARACTOR_NAME.put(3102, "レイス");
		CHARACTOR_NAME.put(3103, "ゾンビファイター");
		CHARACTOR_NAME.put(3104, "バンパイア");
		CHARACTOR_NAME.put(3105, "ネクロマンサー");
		CHARACTOR_NAME.put(3106, "スケルメイジ");
		CHARACTOR_NAME.put(3107, "ソウルアーマー");
		CHARACTOR_NAME.put(3108, "サキュバス");
		CHARACTOR_NAME.put(3109, "シャドウゴーレム");
		CHARACTOR_NAME.put(3110, "イビルブック");
		CHARACTOR_NAME.put(3111, "ジャック");
		CHARACTOR_NAME.put(3112, "ナイトメア");
		CHARACTOR_NAME.put(3113, "マリオネット");
		CHARACTOR_NAME.put(3114, "ゾンビマージ");
		CHARACTOR_NAME.put(3115, "マミー");
		CHARACTOR_NAME.put(3116, "スクリーム");
		CHARACTOR_NAME.put(3117, "イビルダイス");
		CHARACTOR_NAME.put(3118, "かさおばけ");
		CHARACTOR_NAME.put(3119, "スネークボーン");
		CHARACTOR_NAME.put(3120, "墓起こし");
		CHARACTOR_NAME.put(3121, "スケルドルイド");
		CHARACTOR_NAME.put(3122, "ローバーソウル");
		CHARACTOR_NAME.put(3200, "ゴーストコロニー");
		CHARACTOR_NAME.put(3201, "スケルジェネラル");
		CHARACTOR_NAME.put(3202, "リッチー");
		CHARACTOR_NAME.put(3203, "ワイトキング");
		CHARACTOR_NAME.put(3204, "バンパイアロード");
		CHARACTOR_NAME.put(3205, "ネクロマスター");
		CHARACTOR_NAME.put(3206, "イビルスピリット");
		CHARACTOR_NAME.put(3207, "がしゃどくろ");
		CHARACTOR_NAME.put(3208, "スカルウィザード");
		CHARACTOR_NAME.put(3209, "デスメイル");
		CHARACTOR_NAME.put(3210, "バンシー");
		CHARACTOR_NAME.put(3211, "デスクロウ");
		CHARACTOR_NAME.put(3212, "エリゴール");
		CHARACTOR_NAME.put(3213, "アグレアス");
		CHARACTOR_NAME.put(3214, "インビジブル");
		CHARACTOR_NAME.put(3215, "エティン");
		CHARACTOR_NAME.put(3216, "ウィッチゾンビ");
		CHARACTOR_NAME.put(3217, "モアソウル");
		CHARACTOR_NAME.put(3218, "イビルマント");
		CHARACTOR_NAME.put(3219, "フランケン");
		CHARACTOR_NAME.put(3220, "スカルクック");
		CHARACTOR_NAME.put(3221, "ボーンドラゴン");
		CHARACTOR_NAME.put(3222, "ギロチンソウル");
		CHARACTOR_NAME.put(3223, "イビルミラー");
		CHARACTOR_NAME.put(3224, "デストーテム");
		CHARACTOR_NAME.put(3225, "シャドウドラゴン");
		CHARACTOR_NAME.put(3300, "サタン");
		CHARACTOR_NAME.put(3301, "デス");
		CHARACTOR_NAME.put(3302, "マーダー");
		CHARACTOR_NAME.put(3303, "ネビロス");
		CHARACTOR_NAME.put(3304, "ノーライフキング");
		CHARACTOR_NAME.put(3305, "ボーンヒドラ");
		CHARACTOR_NAME.put(3306, "ヘカテー");
		CHARACTOR_NAME.put(3307, "ディアボロス");
		CHARACTOR_NAME.put(3308, "イバラの王");
	}


    // Fills the skill name table, keyed by skill ID.
    private void CreateSkillName()
    {
        // Ids 0 to 221 are contiguous and match the ids filled in CreateSkillSummary, so every id
        // with a name here also has a summary template.
        SKILL_NAME.put(0, "パンチ");
        SKILL_NAME.put(1, "ファイア");
        SKILL_NAME.put(2, "ソード");
        SKILL_NAME.put(3, "ヒール");
        SKILL_NAME.put(4, "ファング");
        SKILL_NAME.put(5, "ウインド");
        SKILL_NAME.put(6, "ダッシュ");
        SKILL_NAME.put(7, "テイル");
        SKILL_NAME.put(8, "アーマー");
        SKILL_NAME.put(9, "ガード");
        SKILL_NAME.put(10, "サイコ");
        SKILL_NAME.put(11, "ウイング");
        SKILL_NAME.put(12, "チャージ");
        SKILL_NAME.put(13, "ラン");
        SKILL_NAME.put(14, "サンダー");
        SKILL_NAME.put(15, "コンボ");
        SKILL_NAME.put(16, "ハウル");
        SKILL_NAME.put(17, "リペア");
        SKILL_NAME.put(18, "スマッシュ");
        SKILL_NAME.put(19, "アロー");
        SKILL_NAME.put(20, "パワー");
        SKILL_NAME.put(21, "リバース");
        SKILL_NAME.put(22, "ラッシュ");
        SKILL_NAME.put(23, "チェイス");
        SKILL_NAME.put(24, "スロウ");
        SKILL_NAME.put(25, "ヴォイス");
        SKILL_NAME.put(26, "コンボヒール");
        SKILL_NAME.put(27, "フライ");
        SKILL_NAME.put(28, "キック");
        SKILL_NAME.put(29, "バブル");
        SKILL_NAME.put(30, "ジョイン");
        SKILL_NAME.put(31, "ヒート");
        SKILL_NAME.put(32, "コールド");
        SKILL_NAME.put(33, "ダーク");
        SKILL_NAME.put(34, "ジャブ");
        SKILL_NAME.put(35, "オーバーヒール");
        SKILL_NAME.put(36, "スター");
        SKILL_NAME.put(37, "アシッド");
        SKILL_NAME.put(38, "ライト");
        SKILL_NAME.put(39, "ストーンボディ");
        SKILL_NAME.put(40, "バーチカル");
        SKILL_NAME.put(41, "ドレイン");
        SKILL_NAME.put(42, "ボム");
        SKILL_NAME.put(43, "プロテクション");
        SKILL_NAME.put(44, "チェンジ「１」");
        SKILL_NAME.put(45, "チェンジ「２」");
        SKILL_NAME.put(46, "チェンジ「３」");
        SKILL_NAME.put(47, "チェンジ「４」");
        SKILL_NAME.put(48, "チェンジ「５」");
        SKILL_NAME.put(49, "チェンジ「６」");
        SKILL_NAME.put(50, "ショック");
        SKILL_NAME.put(51, "エブリヒール");
        SKILL_NAME.put(52, "ランブル");
        SKILL_NAME.put(53, "ランス");
        SKILL_NAME.put(54, "ジャベリン");
        SKILL_NAME.put(55, "バーナー");
        SKILL_NAME.put(56, "バリアー");
        SKILL_NAME.put(57, "ソニック");
        SKILL_NAME.put(58, "エンカレッジメント");
        SKILL_NAME.put(59, "リジェネレーション");
        SKILL_NAME.put(60, "ブレイク");
        SKILL_NAME.put(61, "インビジブル");
        SKILL_NAME.put(62, "ブレイブ");
        SKILL_NAME.put(63, "ガス");
        SKILL_NAME.put(64, "スモッグ");
        SKILL_NAME.put(65, "チェンジ「Ｘ」");
        SKILL_NAME.put(66, "スクラム");
        SKILL_NAME.put(67, "ウォークライ");
        SKILL_NAME.put(68, "ブレッシング");
        SKILL_NAME.put(69, "スクリーム");
        SKILL_NAME.put(70, "フォーク");
        SKILL_NAME.put(71, "おいかぜ");
        SKILL_NAME.put(72, "メガソード");
        SKILL_NAME.put(73, "フェイント");
        SKILL_NAME.put(74, "ジェノサイド");
        SKILL_NAME.put(75, "スピアー");
        SKILL_NAME.put(76, "フロー");
        SKILL_NAME.put(77, "ダイス破壊");
        SKILL_NAME.put(78, "固定解除");
        SKILL_NAME.put(79, "ダイス解除");
        SKILL_NAME.put(80, "モアムーブ");
        SKILL_NAME.put(81, "マッハパンチ");
        SKILL_NAME.put(82, "奪取");
        SKILL_NAME.put(83, "ストーン");
        SKILL_NAME.put(84, "サンドウェーブ");
        SKILL_NAME.put(85, "レイン");
        SKILL_NAME.put(86, "ハーベスト");
        SKILL_NAME.put(87, "ツタ");
        SKILL_NAME.put(88, "うた");
        SKILL_NAME.put(89, "スラッシュ");
        SKILL_NAME.put(90, "キャンセル");
        SKILL_NAME.put(91, "スピード");
        SKILL_NAME.put(92, "ファイアボール");
        SKILL_NAME.put(93, "援護射撃");
        SKILL_NAME.put(94, "北風");
        SKILL_NAME.put(95, "アイスボール");
        SKILL_NAME.put(96, "パラライズ");
        SKILL_NAME.put(97, "連続突き");
        SKILL_NAME.put(98, "メガヒール");
        SKILL_NAME.put(99, "ストップ");
        SKILL_NAME.put(100, "クロー");
        SKILL_NAME.put(101, "ゲイズ");
        SKILL_NAME.put(102, "タックル");
        SKILL_NAME.put(103, "アシッドレイン");
        SKILL_NAME.put(104, "ブリザード");
        SKILL_NAME.put(105, "ヒートウェイブ");
        SKILL_NAME.put(106, "ポイズン");
        SKILL_NAME.put(107, "リフレッシュ");
        SKILL_NAME.put(108, "ホーリーパワー");
        SKILL_NAME.put(109, "サンクチュアリ");
        SKILL_NAME.put(110, "ブレイズ");
        SKILL_NAME.put(111, "キッス");
        SKILL_NAME.put(112, "エール");
        SKILL_NAME.put(113, "サイコキネシス");
        SKILL_NAME.put(114, "ダークボール");
        SKILL_NAME.put(115, "ソウルブラスト");
        SKILL_NAME.put(116, "ゼロ");
        SKILL_NAME.put(117, "クラッシュ");
        SKILL_NAME.put(118, "スリー");
        SKILL_NAME.put(119, "ポイズンミスト");
        SKILL_NAME.put(120, "ポイズンラッシュ");
        SKILL_NAME.put(121, "バーン");
        SKILL_NAME.put(122, "ウェーブ");
        SKILL_NAME.put(123, "バブルダンス");
        SKILL_NAME.put(124, "攻撃命令");
        SKILL_NAME.put(125, "エクスプロージョン");
        SKILL_NAME.put(126, "ブレーク");
        SKILL_NAME.put(127, "身代わりの術");
        SKILL_NAME.put(128, "キュアウインド");
        SKILL_NAME.put(129, "フェザーラッシュ");
        SKILL_NAME.put(130, "トリプルアタック");
        SKILL_NAME.put(131, "ホーリーライト");
        SKILL_NAME.put(132, "ホールド");
        SKILL_NAME.put(133, "ブロック");
        SKILL_NAME.put(134, "ジャッジメント");
        SKILL_NAME.put(135, "ダークパワー");
        SKILL_NAME.put(136, "ダークフレイム");
        SKILL_NAME.put(137, "ダークスモッグ");
        SKILL_NAME.put(138, "コンフュージョン");
        SKILL_NAME.put(139, "タフネス");
        SKILL_NAME.put(140, "ブラインド");
        SKILL_NAME.put(141, "ダークアーマー");
        SKILL_NAME.put(142, "カウンター");
        SKILL_NAME.put(143, "ディスペル");
        SKILL_NAME.put(144, "フラット");
        SKILL_NAME.put(145, "かなしばり");
        SKILL_NAME.put(146, "不幸");
        SKILL_NAME.put(147, "ストーム");
        SKILL_NAME.put(148, "ベルト");
        SKILL_NAME.put(149, "アンカー");
        SKILL_NAME.put(150, "ハンマー");
        SKILL_NAME.put(151, "ワクチン");
        SKILL_NAME.put(152, "ブレス");
        SKILL_NAME.put(153, "アックス");
        SKILL_NAME.put(154, "怒り");
        SKILL_NAME.put(155, "ポイズンウインド");
        SKILL_NAME.put(156, "ウィーク");
        SKILL_NAME.put(157, "ヘルシー");
        SKILL_NAME.put(158, "チェンジ");
        SKILL_NAME.put(159, "呼霊");
        SKILL_NAME.put(160, "浄化");
        SKILL_NAME.put(161, "エスケープ");
        SKILL_NAME.put(162, "イビルランス");
        SKILL_NAME.put(163, "ソードダンス");
        SKILL_NAME.put(164, "タイムリープ");
        SKILL_NAME.put(165, "イビルウインド");
        SKILL_NAME.put(166, "ワープ");
        SKILL_NAME.put(167, "ヘルファイア");
        SKILL_NAME.put(168, "デスサイズ");
        SKILL_NAME.put(169, "ランドクリアー");
        SKILL_NAME.put(170, "シックル");
        SKILL_NAME.put(171, "メガサンダー");
        SKILL_NAME.put(172, "ジャマー");
        SKILL_NAME.put(173, "オーバーキル");
        SKILL_NAME.put(174, "滅殺");
        SKILL_NAME.put(175, "ジャマーミスト");
        SKILL_NAME.put(176, "スパイク");
        SKILL_NAME.put(177, "ゲート");
        SKILL_NAME.put(178, "キャンセルクロウ");
        SKILL_NAME.put(179, "ランダムステップ");
        SKILL_NAME.put(180, "スパーク");
        SKILL_NAME.put(181, "キャンセルウインド");
        SKILL_NAME.put(182, "イビルパワー");
        SKILL_NAME.put(183, "スイング");
        SKILL_NAME.put(184, "ダブル");
        SKILL_NAME.put(185, "ミラー");
        SKILL_NAME.put(186, "ダンス");
        SKILL_NAME.put(187, "カミカゼ");
        SKILL_NAME.put(188, "スワップ");
        SKILL_NAME.put(189, "バーサーク");
        SKILL_NAME.put(190, "ドーピング");
        SKILL_NAME.put(191, "エキサイト");
        SKILL_NAME.put(192, "挑発");
        SKILL_NAME.put(193, "ゴースト「1」");
        SKILL_NAME.put(194, "ゴースト「2」");
        SKILL_NAME.put(195, "ゴースト「3」");
        SKILL_NAME.put(196, "ゴースト「4」");
        SKILL_NAME.put(197, "ゴースト「5」");
        SKILL_NAME.put(198, "ゴースト「6」");
        SKILL_NAME.put(199, "オールポイズン");
        SKILL_NAME.put(200, "オーラ");
        SKILL_NAME.put(201, "サニー");
        SKILL_NAME.put(202, "オールオーラ");
        SKILL_NAME.put(203, "ビーストライズ");
        SKILL_NAME.put(204, "キルクロー");
        SKILL_NAME.put(205, "フェアリーオーラ");
        SKILL_NAME.put(206, "ゴーストライズ");
        SKILL_NAME.put(207, "ワープゲート");
        SKILL_NAME.put(208, "ノイズ");
        SKILL_NAME.put(209, "ビッグウェーブ");
        SKILL_NAME.put(210, "メタルボディ");
        SKILL_NAME.put(211, "フィックス");
        SKILL_NAME.put(212, "ピック");
        SKILL_NAME.put(213, "イバラ");
        SKILL_NAME.put(214, "時限爆弾");
        SKILL_NAME.put(215, "アースウェイブ");
        SKILL_NAME.put(216, "レイド");
        SKILL_NAME.put(217, "オート");
        SKILL_NAME.put(218, "タイムワープ");
        // Same name text as id 163, but the two ids are separate skills with different summaries:
        // three hits of damage for 163 and making a neighbour "ダブル" for 219.
        SKILL_NAME.put(219, "ソードダンス");
        SKILL_NAME.put(220, "ダメージフィールド");
        SKILL_NAME.put(221, "サイキックウェーブ");
    }



    /**
     * Several damage skills share one template, so two skills can render the same words and differ
     * only in the number GetSkillSummary computes from SkillFactory. Entries without "XXX", such
     * as id 6, are returned as stored because replace finds nothing to swap.
     */
    private void CreateSkillSummary(){

    	SKILL_SUMMARY.put(0,"XXX ダメージ");
    	SKILL_SUMMARY.put(1,"XXX ダメージ");
    	SKILL_SUMMARY.put(2,"XXX ダメージ");
    	SKILL_SUMMARY.put(3,"XXX 回復");
    	SKILL_SUMMARY.put(4,"XXX ダメージ");
    	SKILL_SUMMARY.put(5,"XXX ダメージ");
    	SKILL_SUMMARY.put(6,"+1 ダイス");
    	SKILL_SUMMARY.put(7,"XXX ダメージ");
    	SKILL_SUMMARY.put(8,"アーマー +XXX");
    	SKILL_SUMMARY.put(9,"アーマー +XXX");
    	SKILL_SUMMARY.put(10,"XXX ダメージ");
    	SKILL_SUMMARY.put(11,"固定ダイス追加(1)");
    	SKILL_SUMMARY.put(12,"自身攻撃力増加+XXX");
    	SKILL_SUMMARY.put(13,"固定ダイス追加(3)");
    	SKILL_SUMMARY.put(14,"XXX ダメージ");
    	SKILL_SUMMARY.put(15,"XXX ダメージ 2連撃");
    	SKILL_SUMMARY.put(16,"横列攻撃力増加 +XXX");
    	SKILL_SUMMARY.put(17,"XXX 回復");
    	SKILL_SUMMARY.put(18,"XXX ダメージ(50%で倍打)");
	   	SKILL_SUMMARY.put(19,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(20,"自身攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(21,"進行方向が逆向きになる" );
	   	SKILL_SUMMARY.put(22,"XXX ダメージ 4連撃" );
	   	SKILL_SUMMARY.put(23,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(24,"固定ダイス追加(-2)" );
	   	SKILL_SUMMARY.put(25,"XXX ダメージ");
	   	SKILL_SUMMARY.put(26,"XXX 回復");
	   	SKILL_SUMMARY.put(27,"固定ダイス追加[5]");
	   	SKILL_SUMMARY.put(28,"XXX ダメージ");
	   	SKILL_SUMMARY.put(29,"XXX ダメージ");
	   	SKILL_SUMMARY.put(30,"隣接攻撃力増加 +XXX");
	   	SKILL_SUMMARY.put(31,"XXX ダメージ");
	   	SKILL_SUMMARY.put(32,"敵1体を拘束状態にする");
	   	SKILL_SUMMARY.put(33,"固定ダイス追加(-1)");
	   	SKILL_SUMMARY.put(34,"XXX ダメージ");
	   	SKILL_SUMMARY.put(35,"最大体力を超えて回復できる");
	   	SKILL_SUMMARY.put(36,"戦闘参加時スター獲得(+1)");
	   	SKILL_SUMMARY.put(37,"敵1体を酸状態にする");
	   	SKILL_SUMMARY.put(38,"XXX ダメージ");
	   	SKILL_SUMMARY.put(39,"アーマー +XXX" );
	   	SKILL_SUMMARY.put(40,"上下方向に進行方向が変わる" );
	   	SKILL_SUMMARY.put(41,"XXX ダメージ与え、半分回復" );
	   	SKILL_SUMMARY.put(42,"停止したプレイヤー側に XXX ダメージ " );
	   	SKILL_SUMMARY.put(43,"次のターンダメージ無効化" );
	   	// Across ids 44 to 49 the digit in the text equals the id minus 43 (44 gives 1, 49 gives
	   	// 6). None of these templates contains "XXX", so the level does not change them.
	   	SKILL_SUMMARY.put(44,"通常ダイスを固定ダイス「１」に変化" );
	   	SKILL_SUMMARY.put(45,"通常ダイスを固定ダイス「２」に変化" );
	   	SKILL_SUMMARY.put(46,"通常ダイスを固定ダイス「３」に変化");
	   	SKILL_SUMMARY.put(47,"通常ダイスを固定ダイス「４」に変化" );
	   	SKILL_SUMMARY.put(48,"通常ダイスを固定ダイス「５」に変化" );
	   	SKILL_SUMMARY.put(49,"通常ダイスを固定ダイス「６」に変化" );
	   	SKILL_SUMMARY.put(50,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(51,"XXX 回復" );
	   	SKILL_SUMMARY.put(52,"XXX ダメージ(１～5回）" );
	   	SKILL_SUMMARY.put(53,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(54,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(55,"縦一列を「やけど」状態にする" );
	   	SKILL_SUMMARY.put(56,"アーマー +XXX" );
	   	SKILL_SUMMARY.put(57,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(58,"攻撃力増加 +XXX(全体)" );
	   	SKILL_SUMMARY.put(59,"XXX 回復" );
	   	SKILL_SUMMARY.put(60,"XXX ダメージ アーマー値を0に" );
	   	SKILL_SUMMARY.put(61,"このマスには止まれない" );
	   	SKILL_SUMMARY.put(62,"縦列攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(63,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(64,"ダイススキルが不発になる" );
	   	SKILL_SUMMARY.put(65,"固定ダイスを通常ダイスに変える" );
	   	SKILL_SUMMARY.put(66,"人間族攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(67,"獣族攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(68,"精霊族攻撃力増加 +XXX" );
	   	SKILL_SUMMARY.put(69,"死霊族攻撃力増加 +XXX" );
	   	SKILL_SUMMARY.put(70,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(71,"固定ダイス追加「2」" );
	   	SKILL_SUMMARY.put(72,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(73,"コンボカウント+1" );
	   	SKILL_SUMMARY.put(74,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(75,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(76,"固定ダイス追加「2」" );
	   	SKILL_SUMMARY.put(77,"次回の追加ダイスをすべて削除" );
	   	SKILL_SUMMARY.put(78,"固定ダイスをすべて削除" );
	   	SKILL_SUMMARY.put(79,"通常ダイスをすべて削除" );
	   	SKILL_SUMMARY.put(80,"移動量[+2]" );
	   	SKILL_SUMMARY.put(81,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(82,"相手のアーマー値を奪う" );
	   	SKILL_SUMMARY.put(83,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(84,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(85,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(86,"横列攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(87,"敵1体をマヒにする" );
	   	SKILL_SUMMARY.put(88,"隣接攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(89,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(90,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(91,"+1 ダイス" );
	   	SKILL_SUMMARY.put(92,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(93,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(94,"固定ダイス[-3]追加" );
	   	SKILL_SUMMARY.put(95,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(96,"敵1体を「マヒ」にする" );
	   	SKILL_SUMMARY.put(97,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(98,"XXX 回復" );
	   	SKILL_SUMMARY.put(99,"このキャラに必ず止まる" );
	   	SKILL_SUMMARY.put(100,"XXX ダメージ");
	   	SKILL_SUMMARY.put(101,"横一列を「マヒ」にする" );
	   	SKILL_SUMMARY.put(102,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(103,"縦一列を「酸」状態にする" );
	   	SKILL_SUMMARY.put(104,"敵全体を「拘束」状態にする" );
	   	SKILL_SUMMARY.put(105,"横一列を「やけど」状態にする" );
	   	SKILL_SUMMARY.put(106,"ランダム１体を「毒」状態にする" );
	   	SKILL_SUMMARY.put(107,"横一列の状態異常を回復" );
	   	SKILL_SUMMARY.put(108,"横一列の攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(109,"全体の状態異常を解除する" );
	   	SKILL_SUMMARY.put(110,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(111,"XXX ダメージ与え、半分回復" );
	   	SKILL_SUMMARY.put(112,"縦列攻撃力+XXX" );
	   	SKILL_SUMMARY.put(113,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(114,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(115,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(116,"移動量を0に変更する" );
	   	SKILL_SUMMARY.put(117,"XXX ダメージ このターンの移動数に応じて上昇" );
	   	SKILL_SUMMARY.put(118,"残り移動量を3に変更" );
	   	SKILL_SUMMARY.put(119,"縦一列を「毒」状態にする" );
	   	SKILL_SUMMARY.put(120,"ランダムに「毒」状態にする（ダイス数）" );
	   	SKILL_SUMMARY.put(121,"ランダム１体を「やけど」にする" );
	   	SKILL_SUMMARY.put(122,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(123,"隣接攻撃力+XXX" );
	   	SKILL_SUMMARY.put(124,"XXX ダメージ コンボ数に応じて上昇" );
	   	SKILL_SUMMARY.put(125,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(126,"XXX ダメージ コンボ数に応じて上昇" );
	   	SKILL_SUMMARY.put(127,"敵と自分の場所を入れ替える" );
	   	SKILL_SUMMARY.put(128,"全体の状態異常を解除する" );
	   	SKILL_SUMMARY.put(129,"XXX ダメージ 移動量に応じて威力増加" );
	   	SKILL_SUMMARY.put(130,"XXX ダメージ 3連撃" );
	   	SKILL_SUMMARY.put(131,"縦一列の攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(132,"ランダムに１体「拘束」状態にする" );
	   	SKILL_SUMMARY.put(133,"１回攻撃を無効化する" );
	   	SKILL_SUMMARY.put(134,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(135,"ランダムに１体攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(136,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(137,"ランダムに１体「暗闇」状態にする");
	   	SKILL_SUMMARY.put(138,"進行方向をランダムに変える" );
	   	SKILL_SUMMARY.put(139,"このターン致死ダメージを受けても耐える" );
	   	SKILL_SUMMARY.put(140,"縦方向を「暗闇」状態にする" );
	   	SKILL_SUMMARY.put(141,"アーマー +XXX" );
	   	SKILL_SUMMARY.put(142,"このターン受けたダメージの半分を与える" );
	   	SKILL_SUMMARY.put(143,"敵のパーティ効果をすべて消す" );
	   	SKILL_SUMMARY.put(144,"すべてのプレイヤーのパーティ効果をすべて消す" );
	   	SKILL_SUMMARY.put(145,"ランダムに１体「マヒ」状態にする" );
	   	SKILL_SUMMARY.put(146,"敵全体の状態異常を1ターン増やす" );
	   	// Here "XXX" comes after the word, unlike most templates. String.replace matches by text,
	   	// not by position, so placement inside the template does not matter.
	   	SKILL_SUMMARY.put(147,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(148,"一つ上のキャラと入れ替える" );
	   	SKILL_SUMMARY.put(149,"移動量[-2]" );
	   	SKILL_SUMMARY.put(150,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(151,"状態異常にかからない" );
	   	SKILL_SUMMARY.put(152,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(153,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(154,"攻撃力増加 +XXX" );
	   	SKILL_SUMMARY.put(155,"ランダムに１体「毒」状態にする" );
	   	SKILL_SUMMARY.put(156,"ランダム1体の「攻撃増加」を0にする" );
	   	SKILL_SUMMARY.put(157,"隣接キャラの状態異常を回復" );
	   	SKILL_SUMMARY.put(158,"このターンの通常ダイスの目を変更" );
	   	SKILL_SUMMARY.put(159,"敵全体の状態異常を2ターン増やす" );
	   	SKILL_SUMMARY.put(160,"味方全体の状態異常を1ターン減らす" );
	   	SKILL_SUMMARY.put(161,"移動量[-3]" );
	   	SKILL_SUMMARY.put(162,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(163,"ダメージ XXX 3連撃" );
	   	SKILL_SUMMARY.put(164,"ターンカウント+1" );
	   	SKILL_SUMMARY.put(165,"移動量[-5]" );
	   	SKILL_SUMMARY.put(166,"ランダムな位置に移動" );
	   	SKILL_SUMMARY.put(167,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(168,"XXX ダメージ(状態異常のマスなら威力2倍)" );
	   	SKILL_SUMMARY.put(169,"コマにかかった効果をすべて消す" );
	   	SKILL_SUMMARY.put(170,"XXX ダメージ(状態異常のマスなら威力2倍)" );
	   	SKILL_SUMMARY.put(171,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(172,"対戦相手の回復効果を無効化" );
	   	SKILL_SUMMARY.put(173,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(174,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(175,"対戦相手の回復効果を無効化" );
	   	SKILL_SUMMARY.put(176,"スパイク+XXX" );
	   	SKILL_SUMMARY.put(177,"ランダムな位置に移動" );
	   	SKILL_SUMMARY.put(178,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(179,"進行方向をランダムに変える" );
	   	SKILL_SUMMARY.put(180,"ランダムに１体「マヒ」状態にする" );
	   	SKILL_SUMMARY.put(181,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(182,"このターンに発生するダメージ+XXX" );
	   	SKILL_SUMMARY.put(183,"XXX ダメージ(50%で倍打)" );
	   	SKILL_SUMMARY.put(184,"自分を「ダブル」状態にする" );
	   	SKILL_SUMMARY.put(185,"同じ位置の相手キャラクターに変化" );
	   	SKILL_SUMMARY.put(186,"進行方向がランダムに変更する" );
	   	SKILL_SUMMARY.put(187,"ダイス＋１" );
	   	SKILL_SUMMARY.put(188,"敵と自分の場所を入れ替える" );
	   	SKILL_SUMMARY.put(189,"ランダムに１体(味方)「狂化」状態にする" );
	   	SKILL_SUMMARY.put(190,"ランダムに1体(味方)「ダブル」状態にする" );
	   	SKILL_SUMMARY.put(191,"自分を「狂化」状態にする" );
	   	SKILL_SUMMARY.put(192,"横一列を「狂化」状態にする" );
	   	// As with ids 44 to 49, ids 193 to 198 carry dice values 1 to 6 (id minus 192) and no
	   	// "XXX", so their text is the same at every level.
	   	SKILL_SUMMARY.put(193,"ダイス[1]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(194,"ダイス[2]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(195,"ダイス[3]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(196,"ダイス[4]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(197,"ダイス[5]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(198,"ダイス[6]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(199,"敵全体を毒状態にする" );
	   	SKILL_SUMMARY.put(200,"一列「回復」状態にする" );
	   	SKILL_SUMMARY.put(201,"「スモーク」を解除する" );
	   	SKILL_SUMMARY.put(202,"人間族全体を「回復」状態にする" );
	   	SKILL_SUMMARY.put(203,"獣族全体を「狂化」状態にする" );
	   	SKILL_SUMMARY.put(204,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(205,"精霊族を「回復」状態にする" );
	   	SKILL_SUMMARY.put(206,"死霊族を「狂化」状態にする" );
	   	SKILL_SUMMARY.put(207,"ランダムな位置に移動" );
	   	SKILL_SUMMARY.put(208,"敵1体を「マヒ」にする" );
	   	SKILL_SUMMARY.put(209,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(210,"キャラ通過時「スパイク」ダメージを受けない" );
	   	SKILL_SUMMARY.put(211,"このターンの移動量の操作を無効化する" );
	   	SKILL_SUMMARY.put(212,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(213,"スパイク+XXX" );
	   	SKILL_SUMMARY.put(214,"停止したプレイヤー側に XXX ダメージ ");
	   	SKILL_SUMMARY.put(215,"XXX ダメージ(ターン数に応じてダメージ増加)" );
	   	SKILL_SUMMARY.put(216,"XXX ダメージ(ターン数に応じてダメージ増加)" );
	   	SKILL_SUMMARY.put(217,"XXX ダメージ 移動量操作無効化" );
	   	SKILL_SUMMARY.put(218,"ターンカウント+3" );
	   	SKILL_SUMMARY.put(219,"隣接キャラを「ダブル」にする" );
	   	SKILL_SUMMARY.put(220,"このターンに発生するダメージ+XXX" );
	   	SKILL_SUMMARY.put(221,"XXX ダメージ(50%で倍打)" );
    	
    }
    
    /**
     * キャラ名
     */
    public String GetCharactorName(int id){
    	// The field is public and non-final, so outside code can set it to null. This guard
    	// returns "" in that case instead of a NullPointerException.
    	if(CHARACTOR_NAME == null) return "";
    	
    	// The int id is boxed to Integer for the lookup. Hashtable.get returns null for an absent
    	// key, and the next line maps that to "".
    	String value = CHARACTOR_NAME.get(id);
    	return  value == null ? "" : value;
    }

    /**
     * ゲートの名前
     */
    public String GetGateName(int id){
    	// Same guard-then-lookup shape as GetCharactorName; only ids 1000 to 1034 yield a name.
    	if(GATE_STAGE_NAMES == null) return "";
    	
    	String value = GATE_STAGE_NAMES.get(id);
    	return value == null ? "" : value;
    }

    /**
     * バッジの効果説明
     */
    public String GetBadgesummery(int id){
    	// Reads BADGE_NAMES, so ids 0 to 127 return a label and any other id, including negatives,
    	// returns "".
    	if(BADGE_NAMES == null) return "";
    	
    	String value = BADGE_NAMES.get(id);
    	return value == null ? "" : value;
    }
    
    
    /**
     * スキルの説明文字列を取得する
     * (説明中の "XXX" をスキル値×レベルで置き換える。最低値は1)
     */
    public String GetSkillSummary(int nId,int nLevel){
    	
    	// Guards against a nulled table, then returns "" early for an unknown id, so SkillFactory
    	// is consulted only for ids that have a template.
    	if(SKILL_SUMMARY == null) return "";
    	String strSummary = SKILL_SUMMARY.get(nId);
    	if(strSummary == null) return "";
    	
    	// Multiplies the skill's value from SkillFactory by the level, and the (int) cast drops
    	// any fraction toward zero. For example, a value of 2.5 at level 3 gives 7.5, which
    	// becomes 7, so "XXX ダメージ" turns into "7 ダメージ".
    	int nValue = (int)(SkillFactory.GetSkillValue(nId) * nLevel);
    	
    	// Results of zero or below become 1. Level 0, or a skill whose value is 0, therefore still
    	// shows "1" in place of "XXX" rather than "0" or a negative number.
    	nValue = nValue <=0 ? 1 : nValue;
    	// replace swaps every occurrence of "XXX", not just the first. A template without the
    	// placeholder comes back exactly as stored.
    	String result = strSummary.replace("XXX",String.valueOf(nValue));
    	
    	return result == null ? "" : result;
    }

    /**
     * スキルの名称を取得する
     */
    public String GetSkillName(int nId){
    	
    	// Same null handling as the other getters, so GetSkillName(222), a negative id or a nulled
    	// table all give "".
    	if(SKILL_NAME == null) return "";
    	
    	String value = SKILL_NAME.get(nId);
    	return value == null ? "" : value;
    }
    
    
   /**
    * Tips文字列の取得
    */    
    public String GetTipText(){
	     // Math.random() returns a value in [0, 1), so multiplying by the length and truncating
	     // yields 0 to length minus 1. With the 16 tips, 0.99 gives 15.84 and index 15, and 0.0
	     // gives index 0.
	     int nLength = _tipsText.length;
	     int value = (int)(Math.random() * nLength);
	     
	     // Sends an index equal to or above the length back to 0 before the array read.
	     value = nLength <= value ? 0 : value;
	     return _tipsText[value];
    }
    
    /**
     * Returns an empty string; because the method is public and non-final, a subclass can override
     * it to supply text.
     */
    public String GetTweetText(){
    	return "";
    }
}
