package equalizer.bassbooster.volume.sound.eq.ui.fragment;

import androidx.fragment.app.Fragment;

import equalizer.bassbooster.volume.sound.eq.databinding.FragmentVbBinding;

/**
 * INTERIM: stands for the first-commit VbFragment (still in build/excluded.txt) with the members
 * ActionHandler and FragmentActions name. Delete it when the real file is in the build.
 */
public class VbFragment extends Fragment {
    public FragmentVbBinding getBinding() {
        return null;
    }

    public void onVolumeChanged(int volume) {
    }
}
