/*
 * Receives Mobile Ads initialisation completion and posts the status to the start-up dispatcher as
 * MainThreadTask kind 2.
 */
package app.ads5;

import executor.TaskExecutor;
import app.messaging.CallbackDispatcher;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    public final AdsManager owner;
    public final CallbackDispatcher callback;

    public InitializationListener(AdsManager owner, CallbackDispatcher callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        CallbackDispatcher cb = callback;
        TaskExecutor worker = TaskExecutor.getInstance();
        // The status is posted rather than delivered in place, so the dispatcher sees it from the
        // executor's posting path and not from the SDK callback thread.
        MainThreadTask task = new MainThreadTask(2, cb, status);
        worker.post(task);
    }
}
