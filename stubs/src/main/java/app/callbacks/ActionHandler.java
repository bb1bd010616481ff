package app.callbacks;

import android.content.Context;

import app.control.binder.NotificationUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * INTERIM stand-in for src/main/java/app/callbacks/ActionHandler.kt (the "edge" helper's, left
 * out until it compiles): only kind 12, the start-up's control-notification set-up, which the
 * real file does the same way. Delete this file when the real one compiles.
 */
public final class ActionHandler implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 12) {
            NotificationUi.init((Context) target);
        }
        return Unit.INSTANCE;
    }
}
