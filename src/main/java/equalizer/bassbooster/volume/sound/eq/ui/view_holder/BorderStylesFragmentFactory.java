/*
 * Builds a border styles fragment carrying the chosen BorderStyleType as its constant name under
 * "BORDER_STYLES_TYPE_KEY" in the arguments Bundle.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import android.os.Bundle;

public abstract class BorderStylesFragmentFactory {
    public static ElBorderStylesViewHolder.BorderStylesFragment newBorderStylesFragment(BorderStyleType type) {
        ElBorderStylesViewHolder.BorderStylesFragment fragment = new ElBorderStylesViewHolder.BorderStylesFragment();
        Bundle args = new Bundle();
        // Stores the enum by name, so the reader must map the string back by that same name; a
        // null type throws here.
        args.putString("BORDER_STYLES_TYPE_KEY", type.name());
        fragment.setArguments(args);
        return fragment;
    }
}
