package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a view ad just added to its box: the ad and the box become visible (kind names the caller;
 * 23 the banner). animate fades the ad in.
 */
public final class RevealTask implements Runnable {
    public final ViewGroup container;
    public final View view;
    public final int kind;
    public final boolean animate;

    public RevealTask(ViewGroup container, View view, int kind, boolean animate) {
        this.container = container;
        this.view = view;
        this.kind = kind;
        this.animate = animate;
    }

    @Override
    public void run() {
        if (view.getParent() != container) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300L).start();
        }
    }
}
