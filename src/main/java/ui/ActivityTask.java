package ui;

import android.app.Activity;

import ads.loader.SplashView;

/** Work posted for an activity; kind 1 lets the splash screen load its ads and move on. */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && activity instanceof SplashView && !activity.isFinishing()) {
            ((SplashView) activity).loadAdsAndNavigate();
        }
    }
}
