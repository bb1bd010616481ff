package startup;

import app.startup.MainActivityDelayTaskKt;
import equalizer.bassbooster.volume.sound.eq.App;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The step after the after-switch open ad (CallbackDispatcher.z): the survey check on the main screen. */
public final class AppStartJob implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final App app;

    public AppStartJob(App app, Continuation<?> completion) {
        this.app = app;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return MainActivityDelayTaskKt.runMainActivityDelayTask(app, continuation);
    }
}
