package app.ads;

import android.app.Dialog;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import adshow.AdShowCallback;

/**
 * INTERIM stand-in for src/main/java/app/ads/AppOpenManager.java, which stays left out until the
 * ad layer it extends (loader.AdManagerBase, app.ads5.AdsManager, adshow.*) is in the build:
 * the app-open ad manager with the members BaseApp and its lifecycle tracker use. No app-open ad
 * is registered (init is never called), so the app-state bodies for it never run.
 * Delete this file when the real one compiles.
 */
public final class AppOpenManager {
    public static final AppOpenManager instance = new AppOpenManager();
    private static final AdShowCallback config = new AdShowCallback();

    public final AtomicBoolean isForeground = new AtomicBoolean(false);
    public final AtomicBoolean wentBackground = new AtomicBoolean(false);
    public final AdRefreshTask loadTask = new AdRefreshTask(this, 0);
    public final AdRefreshTask showTask = new AdRefreshTask(this, 1);
    public final AdRefreshTask resumeTask = new AdRefreshTask(this, 2);
    public final AdRefreshTask refreshTask = new AdRefreshTask(this, 3);
    public final AdRefreshTask timeoutTask = new AdRefreshTask(this, 4);
    public final HashMap dialogTasks = new HashMap<>();
    public WeakReference currentActivity;
    public Object current;
    public Dialog loadingDialog;
    public boolean adShowing;
    public boolean showOnResume;
    public boolean dialogShown;

    public static AppOpenManager getInstance() {
        return instance;
    }

    public static AdShowCallback getAdManagerConfig() {
        return config;
    }

    public void refreshState() {
    }

    public Object lookup(Object key) {
        return null;
    }

    public void release(Object key) {
    }

    public boolean isAdAvailable() {
        return false;
    }

    public boolean isAdLoaded(String adUnitId) {
        return false;
    }

    public void loadAd(Context context, String adUnitId) {
    }

    public void init(equalizer.bassbooster.volume.sound.eq.App app, placement.AdPlacement adPlacement) {
    }

    /** The after-switch open ad: no app-open ad is loaded while this interim class stands, so nothing shows. */
    public void requestShow(android.app.Activity activity, String placement, boolean immersive, Object listener) {
    }
}
