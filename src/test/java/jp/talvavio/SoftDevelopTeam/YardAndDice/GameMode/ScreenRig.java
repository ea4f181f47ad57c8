package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.function.BooleanSupplier;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The screens as GameBody joins them: one Generaldata and one GameSystemInfo (with GameMain's
 * preferences) handed to every screen that ModeFactory makes, frames run one by one and touches
 * given in the game's 320x480 layout (the tests' display is 320x480 mdpi, scale 1).
 */
public class ScreenRig {

    public final Application app = RuntimeEnvironment.getApplication();
    public final Resources res = app.getResources();
    public final Generaldata data = new Generaldata();
    public final GameSystemInfo info;
    public ModeBase mode;
    private int frame;

    public ScreenRig() {
        this("DataScores");
    }

    /** A player whose saved data lives in its own preferences file. */
    public ScreenRig(String prefs) {
        // Every media source gets 1000 ms length and no preparation delay, so the shadow player
        // can load the game's sounds.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        info = new GameSystemInfo((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        // A separate preferences file per name keeps each player's save apart. Two rigs in one
        // test do not share data.
        info._AppPref = app.getSharedPreferences(prefs, Context.MODE_PRIVATE);
        info._AppEditor = info._AppPref.edit();
        // The save is loaded before any screen is made, so screens start from it.
        data._playerHoldData.LoadData(info._AppPref);   // as GameView does
        data._SoundBox.CreateSoundBox(app);             // as GameView.OnResume does
    }

    public ModeBase open(Gamemode screen) {
        mode = ModeFactory.CreateMode(screen, res, data, info);
        return mode;
    }

    /** Runs frames as GameView's loop does (act, draw, sound), switching screens when one asks to. */
    public ModeBase frames(int count) {
        for (int i = 0; i < count; i++) {
            // The frame counter is never reset. It keeps rising across calls and across screen
            // changes.
            mode.Action(frame++);
            // a fresh canvas each frame, as the surface gives one (Robolectric's canvas keeps a log of all it drew)
            mode.Draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
            mode.PlaySound();
            // A change asked for in this frame takes effect at its end, and the new screen acts
            // from the next frame.
            if (mode.IsChangeMode())
                mode = ModeFactory.CreateMode(mode.GetNextMode(), res, data, info);
        }
        return mode;
    }

    /** Runs frames until the screen is of this class or the frames run out. */
    public boolean until(Class<? extends ModeBase> screen, int maxFrames) {
        return until(() -> screen.isInstance(mode), maxFrames);
    }

    /** Runs frames (giving the game's HTTP threads a moment each) until the condition holds. */
    public boolean until(BooleanSupplier done, int maxFrames) {
        // The condition is checked before each frame, so an already true condition runs no frames.
        for (int i = 0; i < maxFrames && !done.getAsBoolean(); i++) {
            frames(1);
            try {
                // Two milliseconds per frame give the HTTP threads time, so 3000 frames sleep at
                // least 6 seconds.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching cleared.
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** Taps an empty spot of the battle screen (which rolls the dice) until the screen is of this class. */
    public boolean playBattle(Class<? extends ModeBase> screen, int maxFrames) {
        // Five frames per tap: 20000 frames allow at most 4000 taps. After that, 300 more frames
        // let the result screen arrive.
        for (int i = 0; i < maxFrames && !screen.isInstance(mode); i += 5) {
            tap(160, 320);
            frames(5);
        }
        return until(screen, 300);
    }

    public void tap(int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same spot and time, with no frame between, so the screen gets both
        // before it next acts.
        mode.TouchAction(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mode.TouchAction(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** On an equip screen that has just opened: the first character, then set; true once the screen is of this class. */
    public boolean pickFirstCharacter(Class<? extends ModeBase> back) {
        frames(6);
        // The first character in the list, then the set button.
        press(52, 112);
        press(264, 268);
        return until(back, 10);
    }

    /** A tap, then a few frames for the screen to act on it. */
    public ModeBase press(int x, int y) {
        tap(x, y);
        return frames(2);
    }
}
