/*
 * Adds a bitmap field to the view configuration.
 */
package ui.marquee;

import android.graphics.Bitmap;

public final class BitmapMarqueeCircleViewConfiguration extends MarqueeCircleViewConfiguration {
    public Bitmap bitmap;
}
