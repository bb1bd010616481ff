package app.netstate;

import android.content.Context;

import callback.LoadResultCallback;

/** Tells every waiting load whether the network is back (0) or still down (1). */
public final class NetworkListener {
    public void onChanged(Context context) {
        int status = NetworkRegistry.isOnline(context) ? 0 : 1;
        for (Object cb : NetworkRegistry.listeners.values().toArray()) {
            ((LoadResultCallback) cb).onResult(status);
        }
    }
}
