package ads.loader;

import app.bridge.LoadRequest;

import java.util.ArrayList;

/**
 * A view-ad format's settings (banner, native): on or off, how it hides (mode, 0 off), the loads
 * to run after an interstitial (requests), the refresh interval of a shown ad, and how long a
 * loaded ad stays fresh.
 */
public abstract class ManagerConfig extends AdConfig {
    public boolean enabled;
    public int mode;
    public final ArrayList<LoadRequest> requests = new ArrayList<>();
    public long refreshInterval = 60000L;
    public long refreshMillis = 3000000L;
    public long timeoutMillis = 3000000L;

    /** The remote switch of this format (ResponseFilter.checkAllowed). */
    public final boolean isAllowed(config.AdConfig settings) {
        return checkAllowed(settings);
    }

    public final boolean canShow(config.AdConfig settings) {
        return checkAllowed(settings);
    }
}
