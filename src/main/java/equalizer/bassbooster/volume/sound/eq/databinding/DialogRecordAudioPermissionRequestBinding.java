/*
 * Inflates or binds the dialog_record_audio_permission_request layout and keeps its four text
 * views in final fields looked up once. Every entry point routes through bind, so a caller holding
 * an already inflated view gets the same result as one that inflates fresh.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_record_audio_permission_request.xml: the audio permission explanation. */
public final class DialogRecordAudioPermissionRequestBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final TextView tvDeny;
    public final TextView tvAllow;

    private DialogRecordAudioPermissionRequestBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        tvDeny = rootView.findViewById(R.id.tvDeny);
        tvAllow = rootView.findViewById(R.id.tvAllow);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root is created
     * without layout params from any parent.
     */
    public static DialogRecordAudioPermissionRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRecordAudioPermissionRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_record_audio_permission_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast requires a LinearLayout root; any other view type throws ClassCastException before
     * any lookup runs.
     */
    public static DialogRecordAudioPermissionRequestBinding bind(View rootView) {
        return new DialogRecordAudioPermissionRequestBinding((LinearLayout) rootView);
    }
}
