/*
 * A ViewPager2 adapter with one page per BorderStyleType, in the enum's declared order.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The border style pages, one per BorderStyleType (ElBorderStylesViewHolder.borderStylesTypeAdapter). */
public final class ElBorderStylesViewHolder$borderStylesTypeAdapter$2$1 extends FragmentStateAdapter {
    public final ElBorderStylesViewHolder holder;

    public ElBorderStylesViewHolder$borderStylesTypeAdapter$2$1(ElBorderStylesViewHolder holder) {
        // Built on the holder's fragment, so the pages live in that fragment's child fragment
        // manager and follow its lifecycle.
        super(holder.fragment);
        this.holder = holder;
    }

    @Override
    public Fragment createFragment(int position) {
        // Page i shows BorderStyleType.values()[i].
        return BorderStylesFragmentFactory.newBorderStylesFragment(BorderStyleType.values()[position]);
    }

    @Override
    public int getItemCount() {
        return BorderStyleType.values().length;
    }
}
