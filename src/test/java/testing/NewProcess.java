package testing;

import java.lang.reflect.Field;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads5.AdsManager;
import billing.IapHolder;
import com.android.billingclient.api.BillingClient;
import equalizer.bassbooster.volume.sound.eq.App;

/**
 * A new process for this test's App. Robolectric makes one App per test in one process, so the
 * process-wide state that androidx.startup, ProcessLifecycleOwner, the store stand-in and the
 * start-up keep is the first App's: it is put back as a new process has it, then the manifest's
 * startup provider and App.onCreate run again, as for a new process.
 */
public final class NewProcess {
    private NewProcess() {
    }

    /** The ads manager's state as the test found it, put back by end(). */
    private static App adsApp;
    private static config.AdConfig adsConfig;
    private static boolean adsInitialized;
    private static boolean started;

    public static App start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        started = true;
        adsApp = AdsManager.instance.app;
        adsConfig = AdsManager.instance.config;
        adsInitialized = AdsManager.instance.initialized.get();
        set(AppInitializer.class, null, "sInstance", null);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));
        Robolectric.setupContentProvider(InitializationProvider.class);
        BillingClient.disconnectAll();
        BillingClient.clearRecordedPurchases();
        IapHolder.instance.initialized = false;
        AdsManager.instance.config = null;
        App.startupLaunched = false;
        app.onCreate();
        return app;
    }

    /** Puts the ads manager back as the test found it, so later tests start from the same state; nothing when no start() ran. */
    public static void end() {
        if (!started) {
            return;
        }
        started = false;
        AdsManager.instance.app = adsApp;
        AdsManager.instance.config = adsConfig;
        AdsManager.instance.initialized.set(adsInitialized);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
