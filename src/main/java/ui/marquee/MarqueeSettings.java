package ui.marquee;

import android.view.View;

import app.dordavo.ConfigKey;
import app.dordavo.DordaVoConfigs;
import app.dordavo.DordaVoDefaults;
import colorgroup.db.ColorGroupEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The marquee configuration read from the edge-lighting settings (DordaVoConfigs). */
public final class MarqueeSettings extends MarqueeCircleViewConfiguration {

    public MarqueeSettings() {
        // the hole has no setting of its own: it starts centred near the top edge
        holeCenterX = 0.5f;
        holeCenterY = 0.02f;
    }

    /** Reads the current settings into this configuration and returns it. */
    public MarqueeSettings load() {
        screenShape = DordaVoConfigs.getScreenShape();
        borderWidth = DordaVoConfigs.getBorderWidth();
        isClockwise = DordaVoConfigs.isClockwise();
        borderSpeed = DordaVoConfigs.getBorderSpeed();
        screenTopRadius = DordaVoConfigs.getScreenTopRadius();
        screenBottomRadius = DordaVoConfigs.getScreenBottomRadius();
        widthWaterDropAndNotch = DordaVoConfigs.getWidthWaterDropAndNotch();
        heightWaterDropAndNotch = DordaVoConfigs.getHeightWaterDropAndNotch();
        topRadiusWaterDropAndNotch = DordaVoConfigs.getTopRadiusWaterDropAndNotch();
        bottomRadiusWaterDropAndNotch = DordaVoConfigs.getBottomRadiusWaterDropAndNotch();
        notchBottomWidth = DordaVoConfigs.getNotchBottomWidth();
        holeHeight = DordaVoConfigs.getHoleHeight();
        holeWidth = DordaVoConfigs.getHoleWidth();
        Object group = DordaVoConfigs.getConfig(ConfigKey.BorderColorGroup, DordaVoDefaults.gradientColors);
        int[] colors = group instanceof ColorGroupEntity ? ((ColorGroupEntity) group).getColors() : DordaVoDefaults.gradientColors;
        borderColors = closeSweep(colors);
        return this;
    }

    /** Repeats the first colour at the end, so the sweep has no seam where 360 degrees meets 0. */
    private static int[] closeSweep(int[] colors) {
        if (colors.length < 2 || colors[0] == colors[colors.length - 1]) {
            return colors;
        }
        int[] closed = new int[colors.length + 1];
        System.arraycopy(colors, 0, closed, 0, colors.length);
        closed[colors.length] = colors[0];
        return closed;
    }

    /**
     * A screen's settings listener for its own marquee view: the view shows while edge lighting is
     * on, and each change hands the settings to onChange (the main screen's ActionHandler 13).
     */
    public static final class ScreenListener implements Function1<Object, Unit> {
        private final MarqueeSettings settings = new MarqueeSettings();
        private final View view;
        private final Function1<Object, ?> onChange;

        public ScreenListener(View view, Function1<Object, ?> onChange) {
            this.view = view;
            this.onChange = onChange;
        }

        @Override
        public Unit invoke(Object key) {
            view.setVisibility(DordaVoConfigs.isDordaVoEnable() ? View.VISIBLE : View.GONE);
            onChange.invoke(settings.load());
            return Unit.INSTANCE;
        }
    }
}
