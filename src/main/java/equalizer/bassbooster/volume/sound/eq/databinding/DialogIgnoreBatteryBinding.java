/*
 * Binds the battery dialog's LinearLayout root and its title, info, cancel and OK texts, each
 * found once by id. inflate ends in bind, which builds the instance.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_ignore_battery.xml: the battery optimization prompt. */
public final class DialogIgnoreBatteryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final TextView tvCancel;
    public final TextView tvOk;

    /**
     * The constructor only looks views up; it sets no text or click handling. An id absent from
     * the layout leaves that field null.
     */
    private DialogIgnoreBatteryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvOk = rootView.findViewById(R.id.tvOk);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogIgnoreBatteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root gets layout params from the parent but is not attached by the inflater. It is added
     * by addView only when asked, so the parent must then exist.
     */
    public static DialogIgnoreBatteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ignore_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogIgnoreBatteryBinding bind(View rootView) {
        return new DialogIgnoreBatteryBinding((LinearLayout) rootView);
    }
}
