package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseMainFragment;

/**
 * INTERIM stand-in for src/main/java/equalizer/bassbooster/volume/sound/eq/ui/view_holder/MusicPlayerViewHolder.java
 * ("ui" brings it in): the members MultiActionCallback 6 reads. Delete this file when the real one
 * compiles.
 */
public final class MusicPlayerViewHolder {
    public final MainActivity activity;
    public final BaseMainFragment fragment;
    public boolean vbPlayerClickLogged;
    public boolean eqPlayerClickLogged;

    public MusicPlayerViewHolder(MainActivity activity, BaseMainFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
