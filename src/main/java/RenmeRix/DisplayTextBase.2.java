package RenmeRix;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Holds the display names for badges and gate stages as two public lookup tables keyed by integer
 * id. Both tables start empty and are filled only by the private Create methods below.
 */
public class DisplayTextBase {

    /**
     * Gate stage display names, keyed by stage id. The ids run from 1000 to 1034 and share no
     * range with badge ids, so the two tables cannot be confused by id alone. A lookup of an id
     * that has no entry returns null, so callers must handle that case.
     */
    public Dictionary<Integer, String> GATE_STAGE_NAMES = new Hashtable<>();
    /**
     * Badge display names, keyed by badge id. The filled ids run without gaps from 0 to 127, 128
     * entries in all. Hashtable rejects null keys and null values, so every entry added here needs
     * a non-null name.
     */
    public Dictionary<Integer, String> BADGE_NAMES = new Hashtable<>();

    /**
     * Fills BADGE_NAMES with a fixed set of entries. A later put with an existing key replaces the
     * earlier name, so a badge id must appear only once. Calling this method again rewrites the
     * same entries and leaves the table the same size.
     */
    private void CreateBadgeName()
    {
        // Id 0 is a badge that is owned from the start, not one earned by progress.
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
        // From here to id 56 the entries run in blocks of three per race: human, beast, spirit,
        // then undead. So id 30 plus 3 times the race index, plus the tier, gives the id. For
        // example, the beast race at the MAX tier is 30 + 3 + 2 = 35.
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
        // The weekday league blocks hold three score tiers each, running Monday to Sunday. The id
        // is 57 plus 3 times the day index plus the tier, so Sunday at 9000 is 57 + 18 + 2 = 77.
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
        // The stage ids follow on in order from 1000. The last three entries, 1032 to 1034, are
        // treasure-vault stages rather than rooms. Any new stage should take the next free id,
        // 1035, so the existing ids stay unchanged.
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

}
