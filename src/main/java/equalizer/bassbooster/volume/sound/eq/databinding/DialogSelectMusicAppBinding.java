/*
 * Gives typed access to the dialog_select_music_app layout: a title and a RecyclerView, found by
 * id once in the private constructor and held in final fields. Callers inflate through either
 * overload or bind an existing view, and all three paths build the object the same way.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_select_music_app.xml: the music player list. */
public final class DialogSelectMusicAppBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final RecyclerView rvMusicApp;

    private DialogSelectMusicAppBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        // The list is only located here; no adapter or layout manager is set on it by this class.
        rvMusicApp = rootView.findViewById(R.id.rvMusicApp);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSelectMusicAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adding happens after inflation, so the root already carries layout params generated from
     * parent when addView runs.
     */
    public static DialogSelectMusicAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_music_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectMusicAppBinding bind(View rootView) {
        return new DialogSelectMusicAppBinding((LinearLayout) rootView);
    }
}
