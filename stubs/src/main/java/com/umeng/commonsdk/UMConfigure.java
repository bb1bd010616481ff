/* Stand-in for the Umeng common SDK (not served here): records pre-init and init; sends nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static boolean logEnabled;
    public static String channel;
    public static boolean preInitialized;
    public static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channelName) {
        channel = channelName;
        preInitialized = true;
    }

    public static void init(Context context, String appKey, String channelName, int deviceType, String pushSecret) {
        channel = channelName;
        initialized = true;
    }
}
