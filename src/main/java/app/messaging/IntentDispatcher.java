/*
 * Routes incoming messaging intents. handleIntent first moves a base64 "gcm.rawData64" payload
 * into a decoded "rawData" byte extra. It then either hands the intent to the shared MessageHelper
 * queue via dispatchIntent or runs an IntentCallable on its executor with a retry continuation.
 * dispatchIntent lazily creates a single MessageHelper, guarded by a static lock, that every
 * caller then shares.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import executor.DispatchingExecutor;

import java.util.concurrent.ExecutorService;

public final class IntentDispatcher {
    public static MessageHelper helper;
    public static final Object lock = new Object();
    /**
     * handleIntent casts this to Context and executor to DispatchingExecutor, so it needs an
     * instance built with the Context constructor. The ExecutorService constructor stores the
     * service here and an ArrayMap in executor.
     */
    public final Object context;
    public final Object executor;

    public IntentDispatcher(ExecutorService executorService) {
        this.executor = new ArrayMap();
        this.context = executorService;
    }

    /**
     * When z is false, the intent is enqueued and the finished task is mapped to -1 through
     * CallbackAdapter(1). When z is true, IntentRouter delivers it directly if FutureSource
     * reports the context as available, and otherwise it is enqueued. Either way, an
     * already-completed task holding -1 is returned at once.
     */
    public static Task dispatchIntent(Context context, Intent intent, boolean z) {
        MessageHelper messageHelper;
        synchronized (lock) {
            if (helper == null) {
                helper = new MessageHelper(context);
            }
            messageHelper = helper;
        }
        if (!z) {
            return messageHelper.enqueue(intent).continueWith(new DispatchingExecutor(0), new CallbackAdapter(1));
        }
        if (FutureSource.getInstance().isAvailable(context)) {
            IntentRouter.deliver(context, messageHelper, intent);
        } else {
            messageHelper.enqueue(intent);
        }
        return Tasks.forResult(-1);
    }

    public Task handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        boolean isAtLeastO = PlatformVersion.isAtLeastO();
        Context context = (Context) this.context;
        // Queueing is chosen only when the device is on Android O or later, the app targets API 26
        // or later, and bit 0x10000000 is clear in the intent flags. For example, targetSdk 30
        // with the bit clear goes to dispatchIntent; targetSdk 25, or the bit set, runs the
        // callable path.
        boolean z = isAtLeastO && context.getApplicationInfo().targetSdkVersion >= 26;
        boolean z2 = (intent.getFlags() & 0x10000000) != 0;
        if (z && !z2) {
            return dispatchIntent(context, intent, z2);
        }
        DispatchingExecutor dispatchingExecutor = (DispatchingExecutor) this.executor;
        return Tasks.call(dispatchingExecutor, new IntentCallable(0, context, intent)).continueWithTask(dispatchingExecutor, new RetryOnErrorContinuation(context, intent, z2));
    }

    public IntentDispatcher(Context context) {
        this.context = context;
        this.executor = new DispatchingExecutor(0);
    }
}
