package ads;

import java.util.concurrent.atomic.AtomicInteger;

/** The ad containers waiting for a view ad: pending counts the requests made before ads could load. */
public final class AdViewManager {
    public static final AdViewManager instance = new AdViewManager();

    public final AtomicInteger pending = new AtomicInteger(0);
}
