/*
 * Handles the answer from LikelyDialog as two Boolean arguments, liked and dismissed. Liked counts
 * one more SHOW_RATE_TIMES and opens RateDialog. Not liked and not dismissed launches an activity
 * for a result through ActivityResultHandler. Not liked but dismissed does nothing. It always
 * returns Unit.
 */
package app.equalizer.audio;

import android.content.Context;
import android.content.SharedPreferences;

import b7.MultiActionCallback;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.RateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RateDialogCallback implements Function2 {
    public final boolean $allowRateDialog;
    public final BaseActivity $activity;
    public final Ref.BooleanRef $shouldShowRate;

    public RateDialogCallback(BaseActivity activity, Ref.BooleanRef shouldShowRate, boolean allowRateDialog) {
        this.$activity = activity;
        this.$shouldShowRate = shouldShowRate;
        this.$allowRateDialog = allowRateDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing means both arguments must be non-null Boolean values; anything else throws.
        boolean liked = (Boolean) obj;
        boolean dismissed = (Boolean) obj2;
        BaseActivity activity = this.$activity;
        if (liked) {
            ReviewPrompt reviewPrompt = ReviewPrompt.instance;
            Intrinsics.checkNotNullParameter(activity, "context");
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            int rateShowTimes;
            // A missing key counts as 0, so a first like stores 1.
            if (sharedPreferences.contains("SHOW_RATE_TIMES")) {
                rateShowTimes = sharedPreferences.getInt("SHOW_RATE_TIMES", 0);
            } else {
                rateShowTimes = 0;
            }
            rateShowTimes++;
            SharedPreferences.Editor editorEdit = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
            editorEdit.putInt("SHOW_RATE_TIMES", rateShowTimes);
            editorEdit.commit();
            // The flag is read at call time, so any change the caller made to the shared ref is
            // seen.
            boolean shouldShowRate = this.$shouldShowRate.element;
            MultiActionCallback multiActionCallback = new MultiActionCallback(activity, 7);
            boolean allowRateDialog = this.$allowRateDialog;
            new RateDialog(activity, shouldShowRate, allowRateDialog, multiActionCallback).showDialog();
        } else if (!dismissed) {
            ReviewPrompt reviewPrompt2 = ReviewPrompt.instance;
            // No count is written on this branch.
            activity.launchForResult(new ActivityResultHandler(activity, 0), null);
        }
        return Unit.INSTANCE;
    }
}
