package app.bridge;

import android.view.ViewGroup;

/**
 * INTERIM stand-in for src/main/java/app/bridge/AdCallbackBridge.java ("ads" brings the real one
 * in): the banner's pause, resume and destroy that screens call in step with their lifecycle. No
 * banner loads until the real one compiles, so there is nothing to pause. Delete this file when the
 * real one compiles.
 */
public final class AdCallbackBridge {
    private static final AdCallbackBridge INSTANCE = new AdCallbackBridge();

    public static AdCallbackBridge getInstance() {
        return INSTANCE;
    }

    public void pauseBanner(ViewGroup container) {
    }

    public void resumeBanner(ViewGroup container) {
    }

    public void destroyBanner(ViewGroup container) {
    }
}
