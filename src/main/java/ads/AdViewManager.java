package ads;

import java.util.concurrent.atomic.AtomicInteger;

/** The ad containers waiting for a view ad: pending counts the requests made before ads could load. */
public final class AdViewManager {
    public static final AdViewManager instance = new AdViewManager();

    public final AtomicInteger pending = new AtomicInteger(0);
    /** 2 once a house-ad load failed for want of the app (TaskDispatchRunnable kind 3). */
    public final AtomicInteger loadState = new AtomicInteger(0);
    /** The house-ad request's parameters. */
    public final java.util.HashMap<String, String> params = new java.util.HashMap<>();

    /**
     * The house ads for the encoded request. The house-ad server's address is among the code's
     * hidden strings, emptied in this tree, so no request is made and the list is empty.
     */
    public java.util.ArrayList parseAds(String encodedParams, app.boot.BaseApp app) {
        return new java.util.ArrayList();
    }
}
