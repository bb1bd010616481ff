package components;

import app.messaging.CallbackAdapter;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class DeferredProvider {
    public static final Object UNSET = new Object();
    public Object value = UNSET;
    public CallbackAdapter listener;
}
