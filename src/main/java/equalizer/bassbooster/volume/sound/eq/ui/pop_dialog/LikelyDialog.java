/*
 * Turns a like or dislike tap, or any other way of closing, into one callback call. The buttons
 * and the dismiss listener share the answered flag, so no dismissal report follows a button
 * answer.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogLikelyBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

import kotlin.jvm.functions.Function2;

/**
 * Asks whether the user likes the app. The callback gets (liked, dismissed): yes gives
 * (true, false), no gives (false, false), backing out gives (false, true).
 */
public final class LikelyDialog extends BaseDialog<DialogLikelyBinding> {
    public final Function2<Object, Object, Object> callback;
    private boolean answered;

    @SuppressWarnings("unchecked")
    public LikelyDialog(Activity activity, Function2<?, ?, ?> callback) {
        super(activity);
        this.callback = (Function2<Object, Object, Object>) callback;
        // Any dismissal not started by a button, such as a back press, arrives here with answered
        // still false and reports (false, true).
        setOnDismissListener(d -> {
            if (!answered) {
                answered = true;
                this.callback.invoke(Boolean.FALSE, Boolean.TRUE);
            }
        });
    }

    @Override
    protected DialogLikelyBinding createBinding(LayoutInflater inflater) {
        return DialogLikelyBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        getBinding().tvLike.setOnClickListener(v -> answer(true));
        getBinding().tvDislike.setOnClickListener(v -> answer(false));
    }

    private void answer(boolean liked) {
        // Set before dismissing, so the dismiss listener sees it whenever it runs and skips its
        // own report.
        answered = true;
        dismissDialog();
        callback.invoke(liked, Boolean.FALSE);
    }
}
