package com.google.firebase.messaging;

/**
 * Compile-only stand-in for Firebase Messaging's FirebaseMessaging (not on this build's class path),
 * for the copy of its topic-sync callback merged into CallbackDispatcher; no app path reaches it.
 */
public class FirebaseMessaging {
    public final AutoInit e = new AutoInit();

    public static final class AutoInit {
        public boolean h() {
            return false;
        }
    }
}
