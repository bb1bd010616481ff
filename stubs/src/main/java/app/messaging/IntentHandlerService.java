package app.messaging;

import android.content.Intent;

/**
 * Compile-only stand-in for src/main/java/app/messaging/IntentHandlerService.java, a copy of
 * Firebase Messaging's intent service that stays out of the build for good: the handler
 * TaskDispatchRunnable's kind 0 names. Nothing in the app posts that kind.
 */
public class IntentHandlerService {
    public void handleIntent(Intent intent) {
    }
}
