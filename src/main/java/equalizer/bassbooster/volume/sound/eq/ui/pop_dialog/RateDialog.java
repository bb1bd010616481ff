/*
 * Shows a star bar in its default state and keeps the last star value the bar reported. On the
 * rate or close button it dismisses itself and tells the callback which way it ended.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.messaging.CallbackDispatcher;
import equalizer.bassbooster.volume.sound.eq.databinding.DialogRateBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

import kotlin.jvm.functions.Function2;

/**
 * Star rating. The rate button hands (fiveStars, closed) to the callback: five stars goes to the
 * store, fewer to the feedback flow; closing gives (false, true).
 */
public final class RateDialog extends BaseDialog<DialogRateBinding> {
    public final boolean shouldShowRate;
    public final boolean allowRateDialog;
    public final Function2<Object, Object, Object> callback;
    /**
     * Last value from the rating bar; it stays 0 until the bar reports a change.
     */
    public float rating;

    @SuppressWarnings("unchecked")
    public RateDialog(Activity activity, boolean shouldShowRate, boolean allowRateDialog, Function2<?, ?, ?> callback) {
        super(activity);
        this.shouldShowRate = shouldShowRate;
        this.allowRateDialog = allowRateDialog;
        this.callback = (Function2<Object, Object, Object>) callback;
    }

    @Override
    protected DialogRateBinding createBinding(LayoutInflater inflater) {
        return DialogRateBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        showDefaultState();
        CallbackDispatcher stars = new CallbackDispatcher(this, 0);
        // Each change is stored for the rate button and also handed to the dispatcher built over
        // this dialog.
        getBinding().ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            rating = value;
            stars.updateRateStars(value);
        });
        getBinding().tvRate.setOnClickListener(v -> {
            dismissDialog();
            // The float is truncated before the compare: 5.0 gives true, 4.5 becomes 4 and gives
            // false, and an untouched bar (0) gives false.
            callback.invoke((int) rating == 5, Boolean.FALSE);
        });
        getBinding().ivClose.setOnClickListener(v -> {
            dismissDialog();
            // Closing always reports (false, true), whatever stars were chosen.
            callback.invoke(Boolean.FALSE, Boolean.TRUE);
        });
    }

    /** No star chosen yet: the rate button is off and the "best" hint shows. */
    public void showDefaultState() {
        getBinding().tvTitle.setText("Enjoying the app?");
        getBinding().tvInfo.setText("Tap a star to rate it.");
        getBinding().tvRate.setText("Rate");
        // Starts disabled, so a tap before any star is chosen does not reach the click listener.
        getBinding().tvRate.setEnabled(false);
        getBinding().tvRate.setSelected(false);
        getBinding().bestGroup.setVisibility(View.VISIBLE);
    }
}
