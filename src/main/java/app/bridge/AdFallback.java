package app.bridge;

import ads.loader.AdWrapper;

import android.widget.FrameLayout;

import placement.AdPlacement;

import java.lang.ref.WeakReference;

/**
 * A banner request: the placement, the name it is logged under (name, adTag), the container
 * box (viewRef; the anchor it is given is that same box), the banner settings (settings, config), and whether the next load
 * refreshes a shown banner (refresh) or reuses a cached one (cached).
 */
public final class AdFallback extends AdWrapper {
    public final Object name;
    public final Object adTag;
    public final Settings2 settings;
    public final Settings2 config;
    public boolean refresh;
    public boolean cached;

    public AdFallback(AdPlacement placement, String name, FrameLayout container, Settings2 settings, FrameLayout anchor) {
        this.placement = placement;
        this.name = name;
        this.adTag = name;
        this.tag = name;
        this.settings = settings;
        this.config = settings;
        this.viewRef = new WeakReference<>(container);
    }

    /** Drops the box, so a released request holds no view. */
    public final void dispose() {
        viewRef = null;
    }
}
