/*
 * Supplies four pages of border colour fragments to a ViewPager2 hosted by the holder's fragment.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The border colour pages: colour counts 2 to 5 (ElBorderColorViewHolder.borderColorTypeAdapter). */
public final class ElBorderColorViewHolder$borderColorTypeAdapter$2$1 extends FragmentStateAdapter {
    public final ElBorderColorViewHolder holder;

    public ElBorderColorViewHolder$borderColorTypeAdapter$2$1(ElBorderColorViewHolder holder) {
        super(holder.fragment);
        this.holder = holder;
    }

    @Override
    public Fragment createFragment(int position) {
        // Page 0 asks for 2 colours and page 3 for 5.
        return BorderColorFragmentFactory.newBorderColorFragment(position + 2);
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the offset above: a fifth page would ask for 6 colours.
        return 4;
    }
}
