package app.control.binder;

import android.os.Handler;
import android.os.Message;

/** The callback of an edge seek bar holder's SafeHandler (ThunkDispatcher case 25); the holders post it no messages. */
public final class CallbackDispatcher implements Handler.Callback {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
