package equalizer.bassbooster.volume.sound.eq.ui.view_holder.base;

import android.content.Context;

/** An edge-lighting seek bar row as ThunkDispatcher's case 25 reads it: its context. */
public abstract class BaseElSeekBarViewHolder {
    public Context context;
}
