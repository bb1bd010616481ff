/*
 * Coroutine body that launches two further coroutines on the IO dispatcher in the app's appScope.
 * It finishes at once without waiting for them, so they run alongside each other and outlive this
 * block.
 */
package app.startup;

import equalizer.bassbooster.volume.sound.eq.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The start-up's last step: the analytics SDK's start and the volume and music-app scan, on IO in the app's scope. */
public final class AppPostInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public AppPostInitCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppPostInitCoroutine(app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance through create, so one lambda object can be
        // started more than once.
        return ((AppPostInitCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        BuildersKt.launch(app.appScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UmengInitCoroutine(app, null));
        BuildersKt.launch(app.appScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VolumeAppScanner(app, null));
        return Unit.INSTANCE;
    }
}
