/*
 * Checks that progress survives a restart: a first GameHost opens the bonus screen, opens one
 * chest, notes the star count and the total of the four orb counts, and stops. A second GameHost
 * started afresh must load the same counts, a chest count of 1, and _isplayFirst false.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Data.PlayerData;

import com.android.vending.billing.StandInBillingService;

import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.MenuBonus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi", shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressTest {

    @Test
    public void whatAPlayerGainedIsThereWhenTheGameStartsAgain() {
        GameHost first = GameHost.startToOtherMenu(new StandInBillingService());
        first.tap(240, 96);                                  // BONUS
        assertTrue(first.waitFor(MenuBonus.class, 100));
        first.waitFrames(6);
        first.tap(40, 88);                                   // a chest
        first.waitFrames(2);
        PlayerData gained = first.data()._playerHoldData._pinfo;
        assertEquals(1, gained._treasureOpenCount._number);
        // Orbs are summed over all four races, so the check holds whichever race the chest paid
        // into.
        long stars = gained._star._number, orbs = gained._orb[0]._number + gained._orb[1]._number
                + gained._orb[2]._number + gained._orb[3]._number;
        // The first host is stopped before the second starts, so the second can see these values
        // only through what the game saved.
        first.stop();

        GameHost again = GameHost.startToQuestMenu(new StandInBillingService());
        PlayerData kept = again.data()._playerHoldData._pinfo;
        assertEquals(1, kept._treasureOpenCount._number);
        assertEquals(stars, kept._star._number);
        assertEquals(orbs, kept._orb[0]._number + kept._orb[1]._number + kept._orb[2]._number + kept._orb[3]._number);
        assertFalse(again.data()._playerHoldData._isplayFirst);
        again.stop();
    }
}
