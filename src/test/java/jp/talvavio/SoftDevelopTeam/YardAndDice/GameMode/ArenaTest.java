/*
 * Drives the arena screens end to end under Robolectric, against an ArenaServer that is started as
 * a proxy before each test and stopped after it. Each test builds one or more ScreenRig players,
 * each with its own preferences file, so a party one player sends can be found and fought by
 * another player within the same test. The static helpers are also used by PlayerJobsTest: train
 * and strongParty prepare a party, fromArenaMenu opens a screen from the arena menu, fight plays a
 * battle to its result, and sendParty sends a party and returns its stage id. Every wait is
 * bounded by a frame count, and its boolean is asserted, so a timeout fails the test rather than
 * hanging it.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Data.SingleEquipInfo;

import arenaserver.ArenaServer;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class ArenaTest {

    private ArenaServer server;

    @Before
    public void startServer() throws Exception {
        // The object UseAsProxy returns is what gets stored, so stopServer acts on that object.
        server = new ArenaServer().UseAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Levels up every character of the player's party by this much. */
    static void train(ScreenRig rig, int levels) {
        // Slots holding a negative character id are skipped as empty. Each filled slot's character
        // gets LevelupCard with the same count.
        for (SingleEquipInfo slot : rig.data._playerHoldData._pinfo.GetNowSelectingParty()._partyData)
            if (slot.GetCharID() >= 0)
                rig.data._playerHoldData._rec.LevelupCard(slot.GetCharID(), levels);
    }

    /** Two tier-3 characters at level 50: Pow 400, enough for the league. */
    static void strongParty(ScreenRig rig) {
        // The array of the currently selected party is overwritten in place, so every later reader
        // of that party sees the new members.
        SingleEquipInfo[] slots = rig.data._playerHoldData._pinfo.GetNowSelectingParty()._partyData;
        // Slot 0 gets id 300 and slot 1 gets id 301. Every other slot gets -1, which train skips
        // as empty.
        for (int i = 0; i < slots.length; i++)
            slots[i] = new SingleEquipInfo(i < 2 ? 300 + i : -1);
        // Only the two filled slots are levelled, so these ids must stay the same as the ones put
        // in the slots above.
        rig.data._playerHoldData._rec.LevelupCard(300, 50);
        rig.data._playerHoldData._rec.LevelupCard(301, 50);
    }

    /** Opens the arena menu and taps one of its entries. */
    static void fromArenaMenu(ScreenRig rig, int x, int y, Class<? extends ModeBase> screen) {
        rig.open(Gamemode.MenuMode_ARENA_MAIN);
        // The menu runs six frames before the tap. The target screen then has ten frames to
        // appear, or the assertion fails.
        rig.frames(6);
        rig.press(x, y);
        assertTrue(rig.until(screen, 10));
    }

    /** A battle that the rig's player plays by tapping to roll the dice, to its result screen. */
    static void fight(ScreenRig rig, Class<? extends ModeBase> battle, Class<? extends ModeBase> result) {
        // Up to 3000 frames are allowed, because ScreenRig.until sleeps briefly each frame to give
        // the game's HTTP threads time to work.
        assertTrue(rig.until(battle, 3000));
        // playBattle taps the empty area every five frames, for up to 20000 frames, then waits up
        // to 300 more frames for the result screen.
        assertTrue(rig.playBattle(result, 20000));
    }

    /** Player A sends the party from the arena menu; returns its stage id. */
    static int sendParty(ScreenRig a) {
        fromArenaMenu(a, 56, 260, MenuArenaSend.class);
        MenuArenaSend send = (MenuArenaSend) a.mode;
        // The send tap is given only once the screen's flow has reached step 1.
        assertTrue(a.until(() -> send._gameFlow._nowNum == 1, 200));
        a.press(160, 260);
        // The send is taken as done once the flow is back at 0 and the saved sending number is
        // positive, both within 400 frames.
        assertTrue(a.until(() -> send._gameFlow._nowNum == 0 && a.data._playerHoldData._adata._sendingData._number > 0, 400));
        // The saved number is narrowed to int so callers can compare it with stageId.
        return (int) a.data._playerHoldData._adata._sendingData._number;
    }

    @Test
    public void aSentPartyIsFoundFoughtAndCountedForItsOwner() {
        ScreenRig a = new ScreenRig("playerA");
        // Uses the default ScreenRig constructor's counterpart with a named preferences file, so A
        // and B keep separate saves in one test.
        train(a, 6);                                         // strong enough to beat B, weak enough for B's rank
        int id = sendParty(a);
        // The assertion expects id 1 from the server started fresh for this test.
        assertEquals(1, id);

        ScreenRig b = new ScreenRig("playerB");
        fromArenaMenu(b, 160, 108, MenuArenaMatch.class);    // rating match
        MenuArenaMatch match = (MenuArenaMatch) b.mode;
        // The wait also requires _shiftCntRight to be at most zero before the stage is compared
        // and FIGHT is pressed.
        assertTrue(b.until(() -> match._gameFlow._nowNum == 1 && match._shiftCntRight <= 0, 3000));
        // A is the only other player with a sent stage, so B is matched against A's stage.
        assertEquals(id, match._selectingStageInfo.stageId);
        b.press(160, 260);                                   // FIGHT
        fight(b, BattleArena.class, ResultArena.class);

        // A's stage now has B's fight counted; once the cooldown ends A collects silver for its wins.
        a.data._playerHoldData._adata._sendCoolTime._number = 0;
        // Silver is recorded before collecting, so the gain can be checked as a difference.
        long silver = a.data._playerHoldData._pinfo._tropy_silver._number;
        // Reopening the send screen loads A's stage again, which now includes B's fight.
        a.open(Gamemode.MenuMode_ARENA_SEND);
        MenuArenaSend send = (MenuArenaSend) a.mode;
        assertTrue(a.until(() -> send._gameFlow._nowNum == 1, 3000));
        int wins = send._stagesendInfo.winCount;
        // A's trained party beat B once, so the stage shows 1 win and 0 losses.
        assertEquals(1, wins);
        assertEquals(0, send._stagesendInfo.loseCount);
        a.press(160, 260);
        // A sending number of -1 means the stage has been collected and no party is out.
        assertTrue(a.until(() -> a.data._playerHoldData._adata._sendingData._number == -1, 50));
        // Collecting pays one silver per win. With 1 win, the balance rises by exactly 1.
        assertEquals(silver + wins, a.data._playerHoldData._pinfo._tropy_silver._number);
    }

    @Test
    public void aTapWhileTheSentStageLoadsCollectsNothing() {
        ScreenRig a = new ScreenRig("playerA");
        int id = sendParty(a);
        // The cooldown is cleared so that the collect button would work as soon as the stage has
        // loaded.
        a.data._playerHoldData._adata._sendCoolTime._number = 0;
        a.open(Gamemode.MenuMode_ARENA_SEND);
        MenuArenaSend send = (MenuArenaSend) a.mode;
        // The tap goes in before any frame has run, while the stage is still loading.
        a.tap(160, 260);                                     // where the collect button will be, while loading
        assertTrue(a.until(() -> send._gameFlow._nowNum == 1, 3000));
        a.frames(5);
        // Five frames after loading, the sending number still equals the stage id, which shows the
        // early tap collected nothing.
        assertEquals(id, a.data._playerHoldData._adata._sendingData._number);
    }

    @Test
    public void theHistoryShowsTheStagesSentBefore() {
        ScreenRig a = new ScreenRig("playerA");
        int id = sendParty(a);
        a.data._playerHoldData._adata._sendCoolTime._number = 0;
        a.open(Gamemode.MenuMode_ARENA_SEND);
        MenuArenaSend send = (MenuArenaSend) a.mode;
        assertTrue(a.until(() -> send._gameFlow._nowNum == 1, 3000));
        a.press(160, 260);                                   // collect: the stage goes into the history
        // A sending number of -1 shows the collect has finished, so the history can be opened.
        assertTrue(a.until(() -> a.data._playerHoldData._adata._sendingData._number == -1, 50));

        // The tap at (280,368) in the arena menu opens the history screen.
        fromArenaMenu(a, 280, 368, MenuArenaRef.class);
        MenuArenaRef history = (MenuArenaRef) a.mode;
        assertTrue(a.until(() -> history._gameFlow._nowNum == 1, 3000));
        // Exactly one entry is expected, because this player sent a single stage in this test.
        assertEquals(1, history._stagesendInfo.size());
        assertEquals(id, history._stagesendInfo.get(0).stageId);
    }

    @Test
    public void aLeagueMatchIsJoinedFoughtAndCounted() {
        ScreenRig a = new ScreenRig("playerA");
        strongParty(a);
        // A sends first, as in the other match tests, so the server holds a stage when B looks for
        // one.
        sendParty(a);

        ScreenRig b = new ScreenRig("playerB");
        strongParty(b);
        b.data._playerHoldData._adata._ratePoint._number = 160;   // class 5 opens the league
        fromArenaMenu(b, 160, 156, MenuArenaLeagueMatch.class);
        MenuArenaLeagueMatch league = (MenuArenaLeagueMatch) b.mode;
        assertTrue(b.until(() -> league._gameFlow._nowNum == 1 && league._shiftCntRight <= 0, 3000));
        b.press(248, 148);                                   // entry
        // Joining is checked straight after the entry press's two frames, before FIGHT is pressed.
        assertTrue(b.data._playerHoldData._league.IsJoinLeague());
        b.press(160, 260);                                   // FIGHT
        fight(b, BattleArena.class, ResultArena.class);
        // After one league fight, the league's battle number is 1.
        assertEquals(1, b.data._playerHoldData._league._BattleNo._number);
    }

    @Test
    public void theGrandArenaFightsWithAnEditedPartyWhoseCharactersAreThenUsed() {
        // A only sends a party, so its rig is not kept.
        sendParty(new ScreenRig("playerA"));

        ScreenRig b = new ScreenRig("playerB");
        b.data._playerHoldData._adata._ratePoint._number = 100;   // class 4 opens the grand arena
        fromArenaMenu(b, 160, 204, MenuArenaGrandMatch.class);
        MenuArenaGrandMatch grand = (MenuArenaGrandMatch) b.mode;
        assertTrue(b.until(() -> grand._gameFlow._nowNum == 1 && grand._shiftCntRight <= 0, 3000));
        b.press(56, 260);                                    // EDIT
        assertTrue(b.until(GrandPartySelect.class, 10));
        b.frames(6);
        b.press(88, 112);                                    // slot 0
        b.press(264, 268);                                   // change
        assertTrue(b.until(GrandEquip.class, 10));
        // pickFirstCharacter chooses the first listed character, sets it, and waits until the
        // party select screen returns.
        assertTrue(b.pickFirstCharacter(GrandPartySelect.class));
        // This reads slot 0 of the grand arena's own party, not the normal party held in _pinfo.
        int chosen = b.data._playerHoldData._gadata._nowData._partyData[0].GetCharID();
        assertTrue(chosen >= 0);
        b.frames(6);
        b.press(40, 368);                                    // back to the grand arena
        assertTrue(b.until(MenuArenaGrandMatch.class, 10));
        // Coming back creates a new screen through ModeFactory, so the earlier grand reference can
        // no longer be used.
        MenuArenaGrandMatch again = (MenuArenaGrandMatch) b.mode;
        assertTrue(b.until(() -> again._gameFlow._nowNum == 1 && again._shiftCntRight <= 0, 3000));
        b.press(160, 260);                                   // FIGHT
        fight(b, BattleArena.class, ResultArena.class);
        // After the fight, the chosen character's id is in the grand arena's used set.
        assertTrue(b.data._playerHoldData._gadata._usedchars.contains(chosen));
    }

    @Test
    public void aFreeMatchFindsAStageByItsIdAndShowsItsCharacters() {
        sendParty(new ScreenRig("playerA"));

        ScreenRig b = new ScreenRig("playerB");
        // The tap at (160,260) in the arena menu opens the free match screen.
        fromArenaMenu(b, 160, 260, MenuArenaFreeMatch.class);
        MenuArenaFreeMatch free = (MenuArenaFreeMatch) b.mode;
        assertTrue(b.until(() -> free._shiftCntRight <= 0, 30));
        b.press(228, 104);                                   // digit 1
        b.press(264, 260);                                   // SEARCH
        // The search counts as done when the flow is at 1, enemy battle data exists and the panel
        // has settled.
        assertTrue(b.until(() -> free._gameFlow._nowNum == 1 && free._battleDataEnemy != null && free._shiftCntRight <= 0, 3000));
        b.press(296, 100);                                   // an enemy: its details open
        // Details open as flow 4 with _watch at 10. Both are read right after the two frames that
        // press runs.
        assertEquals(4, free._gameFlow._nowNum);
        assertEquals(10, free._watch._nowNum);
        b.press(160, 200);                                   // and close
        // Closing the details returns the flow to 1.
        assertEquals(1, free._gameFlow._nowNum);
        b.press(24, 100);                                    // a hero too
        assertEquals(4, free._gameFlow._nowNum);
        b.press(160, 200);
        b.press(160, 260);                                   // FIGHT
        // Free matches end in BattleFree and ResultFree rather than the arena pair.
        fight(b, BattleFree.class, ResultFree.class);
    }

    @Test
    public void theOwnPartyMatchFightsAnotherOfThePlayersParties() {
        ScreenRig b = new ScreenRig("playerB");
        fromArenaMenu(b, 160, 260, MenuArenaFreeMatch.class);
        // Eight fixed frames stand in for a wait, because the tap goes to a button on the free
        // match screen itself.
        b.frames(8);
        b.press(280, 368);                                   // OWN
        assertTrue(b.until(MenuArenaOwnMatch.class, 10));
        MenuArenaOwnMatch own = (MenuArenaOwnMatch) b.mode;
        assertTrue(b.until(() -> own._shiftCntRight <= 0, 30));
        b.press(192, 104);                                   // party 1
        // Choosing party 1 fills the enemy battle data, which is checked before FIGHT is pressed.
        assertTrue(b.until(() -> own._battleDataEnemy != null && own._shiftCntRight <= 0, 30));
        b.press(160, 260);                                   // FIGHT
        fight(b, BattleFree.class, ResultFree.class);
    }

    @Test
    public void watchFightsTwoSentStagesAgainstEachOther() {
        int first = sendParty(new ScreenRig("playerA"));
        // A sends first and C second, so the two stages get the ids 1 and 2 that the side searches
        // below enter.
        int second = sendParty(new ScreenRig("playerC"));

        ScreenRig b = new ScreenRig("playerB");
        fromArenaMenu(b, 264, 260, MenuArenaWatch.class);
        MenuArenaWatch watch = (MenuArenaWatch) b.mode;
        // Both side panels must settle before the first digit is tapped.
        assertTrue(b.until(() -> watch._shiftCntRight <= 0 && watch._shiftCntleft <= 0, 30));
        b.press(56, 104);                                    // hero side: id 1
        // The tap at (56,260) searches the hero side for the digit just entered.
        b.press(56, 260);
        assertTrue(b.until(() -> watch._gameFlow._nowNum == 1 && watch._playerStageInfo != null
                && watch._shiftCntleft <= 0, 3000));
        b.press(264, 104);                                   // enemy side: id 2
        b.press(264, 260);
        assertTrue(b.until(() -> watch._gameFlow._nowNum == 1 && watch._enemyStageInfo != null
                && watch._shiftCntRight <= 0, 3000));
        // Each side must hold the stage sent by the matching player.
        assertEquals(first, watch._playerStageInfo.stageId);
        assertEquals(second, watch._enemyStageInfo.stageId);
        b.press(160, 260);                                   // FIGHT
        fight(b, BattleFree.class, ResultFree.class);
    }

    @Test
    public void withoutTheServerTheScreenOffersBackAndRetry() throws Exception {
        // The server is stopped before any rig exists, so the first connection attempt fails.
        server.stop();
        ScreenRig b = new ScreenRig("playerB");
        fromArenaMenu(b, 160, 108, MenuArenaMatch.class);
        MenuArenaMatch match = (MenuArenaMatch) b.mode;
        // Connection flow 3 is the state in which the Back and Retry buttons are pressed below.
        assertTrue(b.until(() -> match._connectionFlow._nowNum == 3, 3000));
        b.press(56, 196);                                    // Back
        assertTrue(b.until(MenuArenaMain.class, 10));

        fromArenaMenu(b, 160, 108, MenuArenaMatch.class);
        MenuArenaMatch again = (MenuArenaMatch) b.mode;
        assertTrue(b.until(() -> again._connectionFlow._nowNum == 3, 3000));
        // The new server is stored in the field so that the @After method stops it.
        server = new ArenaServer().UseAsProxy();             // the server is back: Retry reaches it
        b.press(264, 196);
        // Reaching flow 1 after Retry shows the screen loaded normally once the server answered.
        assertTrue(b.until(() -> again._gameFlow._nowNum == 1, 3000));
    }
}
