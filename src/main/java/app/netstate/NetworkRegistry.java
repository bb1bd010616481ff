package app.netstate;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import netstate.NetworkState;

/** The loads waiting for the network, by tag, and the one receiver that wakes them. */
public final class NetworkRegistry {
    public static final ConcurrentHashMap listeners = new ConcurrentHashMap();
    public static NetworkChangeReceiver receiver;

    private NetworkRegistry() {}

    public static boolean isOnline(Context context) {
        return NetworkState.isConnected(context);
    }
}
