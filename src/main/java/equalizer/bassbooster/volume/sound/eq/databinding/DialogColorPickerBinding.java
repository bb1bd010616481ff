/*
 * Binds the colour picker dialog's root and its preview, hue SeekBar, cancel and OK views, each
 * found once by id. inflate builds the layout and bind wraps it.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.example.colorpickerlibrary.view.ColorShowView;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_color_picker.xml: the colour preview and hue bar. */
public final class DialogColorPickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ColorShowView colorShowView;
    /**
     * A plain SeekBar; this binding sets no range or listener on it.
     */
    public final SeekBar sbHue;
    public final TextView tvCancel;
    public final TextView tvOk;

    private DialogColorPickerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        colorShowView = rootView.findViewById(R.id.colorShowView);
        sbHue = rootView.findViewById(R.id.sbHue);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvOk = rootView.findViewById(R.id.tvOk);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root is created detached.
     */
    public static DialogColorPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent gives the root proper layout params. Attachment happens only
     * through addView, so attachToParent true needs a non-null parent.
     */
    public static DialogColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root other than LinearLayout throws ClassCastException.
     */
    public static DialogColorPickerBinding bind(View rootView) {
        return new DialogColorPickerBinding((LinearLayout) rootView);
    }
}
