package talnoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity;

/** When the tapped theme card has grown to the front, the theme is applied (and the picker closes). */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SelectThemeActivity activity;
    public final int kind;

    public AnimatorEndListener(SelectThemeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.applySelectedTheme();
    }
}
