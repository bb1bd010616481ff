package fallback;

import app.ads5.AdsManager;

/**
 * Posted by the start-up when consent does not allow ads (kind 2): no ad SDK is started, and the
 * ads manager is marked loaded so that nothing waits for ads.
 */
public final class FallbackTask implements Runnable {
    public final int kind;

    public FallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsManager.instance.loading.set(true);
    }
}
