package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a view ad just added to its box: the snapshot the box showed while paused
 * (app.bridge.BitmapCache.snapshotTag) goes, and the ad and the box become visible (kind names the
 * caller; 23 the banner). animate fades the ad in.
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
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (app.bridge.BitmapCache.snapshotTag.equals(container.getChildAt(i).getTag())) {
                container.removeViewAt(i);
            }
        }
        container.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300L).start();
        }
    }
}
