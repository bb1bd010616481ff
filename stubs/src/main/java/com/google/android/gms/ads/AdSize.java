/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

/** Stand-in for AdSize: a banner's width and height in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
