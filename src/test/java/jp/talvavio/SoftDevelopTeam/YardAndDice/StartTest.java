/*
 * Starts GameMain and follows it from the logo through the title to the quest menu, then checks
 * that the last posted frame is not blank.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.Logo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.MenuQuest;
import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.TitleMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi", shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void gameMainGoesFromLogoToTitleToTheQuestMenu() {
        GameHost host = GameHost.start();
        assertTrue(host.mode() instanceof Logo);
        assertTrue(host.waitFor(TitleMode.class, 200));
        host.tap(160, 200);
        assertTrue(host.waitFor(MenuQuest.class, 100));
        host.waitFrames(6);

        Bitmap screen = host.screen();
        boolean drawn = false;
        // Samples every eighth pixel in both directions and stops at the first one that is neither
        // opaque black nor fully transparent 0, so a frame holding only those two values counts as
        // not drawn.
        for (int y = 0; y < screen.getHeight() && !drawn; y += 8)
            for (int x = 0; x < screen.getWidth() && !drawn; x += 8)
                drawn = screen.getPixel(x, y) != Color.BLACK && screen.getPixel(x, y) != 0;
        assertTrue("the quest menu draws something", drawn);
        host.stop();
    }
}
