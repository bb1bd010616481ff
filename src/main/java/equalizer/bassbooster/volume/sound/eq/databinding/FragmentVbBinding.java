/*
 * Binds the fragment_vb layout: four SpectrumProgressBar views, a VolumeSeekBar, eight text views
 * and an included player section under a LinearLayout root. Each direct view is found once by id
 * and held in a final field, while the include is passed to its own binding's bind. All three
 * creation paths end in the private constructor.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.ui.view.SpectrumProgressBar;
import equalizer.bassbooster.volume.sound.eq.ui.view.VolumeSeekBar;

/** Hand-written view binding for layout/fragment_vb.xml: the level meters, the seek bar, the level buttons and the player bar. */
public final class FragmentVbBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SpectrumProgressBar pbLeftSpectrum1;
    public final SpectrumProgressBar pbLeftSpectrum2;
    public final SpectrumProgressBar pbRightSpectrum1;
    public final SpectrumProgressBar pbRightSpectrum2;
    /**
     * The assignment from findViewById carries an implicit cast, so the view under this id must be
     * a VolumeSeekBar or construction throws ClassCastException.
     */
    public final VolumeSeekBar ksbVb;
    public final TextView tvVbMute;
    public final TextView tvVb30;
    public final TextView tvVb60;
    public final TextView tvVb100;
    public final TextView tvVb125;
    public final TextView tvVb150;
    public final TextView tvVb175;
    public final TextView tvVbMax;
    public final LayoutMusicPlayerBinding musicPlayer;

    private FragmentVbBinding(LinearLayout rootView) {
        this.rootView = rootView;
        pbLeftSpectrum1 = rootView.findViewById(R.id.pbLeftSpectrum1);
        pbLeftSpectrum2 = rootView.findViewById(R.id.pbLeftSpectrum2);
        pbRightSpectrum1 = rootView.findViewById(R.id.pbRightSpectrum1);
        pbRightSpectrum2 = rootView.findViewById(R.id.pbRightSpectrum2);
        ksbVb = rootView.findViewById(R.id.ksbVb);
        // The eight level text views are separate fields, one per id; no array or list groups
        // them, so code that loops over them must build its own collection.
        tvVbMute = rootView.findViewById(R.id.tvVbMute);
        tvVb30 = rootView.findViewById(R.id.tvVb30);
        tvVb60 = rootView.findViewById(R.id.tvVb60);
        tvVb100 = rootView.findViewById(R.id.tvVb100);
        tvVb125 = rootView.findViewById(R.id.tvVb125);
        tvVb150 = rootView.findViewById(R.id.tvVb150);
        tvVb175 = rootView.findViewById(R.id.tvVb175);
        tvVbMax = rootView.findViewById(R.id.tvVbMax);
        // The player section is bound last, after every direct view, by handing the view found
        // under musicPlayer to LayoutMusicPlayerBinding.bind.
        musicPlayer = LayoutMusicPlayerBinding.bind(rootView.findViewById(R.id.musicPlayer));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentVbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root of any type other than LinearLayout throws ClassCastException here.
     */
    public static FragmentVbBinding bind(View rootView) {
        return new FragmentVbBinding((LinearLayout) rootView);
    }
}
