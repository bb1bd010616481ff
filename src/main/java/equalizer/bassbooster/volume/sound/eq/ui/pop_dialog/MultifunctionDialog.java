package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.popups.PopupActionListener;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogMultifunctionBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

/**
 * One dialog for several prompts, picked by type: 3 is the volume-boost tip (with "do not show
 * again"), 6 the edge-lighting promo popup.
 */
public final class MultifunctionDialog extends BaseDialog<DialogMultifunctionBinding> {
    public static final int TYPE_VOLUME_TIP = 3;
    public static final int TYPE_EDGE_LIGHTING = 6;

    /** Buttons of the volume tip: confirmed or not, and whether "do not show again" was ticked. */
    public interface OnButtonClickListener {
        void onButtonClick(boolean confirmed, boolean neverShowAgain);
    }

    public final int type;
    public OnButtonClickListener onButtonClickListener;
    public PopupActionListener callback;

    public MultifunctionDialog(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    protected DialogMultifunctionBinding createBinding(LayoutInflater inflater) {
        return DialogMultifunctionBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        DialogMultifunctionBinding b = getBinding();
        if (type == TYPE_EDGE_LIGHTING) {
            b.tvTitle.setText("Edge lighting");
            b.tvInfo.setText("Light up the screen edges while music plays.");
            b.tvConfirm.setText("Explore");
            b.tvCancel.setText("Close");
            b.cbNeverShow.setVisibility(View.GONE);
        } else {
            b.tvTitle.setText("Volume boost");
            b.tvInfo.setText("Volume above 100% may distort the sound or harm your hearing and speakers.");
        }
        b.tvConfirm.setOnClickListener(v -> onButton(true));
        b.tvCancel.setOnClickListener(v -> onButton(false));
    }

    private void onButton(boolean confirmed) {
        if (type == TYPE_EDGE_LIGHTING) {
            if (callback != null) {
                if (confirmed) {
                    callback.onExplore(true);
                } else {
                    callback.onClose();
                }
            } else {
                dismissDialog();
            }
            return;
        }
        dismissDialog();
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick(confirmed, getBinding().cbNeverShow.isChecked());
        }
    }

    /** The promo entry: shown like the dialog, its buttons go to {@link #callback}. */
    public void showPopup() {
        showDialog();
    }
}
