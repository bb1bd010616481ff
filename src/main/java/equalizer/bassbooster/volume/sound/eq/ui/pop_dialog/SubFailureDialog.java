/*
 * Offers retry or cancel after a failed purchase. Both close the dialog, and retry then passes the
 * view model's retry tab to an optional callback.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import app.viewmodel.MainViewModel;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogSubFailureBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

import kotlin.jvm.functions.Function1;

/** Shown when a purchase failed; retry hands the view model's retry page to onRetry. */
public final class SubFailureDialog extends BaseDialog<DialogSubFailureBinding> {
    public final MainViewModel viewModel;
    public Function1<Integer, ?> onRetry;

    public SubFailureDialog(MainViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    protected DialogSubFailureBinding createBinding(LayoutInflater inflater) {
        return DialogSubFailureBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        getBinding().tvCancel.setOnClickListener(v -> dismissDialog());
        getBinding().tvRetry.setOnClickListener(v -> {
            dismissDialog();
            if (onRetry != null) {
                // retryTab is read at tap time, not at construction, so a value the view model set
                // after the dialog was built is the one passed. With onRetry null, the tap only
                // closes the dialog.
                onRetry.invoke(viewModel.retryTab);
            }
        });
    }
}
