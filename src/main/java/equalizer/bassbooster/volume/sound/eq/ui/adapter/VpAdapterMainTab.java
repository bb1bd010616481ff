/*
 * Supplies four pages to a ViewPager2 hosted by MainActivity and builds a fresh fragment whenever
 * the pager asks for a position. iconList gives the tab icons in the same order as the pages.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Arrays;
import java.util.List;

import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.ElFragment;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.EqFragment;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.SubFragment;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;

/** The main screen's pages: 0 equalizer, 1 volume booster, 2 edge lighting, 3 subscription. */
public final class VpAdapterMainTab extends FragmentStateAdapter {
    public static final int TAB_COUNT = 4;
    /** Tab icons, one per page in page order. */
    public final List<Integer> iconList = Arrays.asList(R.drawable.ui_tab_eq, R.drawable.ui_tab_vb,
            R.drawable.ui_tab_el, R.drawable.ui_tab_sub);

    public VpAdapterMainTab(MainActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new VbFragment();
            case 2:
                return new ElFragment();
            case 3:
                return new SubFragment();
            // Position 0, and any position outside 1 to 3, falls back to the equalizer page.
            default:
                return new EqFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Matches the four entries in iconList, so each page has exactly one tab icon.
        return TAB_COUNT;
    }
}
