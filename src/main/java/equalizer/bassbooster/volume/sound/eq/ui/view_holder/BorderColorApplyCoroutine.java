/*
 * Runs a one-shot coroutine body that wraps a colour value in a new ColorGroupEntity and hands it
 * to the border-colour fragment's selectColorGroup. invoke builds a fresh copy through create,
 * bound to the caller's continuation, and then runs invokeSuspend at once with Unit. The fragment
 * and colour are copied into each new instance, so every launch applies the same colour.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import kotlin.ResultKt;
import kotlin.Unit;





import colorgroup.db.ColorGroupEntity;

public final class BorderColorApplyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long colorValue;
    public final ElBorderColorViewHolder.BorderColorStylesFragment fragment;

    /**
     * The arity 2 passed to super matches the two-argument Function2 contract that invoke
     * implements.
     */
    public BorderColorApplyCoroutine(ElBorderColorViewHolder.BorderColorStylesFragment borderColorStylesFragment, long colorValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = borderColorStylesFragment;
        this.colorValue = colorValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BorderColorApplyCoroutine(
                this.fragment, this.colorValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BorderColorApplyCoroutine) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; on success the body never suspends and
        // finishes in this single call.
        ResultKt.throwOnFailure(obj);
        // Only the colour value comes from this coroutine; the other constructor arguments are
        // fixed for every launch.
        ColorGroupEntity colorGroupEntity = new ColorGroupEntity(this.colorValue, "", null, 0);
        this.fragment.selectColorGroup(colorGroupEntity);
        return Unit.INSTANCE;
    }
}
