package com.basic.vbeqlibrary.equalizer.parameter;

/**
 * Smallest version of the equalizer preset for the preset-deletion statement in
 * colorgroup.db.ColorGroupDeletionOrUpdateAdapter; the "eq" area owns the full class.
 */
public class EqParameterListPreset {
    public long id;

    public long getId() {
        return id;
    }
}
