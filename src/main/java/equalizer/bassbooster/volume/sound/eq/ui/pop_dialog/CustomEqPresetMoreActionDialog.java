/*
 * Shows a popup with rename and delete actions for one custom preset of EqPresetListActivity. The
 * caller sets preset, and extraOffset if needed, before showAt. Each action dismisses the popup
 * and then calls the activity with that preset.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import equalizer.bassbooster.volume.sound.eq.databinding.PopupCustomEqPresetMoreActionBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity;

/** Rename / delete popup beside a custom preset's row; each entry hands {@link #preset} on. */
public final class CustomEqPresetMoreActionDialog {
    public final EqPresetListActivity activity;
    public final PopupCustomEqPresetMoreActionBinding binding;
    public final PopupWindow popupWindow;
    public EqParameterListPreset preset;
    public int extraOffset;

    public CustomEqPresetMoreActionDialog(EqPresetListActivity activity) {
        this.activity = activity;
        this.binding = PopupCustomEqPresetMoreActionBinding.inflate(LayoutInflater.from(activity));
        // Measuring now, with no constraints, lets getPopupWidth report a width before the popup
        // is first shown.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Created focusable, so the popup takes input focus while it is shown.
        this.popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        binding.tvRename.setOnClickListener(v -> {
            popupWindow.dismiss();
            activity.renamePreset(preset);
        });
        binding.tvDelete.setOnClickListener(v -> {
            popupWindow.dismiss();
            activity.deletePreset(preset);
        });
    }

    public int getPopupWidth() {
        return binding.getRoot().getMeasuredWidth();
    }

    /** Shows the popup {@code x} right of the anchor's left edge and {@code y} above its bottom. */
    public void showAt(View anchor, int x, int y) {
        // showAsDropDown offsets downward from the anchor's bottom, so y is negated and
        // extraOffset moves the popup back down: y=40 with extraOffset=10 gives -30.
        popupWindow.showAsDropDown(anchor, x, -y + extraOffset);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }
}
