package talnoto;

import android.app.Activity;

/**
 * The answer to a screen's big native ad request (0 the preview, 1 the theme picker): a ready ad
 * keeps the ad box, a failed one leaves the placeholder animation as it is.
 */
public final class AdLoadCallback2 {
    public final Activity activity;
    public final int kind;
    public boolean loaded;

    public AdLoadCallback2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onAdReady(Object ad) {
        loaded = true;
    }

    public void onAdFailed() {
        loaded = false;
    }
}
