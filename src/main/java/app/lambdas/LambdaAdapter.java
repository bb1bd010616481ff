package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks chosen by kind. Kind 12 is DordaVoManager's flow-window callback: it is
 * told whether no activity of the app is started any more and hands that on to the overlay rule
 * (ActionDispatcher 6), which shows the overlay only then.
 */
public final class LambdaAdapter implements Function2 {
    public final int kind;

    public LambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object noActivityStarted, Object overlayRule) {
        ((Function1) overlayRule).invoke(noActivityStarted);
        return Unit.INSTANCE;
    }
}
