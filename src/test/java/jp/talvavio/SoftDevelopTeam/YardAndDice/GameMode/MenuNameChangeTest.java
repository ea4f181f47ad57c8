/*
 * Edits the player name with the column arrows, then checks the name in memory and the name
 * reloaded from preferences after the screen is left.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RalveTra.PlayerName;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class MenuNameChangeTest {

    @Test
    public void theArrowsChangeTheNameThatIsSavedAndSent() {
        ScreenRig rig = new ScreenRig();
        rig.open(Gamemode.MenuMode_OTHER);
        rig.frames(6);
        rig.press(240, 150);                       // NAMECHANGE button
        assertTrue(rig.until(MenuNameChange.class, 10));
        rig.frames(6);

        rig.press(60, 96);                         // column 0 up twice: a -> c
        rig.press(60, 96);
        rig.press(124, 176);                       // column 1 down: a -> z (wraps)
        rig.press(252, 96);                        // column 3 up: a -> b
        // The name is held as an int array and turned into text through PlayerName.
        int[] name = rig.data._playerHoldData._playerName._userName;
        // Two ups give c, one down wraps past a to z, column 2 stays at a, and one up gives b.
        assertEquals("czab", PlayerName.GetNametoString(name));

        rig.press(40, 360);                        // back: the screen saves on leaving
        assertTrue(rig.until(MenuOther.class, 10));
        // A fresh PlayerHoldData loaded from the same preferences stands in for a restart, so a
        // match shows the name was saved.
        PlayerHoldData loaded = new PlayerHoldData();
        loaded.LoadData(rig.info._AppPref);
        assertEquals("czab", PlayerName.GetNametoString(loaded._playerName._userName));
    }
}
