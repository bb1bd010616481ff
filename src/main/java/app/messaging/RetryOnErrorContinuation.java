/*
 * A continuation that dispatches the same intent again on Android O and later when the finished
 * task's Integer result is 402, and otherwise passes the task through unchanged. The context,
 * intent and forceService flag are captured so the retry reuses the first dispatch's arguments.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import executor.DispatchingExecutor;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RetryOnErrorContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean forceService;

    public RetryOnErrorContinuation(Context context, Intent intent, boolean forceService) {
        this.context = context;
        this.intent = intent;
        this.forceService = forceService;
    }

    @Override
    public final Object then(Task task) {
        // On Android O and later, a result of 402 dispatches the intent again.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return IntentDispatcher.dispatchIntent(this.context, this.intent, this.forceService).continueWith(new DispatchingExecutor(0), new CallbackAdapter(0));
        }
        // Before O, or for any other result, the original task becomes the continuation's value.
        return task;
    }
}
