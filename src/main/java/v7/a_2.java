package v7;

import kotlin.ResultKt;

/** Obfuscated name of kotlin.ResultKt in the decompiled code: hands on to it; also data transport's log helpers (o, l) merged under the same name. */
public final class a_2 {
    private a_2() {
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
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
