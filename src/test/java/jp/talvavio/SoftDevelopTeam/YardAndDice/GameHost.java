package jp.talvavio.SoftDevelopTeam.YardAndDice;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.StandInBillingService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.MenuOther;
import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.MenuQuest;
import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.TitleMode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Does the Android host's part for GameMain and no more: creates and resumes the activity,
 * reports the surface as created (which starts the game's own 50 ms loop), hands touches to
 * GameView and runs the main looper for the Handler posts the game makes.
 * Tests that use it run with the ShadowGameSurface shadow, NATIVE graphics and a 320x480 mdpi
 * display, so screen pixels are the game's own layout units.
 */
public class GameHost {

    /**
     * One step of the game's own 50 ms loop.
     */
    public static final long FRAME_MS = 50;

    public final ActivityController<GameMain> controller;
    public final GameMain activity;
    public final GameView view;

    private GameHost(ActivityController<GameMain> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.view = findGameView(activity.getWindow().getDecorView());
    }

    public static GameHost start() {
        return start(new StandInBillingService());
    }

    /** Starts the game with this store bound as the billing service (it answers unpaid). */
    public static GameHost start(StandInBillingService store) {
        // MediaPlayer.create for the BGM needs media info under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowGameSurface.clearScreen();
        // Registered before setup, so the activity's bind finds this store.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), store);
        GameHost host = new GameHost(Robolectric.buildActivity(GameMain.class).setup());
        // Delivers the service connection that setup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();            // the store's connection
        SurfaceHolder holder = host.view.getHolder();
        // Creating the surface through every registered callback is what starts the game loop.
        for (SurfaceHolder.Callback callback : ((ShadowGameSurface.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return host;
    }

    /** Starts the game and plays it from the title to the quest menu. */
    public static GameHost startToQuestMenu(StandInBillingService store) {
        GameHost host = start(store);
        // 200 frames is about 10 s of wall time.
        if (!host.waitFor(TitleMode.class, 200)) throw new AssertionError("no title screen");
        host.tap(160, 200);
        if (!host.waitFor(MenuQuest.class, 100)) throw new AssertionError("no quest menu");
        // A few more frames pass so the menu is running before the next tap.
        host.waitFrames(6);
        return host;
    }

    /** Starts the game and plays it to the "other" menu, past the first help. */
    public static GameHost startToOtherMenu(StandInBillingService store) {
        GameHost host = startToQuestMenu(store);
        host.tap(160, 200);                                  // the first help
        host.waitFrames(2);
        host.tap(280, 368);                                  // OTHER
        if (!host.waitFor(MenuOther.class, 100)) throw new AssertionError("no other menu");
        host.waitFrames(6);
        return host;
    }

    /** Lets the game loop run for about this many frames. */
    public void waitFrames(int frames) {
        for (int i = 0; i < frames; i++) {
            try {
                // The loop runs on its own thread, so real time must pass. The looper is then
                // idled for the Handler posts.
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and stops waiting early.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger down and up at a screen pixel. */
    public void tap(int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Up comes 10 ms after down, at the same point, so it counts as a tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(down);
        view.onTouchEvent(up);
        // Returned to the pool only after the view has handled both events.
        down.recycle();
        up.recycle();
    }

    /** Waits until the current screen is of this class, at most the given number of frames. */
    public boolean waitFor(Class<? extends ModeBase> screen, int maxFrames) {
        for (int i = 0; i < maxFrames; i++) {
            if (screen.isInstance(mode())) return true;
            waitFrames(1);
        }
        // Checks once more after the last wait.
        return screen.isInstance(mode());
    }

    public ModeBase mode() {
        return body().GetNowMode();
    }

    public Generaldata data() {
        return body()._GeneralData;
    }

    public Bitmap screen() {
        return ShadowGameSurface.screen();
    }

    public void save(File file) throws IOException {
        Bitmap shot = screen();
        // Nothing has been drawn yet, so no file is written.
        if (shot == null) return;
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The host's surfaceDestroyed (saves and stops the loop), then the activity's end. */
    public void stop() {
        SurfaceHolder holder = view.getHolder();
        // The game's own save and stop come before the activity lifecycle ends.
        view.surfaceDestroyed(holder);
        controller.pause().stop().destroy();
    }

    private GameBody body() {
        try {
            // Read by name through reflection, so renaming the field breaks every test that uses
            // data() or mode().
            Field field = GameView.class.getDeclaredField("_gamebody");
            field.setAccessible(true);
            return (GameBody) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static GameView findGameView(View root) {
        if (root instanceof GameView) return (GameView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                GameView found = findGameView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null when the tree holds no GameView. The constructor then keeps a null view.
        return null;
    }
}
