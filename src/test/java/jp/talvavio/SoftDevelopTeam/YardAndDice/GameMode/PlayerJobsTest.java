/*
 * Plays each player activity through real screens in a ScreenRig: quest stages, gates, tower
 * floors, rush, extra stages, party equipping, card sorting, two shops, options, bonus chests,
 * search and badges. player builds a rig past the first-play state, with a given number of stages
 * cleared and a party trained through ArenaTest.train. fromQuestMenu and winAndOpen take a quest
 * from its menu to a result with its chests opened. Rewards are checked through wealth, the sum of
 * stars and the four orb counts, and for search also through sumLevels, so a gain of either kind
 * raises the total.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import Data.PlayerData;
import Data.QuestData;
import Data.SingleCharacterData;
import Data.SingleEquipInfo;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One test for each job a player has, through the screens as GameBody joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class PlayerJobsTest {

    /** A player who has cleared this many quest stages, with a trained party. */
    static ScreenRig player(int cleared) {
        // Each call uses the default DataScores preferences.
        ScreenRig rig = new ScreenRig();
        rig.data._playerHoldData._isplayFirst = false;
        // For zero, ClearStage is skipped, leaving a fresh quest record.
        if (cleared > 0) rig.data._playerHoldData._qdata.ClearStage(cleared);
        // Every filled party slot gets six levels.
        ArenaTest.train(rig, 6);
        return rig;
    }

    /** The quest menu, then one of its panels. */
    static void fromQuestMenu(ScreenRig rig, int x, int y) {
        rig.open(Gamemode.MenuMode_QUEST);
        // Six frames pass before the tap, as in ArenaTest.fromArenaMenu.
        rig.frames(6);
        rig.press(x, y);
    }

    /** Plays a quest battle to its result, opens the chests and taps on. */
    static ResultMode winAndOpen(ScreenRig rig) {
        // Quest battles go from BattleQuest to ResultMode.
        ArenaTest.fight(rig, BattleQuest.class, ResultMode.class);
        ResultMode result = (ResultMode) rig.mode;
        // A finish reason of 1 marks a win. The message names that expectation if the check fails.
        assertEquals("the battle was won", 1, rig.data._gameParameter._finishreason);
        rig.frames(6);
        rig.press(160, 364);                                 // OPEN
        // The opened flag is read straight after the press's two frames.
        assertTrue(result.opened);
        return result;
    }

    static long wealth(PlayerData p) {
        // Each reward that adds stars or orbs of any race raises this sum.
        return p._star._number + p._orb[0]._number + p._orb[1]._number + p._orb[2]._number + p._orb[3]._number;
    }

    @Test
    public void aQuestStageIsWonItsChestsAddedAndTheNextStageOpened() {
        ScreenRig rig = player(0);
        fromQuestMenu(rig, 160, 264);                        // story
        assertTrue(rig.until(MenuQuestSelect.class, 10));
        rig.frames(6);
        rig.press(40, 112);                                  // stage 1
        // Stage 1 on screen is index 0 in _playingstage.
        assertEquals(0, rig.data._gameParameter._playingstage);
        long before = wealth(rig.data._playerHoldData._pinfo);
        winAndOpen(rig);
        assertTrue(wealth(rig.data._playerHoldData._pinfo) > before);
        rig.press(160, 364);                                 // on
        assertTrue(rig.until(MenuQuestSelect.class, 10));
        // Once stage 1 is won, the next challengeable stage is 2.
        assertEquals(2, rig.data._playerHoldData._qdata.GetChallengeableStage());
    }

    @Test
    public void aGateIsEnteredWonAndCleared() {
        ScreenRig rig = player(4);
        fromQuestMenu(rig, 56, 264);                         // gate
        assertTrue(rig.until(MenuQuestGate.class, 10));
        MenuQuestGate gates = (MenuQuestGate) rig.mode;
        // The first listed gate is saved before the tap, so the entered stage can be compared with
        // it.
        int gate = gates._pageList[0];
        rig.frames(6);
        rig.press(160, 108);
        assertEquals(gate, rig.data._gameParameter._playingstage);
        // Right after entering, CanEnterGate is already false.
        assertFalse(rig.data._playerHoldData._qdata.CanEnterGate());
        winAndOpen(rig);
        rig.press(160, 364);
        assertTrue(rig.until(MenuQuestGate.class, 10));
        assertTrue(rig.data._playerHoldData._qdata.IsClearGate(gate));
    }

    @Test
    public void aTowerFloorIsWonAndTheNextFloorOpened() {
        ScreenRig rig = player(26);
        fromQuestMenu(rig, 264, 80);                         // tower
        assertTrue(rig.until(MenuQuestSelect.class, 10));
        int kind = rig.data._gameParameter._selectStageKind;
        rig.frames(6);
        rig.press(40, 112);                                  // floor 1
        // Floor 1 is 10000 plus 100 for each kind after the first. For example, kind 1 gives 10000
        // and kind 3 gives 10200.
        assertEquals(10000 + (kind - 1) * 100, rig.data._gameParameter._playingstage);
        winAndOpen(rig);
        rig.press(160, 364);
        assertTrue(rig.until(MenuQuestSelect.class, 10));
        // The kind is 1-based on the parameter but 0-based for GetChallengeableTowerStage.
        assertEquals(2, rig.data._playerHoldData._qdata.GetChallengeableTowerStage(kind - 1));
    }

    @Test
    public void aRushGoesFromStageToStage() {
        ScreenRig rig = player(11);
        fromQuestMenu(rig, 264, 264);                        // rush: the notice
        rig.press(264, 196);                                 // start
        // The rush flag is set by the start press itself.
        assertTrue(rig.data._gameParameter._isRushStage);
        winAndOpen(rig);
        rig.press(264, 364);                                 // next stage
        assertTrue(rig.until(BattleQuest.class, 10));
        // The second rush stage plays as stage 1, and the best rush count becomes 1.
        assertEquals(1, rig.data._gameParameter._playingstage);
        assertEquals(1, rig.data._playerHoldData._qdata._maxrush._number);
    }

    @Test
    public void anExtraStageIsFoughtWithAChosenPartyAndItsOwnDice() {
        ScreenRig rig = player(0);
        for (int i = 0; i < 4; i++)                                 // strong characters: three already
            rig.data._playerHoldData._rec.LevelupCard(3300 + i, 50);    // in the party, one to choose
        for (int i = 1; i < 4; i++)
            rig.data._playerHoldData._exquest._nowData._partyData[i] = new SingleEquipInfo(3300 + i);
        rig.data._gameParameter._arenamode = 3;                     // a fixed-dice battle came before
        rig.open(Gamemode.MenuMode_EXTRA_PARTY);
        rig.frames(6);
        rig.press(88, 112);                                  // slot 1
        rig.press(264, 268);                                 // change
        assertTrue(rig.until(ExtraEquip.class, 10));
        assertTrue(rig.pickFirstCharacter(ExtraPartySelect.class));
        // The slot labelled 1 on screen is index 0 of the party array.
        int chosen = rig.data._playerHoldData._exquest._nowData._partyData[0].GetCharID();
        assertTrue(chosen >= 0);
        rig.frames(6);
        rig.press(280, 368);                                 // battle
        assertTrue(rig.until(BattleExtra.class, 10));
        assertEquals(0, rig.data._gameParameter._arenamode);       // this battle's own dice rule
        assertTrue(rig.playBattle(ResultExtra.class, 20000));
        // The extra battle is played by tapping until ResultExtra appears, and it must end in a
        // win.
        assertEquals(1, rig.data._gameParameter._finishreason);
        rig.frames(6);
        rig.press(160, 364);                                 // open
        rig.frames(4);
        rig.press(160, 364);                                 // on
        assertTrue(rig.until(MenuQuest.class, 20));
        // After one win, the extra quest's challenge stage is 1.
        assertEquals(1, rig.data._playerHoldData._exquest._challengeingstage);
        // The chosen character is recorded as used, so the extra quest's party rules can see it.
        assertTrue(rig.data._playerHoldData._exquest._usedchars.contains(chosen));
    }

    @Test
    public void aCharacterEquippedInThePartyFightsTheNextBattleWithItsSkills() {
        ScreenRig rig = player(0);
        // Ten levels are given, so the fighter's grade is expected to be 10 below.
        rig.data._playerHoldData._rec.LevelupCard(3300, 10);
        rig.open(Gamemode.MenuMode_PARTY);
        rig.frames(6);
        rig.press(160, 112);                                 // slot 2, empty
        rig.press(264, 268);                                 // change
        assertTrue(rig.until(MenuEquip.class, 10));
        assertTrue(rig.pickFirstCharacter(MenuParty.class));
        // The slot labelled 2 on screen is index 1 of the party array.
        assertEquals(3300, rig.data._playerHoldData._pinfo.GetNowSelectingParty()._partyData[1].GetCharID());

        rig.open(Gamemode.MenuMode_BATTLE_MAIN);
        // The battle data is read straight after the screen is created, with no frames run.
        SingleCharacterData fighter = ((BattleQuest) rig.mode)._battleData._playerData._charcterData.get(1);
        assertEquals(3300, fighter._charId._number);
        assertEquals(10, fighter._grade);
        // The first skill must equal what CharacterFactory gives for id 3300 at level 10.
        assertEquals(Factory.CharacterFactory.GetCharactorSkills(3300, 10)[0], fighter.GetSkillNo(0));
    }

    @Test
    public void theCardListSortIsChosenAndKeptAfterARestart() {
        ScreenRig rig = player(0);
        MenuCard cards = (MenuCard) rig.open(Gamemode.MenuMode_CHARLIST);
        rig.frames(6);
        // The unsorted list length is kept as the baseline.
        int all = cards._pageList.length;
        rig.press(280, 368);                                 // SORT
        rig.press(160, 100);                                 // race 1: humans
        rig.press(160, 252);                                 // OK
        rig.frames(2);
        assertTrue(cards._pageList.length < all);
        // Every id left gives 0 when divided by 1000, the group the humans filter is expected to
        // keep.
        for (int id : cards._pageList) assertEquals(0, id / 1000);
        // The sort list is taken before leaving, to compare with the reloaded one.
        List<Integer> sort = rig.data._playerHoldData.GetSortNo();
        rig.press(40, 368);                                  // back: leaving saves
        assertTrue(rig.until(MenuOther.class, 10));

        PlayerHoldData restarted = new PlayerHoldData();
        restarted.LoadData(rig.info._AppPref);
        assertEquals(sort, restarted.GetSortNo());
        // The first entry must also be non-zero, not just equal after reloading.
        assertNotEquals(0, (int) sort.get(0));
    }

    @Test
    public void theTrophyShopSellsAPackForTrophies() {
        ScreenRig rig = player(0);
        rig.data._playerHoldData._pinfo._tropy._number = 100;
        rig.open(Gamemode.MenuMode_SHOPTROPY);
        rig.frames(6);
        rig.press(160, 108);                                 // the first pack
        // Any drop below 100 counts as a purchase, because the test does not fix the price.
        assertTrue(rig.data._playerHoldData._pinfo._tropy._number < 100);
    }

    @Test
    public void theSilverShopUpgradeRaisesItsLevelAndSpendsSilver() {
        ScreenRig rig = player(0);
        PlayerData p = rig.data._playerHoldData._pinfo;
        p._tropy_silver._number = 1000;
        // The cost is read before the press, so the balance can be checked exactly afterwards.
        int cost = p.GetNextCostForBonus(0, rig.info);
        rig.open(Gamemode.MenuMode_SHOP_SILVER);
        rig.frames(6);
        rig.press(160, 188);                                 // chest bonus level
        assertEquals(1, p._bonusLevel._number);
        // Going from level 0 to 1, silver falls by exactly that cost: a cost c leaves 1000 - c.
        assertEquals(1000 - cost, p._tropy_silver._number);
    }

    @Test
    public void theOptionsSwitchMusicAndSoundAndTheBonusChestsOpenOnce() {
        ScreenRig rig = player(0);
        PlayerHoldData hold = rig.data._playerHoldData;
        rig.open(Gamemode.MenuMode_OTHER);
        rig.frames(6);
        rig.press(48, 320);                                  // BGM on
        assertTrue(hold._isplayBGM);
        // After turning it on, BGM 0 is playing. After turning it off, the value is -1.
        assertEquals(0, rig.data._SoundBox.GetNowPlayingBGM());
        rig.press(48, 320);                                  // and off
        assertFalse(hold._isplayBGM);
        assertEquals(-1, rig.data._SoundBox.GetNowPlayingBGM());
        // The SE setting is read first, because the tap must flip whatever value it had.
        boolean se = hold._isplaySE;
        rig.press(136, 320);
        assertEquals(!se, hold._isplaySE);

        rig.press(240, 96);                                  // BONUS
        assertTrue(rig.until(MenuBonus.class, 10));
        rig.frames(6);
        long before = wealth(hold._pinfo);
        rig.press(40, 88);                                   // the first chest
        assertTrue(wealth(hold._pinfo) > before);
        // The second tap on the same chest leaves the open count at 1.
        assertEquals(1, hold._pinfo._treasureOpenCount._number);
        rig.press(40, 88);                                   // it is closed now
        assertEquals(1, hold._pinfo._treasureOpenCount._number);
    }

    @Test
    public void aCharacterSentSearchingComesBackWithItemsAfterItsBattles() {
        ScreenRig rig = player(21);
        rig.open(Gamemode.MenuMode_OTHER_SEARCH);
        rig.frames(6);
        rig.press(56, 92);                                   // slot 1: send somebody
        assertTrue(rig.until(MenuEquip.class, 10));
        assertTrue(rig.pickFirstCharacter(MenuSearch.class));
        // The slot labelled 1 on screen is _sdata[0].
        assertFalse(rig.data._playerHoldData._search._sdata[0].IsEmpty());

        for (int battle = 0; battle < 10; battle++) {           // ten results bring the first level
            // Each pass creates a result screen with finish reason 2 but runs no frames.
            rig.data._gameParameter._finishreason = 2;
            rig.open(Gamemode.MenuMode_BATTLE_RESULT);
        }
        assertEquals(1, rig.data._playerHoldData._search._sdata[0].GetTreasureLevel());
        rig.open(Gamemode.MenuMode_OTHER_SEARCH);
        rig.frames(6);
        // Character levels are added as well, so a reward of either kind raises the total.
        long before = wealth(rig.data._playerHoldData._pinfo) + sumLevels(rig);
        rig.press(56, 92);                                   // come back
        rig.press(160, 200);                                 // open
        rig.frames(12);
        rig.press(160, 200);                                 // close
        rig.frames(2);
        // After the item is collected, the search slot is empty again.
        assertTrue(rig.data._playerHoldData._search._sdata[0].IsEmpty());
        assertTrue(wealth(rig.data._playerHoldData._pinfo) + sumLevels(rig) > before);
    }

    static int sumLevels(ScreenRig rig) {
        int sum = 0;
        // Adds GetCharactorLevel for every id in GetCharList.
        for (int id : rig.data._playerHoldData._rec.GetCharList()) sum += rig.data._playerHoldData._rec.GetCharactorLevel(id);
        return sum;
    }

    @Test
    public void aBadgeIsChosenFromTheNameScreen() {
        ScreenRig rig = player(10);                          // stage 10 cleared: a second badge
        rig.open(Gamemode.MenuMode_NAMECHANGE);
        rig.frames(6);
        rig.press(160, 244);                                 // BADGE
        assertTrue(rig.until(MenuBadgeSelect.class, 10));
        MenuBadgeSelect badges = (MenuBadgeSelect) rig.mode;
        rig.frames(6);
        rig.press(160, 156);                                 // the second badge
        assertTrue(rig.until(MenuNameChange.class, 10));
        // The chosen badge is the second entry in the badge screen's page list.
        assertEquals(badges._pageList[1], rig.data._playerHoldData._pinfo._nowselectBadge._number);
    }
}
