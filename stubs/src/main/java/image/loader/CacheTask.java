package image.loader;

/**
 * INTERIM stand-in for src/main/java/image/loader/CacheTask.java (the "rotator" helper's, left out):
 * only the constructor the view-ad managers' impression check calls (ads3.AdManager.trackImpression,
 * reached only when a format's cover mode is on; the start-up leaves it off). Delete this file when
 * the real one compiles.
 */
public final class CacheTask implements Runnable {
    public final int type;
    public final Object data;
    public final Object target;
    public final Object extra;

    public CacheTask(int type, String url, Object target, Object extra) {
        this.type = type;
        this.data = url;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
    }
}
