package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import analytics.Analytics;

import app.equalizer.audio.PermissionHelper;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogIgnoreBatteryBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

import kotlin.Unit;

/** Asks to let the app ignore battery optimization; allow goes to the system's request. */
public final class IgnoreBatteryDialog extends BaseDialog<DialogIgnoreBatteryBinding> {
    public IgnoreBatteryDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected DialogIgnoreBatteryBinding createBinding(LayoutInflater inflater) {
        return DialogIgnoreBatteryBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        getBinding().tvCancel.setOnClickListener(v -> dismissDialog());
        getBinding().tvOk.setOnClickListener(v -> {
            Analytics.logEvent("battery_pop_click", "ok_done");
            confirm();
        });
    }

    /** Closes the prompt and asks the system to exempt the app from battery optimization. */
    public void confirm() {
        dismissDialog();
        PermissionHelper.requestBatteryOptimizationExemption(activity, () -> Unit.INSTANCE);
    }
}
