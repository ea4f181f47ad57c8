/*
 * Round-trips the player name through the "DataScores" preferences: one PlayerHoldData saves a
 * name array, and a new one starts with four zeros and holds the saved array only after LoadData.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerHoldDataTest {

    private final SharedPreferences pref =
            RuntimeEnvironment.getApplication().getSharedPreferences("DataScores", Context.MODE_PRIVATE);

    @Test
    public void theNameIsSavedAndLoadedWithThePlayersData() {
        PlayerHoldData saved = new PlayerHoldData();
        saved.LoadData(pref);
        saved._playerName._userName = new int[] {25, 0, 12, 3};
        saved.SaveData(pref.edit());

        PlayerHoldData loaded = new PlayerHoldData();
        // The fresh object must not already hold the name, or the check after loading would pass
        // without reading anything.
        assertArrayEquals(new int[] {0, 0, 0, 0}, loaded._playerName._userName);
        loaded.LoadData(pref);
        assertArrayEquals(new int[] {25, 0, 12, 3}, loaded._playerName._userName);
    }
}
