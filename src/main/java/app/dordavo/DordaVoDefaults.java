/*
 * Supplies default edge-lighting appearance values as static fields that are set once when the
 * class loads. They cover a gradient, stroke and glow widths, margins, size, offsets, two alpha
 * levels and an icon.
 */
package app.dordavo;

import equalizer.bassbooster.volume.sound.eq.R;
import android.graphics.Color;

import app.util.DimenUtils;
import ui.marquee.ScreenShape;

public abstract class DordaVoDefaults {
   public static final int[] gradientColors;
   public static final float strokeWidth;
   public static final boolean animated;
   public static final float glowWidth;
   public static final float marginTop;
   public static final float marginBottom;
   public static final float maxWidth;
   public static final float height;
   public static final float offsetX;
   public static final float offsetY;
   public static final float alpha;
   public static final float dimAlpha;
   public static final float iconSize;
   public static final float iconOffset;
   /**
    * The only non-final field, so other code can replace the default icon after the class loads.
    */
   public static int iconRes;

   static {
      // Four gradient stops in a fixed order; parseColor throws on a malformed string, which would
      // make class loading fail.
      int[] colors = new int[]{Color.parseColor("#00E4FF"), Color.parseColor("#1700F6"), Color.parseColor("#A800FF"), Color.parseColor("#FF0000")};
      gradientColors = colors;
      ScreenShape defaultMode = ScreenShape.Default;
      // Lengths go through DimenUtils.dpToPx; glowWidth, alpha and dimAlpha are used as given.
      strokeWidth = DimenUtils.dpToPx(6.0F);
      animated = true;
      glowWidth = 6.0F;
      // Pixel values are computed once here; nothing in this class recomputes them.
      marginTop = DimenUtils.dpToPx(30.0F);
      marginBottom = DimenUtils.dpToPx(30.0F);
      maxWidth = DimenUtils.dpToPx(164.0F);
      height = DimenUtils.dpToPx(29.0F);
      offsetX = DimenUtils.dpToPx(82.0F);
      offsetY = DimenUtils.dpToPx(123.0F);
      alpha = 0.5F;
      dimAlpha = 0.3F;
      iconSize = DimenUtils.dpToPx(55.0F);
      iconOffset = DimenUtils.dpToPx(78.0F);
      iconRes = R.drawable.el_default_icon;
   }
}
