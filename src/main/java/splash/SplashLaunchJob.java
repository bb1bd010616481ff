/*
 * Wraps the splash's first-install step as a coroutine body: invoke ignores its scope and passes
 * the splash activity and continuation to SplashFirstInstallJob.
 */
package splash;

import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import talnoto.SplashFirstInstallJobKt;

/** The splash's work after the update prompt (CallbackDispatcher.launchSplashWork): the first-install step. */
public final class SplashLaunchJob implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final SplashActivity splashActivity;

    public SplashLaunchJob(SplashActivity splashActivity, Continuation<?> completion) {
        this.splashActivity = splashActivity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // Returns the step's result, which is the coroutine suspension marker when the step
        // suspends.
        return SplashFirstInstallJobKt.SplashFirstInstallJob(splashActivity, continuation);
    }
}
