// Stand-in for the ad SDK's AdSize (the real SDK is not served here): the banner size GameMain lays out.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Fixed here; the SDK's smart banner fits the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
