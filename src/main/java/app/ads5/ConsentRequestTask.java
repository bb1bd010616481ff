/*
 * Defers a call to AdsManager.initializeAds, holding the app, activity and dispatcher until the
 * executor runs it. requestConsent creates it with kind 0 for the execute path and kind 1 for the
 * post path.
 */
package app.ads5;

import app.boot.BaseApp;
import app.messaging.CallbackDispatcher;

import android.app.Activity;

public final class ConsentRequestTask implements Runnable {
    public final int kind;
    public final AdsManager owner;
    public final BaseApp appContext;
    public final Activity activity;
    public final CallbackDispatcher callback;

    public ConsentRequestTask(AdsManager owner, BaseApp appContext, Activity activity,
                              CallbackDispatcher callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.appContext = appContext;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both kinds make the same call, so kind records only which requestConsent branch created
        // the task.
        switch (kind) {
            case 0: {
                BaseApp app = appContext;
                Activity act = activity;
                CallbackDispatcher cb = callback;
                owner.initializeAds(app, act, cb);
                return;
            }
            default: {
                BaseApp app = appContext;
                Activity act = activity;
                CallbackDispatcher cb = callback;
                owner.initializeAds(app, act, cb);
                return;
            }
        }
    }
}
