package adshow;

import ads.loader.BaseConfig;
import app.addialog.AdDialogHelper;
import app.bridge.AdCallbackBridge;
import placement.AdPlacement;

/** The app-open ad's settings: whether it shows, its placement, how often, over what, with which loading dialog and overlay. */
public final class AdShowCallback extends BaseConfig {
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
    /** The placement shown on return to the foreground. */
    public AdPlacement defaultPlacement;
    /** The placement the refresh tasks reload. */
    public AdPlacement currentAd;
    public boolean useGlobalImmersive;
    public boolean immersiveMode;
    /** The overlay bridge (made by AppOpenManager.init when an overlay style is set), under the names its readers use. */
    public AdCallbackBridge callbackBridge;
    public AdCallbackBridge bridge;
    public AdCallbackBridge pendingShow;
    /** Hears the app-open ad shown on return to the foreground. */
    public AdResultListener isPaused;
    /** Show mode of the request made on return to the foreground (0 at once, 1 after the loading dialog). */
    public int loadingDialog;
    /** Overlay shown while the ad loads; -1 for none. */
    public int overlayStyle = -1;
    public int index = -1;
    /** Theme of the overlay dialog; -1 sets the window up full screen. */
    public int orientation = -1;
    /** Layout of the overlay dialog. */
    public int fullLayout = -1;
    /** How long a loaded app-open ad stays usable (ms). */
    public long adExpiry = 14040000L;
    /** Wait (ms) before a loaded placement is refreshed. */
    public long refreshInterval = 60000L;
}
