/*
 * Runs, without suspending, the step that either shows LikelyDialog or skips straight to the
 * rating callback. Both paths share one RateDialogCallback, built with the same BooleanRef, so the
 * flag it reads at show time is the one the caller set.
 */
package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.LikelyDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class LikelyDialogCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity $activity;
    public final boolean $allowRateDialog;
    public final Ref.BooleanRef $shouldShowLikely;

    public LikelyDialogCheck(Ref.BooleanRef shouldShowLikely, BaseActivity activity, boolean allowRateDialog, Continuation continuation) {
        super(2, continuation);
        this.$shouldShowLikely = shouldShowLikely;
        this.$activity = activity;
        this.$allowRateDialog = allowRateDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new LikelyDialogCheck(this.$shouldShowLikely, this.$activity, this.$allowRateDialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        LikelyDialogCheck likelyDialogCheck = (LikelyDialogCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        likelyDialogCheck.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean allowRateDialog = this.$allowRateDialog;
        BaseActivity activity = this.$activity;
        Ref.BooleanRef shouldShowLikely = this.$shouldShowLikely;
        RateDialogCallback rateDialogCallback = new RateDialogCallback(activity, shouldShowLikely, allowRateDialog);
        // With the flag false, the callback is called as if the user answered liked and not
        // dismissed. It counts one more SHOW_RATE_TIMES and shows RateDialog, which receives false
        // as its shouldShowRate because the same ref is passed.
        if (!shouldShowLikely.element) {
            rateDialogCallback.invoke(Boolean.TRUE, Boolean.FALSE);
        } else {
            new LikelyDialog(activity, rateDialogCallback).showDialog();
        }
        return Unit.INSTANCE;
    }
}
