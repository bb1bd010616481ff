/*
 * Runs one of two setup jobs on a FirebaseMessaging instance, selected by kind. Kind 0 calls f(0L)
 * while holding the instance's monitor, but only when e.h() and g(d()) both return true and j is
 * false. Any other kind returns early if the "proxy_notification_initialized" preference is
 * already true. Otherwise it reads the notification-delegation meta-data flag from the manifest,
 * defaulting to true. On Android Q and above, it then runs ProxyNotificationTask with that flag.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSetupTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSetupTask(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean delegationEnabled;
        switch (this.kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.messaging;
                if (firebaseMessaging.e.h() && firebaseMessaging.g(firebaseMessaging.d())) {
                    // Reading j and calling f inside synchronized(firebaseMessaging) keeps them
                    // from interleaving with other code that locks the same instance.
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.j) {
                            firebaseMessaging.f(0L);
                        }
                    }
                    return;
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging2 = this.messaging;
                Context context = firebaseMessaging2.b;
                // The preferences come from the application context when it is available, and from
                // the stored context when getApplicationContext returns null.
                Context prefsContext = context.getApplicationContext();
                if ((prefsContext == null ? context : prefsContext).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                try {
                    Context applicationContext = context.getApplicationContext();
                    PackageManager packageManager = applicationContext.getPackageManager();
                    if (packageManager == null) {
                        delegationEnabled = true;
                    } else {
                        // Flag 128 is PackageManager.GET_META_DATA, which is what makes
                        // applicationInfo.metaData readable below.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                        if (applicationInfo == null) {
                            delegationEnabled = true;
                        } else {
                            BaseBundle bundle = applicationInfo.metaData;
                            // Example: with no such meta-data key the result is true, and with the
                            // key set to false it is false. A null PackageManager, null
                            // ApplicationInfo or NameNotFoundException also leave it true.
                            delegationEnabled = (bundle == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled")) ? true : applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        }
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                    delegationEnabled = true;
                }
                // Below Android Q no proxy work runs. On Q and above, ProxyNotificationTask runs
                // synchronously on this thread; its task is fetched but not awaited.
                if (!PlatformVersion.isAtLeastQ()) {
                    Tasks.forResult(null);
                    return;
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    new ProxyNotificationTask(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
        }
    }
}
