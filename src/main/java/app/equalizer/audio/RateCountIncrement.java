/*
 * Records that a rating or survey prompt was shown. It always stores the rate dialog time via
 * ReviewPrompt, then adds one to SHOW_SURVEY_TIMES or SHOW_RATE_TIMES in the package-named private
 * preferences, depending on the shared shouldShowSurvey flag. Running it twice counts twice. It
 * never suspends, and invoke discards its result and returns Unit.
 */
package app.equalizer.audio;

import android.content.Context;
import android.content.SharedPreferences;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class RateCountIncrement extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity $activity;
    public final Ref.BooleanRef $shouldShowSurvey;

    public RateCountIncrement(Ref.BooleanRef shouldShowSurvey, BaseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.$shouldShowSurvey = shouldShowSurvey;
        this.$activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new RateCountIncrement(this.$shouldShowSurvey, this.$activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        RateCountIncrement rateCountIncrement = (RateCountIncrement) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        rateCountIncrement.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The flag is read when the body runs, not when the lambda is built, so a value written to
        // the shared ref before launch is the one used.
        boolean shouldShowSurvey = this.$shouldShowSurvey.element;
        Context context = this.$activity;
        if (shouldShowSurvey) {
            ReviewPrompt reviewPrompt = ReviewPrompt.instance;
            ReviewPrompt.saveRateDialogTime(context);
            // The new count is the current survey count plus one, so a stored 2 becomes 3.
            int surveyShowTimes = ReviewPrompt.getSurveyShowTimes(context) + 1;
            SharedPreferences.Editor editorEdit = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
            editorEdit.putInt("SHOW_SURVEY_TIMES", surveyShowTimes);
            // commit writes the preference before returning, on the calling thread, unlike apply.
            editorEdit.commit();
        } else {
            // The time is saved on both branches, before the count changes.
            ReviewPrompt.saveRateDialogTime(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            int rateShowTimes;
            // A missing key counts as 0, so the first rate prompt stores 1.
            if (sharedPreferences.contains("SHOW_RATE_TIMES")) {
                rateShowTimes = sharedPreferences.getInt("SHOW_RATE_TIMES", 0);
            } else {
                rateShowTimes = 0;
            }
            rateShowTimes++;
            SharedPreferences.Editor editorEdit2 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
            editorEdit2.putInt("SHOW_RATE_TIMES", rateShowTimes);
            editorEdit2.commit();
        }
        return Unit.INSTANCE;
    }
}
