package v7;

/** Data transport's log helpers (o, l) under the name the transport backend copy in CallbackDispatcher calls them by. */
public final class a_2 {
    private a_2() {
    }

    /** Data transport's log tag for a class (the transport backend copy in CallbackDispatcher). */
    public static String o(String tag) {
        return "TransportRuntime." + tag;
    }

    /** Data transport's debug log with one argument. */
    public static void l(String tag, String format, Object argument) {
        String fullTag = o(tag);
        if (android.util.Log.isLoggable(fullTag, android.util.Log.DEBUG)) {
            android.util.Log.d(fullTag, String.format(format, argument));
        }
    }
}
