/*
 * Builds a stage's content from its stage number: a nine-slot enemy party, a five-entry reward
 * table and the character the stage unlocks. Each public method tests the number ranges from the
 * highest down (tower, extra, hall or gate, quest), so the order of those tests decides the
 * family. Gate and quest parties both draw from list entries 0..31 through GetMainCharactor.
 */
package Factory;

import Data.SingleCharacterData;

import java.util.ArrayList;
import java.util.List;

/**
 * 各ステージの敵パーティ・宝箱テーブル・加入キャラを返す
 * ステージ番号: クエスト 0..99、ゲート 1000..1031(1032..1034 は宝物殿)、
 * 塔 10000 + (種類-1)*100 + 階(0..49)、エクストラ 2000 + 番号*100 + 挑戦数(0..9)
 */
public class StageFactory {

	// ゲートごとの加入キャラ(ゲート名と同じキャラ)
	static int[] GATE_CHARACTOR = {
		3, 1002, 2002, 3001, 7, 1007, 2007, 3007, 2, 1102, 2100, 3102, 105, 1105, 2104, 3104,
		110, 1109, 2109, 3110, 201, 1200, 2203, 3203, 206, 1203, 2206, 3205, 300, 1300, 2300, 3300 };
	// ゲートの強さに使うクエストステージ(4ゲートごと)
	static int[] GATE_QUEST_LEVEL = { 0, 10, 20, 30, 40, 50, 75, 99 };
	// 宝物殿の強さに使うクエストステージ
	static int[] HALL_QUEST_LEVEL = { 50, 75, 99 };
	// エクストラ最終ステージのキャラ(EXTRA1..8 のバッジのアイコン)
	static int[] EXTRA_ICON = { 304, 1304, 2304, 3304, 306, 1306, 2306, 3306 };

	// メインステージのキャラ(皇帝パック)
	static int GetMainCharactor(int no) {
		return ShopFactory.ShopCharacterLists(4).get(no);
	}

	public static boolean IsBattleGateStage(int stage) {
		// Covers the 32 gates and the three treasure halls, 1000..1034 inclusive.
		return 1000 <= stage && stage <= 1034;
	}

	public static int GetExtraStageIcon(int no) {
		return EXTRA_ICON[no];
	}

	/**
	 * 敵パーティ(9枠、空き枠は id -1)
	 */
	public static SingleCharacterData[] CreateNormalStage(int stage) {
		int[] ids = new int[9];
		int count;
		int grade;
		if (stage >= 10000) {
			// 塔: 種族ごとに階が上がるほど強く多く
			int race = (stage - 10000) / 100;
			int floor = stage % 100;
			// Floor 49 of race 3 (stage 10349): count 1 + 49/6 = 9, grade 50, ids 3300..3308.
			count = 1 + floor / 6;
			grade = floor + 1;
			for (int i = 0; i < count; i++)
				ids[i] = race * 1000 + (floor / 13) * 100 + i;
		} else if (stage >= 2000) {
			// エクストラ: 挑戦数だけ増え、最終ステージはボスが入る
			int no = (stage - 2000) / 100;
			int challenge = stage % 100;
			// Stage 2709: no 7, challenge 9, count 9, ids 3200..3208, then slot 0 becomes 3306.
			count = Math.min(9, challenge + 1);
			grade = 50;
			for (int i = 0; i < count; i++)
				ids[i] = (no % 4) * 1000 + 200 + i;
			if (challenge == 9)
				ids[0] = GetExtraStageIcon(no);
		} else if (stage >= 1000) {
			// ゲート: 対応するクエストの強さで、先頭にゲートのキャラ
			int gate = stage - 1000;
			// Stage 1009: gate 9 uses GATE_QUEST_LEVEL[2] = 20, so count 2, grade 11 and list
			// entries 6 and 5, then slot 0 becomes 1102. Halls start at gate 32.
			int quest = gate < GATE_CHARACTOR.length ? GATE_QUEST_LEVEL[gate / 4] : HALL_QUEST_LEVEL[gate - GATE_CHARACTOR.length];
			count = 1 + quest / 12;
			grade = 1 + quest / 2;
			for (int i = 0; i < count; i++)
				ids[i] = GetMainCharactor(Math.min(31, quest / 3) - i);
			if (gate < GATE_CHARACTOR.length)
				ids[0] = GATE_CHARACTOR[gate];
		} else {
			// クエスト: 12ステージごとに1体増え、2ステージごとに1グレード上がる
			count = 1 + stage / 12;
			grade = 1 + stage / 2;
			// Entry stage/3 minus the slot: stage 99 gives entries 31..23 for its nine slots, and
			// stage 0 gives only entry 0.
			for (int i = 0; i < count; i++)
				ids[i] = GetMainCharactor(Math.min(31, stage / 3) - i);
		}

		SingleCharacterData[] ret = new SingleCharacterData[9];
		// Slots past count become empty characters, so the array always has nine entries.
		for (int i = 0; i < ret.length; i++)
			ret[i] = i < count ? SingleCharacterData.CreateCharacterData(ids[i], grade) : new SingleCharacterData();
		return ret;
	}

	/**
	 * 宝箱テーブル: スター(40xx)と各種族のオーブ(41xx..44xx)、xx は個数
	 */
	public static List<Integer> GetTreasureTable(int stage) {
		int num;
		// Halls are tested before gates because both are at least 1000. Stage 1034 gives 20 + 2*10
		// = 40.
		if (stage >= 10000)
			num = 1 + (stage % 100) / 5;
		else if (stage >= 2000)
			num = 5 + stage % 100;
		else if (stage >= 1032)
			num = 20 + (stage - 1032) * 10;
		else if (stage >= 1000)
			num = 5 + (stage - 1000) / 4;
		else
			num = 1 + stage / 10;

		List<Integer> ret = new ArrayList<Integer>();
		// Stage 0 gives num 1, so the entries are 4001, 4101, 4201, 4301 and 4401.
		for (int kind = 40; kind <= 44; kind++)
			ret.add(kind * 100 + num);
		return ret;
	}

	/**
	 * ステージで加入するキャラ(なければ -1)
	 */
	public static int UnlockCharactorByStage(int stage) {
		if (stage >= 10000)
			return stage % 100 == 49 ? (stage - 10000) / 100 * 1000 + 225 : -1;
		if (stage >= 2000)
			return stage % 100 == 9 ? GetExtraStageIcon((stage - 2000) / 100) : -1;
		if (stage >= 1000)
			return stage - 1000 < GATE_CHARACTOR.length ? GATE_CHARACTOR[stage - 1000] : -1;
		// Every third quest stage (2, 5, ..., 95) unlocks list entry stage/3. Stage 98 gives 32,
		// which fails the bound.
		return stage % 3 == 2 && stage / 3 < 32 ? GetMainCharactor(stage / 3) : -1;
	}
}
