package equalizer.bassbooster.volume.sound.eq.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose decorations TaskRunnable's last case redraws; the least smooth-scroll time it names. */
public class RecyclerViewPlus extends RecyclerView {
    public static final int SCROLL_TIME_MIN = 0;

    public RecyclerViewPlus(Context context) {
        super(context);
    }

    public RecyclerViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
