/*
 * Checks that the exchange screen turns one jewel into 70 orbs of the tapped race, leaves the
 * other race alone, does nothing on a second tap with no jewel left, and goes back to MenuOther.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import static org.junit.Assert.assertEquals;

import Data.PlayerData;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class MenuExchangeTest {

    @Test
    public void aJewelBecomesOrbsOfTheTappedRaceAndNothingWithoutOne() {
        ScreenRig rig = new ScreenRig();
        PlayerData p = rig.data._playerHoldData._pinfo;
        p._jewel._number = 1;
        // The exchange level is fixed at 2, the setting under which 70 orbs per jewel is expected.
        p._exchangeLevel._number = 2;
        // Both orb counts are saved first, so the gain and the untouched count can each be
        // checked.
        long beast = p._orb[1]._number, human = p._orb[0]._number;
        rig.open(Gamemode.MenuMode_OTHER_EXCHANGE);
        rig.frames(6);

        rig.press(100, 140);          // race 1 (beast)
        assertEquals(0, p._jewel._number);
        assertEquals(beast + 70, p._orb[1]._number);
        assertEquals(human, p._orb[0]._number);

        rig.press(100, 140);          // no jewel left: nothing changes
        assertEquals(0, p._jewel._number);
        assertEquals(beast + 70, p._orb[1]._number);

        rig.press(40, 360);           // back
        assertEquals(true, rig.until(MenuOther.class, 10));
    }
}
