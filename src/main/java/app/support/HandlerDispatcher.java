package app.support;

import android.os.Handler;
import android.os.Message;

import com.basic.withoutbinding.BasicActivityWithoutBinding;
import com.basic.withoutbinding.BasicFragmentWithoutBinding;

/**
 * A SafeHandler's messages handed to their owner (ThunkDispatcher 16 and 17): kind 0 an activity
 * that is not finishing, kind 1 a fragment that is still added.
 */
public final class HandlerDispatcher implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind == 0) {
            BasicActivityWithoutBinding activity = (BasicActivityWithoutBinding) owner;
            return !activity.isFinishing() && !activity.isDestroyed() && activity.onHandleMessage(message);
        }
        BasicFragmentWithoutBinding fragment = (BasicFragmentWithoutBinding) owner;
        return fragment.isAdded() && fragment.onHandleMessage(message);
    }
}
