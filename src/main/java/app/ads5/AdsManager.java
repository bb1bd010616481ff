/*
 * Drives ad start-up for the process through one shared instance: requestConsent and the consent
 * listeners loop back into it until initializeAds runs. initializeAds starts Mobile Ads at most
 * once, reports the result to a CallbackDispatcher through posted tasks, and starts splash loading
 * at most once. The flags initialized and loading are inherited from AdManagerBase, and
 * consentReady and adsStarted are held here. Callbacks may run on any thread, so every state
 * change goes through an AtomicBoolean.
 */
package app.ads5;

import app.boot.BaseApp;
import executor.TaskExecutor;
import ads.loader.AdManagerBase;
import ads.loader.SplashView;
import app.messaging.CallbackDispatcher;
import ui.ActivityTask;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsManager extends AdManagerBase implements ads.loader.AdController {

    public static final AdsManager instance = new AdsManager();
    public static final adcore.AdsController controller = new adcore.AdsController();

    /** The full-screen ad display the interstitial facade (AdapterHolder) hands on to. */
    public static ads.interstitial.InterstitialManager create() {
        return ads.interstitial.InterstitialManager.getInstance();
    }

    public final String tag = AdsManager.class.getSimpleName();
    /**
     * Read by requestConsent to choose between running initializeAds now and posting it as a task.
     */
    public final AtomicBoolean consentReady = new AtomicBoolean(false);
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public CallbackDispatcher pendingCallback = null;

    /** initializeAds has run (Mobile Ads initialisation was started). */
    /** The config under the name the start-up's consent request reads it by (TaskDispatchRunnable kind 12). */
    public final config.AdConfig getSettings() {
        return getConfig();
    }

    /**
     * Reports the inherited initialized flag, which initializeAds sets before Mobile Ads has
     * finished starting, so true means initialisation was begun, not completed.
     */
    public final boolean isReady() {
        return initialized.get();
    }

    public final void initializeAds(BaseApp app, Activity activity, CallbackDispatcher callback) {
        // When ads are not allowed, the callback still gets one event, an AppHolder with a null
        // status posted through MainThreadTask kind 1, and nothing else runs.
        if (!isAllowed()) {
            TaskExecutor exec = TaskExecutor.getInstance();
            MainThreadTask task = new MainThreadTask(1, callback, app);
            exec.post(task);
            return;
        }

        byte[] part2 = {104, -17, 105, -28, -102, 91, 39, 10, 99, -46, 68, -37, -31, 31};
        byte[] mask2 = {1, -127, 0, -112, -37, 63, 74, 101};
        int i = 0;
        int j = 0;
        // XOR-decode the message bytes
        while (i < 14) {
            if (j >= 8) {
                j = 0;
            }
            part2[i] ^= mask2[j];
            i++;
            j++;
        }
        String decoded = new String(part2, StandardCharsets.UTF_8);

        AtomicBoolean adsInitFlag = initialized;
        // getAndSet makes the first caller the only one to start initialisation; later calls skip
        // straight to the splash check.
        boolean alreadyInitialized = adsInitFlag.getAndSet(true);
        if (!alreadyInitialized) {
            // Only the main process calls MobileAds.initialize. Other processes get ResultTask
            // kind 1, which posts an AppHolder with a null status.
            boolean isPrimary = app.isMainProcess();
            if (isPrimary) {
                getConfig().getClass();

                Context appCtx = app.getApplicationContext();
                InitializationListener listener = new InitializationListener(this, callback);
                try {
                    MobileAds.initialize(appCtx, listener);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    TaskExecutor exec2 = TaskExecutor.getInstance();
                    ResultTask fail = new ResultTask(callback, 0);
                    exec2.post(fail);
                }
            } else {
                TaskExecutor exec3 = TaskExecutor.getInstance();
                ResultTask fail2 = new ResultTask(callback, 1);
                exec3.post(fail2);
            }
        }

        // Splash loading starts only for a SplashView activity, and only once per process because
        // the loading flag is flipped by getAndSet.
        if (activity != null) {
            boolean splash = activity instanceof SplashView;
            if (splash) {
                AtomicBoolean loadingFlag = loading;
                boolean start = loadingFlag.getAndSet(true);
                if (!start) {
                    TaskExecutor exec4 = TaskExecutor.getInstance();
                    exec4.post(new ActivityTask(activity, 1));
                }
            }
        }
    }

    public final void requestConsent(BaseApp app, Activity activity, CallbackDispatcher callback) {
        // Every call wraps the given dispatcher again as kind 28. A retry through the consent
        // listeners therefore passes in an already wrapped dispatcher.
        CallbackDispatcher wrapper = new CallbackDispatcher(callback, 28);
        AtomicBoolean consent = consentReady;
        boolean consentOk = consent.get();
        // With consent ready, a main-thread caller hands initializeAds to the executor's execute,
        // and any other caller runs it directly. Without consent ready, it is posted as
        // ConsentRequestTask kind 1. Every branch ends in initializeAds with the wrapped
        // dispatcher.
        if (consentOk) {
            TaskExecutor exec5 = TaskExecutor.getInstance();
            boolean onMain = exec5.isMainThread();
            if (onMain) {
                TaskExecutor exec6 = TaskExecutor.getInstance();
                ConsentRequestTask deferred = new ConsentRequestTask(this, app, activity, wrapper, 0);
                exec6.execute(deferred);
            } else {
                initializeAds(app, activity, wrapper);
            }
        } else {
            TaskExecutor exec7 = TaskExecutor.getInstance();
            ConsentRequestTask deferred2 = new ConsentRequestTask(this, app, activity, wrapper, 1);
            exec7.post(deferred2);
        }
    }

    /** The consent SDK lets ads be requested. */
    public final boolean hasConsent() {
        // Reads the consent state for the inherited app context at each call; nothing is cached.
        return UserMessagingPlatform.getConsentInformation(app).canRequestAds();
    }
}
