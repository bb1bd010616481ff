/*
 * BaseConfig subclass that only adds a mutable placement and an int flags field.
 */
package popup;

import placement.AdPlacement;

import ads.loader.BaseConfig;

public final class PresetDialogState extends BaseConfig {
    public AdPlacement config;
    public int flags;
}
