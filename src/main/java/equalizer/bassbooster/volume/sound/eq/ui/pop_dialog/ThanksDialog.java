/*
 * Shows one of two thank-you messages, chosen by a flag fixed at construction; its only button
 * closes it.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogThanksBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

/** Thanks after a rating (rated = true) or after feedback was sent (rated = false). */
public final class ThanksDialog extends BaseDialog<DialogThanksBinding> {
    public final boolean rated;

    public ThanksDialog(Activity activity, boolean rated) {
        super(activity);
        this.rated = rated;
    }

    @Override
    protected DialogThanksBinding createBinding(LayoutInflater inflater) {
        return DialogThanksBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // The text is set in initViews, which runs from onCreate, so the flag given when the
        // dialog is built decides the message for its whole life.
        getBinding().tvInfo.setText(rated ? "Thanks for rating us." : "Thanks for your feedback.");
        getBinding().tvOk.setOnClickListener(v -> dismissDialog());
    }
}
