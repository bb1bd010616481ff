package adview;

import android.view.ViewGroup;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import placement.AdPlacement;
import talnoto.AdLoadCallback2;

/**
 * A screen's native ad box: show the big ad, then resume (loadAdIntoGroup), pause (hide) and
 * release it with the screen.
 */
public interface AdController {
    void showLarge(BaseActivity activity, ViewGroup view, AdPlacement placement, AdLoadCallback2 callback);

    void loadAdIntoGroup(ViewGroup group);

    void hide(ViewGroup group);

    void release(ViewGroup group);
}
