/*
 * Wraps the music player bar layout: inflate builds the view tree and hands it to bind, which
 * finds the track-name text and the four image buttons by id once, so callers set listeners and
 * images on the fields without further lookups.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.ui.view.FocusedTextView;

/** Hand-written view binding for layout/layout_music_player.xml: the player bar: track name, previous, play/pause, next and player choice. */
public final class LayoutMusicPlayerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FocusedTextView tvMusicName;
    public final ImageView ivPreviousMusicBtn;
    public final ImageView ivStartMusicBtn;
    public final ImageView ivNextMusicBtn;
    public final ImageView ivList;

    /**
     * Each findViewById returns null when its id is absent from the layout, so a renamed id leaves
     * its field null.
     */
    private LayoutMusicPlayerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvMusicName = rootView.findViewById(R.id.tvMusicName);
        ivPreviousMusicBtn = rootView.findViewById(R.id.ivPreviousMusicBtn);
        ivStartMusicBtn = rootView.findViewById(R.id.ivStartMusicBtn);
        ivNextMusicBtn = rootView.findViewById(R.id.ivNextMusicBtn);
        ivList = rootView.findViewById(R.id.ivList);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMusicPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMusicPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only provides layout params; a true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_music_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMusicPlayerBinding bind(View rootView) {
        return new LayoutMusicPlayerBinding((LinearLayout) rootView);
    }
}
