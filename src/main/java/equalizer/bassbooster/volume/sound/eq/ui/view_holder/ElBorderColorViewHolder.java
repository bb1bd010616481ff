package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The edge-lighting tab's border colour part: one BorderColorStylesFragment page per colour-group
 * size, whose rows pick a built-in colour group (MultiActionCallback 5 hands it to ElFragment).
 */
public final class ElBorderColorViewHolder {
    private ElBorderColorViewHolder() {
    }

    public static class BorderColorStylesFragment extends Fragment {
        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
