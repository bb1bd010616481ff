package ads.loader2;

import serialization.SerializedEvent;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class HandlerHelper {
    public static void bind(HandlerBinder binder, SerializedEvent event) {
    }
    public static void execute(HandlerHelper helper) {
    }
}
