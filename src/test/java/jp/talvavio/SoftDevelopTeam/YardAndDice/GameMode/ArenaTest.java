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
        server = new ArenaServer().UseAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Levels up every character of the player's party by this much. */
    static void train(ScreenRig rig, int levels) {
        for (SingleEquipInfo slot : rig.data._playerHoldData._pinfo.GetNowSelectingParty()._partyData)
            if (slot.GetCharID() >= 0)
                rig.data._playerHoldData._rec.LevelupCard(slot.GetCharID(), levels);
    }

    /** Player A sends the party from the arena menu; returns its stage id. */
    private int sendParty(ScreenRig a) {
        a.open(Gamemode.MenuMode_ARENA_MAIN);
        a.frames(6);
        a.press(56, 260);
        assertTrue(a.until(MenuArenaSend.class, 10));
        MenuArenaSend send = (MenuArenaSend) a.mode;
        assertTrue(a.until(() -> send._gameFlow._nowNum == 1, 200));
        a.press(160, 260);
        assertTrue(a.until(() -> send._gameFlow._nowNum == 0 && a.data._playerHoldData._adata._sendingData._number > 0, 400));
        return (int) a.data._playerHoldData._adata._sendingData._number;
    }

    @Test
    public void aSentPartyIsFoundFoughtAndCountedForItsOwner() {
        ScreenRig a = new ScreenRig("playerA");
        train(a, 6);                                         // strong enough to beat B, weak enough for B's rank
        int id = sendParty(a);
        assertEquals(1, id);

        ScreenRig b = new ScreenRig("playerB");
        b.data._playerHoldData._isAuto = true;
        b.open(Gamemode.MenuMode_ARENA_MAIN);
        b.frames(6);
        b.press(160, 108);                                   // rating match
        assertTrue(b.until(MenuArenaMatch.class, 10));
        MenuArenaMatch match = (MenuArenaMatch) b.mode;
        assertTrue(b.until(() -> match._gameFlow._nowNum == 1 && match._shiftCntRight <= 0, 300));
        assertEquals(id, match._selectingStageInfo.stageId);
        b.press(160, 260);                                   // FIGHT
        assertTrue(b.until(BattleArena.class, 300));
        assertTrue(b.until(ResultArena.class, 20000));

        // A's stage now has B's fight counted; once the cooldown ends A collects silver for its wins.
        a.data._playerHoldData._adata._sendCoolTime._number = 0;
        long silver = a.data._playerHoldData._pinfo._tropy_silver._number;
        a.open(Gamemode.MenuMode_ARENA_SEND);
        MenuArenaSend send = (MenuArenaSend) a.mode;
        assertTrue(a.until(() -> send._gameFlow._nowNum == 1, 300));
        int wins = send._stagesendInfo.winCount;
        assertEquals(1, wins);
        assertEquals(0, send._stagesendInfo.loseCount);
        a.press(160, 260);
        assertTrue(a.until(() -> a.data._playerHoldData._adata._sendingData._number == -1, 50));
        assertEquals(silver + wins, a.data._playerHoldData._pinfo._tropy_silver._number);
    }
}
