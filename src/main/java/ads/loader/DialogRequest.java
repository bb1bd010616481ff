package ads.loader;

import android.app.Dialog;

import placement.AdPlacement;

/**
 * A request to show a full-screen ad: the placement and its name, the dialog shown before the ad
 * and how long before it (showMode 1), the show mode (0 at once, 1 after the dialog, 2 only when
 * loaded), immersive mode, the reload mode after the ad, and whether it is the default placement.
 */
public class DialogRequest {
    public final AdPlacement placement;
    public final String placementName;
    public final Dialog dialog;
    public final long delayMillis;
    public final int showMode;
    public final boolean immersiveMode;
    public final int reloadMode;
    public final boolean isDefault;
    /** The same values under the names the app-open and interstitial callbacks read. */
    public final String name;
    public final String format;
    public final long delay;
    public final boolean immersive;
    public final boolean custom;

    public DialogRequest(AdPlacement placement, String placementName, Dialog dialog, long delayMillis,
                         int showMode, boolean immersiveMode, int reloadMode, boolean isDefault) {
        this.placement = placement;
        this.placementName = placementName;
        this.dialog = dialog;
        this.delayMillis = delayMillis;
        this.showMode = showMode;
        this.immersiveMode = immersiveMode;
        this.reloadMode = reloadMode;
        this.isDefault = isDefault;
        this.name = placementName;
        this.format = placementName;
        this.delay = delayMillis;
        this.immersive = immersiveMode;
        this.custom = isDefault;
    }
}
