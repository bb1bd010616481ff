/*
 * Gives the app's fragments a host-activity getter that throws through requireActivity while
 * detached.
 */
package equalizer.bassbooster.volume.sound.eq.ui.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Base of the app's fragments. */
public abstract class BaseFragment extends Fragment {
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }
}
