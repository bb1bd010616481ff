package com.basic.withoutbinding;

import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity with a main-thread handler whose messages come back to onHandleMessage. */
public abstract class BasicActivityWithoutBinding extends AppCompatActivity {
    private SafeHandler handler;

    public SafeHandler getHandler() {
        if (handler == null) {
            handler = new SafeHandler(this);
        }
        return handler;
    }

    /** Handles a message sent through getHandler(); true when it was handled. */
    public boolean onHandleMessage(Message msg) {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
