/*
 * Runnable that tells a callback the update configuration is unavailable, and does nothing when
 * the callback is null.
 */
package app.update;

import app.callback.ResultCallback;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final ResultCallback callback;

    public CallbackRunnable(ResultCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    public final void run() {
        // Mode 0 and every other mode make the same call, so the mode value never changes the
        // outcome.
        switch (this.mode) {
            case 0:
                ResultCallback callback = this.callback;
                if (callback != null) {
                    callback.onConfigUnavailable();
                }
                break;
            default:
                ResultCallback fallbackCallback = this.callback;
                if (fallbackCallback != null) {
                    fallbackCallback.onConfigUnavailable();
                }

        }

    }
}
