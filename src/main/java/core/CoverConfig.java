package core;

import ads.loader.BaseConfig;

/**
 * When a view ad hides under what covers it: 0 never, 1 all, 2 an open drawer, 3 an overlay
 * window, 4 the keyboard (ads3.ViewDrawListener).
 */
public abstract class CoverConfig extends BaseConfig {
    public int coverMode;
}
