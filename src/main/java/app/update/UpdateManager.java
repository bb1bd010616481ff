/*
 * Singleton that decides from its config whether the installed app version must be updated, and
 * shows the matching AlertDialog. shouldUpdate compares the package versionCode with a minimum, or
 * with a list of codes or bounds read by parseVersionCode. isForced makes the dialog uncancelable
 * and drops its negative button. showDialog takes its localized texts from UpdateConfigStore and
 * releases dialogBusy when the activity is unusable; dismissDialog always releases it.
 */
package app.update;

import app.util.StringDecoder;

import app.ads.ActivityCallbacks;
import app.ads.ActivityTracker;
import app.ads.DialogShowHandler;
import app.boot.BaseApp;
import app.bridge.AdCallbackBridge;
import app.holder.ListenerHolder;
import app.listener.DefaultUpdateListener;
import app.messaging.CallbackDispatcher;
import app.util.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateManager {
    public static final UpdateManager INSTANCE = new UpdateManager();
    /**
     * Released whenever showDialog finds the activity unusable and at the end of every
     * dismissDialog call.
     */
    public final AtomicBoolean dialogBusy = new AtomicBoolean(false);
    /**
     * Rules read by shouldUpdate and isForced; separate from UpdateConfigStore.config, which
     * supplies the dialog texts.
     */
    public RemoteConfigState config = null;
    public int counter = 0;
    public WeakReference contextRef = null;
    public AlertDialog dialog = null;
    public ActivityTracker activityTracker = null;
    public ActivityCallbacks activityCallbacks = null;
    public AdCallbackBridge bridge;
    /**
     * Pending work that showDialog starts and drops when it cannot show a dialog.
     */
    public CallbackDispatcher task = null;

    /**
     * Returns the first match of the embedded pattern in s as an int. Returns -1 when s is null or
     * empty, nothing matches, or the match does not parse (for example, beyond int range). Callers
     * treat -1 as no value.
     */
    public static int parseVersionCode(String s) {
        Matcher m;
        if (TextUtils.isEmpty(s)) {
            return -1;
        } else {
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            // XOR-decodes the embedded pattern
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            m = Pattern.compile(new String(data, StandardCharsets.UTF_8)).matcher(s);
            if (m.find()) {
                try {
                    return Integer.parseInt(m.group());
                } catch (Exception e) {
                }
            }

            return -1;
        }
    }

    public final void showDialog(Activity activity) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XOR-decodes an embedded string
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);
        // An unusable activity gets no dialog: the pending task is started instead so the waiting
        // flow goes on, and the busy flag is released.
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
            if (this.task != null) {
                this.task.launchSplashWork();
            }

            this.task = null;
            this.dialogBusy.set(false);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(!this.isForced());
            // While config is unchanged, repeated lookups return the same entry, which only the
            // first lookup decodes; a missing entry leaves empty texts.
            RemoteConfigItem entry = UpdateConfigStore.getInstance().getLocalizedEntry(activity);
            builder.setTitle(entry != null ? entry.title : "");
            entry = UpdateConfigStore.getInstance().getLocalizedEntry(activity);
            builder.setMessage(entry != null ? entry.message : "");
            entry = UpdateConfigStore.getInstance().getLocalizedEntry(activity);
            builder.setPositiveButton(entry != null ? entry.positiveText : "",
                    new ButtonListener(this, activity, 0x0));
            // A forced update offers only the positive button, so the user cannot decline.
            if (!this.isForced()) {
                entry = UpdateConfigStore.getInstance().getLocalizedEntry(activity);
                builder.setNegativeButton(entry != null ? entry.negativeText : "",
                        new ButtonListener(this, activity, 0x1));
            }

            try {
                // A dialog still on screen is dismissed before being replaced so two never
                // overlap; failures here are only logged.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.dialog = builder.create();
            this.dialog.setOnDismissListener(new DismissListener(this, 0x0));
            this.dialog.setOnShowListener(new DialogShowHandler(this, 0x1));
            this.dialog.setCancelable(!this.isForced());
            this.dialog.setCanceledOnTouchOutside(!this.isForced());
            this.dialog.show();
            // Buttons exist only after show(); -1 and -2 are the positive and negative ids, and
            // the null checks cover a forced dialog's missing negative button.
            TextView button = (TextView) this.dialog.getButton(-1);
            if (button != null) {
                button.setAllCaps(false);
            }

            button = (TextView) this.dialog.getButton(-2);
            if (button != null) {
                button.setAllCaps(false);
            }
        }

    }

    public final boolean shouldUpdate(BaseApp ctx) {
        // No update is requested without an enabled config and a context; any exception, such as a
        // missing package, also ends in false.
        if (this.config != null && this.config.enabled && ctx != null) {
            try {
                Reference wContext = new WeakReference<>(ctx);
                PackageInfo info = ((Context) wContext.get()).getPackageManager()
                        .getPackageInfo(((Context) wContext.get()).getPackageName(), 0);
                if (info != null) {
                    int currentVersionCode = info.versionCode;
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    String versionList = config.versionList;
                    // An empty list falls back to the minimum: version 5 against minimum 7 returns
                    // true, version 7 returns false. With no minimum, the checks below still run;
                    // a null list throws there and ends as false.
                    if (TextUtils.isEmpty(versionList)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        Integer minVersion = config.minVersionCode;
                        if (minVersion != null) {
                            return currentVersionCode < minVersion;
                        }
                    }

                    // A list holding this separator is read as exact codes: the result is true
                    // when any entry parses to the installed code.
                    if (versionList.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        for (String versionCode : versionList.trim().split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            int parsedVersionCode = parseVersionCode(versionCode);
                            if (parsedVersionCode != -1 && currentVersionCode == parsedVersionCode) {
                                return true;
                            }
                        }
                    } else if (!versionList.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !versionList.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // With neither range marker present, the list is read as space-separated
                        // exact codes, again matched for equality.
                        for (String versionPart : versionList.split(" ")) {
                            int parsedVersionCode = parseVersionCode(versionPart);
                            if (parsedVersionCode != -1 && currentVersionCode == parsedVersionCode) {
                                return true;
                            }
                        }
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Otherwise each part is an upper bound, inclusive when this marker is
                        // present and exclusive if not. Example: installed 12 with bounds 10 and
                        // 15 passes 15, so true; a lone exclusive bound of 12 gives false, an
                        // inclusive one gives true.
                        boolean inclusive = versionList.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String[] split = versionList.trim().split(inclusive
                                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}));
                        for (String versionPart : split) {
                            int parsedVersionCode = parseVersionCode(versionPart);
                            if (parsedVersionCode != -1 && (inclusive ? currentVersionCode <= parsedVersionCode : currentVersionCode < parsedVersionCode)) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public final void dismissDialog(Activity activity) {
        try {
            // An unusable activity leaves the dialog as it is and only releases the busy flag.
            if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity
                    .isRestricted()) {
                this.dialogBusy.set(false);
                return;
            }

            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a dismiss or a caught exception, so the flag is released either way.
        this.dialogBusy.set(false);
    }

    public final UpdateListener getListener() {
        // Null when no bridge is set; otherwise the listener kept in the bridge's holder.
        return this.bridge == null ? null : (DefaultUpdateListener) ((ListenerHolder) this.bridge.holder).listener;
    }

    public final boolean isForced() {
        // forceUpdate counts only while the config is present and enabled; otherwise the update is
        // optional.
        return this.config != null && this.config.enabled ? this.config.forceUpdate : false;
    }
}
