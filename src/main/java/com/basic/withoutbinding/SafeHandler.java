package com.basic.withoutbinding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its owner weakly: messages go to the callback, else to the
 * owner's onHandleMessage while the owner (an activity) is alive.
 */
public class SafeHandler extends Handler {
    private final WeakReference<Object> owner;
    private final Handler.Callback callback;

    public SafeHandler(Object owner) {
        this(owner, null, 0);
    }

    public SafeHandler(Object owner, Handler.Callback callback) {
        this(owner, callback, 0);
    }

    public SafeHandler(Object owner, Handler.Callback callback, int flags) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
            return;
        }
        Object current = owner.get();
        if (current instanceof BasicActivityWithoutBinding) {
            BasicActivityWithoutBinding activity = (BasicActivityWithoutBinding) current;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.onHandleMessage(msg);
            }
        }
    }
}
