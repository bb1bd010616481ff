package config;

import placement.AdPlacement;

/** One ad unit the splash initialises (null when none is configured). */
public final class AdSlot {
    public AdPlacement adUnit;
}
