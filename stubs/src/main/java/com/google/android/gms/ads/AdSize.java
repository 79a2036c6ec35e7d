package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK (not served here): an ad's size in dp; a width of FULL_WIDTH
 * takes the whole width of the container.
 */
public final class AdSize {
    static final int FULL_WIDTH = -1;
    /**
     * Height is fixed at 50 dp here; the SDK's smart banner height depends on screen height.
     */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
