/*
 * Reports an unsuccessful Mobile Ads start-up to a CallbackDispatcher as an AppHolder with a null
 * status.
 */
package app.ads5;

import ads.loader.AppHolder;
import app.messaging.CallbackDispatcher;

public final class ResultTask implements Runnable {
    public final int kind;
    public final CallbackDispatcher callback;

    public ResultTask(CallbackDispatcher callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // AdsManager uses kind 0 after initialize throws and kind 1 in a non-main process. Both
        // post the same null-status event, so the receiver cannot tell them apart.
        switch (kind) {
            case 0:
                callback.postEvent(new AppHolder(null));
                return;
            default:
                callback.postEvent(new AppHolder(null));
        }
    }
}
