package banner;

import java.util.ArrayList;

import app.bridge.LoadRequest;

/** The banner ads: one load request per banner unit, the load timeout, and whether banners are on. */
public final class BannerSettings {
    public final ArrayList<LoadRequest> requests = new ArrayList<>();
    public long timeout;
    public boolean enabled;
}
