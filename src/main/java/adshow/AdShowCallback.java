package adshow;

import app.addialog.AdDialogHelper;

/** The app-open ad's settings: whether it shows, its unit, how often, over what, with which loading dialog. */
public final class AdShowCallback {
    public boolean enabled;
    public String adUnitId;
    /** Least time (ms) between two app-open ads. */
    public long showInterval;
    public Object listener;
    public ShowPolicy showPolicy;
    public AdDialogHelper dialogHelper;
    /** Layout of the loading dialog shown before the ad; -1 for none. */
    public int dialogLayout = -1;
    public int dialogTheme;
}
