package jp.talvavio.SoftDevelopTeam.YardAndDice;

import arenaserver.ArenaServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the game from the command line (kept out of the plain test run by its name):
 *   mvn -q test -Dtest=PlayGame -Dtaps="w40 160,200 w10 40,360"
 * Each step is "x,y" (a tap at that screen pixel, 320x480) or "wN" (let N frames of 50 ms pass).
 * After each step the screen is saved as target/play/NN.png and the screen's class is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi", shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {

    @Test
    public void play() throws Exception {
        String taps = System.getProperty("taps", "w40");
        // Set before the game starts, so its HTTP requests already go to this server.
        ArenaServer server = new ArenaServer().UseAsProxy();   // the arena's server stand-in, on this machine
        GameHost host = GameHost.start();
        host.waitFrames(2);
        int step = 0;
        for (String item : taps.trim().split("\\s+")) {
            if (item.startsWith("w")) {
                host.waitFrames(Integer.parseInt(item.substring(1)));
            } else {
                String[] xy = item.split(",");
                host.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
                // Two frames after a tap let the screen react before it is saved.
                host.waitFrames(2);
            }
            // Shots number from 00 in step order; the third step gives 02.png.
            File shot = new File("target/play", String.format("%02d.png", step++));
            host.save(shot);
            System.out.println(item + " -> " + host.mode().getClass().getSimpleName() + "  " + shot);
        }
        host.stop();
        server.stop();
    }
}
