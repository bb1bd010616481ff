package app.boot;

import util.ArrayUtils;
import app.messaging.CallbackAdapter;
import app.messaging.TaskCallable;

import ads3.AppHooks;

import E4.g_2;

import F4.i_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class RemoteConfigLoader {

    public static final String CONFIG_KEY = ArrayUtils.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_PRIMARY;

    public static final String CONFIG_KEY_SECONDARY;

    public static final String CONFIG_KEY_TERTIARY;

    public static final String CONFIG_KEY_EXTRA;

    public static final ArrayList pendingListeners;

    public static int initState;

    static {
        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        CONFIG_KEY_PRIMARY = ArrayUtils.decode(new byte[]{}, new byte[]{});
        CONFIG_KEY_SECONDARY = ArrayUtils.decode(new byte[]{}, new byte[]{});
        CONFIG_KEY_TERTIARY = ArrayUtils.decode(new byte[]{}, new byte[]{});
        CONFIG_KEY_EXTRA = ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        pendingListeners = new ArrayList<>();
        initState = 0;
    }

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
        if (!BaseApp.instance.isMainProcess()) {
            d4.f_2.f(BaseApp.instance);
        }
        g_2 settingsBuilder = new g_2();
        long defaultInterval = i_2.j;
        settingsBuilder.a = 0L;
        g_2 settings = new g_2();
        settings.a = settingsBuilder.a;
        E4.b_2 remoteConfig = E4.b_2.a();
        TaskCallable callable = new TaskCallable(1, remoteConfig, settings);
        Tasks.call(remoteConfig.c, callable);
        E4.b_2 fetchConfig = E4.b_2.a();
        i_2 fetchHandler = fetchConfig.f;
        long interval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        HashMap headers = fetchHandler.i;
        HashMap map = new HashMap<>(headers);
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.f.b();
        F4.f_2 fetchContinuation = new F4.f_2(fetchHandler, interval, map);
        Task fetchTask = cachedTask.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(l4.i_2.INSTANCE, new CallbackAdapter(6));
        E4.a_2 activateContinuation = new E4.a_2(fetchConfig);
        fetchTask.onSuccessTask(fetchConfig.c, activateContinuation).addOnCompleteListener(new AppHooks(12));
    }
}
