/*
 * Gates listeners on a single Firebase Remote Config fetch. fetchRemoteConfig resets initState to
 * 0, initialises Firebase by hand outside the main process, sets a zero minimum fetch interval and
 * starts fetchAndActivate with an AppHooks kind 12 completion listener. Until the fetch settles,
 * runWhenReady queues listeners in pendingListeners; after that, it answers each new listener at
 * once according to initState.
 */
package app.boot;

import ads3.AppHooks;
import util.ArrayUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public abstract class RemoteConfigLoader {

    public static final String configNamespace = ArrayUtils.decode(new byte[]{}, new byte[]{});

    public static final String configFileName;

    public static final String configTag;

    public static final String configKey;

    public static final String configSource;

    /**
     * Listeners that arrived while initState was 0, held until the fetch completes.
     */
    public static final ArrayList pendingListeners;

    /**
     * Read by runWhenReady under the class lock; fetchRemoteConfig sets it back to 0 without
     * taking that lock.
     */
    public static int initState;

    static {
        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        configFileName = ArrayUtils.decode(new byte[]{}, new byte[]{});
        configTag = ArrayUtils.decode(new byte[]{}, new byte[]{});
        configKey = ArrayUtils.decode(new byte[]{}, new byte[]{});
        configSource = ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        pendingListeners = new ArrayList<>();
        initState = 0;
    }

    /**
     * State 1 calls onAllActivitiesStopped and any other non-zero state calls
     * onAllActivitiesDestroyed, both synchronously on the caller's thread; only state 0 queues the
     * listener.
     */
    public static synchronized void runWhenReady(LifecycleListener listener) {
        int currentState = initState;
        if (currentState != 0) {
            if (currentState == 1) {
                listener.onAllActivitiesStopped();
            } else {
                listener.onAllActivitiesDestroyed();
            }
            return;
        }
        pendingListeners.add(listener);
    }

    public static void fetchRemoteConfig() {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        initState = 0;
        // Firebase initialises itself automatically only in the main process, so other processes
        // initialise it here; otherwise FirebaseRemoteConfig.getInstance would throw for lack of a
        // default app.
        if (!BaseApp.instance.isMainProcess()) {
            FirebaseApp.initializeApp(BaseApp.instance);
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // A zero minimum interval lets every fetch reach the server instead of being served from
        // cached values.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build());
        remoteConfig.fetchAndActivate().addOnCompleteListener(new AppHooks(12));
    }

    /**
     * The fetch is done: the gate opens (1) or fails (2), and each waiting listener is answered
     * once. The fetch's listener, AppHooks kind 12, does this; this hands on to it.
     */
    public static void onFetchComplete(Task task) {
        new AppHooks(12).onComplete(task);
    }
}
