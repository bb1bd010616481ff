package ads.loader2;

import callbacks.ViewCallback;
import serialization.AdConfig;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ViewBinder {
    public static void handleError(ViewBinderHost host, Throwable error) {
    }
    public static void bind(ViewBinderHost host, AdConfig config, ViewCallback callback) {
    }
}
