/*
 * Process-wide holder of the remote update configuration. fetchConfig hands a non-empty language
 * to a TaskDispatchRunnable on the shared TaskExecutor. For a null or empty language it clears
 * config and posts a CallbackRunnable that reports it unavailable. getLocalizedEntry later picks
 * the item for the device language, or else an item with a fixed fallback code, and converts that
 * item's texts from Base64 the first time it is returned.
 */
package app.update;

import app.callback.ResultCallback;
import executor.TaskExecutor;
import app.messaging.TaskDispatchRunnable;

import android.app.Activity;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateConfigStore {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built store to
     * other threads.
     */
    public static volatile UpdateConfigStore instance;
    public String language;
    public RemoteConfigState config;

    static {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XOR-decodes an embedded string
        while (index < data.length) {
            // The key is applied cyclically and restarts after eight bytes; with empty arrays the
            // loop body never runs and the string is discarded.
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);
    }

    public static UpdateConfigStore getInstance() {
        if (instance == null) {
            synchronized(UpdateConfigStore.class) {
                // The second check inside the lock stops two racing threads from both creating a
                // store; all fields are set on the local before it is published.
                if (instance == null) {
                    UpdateConfigStore store = new UpdateConfigStore();
                    store.language = "";
                    store.config = null;
                    instance = store;
                }
            }
        }

        return instance;
    }

    public final void fetchConfig(String language, ResultCallback callback) {
        // Only a non-null, non-empty language starts a fetch; otherwise the config is dropped and
        // CallbackRunnable mode 1 tells the callback none is available.
        if (language != null && !language.isEmpty()) {
            TaskExecutor.getInstance().execute(new TaskDispatchRunnable(this, language, 5, callback));
        } else {
            this.config = null;
            TaskExecutor.getInstance().post(new CallbackRunnable(callback, 1));
        }
    }

    /**
     * Returns the device-language item, else the last item matching the fallback code, else null;
     * also null when no config or items are loaded. Example: items [fallback, fr] give the fr item
     * on a French device and the fallback item on a German one.
     */
    public final RemoteConfigItem getLocalizedEntry(Activity activity) {
        RemoteConfigState state = this.config;
        RemoteConfigItem localizedEntry = null;
        if (state != null && this.config.items != null && !this.config.items.isEmpty()) {
            String defaultLanguage = activity.getResources().getConfiguration().locale.getLanguage();
            Iterator<RemoteConfigItem> iterator = ((ArrayList<RemoteConfigItem>) this.config.items).iterator();

            RemoteConfigItem remoteConfigItem;
            while(true) {
                if (!iterator.hasNext()) {
                    remoteConfigItem = localizedEntry;
                    break;
                }

                remoteConfigItem = iterator.next();
                byte[] data = {-26, -28};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decodes the embedded language code
                while (index < key.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                if (remoteConfigItem.language.equalsIgnoreCase(new String(data, StandardCharsets.UTF_8))) {
                    localizedEntry = remoteConfigItem;
                }

                // A device-language match ends the search at once, so it wins over any fallback
                // seen before or after it.
                if (remoteConfigItem.language.equalsIgnoreCase(defaultLanguage)) {
                    break;
                }
            }

            // After the loop remoteConfigItem holds the device-language match or, when the
            // iterator ran out, the remembered fallback.
            localizedEntry = remoteConfigItem;
            // An entry is decoded once: its decoded texts replace the encoded ones.
            if (localizedEntry != null && !localizedEntry.decoded) {
                // The flag is set before decoding, so if one Base64 decode throws, fields already
                // converted stay converted, the rest keep their encoded text, and no later call
                // retries.
                localizedEntry.decoded = true;
                try {
                    String message;
                    // When config.encoded is set, each text is Base64 without padding and becomes
                    // a String in the platform default charset; otherwise it is kept as is.
                    if (this.config.encoded) {
                        byte[] decodedMessage = Base64.decode(localizedEntry.message, Base64.NO_PADDING);
                        message = new String(decodedMessage);
                    } else {
                        message = localizedEntry.message;
                    }
                    localizedEntry.message = message;

                    String title;
                    if (this.config.encoded) {
                        byte[] decodedTitle = Base64.decode(localizedEntry.title, Base64.NO_PADDING);
                        title = new String(decodedTitle);
                    } else {
                        title = localizedEntry.title;
                    }
                    localizedEntry.title = title;

                    String positiveText;
                    if (this.config.encoded) {
                        byte[] decodedPositiveText = Base64.decode(localizedEntry.positiveText, Base64.NO_PADDING);
                        positiveText = new String(decodedPositiveText);
                    } else {
                        positiveText = localizedEntry.positiveText;
                    }
                    localizedEntry.positiveText = positiveText;

                    String negativeText;
                    if (this.config.encoded) {
                        byte[] decodedNegativeText = Base64.decode(localizedEntry.negativeText, Base64.NO_PADDING);
                        negativeText = new String(decodedNegativeText);
                    } else {
                        negativeText = localizedEntry.negativeText;
                    }
                    localizedEntry.negativeText = negativeText;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return localizedEntry;
    }
}
