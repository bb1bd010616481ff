package app.dordavo;

import android.graphics.Color;

import marquee.MarqueeMode;
import ui.DimenUtils;

/**
 * Default look of the edge lighting, fixed once when the class loads.
 */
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
    * Unlike the other defaults, iconRes is not final and can be replaced at run time.
    */
   public static int iconRes;

   static {
      // Gradient stops are kept in this order.
      int[] colors = new int[]{Color.parseColor("#00E4FF"), Color.parseColor("#1700F6"), Color.parseColor("#A800FF"), Color.parseColor("#FF0000")};
      gradientColors = colors;
      MarqueeMode defaultMode = MarqueeMode.Default;
      // Lengths go through DimenUtils.toPx; glowWidth, alpha and dimAlpha are used as given.
      strokeWidth = DimenUtils.toPx(6.0F);
      animated = true;
      glowWidth = 6.0F;
      marginTop = DimenUtils.toPx(30.0F);
      marginBottom = DimenUtils.toPx(30.0F);
      maxWidth = DimenUtils.toPx(164.0F);
      height = DimenUtils.toPx(29.0F);
      offsetX = DimenUtils.toPx(82.0F);
      offsetY = DimenUtils.toPx(123.0F);
      alpha = 0.5F;
      dimAlpha = 0.3F;
      iconSize = DimenUtils.toPx(55.0F);
      iconOffset = DimenUtils.toPx(78.0F);
      iconRes = 2131166164;
   }
}
