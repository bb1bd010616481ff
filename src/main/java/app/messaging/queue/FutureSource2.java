package app.messaging.queue;

import java.util.ArrayDeque;

/** Compile-only mirror of Firebase Messaging's shared-preferences queue (TaskRunnable 4); no app path reaches it. Not the preset DAO of the same name. */
public class FutureSource2 {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public Object separator;
    public Object prefs;
    public Object key;
}
