/*
 * Gives the feedback screen's four child views as final fields, found once from the inflated root.
 * Every route to an instance ends in bind, which casts the root to LinearLayout.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/activity_feedback.xml: the feedback text, the attached images and submit. */
public final class ActivityFeedbackBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final EditText etFeedback;
    public final RecyclerView rvImages;
    public final TextView tvSubmit;

    /**
     * Private, so instances come only through bind or inflate. A field whose id is absent from the
     * layout is null.
     */
    private ActivityFeedbackBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        etFeedback = rootView.findViewById(R.id.etFeedback);
        rvImages = rootView.findViewById(R.id.rvImages);
        tvSubmit = rootView.findViewById(R.id.tvSubmit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout fails here with ClassCastException.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        return new ActivityFeedbackBinding((LinearLayout) rootView);
    }
}
