package RenmeRix;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Holds the display names of characters, keyed by an integer code. The class only builds and
 * exposes the table; lookups are left to callers.
 */
public class DisplayTextBase {

	/**
	 * キャラクター表示設定用辞書
	 */
	public Dictionary<Integer, String> CHARACTOR_NAME = new Hashtable<Integer, String>();

	/**
	 * Fills the table with fixed codes. The thousands digit selects one of four blocks (0, 1000,
	 * 2000, 3000), and the hundreds digit selects a tier 0 to 3 within the block. For example,
	 * 2203 is block 2000, tier 2, entry 3. Every block uses the same ranges: tier 0 runs 0-16,
	 * tier 1 runs 0-22, tier 2 runs 0-25 and tier 3 runs 0-8. Codes between the ranges, such as 17
	 * or 123, have no entry. A repeated put with the same code silently overwrites the earlier
	 * name, so each new code must be unique.
	 */
	private void CreateCharactorName()
	{
		// Block 0, tier 0: codes 0-16. Code 0 is a real entry, so 0 cannot serve as "no character"
		// for a lookup here.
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
		// Block 0, tier 1: codes 100-122, 23 entries.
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
		// Block 0, tier 2: codes 200-225, 26 entries.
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
		// Block 0, tier 3: codes 300-308, 9 entries. This is the last tier of the block.
		CHARACTOR_NAME.put(300, "大司祭");
		CHARACTOR_NAME.put(301, "竜騎士");
		CHARACTOR_NAME.put(302, "ジョーカー");
		CHARACTOR_NAME.put(303, "黄金戦士");
		CHARACTOR_NAME.put(304, "王様");
		CHARACTOR_NAME.put(305, "聖戦士");
		CHARACTOR_NAME.put(306, "スノークイーン");
		CHARACTOR_NAME.put(307, "織姫");
		CHARACTOR_NAME.put(308, "禁術師");

		// Block 1000 starts here and repeats the block 0 layout. Adding 1000 moves a code to the
		// same tier and index, as in 1205 = 1000 + 205.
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
		// Block 1000, tier 1: codes 1100-1122.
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
		// Block 1000, tier 2: codes 1200-1225.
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
		// Block 1000, tier 3: codes 1300-1308.
		CHARACTOR_NAME.put(1300, "百獣の王");
		CHARACTOR_NAME.put(1301, "ウロボロス");
		CHARACTOR_NAME.put(1302, "コカトリス");
		CHARACTOR_NAME.put(1303, "ダイヤーバード");
		CHARACTOR_NAME.put(1304, "ワイルドキング");
		CHARACTOR_NAME.put(1305, "バフォメット");
		CHARACTOR_NAME.put(1306, "ガルーダ");
		CHARACTOR_NAME.put(1307, "ギガンビースト");
		CHARACTOR_NAME.put(1308, "デスマンティス");

		// Block 2000 uses the same layout. Tier 0 runs 2000-2016.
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
		// Block 2000, tier 1: codes 2100-2122.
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
		// Block 2000, tier 2: codes 2200-2225.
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
		// Block 2000, tier 3: codes 2300-2308.
		CHARACTOR_NAME.put(2300, "ディープグリーン");
		CHARACTOR_NAME.put(2301, "イフリート");
		CHARACTOR_NAME.put(2302, "雷神");
		CHARACTOR_NAME.put(2303, "ガブリエル");
		CHARACTOR_NAME.put(2304, "精霊王");
		CHARACTOR_NAME.put(2305, "カオス");
		CHARACTOR_NAME.put(2306, "スキュラ");
		CHARACTOR_NAME.put(2307, "エンティオル");
		CHARACTOR_NAME.put(2308, "風神");

		// Block 3000 uses the same layout. Tier 0 runs 3000-3016.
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
		// Block 3000, tier 1: codes 3100-3122.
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
		// Block 3000, tier 2: codes 3200-3225.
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
		// Block 3000, tier 3: codes 3300-3308. This is the highest code in the table.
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

}
