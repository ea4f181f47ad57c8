package RenmeRix;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Holds display text looked up by numeric ID. The skill name table is filled only by
 * CreateSkillName, so it stays empty until that method has run.
 */
public class DisplayTextBase
{
    /**
     * Keys are skill IDs and values are display names. Hashtable rejects null keys and null
     * values, so every entry must have a real name. A lookup of an ID with no entry returns null
     * rather than throwing, so callers must handle null for IDs outside 0 to 221. The field is
     * public and mutable, so other code can add or replace entries after filling.
     */
    public Dictionary<Integer, String> SKILL_NAME = new Hashtable<Integer, String>();

    // Fills the skill name table, keyed by skill ID.
    private void CreateSkillName()
    {
        // IDs run contiguously from 0 to 221, which gives 222 entries with no gaps. A new skill
        // should take the next free ID, 222, so that nothing in the range is left without a name.
        // Calling this method again rewrites the same keys with the same values, so repeated calls
        // never grow the table.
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
        // IDs 44 to 49 form a numbered series written with full-width digits inside the brackets.
        // Code that builds or compares these strings must use exactly the same characters.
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
        // ID 65 belongs to the same bracketed naming pattern as 44 to 49, but it is not adjacent
        // to them. Code that treats 44 to 49 as a range will not include it.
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
        // ID 158 uses the same base name as the bracketed series at 44 to 49 and 65, but it has no
        // bracket suffix. It is a separate entry, not part of that range.
        SKILL_NAME.put(158, "チェンジ");
        SKILL_NAME.put(159, "呼霊");
        SKILL_NAME.put(160, "浄化");
        SKILL_NAME.put(161, "エスケープ");
        SKILL_NAME.put(162, "イビルランス");
        // IDs 163 and 219 map to identical text. The table is keyed by ID, so both entries stand.
        // A reverse lookup from name to ID cannot tell them apart.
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
        // IDs 193 to 198 write their digits in ASCII, unlike the full-width digits used at 44 to
        // 49. String matching against either series must use each series' own digit form.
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
        // This is the same display text as ID 163. Renaming one of the two entries does not change
        // the other.
        SKILL_NAME.put(219, "ソードダンス");
        SKILL_NAME.put(220, "ダメージフィールド");
        SKILL_NAME.put(221, "サイキックウェーブ");
    }
}
