package delay;

import android.os.Handler;

import navigation.SplashNavigationRunnable;

/**
 * Polls the splash navigation: it runs once the ad is loaded or maxWait milliseconds have passed
 * since startTime, otherwise it checks again after POLL_MILLIS.
 */
public final class DelayedRunnable implements Runnable {
    public static final long POLL_MILLIS = 100L;
    public final SplashNavigationRunnable navigation;
    public final long startTime;
    public final int maxWait;
    public final Handler handler;

    public DelayedRunnable(SplashNavigationRunnable navigation, long startTime, int maxWait, Handler handler) {
        this.navigation = navigation;
        this.startTime = startTime;
        this.maxWait = maxWait;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (navigation.isAdLoaded() || System.currentTimeMillis() - startTime >= maxWait) {
            navigation.run();
        } else {
            handler.postDelayed(this, POLL_MILLIS);
        }
    }
}
