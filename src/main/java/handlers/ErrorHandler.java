package handlers;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback of a colour-group load (kind 6, ColorGroupRepository.loadColorGroup): the error
 * is logged and the success callback in target is not called.
 */
public final class ErrorHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object error) {
        Log.w("ColorGroupRepository", (Throwable) error);
        return Unit.INSTANCE;
    }
}
