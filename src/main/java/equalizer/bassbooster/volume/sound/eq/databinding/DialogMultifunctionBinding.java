/*
 * Binds the LinearLayout root with its image, title, info, never-show CheckBox and cancel and
 * confirm texts, each found once by id. inflate builds the view and bind wraps it.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_multifunction.xml: the volume tip (type 3) and the edge-lighting promo (type 6). */
public final class DialogMultifunctionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivImage;
    public final TextView tvTitle;
    public final TextView tvInfo;
    /**
     * This binding neither reads nor saves the checked state.
     */
    public final CheckBox cbNeverShow;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * All six views are bound on every construction; an id absent from the layout leaves its field
     * null.
     */
    private DialogMultifunctionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivImage = rootView.findViewById(R.id.ivImage);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        cbNeverShow = rootView.findViewById(R.id.cbNeverShow);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMultifunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation. addView attaches the root
     * when asked, so attachToParent true needs a non-null parent.
     */
    public static DialogMultifunctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_multifunction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMultifunctionBinding bind(View rootView) {
        return new DialogMultifunctionBinding((LinearLayout) rootView);
    }
}
