/*
 * Keeps the current choice in color. showWithColor seeds it and moves the hue bar to match, and
 * dragging the bar replaces it with a fully saturated, full-brightness colour of that hue. OK
 * dismisses the dialog and passes the colour to onColorSelected, while Cancel only dismisses.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogColorPickerBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

import kotlin.jvm.functions.Function1;

/** Picks a colour by hue (full saturation and brightness); OK hands the colour on. */
public final class ColorPickerDialog extends BaseDialog<DialogColorPickerBinding> {
    public int color = Color.RED;
    public Function1<Integer, ?> onColorSelected;

    public ColorPickerDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected DialogColorPickerBinding createBinding(LayoutInflater inflater) {
        return DialogColorPickerBinding.inflate(inflater);
    }

    /** Opens on {@code color}; OK hands the chosen colour to {@code callback}. */
    public void showWithColor(int color, Function1<Integer, ?> callback) {
        this.color = color;
        this.onColorSelected = callback;
        showDialog();
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // colorToHSV gives a hue from 0 to 360, truncated to a whole step, so hue 200.7 sets
        // progress 200. The bar is set from code, so color keeps the exact colour passed in until
        // the user drags.
        getBinding().sbHue.setProgress((int) hsv[0]);
        getBinding().colorShowView.setColor(color);
    }

    @Override
    protected void initViews() {
        getBinding().sbHue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Example: progress 120 gives pure green, 0xFF00FF00.
                    color = Color.HSVToColor(new float[]{progress, 1f, 1f});
                    getBinding().colorShowView.setColor(color);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        getBinding().tvCancel.setOnClickListener(v -> dismissDialog());
        getBinding().tvOk.setOnClickListener(v -> {
            // With no drag, OK returns the opening colour unchanged; with a null callback it only
            // closes.
            dismissDialog();
            if (onColorSelected != null) {
                onColorSelected.invoke(color);
            }
        });
    }
}
