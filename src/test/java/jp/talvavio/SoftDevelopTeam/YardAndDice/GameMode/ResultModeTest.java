/*
 * Checks that a won result for stage 15 builds a non-empty chest list taken only from that stage's
 * treasure table.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Factory.StageFactory;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class ResultModeTest {

    @Test
    public void aWonStagesChestsComeFromItsTable() {
        ScreenRig rig = new ScreenRig();
        rig.data._gameParameter._playingstage = 15;
        // Finish reason 1 is a win. The chest list is read straight after creation, with no frames
        // run.
        rig.data._gameParameter._finishreason = 1;
        ResultMode result = (ResultMode) rig.open(Gamemode.MenuMode_BATTLE_RESULT);
        assertFalse(result._treasure.isEmpty());
        // containsAll accepts repeated chests and any subset of the table.
        assertTrue(StageFactory.GetTreasureTable(15).containsAll(result._treasure));
    }
}
