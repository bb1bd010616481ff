/*
 * Builds a border-colour styles fragment whose colour size travels in its arguments Bundle under
 * "COLOR_SIZE_KEY", so it survives fragment re-creation.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import android.os.Bundle;

public abstract class BorderColorFragmentFactory {
    public static ElBorderColorViewHolder.BorderColorStylesFragment newBorderColorFragment(int colorSize) {
        ElBorderColorViewHolder.BorderColorStylesFragment fragment = new ElBorderColorViewHolder.BorderColorStylesFragment();
        Bundle args = new Bundle();
        args.putInt("COLOR_SIZE_KEY", colorSize);
        fragment.setArguments(args);
        return fragment;
    }
}
