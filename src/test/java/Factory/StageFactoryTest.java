/*
 * Checks StageFactory through its public results. It covers party size and unique ids for each
 * stage family, that a readied battle against each party starts with Judge at 0, boss and unlock
 * ids, and the reward tables' numbers.
 */
package Factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import Data.BattleFieldData;
import Data.SingleBattleData;
import Data.SingleCharacterData;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class StageFactoryTest {

    /**
     * Counts the non-empty members and fails on the first id seen twice.
     */
    private static int filled(SingleCharacterData[] party) {
        Set<Long> ids = new HashSet<>();
        for (SingleCharacterData c : party)
            if (!c.IsEmpty())
                assertTrue("no id twice", ids.add(c._charId._number));
        return ids.size();
    }

    @Test
    public void everyStageFamilyGivesAPartyThatFights() {
        // quest 0 and 99, a gate, a treasure hall, a tower top floor, an extra boss stage
        int[] stages = {0, 99, 1009, 1034, 10349, 2709};
        // Traced through CreateNormalStage: stage 0 gives 1 member, 99 gives 1 + 99/12 = 9, gate
        // 1009 gives 2, and the hall, the top tower floor and the extra boss give 9.
        int[] sizes = {1, 9, 2, 9, 9, 9};
        for (int i = 0; i < stages.length; i++) {
            SingleCharacterData[] party = StageFactory.CreateNormalStage(stages[i]);
            assertEquals(9, party.length);
            assertEquals("stage " + stages[i], sizes[i], filled(party));

            // The player side is quest stage 0's single character.
            BattleFieldData field = new BattleFieldData(
                    new SingleBattleData(StageFactory.CreateNormalStage(0)), new SingleBattleData(party));
            field.ReadyForBattle(0);
            assertTrue("stage " + stages[i], field._enemyData._nowLife > 0);
            // Judge must return 0 right after ReadyForBattle.
            assertEquals(0, field.Judge());
        }
        // Each call must build new character objects, not share them.
        assertNotSame(StageFactory.CreateNormalStage(5)[0], StageFactory.CreateNormalStage(5)[0]);
    }

    @Test
    public void bossesAndUnlocksBelongToTheirStage() {
        assertEquals(1102L, StageFactory.CreateNormalStage(1009)[0]._charId._number);
        assertEquals(1102, StageFactory.UnlockCharactorByStage(1009));
        assertEquals(-1, StageFactory.UnlockCharactorByStage(1033));
        assertEquals(3225, StageFactory.UnlockCharactorByStage(10349));
        assertEquals(-1, StageFactory.UnlockCharactorByStage(10348));
        assertEquals(3306L, StageFactory.CreateNormalStage(2709)[0]._charId._number);
        assertEquals(3306, StageFactory.UnlockCharactorByStage(2709));
        assertEquals(-1, StageFactory.UnlockCharactorByStage(2708));
        assertTrue(StageFactory.IsBattleGateStage(1034));
        assertFalse(StageFactory.IsBattleGateStage(10000));
    }

    @Test
    public void treasureTablesHoldStarsAndOrbsThatGrowWithTheStage() {
        // Quest 0 has num 1, quest 100 has 1 + 10 = 11, and hall 1034 has 20 + 2*10 = 40.
        assertEquals(java.util.Arrays.asList(4001, 4101, 4201, 4301, 4401), StageFactory.GetTreasureTable(0));
        assertEquals(4011, (int) StageFactory.GetTreasureTable(100).get(0));
        assertEquals(4040, (int) StageFactory.GetTreasureTable(1034).get(0));
        // The copy from TreasureFactory must equal its input.
        assertEquals(StageFactory.GetTreasureTable(2309), TreasureFactory.GetTreasureTable(StageFactory.GetTreasureTable(2309)));
    }
}
