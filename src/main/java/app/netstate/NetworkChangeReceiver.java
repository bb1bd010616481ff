/*
 * Forwards each received broadcast to the listener field when one is set; otherwise the broadcast
 * is dropped.
 */
package app.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands each connectivity broadcast to its listener. */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    public NetworkListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read once so the check and the call use the same listener.
        NetworkListener l = listener;
        if (l != null) l.onChanged(context);
    }
}
