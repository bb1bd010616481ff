package com.basic.withoutbinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** A main-looper Handler that holds its owner weakly. */
public class SafeHandler extends Handler {
    public final WeakReference<Context> owner;

    public SafeHandler(Context context) {
        this(context, null, 0);
    }

    public SafeHandler(Context context, Handler.Callback callback, int flags) {
        super(Looper.getMainLooper(), callback);
        this.owner = new WeakReference<>(context);
    }
}
