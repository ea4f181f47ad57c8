/*
 * Checks four screen rules through a ScreenRig that opens one game mode at a time over shared
 * player and game data: the music for an early quest stage, the page layout of the gate list, what
 * a rush-stage result records, and that a shop tap made while the player cannot pay is not bought
 * once money arrives. Each test sets fields of rig.data first, then opens the screen and checks
 * what it chose or wrote.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import Data.PlayerData;
import Data.QuestData;

import java.util.Arrays;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Results that the screens give a player, each through the screen's own class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class ScreenRulesTest {

    @Test
    public void theFirstTenQuestStagesKeepTheirOwnMusic() {
        ScreenRig rig = new ScreenRig();
        rig.data._playerHoldData._isplayBGM = true;
        rig.data._gameParameter._playingstage = 5;
        rig.open(Gamemode.MenuMode_BATTLE_MAIN);
        // With music on and stage 5, inside the first ten, the test expects the sound box to
        // report track 1 once the battle screen opens.
        assertEquals(1, rig.data._SoundBox.GetNowPlayingBGM());
    }

    @Test
    public void theGateListEndsOnAFilledPage() {
        ScreenRig rig = new ScreenRig();
        rig.data._playerHoldData._qdata.ClearStage(20);          // six daily gates
        MenuQuestGate gates = (MenuQuestGate) rig.open(Gamemode.MenuMode_GATE_SELECT);
        // Six gates are expected to give six entries in _pageList, and _nowpage._max of 1, so the
        // list does not end on an empty page.
        assertEquals(6, gates._pageList.length);
        assertEquals(1, gates._nowpage._max);
    }

    @Test
    public void aLostRushStageIsNotRecordedAsCleared() {
        ScreenRig rig = new ScreenRig();
        QuestData quest = rig.data._playerHoldData._qdata;
        rig.data._gameParameter._isRushStage = true;
        quest._nowrushtime = 1234;

        rig.data._gameParameter._playingstage = 99;              // the last stage, lost
        rig.data._gameParameter._finishreason = 2;
        rig.open(Gamemode.MenuMode_BATTLE_RESULT);
        // Although _nowrushtime was set to 1234, this result must leave both the best rush and the
        // rush time at 0.
        assertEquals(0, quest._maxrush._number);
        assertEquals(0, quest._rushtime._number);

        rig.data._gameParameter._playingstage = 7;               // a stage won
        rig.data._gameParameter._finishreason = 1;
        rig.open(Gamemode.MenuMode_BATTLE_RESULT);
        // Winning stage 7 is expected to record a best rush of 8, one more than the stage number,
        // on the same QuestData.
        assertEquals(8, quest._maxrush._number);
    }

    @Test
    public void anUnaffordableShopTapIsNotBoughtLater() {
        ScreenRig rig = new ScreenRig();
        PlayerData p = rig.data._playerHoldData._pinfo;
        setWealth(p, 0);
        MenuShop shop = (MenuShop) rig.open(Gamemode.MenuMode_SHOPNORMAL);
        rig.frames(6);
        // The list is cloned so that the later check compares against its contents at this point,
        // not against the same array the shop may change.
        int[] before = shop._pageList.clone();
        rig.press(52, 112);                                      // the first item, with no orbs or stars
        setWealth(p, 9999);
        rig.frames(4);
        assertEquals(Arrays.toString(before), Arrays.toString(shop._pageList));
        // setWealth put 9999 in the star count and in each of the four orbs, so 5 * 9999 = 49995
        // is the total when nothing was spent.
        assertEquals(5 * 9999, PlayerJobsTest.wealth(p));

        rig.press(52, 112);                                      // a tap now buys it
        assertNotEquals(Arrays.toString(before), Arrays.toString(shop._pageList));
        assertTrue(PlayerJobsTest.wealth(p) < 5 * 9999);
    }

    /**
     * Puts the same amount in the star count and in each orb counter, races 0 to 3.
     */
    static void setWealth(PlayerData p, long amount) {
        p._star._number = amount;
        for (int race = 0; race < 4; race++) p._orb[race]._number = amount;
    }
}
