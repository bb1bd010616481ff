package ads;

import android.view.ViewTreeObserver;

import java.util.List;

/**
 * Watches the rotator's container being drawn. Nothing in the tree says what a draw should start,
 * so it holds the rotator and its items only.
 */
public final class DrawWatcher implements ViewTreeObserver.OnDrawListener {
    public final int kind;
    public final BannerRotator rotator;
    public final List items;

    public DrawWatcher(int kind, BannerRotator rotator, List items) {
        this.kind = kind;
        this.rotator = rotator;
        this.items = items;
    }

    @Override
    public void onDraw() {
    }
}
