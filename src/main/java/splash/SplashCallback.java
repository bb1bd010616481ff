package splash;

import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity;

/** The splash's callback once its wait is over: kind 10 leaves the splash for the next screen. */
public final class SplashCallback implements Runnable {
    public final Object host;
    public final int kind;
    /** The label the ad bridge's splash role (kind 11) keeps. */
    public Object label;

    public SplashCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            SplashLaunchJobKt.launchSplashJob((SplashActivity) host);
        }
    }
}
