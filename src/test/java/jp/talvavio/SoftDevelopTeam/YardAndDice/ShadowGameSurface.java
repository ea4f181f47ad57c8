package jp.talvavio.SoftDevelopTeam.YardAndDice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's screen for GameView: Robolectric's holder gives no canvas, so this one draws each
 * frame on a bitmap of the display's size and keeps the last finished frame.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {

    /**
     * Read at each lockCanvas, so a change sizes the next frame.
     */
    static int width = 320;
    static int height = 480;
    /**
     * Static, so screen() gives the last frame posted by any surface.
     */
    private static Bitmap shown;

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        private Bitmap drawing;

        @Override
        public Canvas lockCanvas() {
            // A new bitmap for each frame, so a frame being drawn never shows through the one
            // already posted.
            drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            return new Canvas(drawing);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Same monitor as the static synchronized screen() and clearScreen(), which lock the
            // class.
            synchronized (ShadowGameSurface.class) {
                shown = drawing;
            }
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }

    /** The last frame the game posted, or null before the first. */
    static synchronized Bitmap screen() {
        return shown;
    }

    static synchronized void clearScreen() {
        shown = null;
    }
}
