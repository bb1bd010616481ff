/*
 * Decides whether a rating or survey prompt should appear and writes the answer into two
 * BooleanRefs it shares with the caller. When allowRateDialog is true it only saves the rate
 * dialog time and leaves both refs as they were. Otherwise it checks, in order, that the equalizer
 * has been used, that the user has not rated, and then the show counts and the time since the last
 * show. Each failed check sets shouldShowDialog false and returns.
 */
package app.equalizer.audio;

import android.content.Context;
import android.content.SharedPreferences;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class RateDialogCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity $activity;
    public final boolean $allowRateDialog;
    public final Ref.BooleanRef $shouldShowDialog;
    public final Ref.BooleanRef $shouldShowSurvey;

    public RateDialogCheck(boolean allowRateDialog, Ref.BooleanRef shouldShowDialog, BaseActivity activity, Ref.BooleanRef shouldShowSurvey, Continuation continuation) {
        super(2, continuation);
        this.$allowRateDialog = allowRateDialog;
        this.$shouldShowDialog = shouldShowDialog;
        this.$activity = activity;
        this.$shouldShowSurvey = shouldShowSurvey;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new RateDialogCheck(this.$allowRateDialog, this.$shouldShowDialog, this.$activity, this.$shouldShowSurvey, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        RateDialogCheck rateDialogCheck = (RateDialogCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        rateDialogCheck.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        boolean allowRateDialog = this.$allowRateDialog;
        Context context = this.$activity;
        if (!allowRateDialog) {
            Ref.BooleanRef shouldShowDialog = this.$shouldShowDialog;
            shouldShowDialog.element = true;
            ReviewPrompt reviewPrompt = ReviewPrompt.instance;
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            boolean hasUsedEq;
            // A missing HAS_USED_EQ counts as not used, so the dialog flag ends false.
            if (sharedPreferences.contains("HAS_USED_EQ")) {
                hasUsedEq = sharedPreferences.getBoolean("HAS_USED_EQ", false);
            } else {
                hasUsedEq = false;
            }
            shouldShowDialog.element = hasUsedEq;
            if (!hasUsedEq) {
                return unit;
            }
            // The fallback is AppConfigs.shouldShowRate inverted: its default true gives hasRated
            // false. A stored HAS_RATED replaces the fallback either way.
            boolean hasRated = !(Boolean) ((ConfigEntry) ((Lazy) AppConfigs.shouldShowRate).getValue()).getValue();
            SharedPreferences sharedPreferences1 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (sharedPreferences1.contains("HAS_RATED")) {
                hasRated = sharedPreferences1.getBoolean("HAS_RATED", hasRated);
            }
            shouldShowDialog.element = !hasRated;
            if (hasRated) {
                return unit;
            }
            int surveyShowTimes = ReviewPrompt.getSurveyShowTimes(context);
            SharedPreferences sharedPreferences2 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            int rateShowTimes = sharedPreferences2.contains("SHOW_RATE_TIMES") ? sharedPreferences2.getInt("SHOW_RATE_TIMES", 0) : 0;
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences3 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            // A missing RATE_DIALOG_SHOW_TIME counts as 0, so sinceLastShow equals the current
            // time and passes both time checks on the first run.
            long sinceLastShow = currentTimeMillis - (sharedPreferences3.contains("RATE_DIALOG_SHOW_TIME")
                    ? sharedPreferences3.getLong("RATE_DIALOG_SHOW_TIME", 0L) : 0L);
            Ref.BooleanRef shouldShowSurvey = this.$shouldShowSurvey;
            // The survey is tried first. With surveyShowTimes 1 and at least getDayMillis() since
            // the last show, the survey is chosen even if the rate prompt also qualifies. With
            // surveyShowTimes 3, rateShowTimes 1 and at least getHalfDayMillis() elapsed, the rate
            // prompt is chosen. With both counts at 3, the dialog flag turns false.
            if (surveyShowTimes < 3 && sinceLastShow >= ReviewPrompt.INSTANCE.getDayMillis()) {
                shouldShowSurvey.element = true;
            } else if (rateShowTimes < 3 && sinceLastShow >= ReviewPrompt.INSTANCE.getHalfDayMillis()) {
                shouldShowSurvey.element = false;
            } else {
                // shouldShowSurvey is left unchanged here, as on every early return, so it holds a
                // meaningful answer only when shouldShowDialog is true.
                shouldShowDialog.element = false;
            }
        } else {
            ReviewPrompt.saveRateDialogTime(context);
        }
        return unit;
    }
}
