package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The control notification's channel: low importance, so the ongoing notification makes no sound. */
public final class NotificationChannels {
    public static NotificationChannel create(String id, String name) {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
        return channel;
    }
}
