/*
 * A Room entity for one preset, whose band list is stored as a JSON text column through the Bands
 * converters. getKey() and d() return the name, e() returns the type, and h() returns isCustom().
 * Equality covers every field including id, so an unsaved copy with id 0 differs from the same
 * preset once saved.
 */
package com.basic.vbeqlibrary.equalizer.parameter;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A named list of bands. type 0 is a built-in preset (from the asset), 1 a user preset. */
@Entity(tableName = "EqParameterListPreset")
@TypeConverters(EqParameterListPreset.Bands.class)
public final class EqParameterListPreset {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public List<EqParameter> data;
    public int type;
    public boolean isAndroidP;

    /**
     * A no-argument constructor for Room to use when reading rows, since the other constructor is
     * ignored.
     */
    public EqParameterListPreset() {
    }

    @Ignore
    public EqParameterListPreset(Long id, String name, List<EqParameter> data, int type, Boolean isAndroidP) {
        // A null id becomes 0, which Room's autoGenerate treats as unset, so inserting the preset
        // assigns a new key.
        this.id = id == null ? 0L : id;
        this.name = name;
        this.data = data;
        this.type = type;
        this.isAndroidP = isAndroidP != null && isAndroidP;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    public String getKey() { return name; }
    public String d() { return name; }
    public void setName(String name) { this.name = name; }
    public List<EqParameter> getData() { return data; }
    public int getType() { return type; }
    public int e() { return type; }
    /**
     * A type other than 0 or 1 counts as neither custom nor built-in.
     */
    public boolean isCustom() { return type == 1; }
    public boolean h() { return isCustom(); }
    public boolean isBuiltIn() { return type == 0; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EqParameterListPreset)) return false;
        EqParameterListPreset p = (EqParameterListPreset) o;
        // Band lists compare element by element through EqParameter.equals, so band order matters.
        return p.id == id && p.type == type && p.isAndroidP == isAndroidP && Objects.equals(p.name, name)
                && Objects.equals(p.data, data);
    }

    @Override
    public int hashCode() { return Objects.hash(id, name, data, type, isAndroidP); }

    /** Stores the band list as a JSON array of {cutoffFrequency, gain, enabled}. */
    public static final class Bands {
        @TypeConverter
        public static String toJson(List<EqParameter> bands) {
            JSONArray array = new JSONArray();
            try {
                for (EqParameter band : bands) {
                    // JSONObject rejects a NaN or infinite gain or frequency with JSONException,
                    // which is rethrown unchecked.
                    array.put(new JSONObject().put("cutoffFrequency", band.cutoffFrequency)
                            .put("gain", band.gain).put("enabled", band.enabled));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return array.toString();
        }

        @TypeConverter
        public static List<EqParameter> fromJson(String json) {
            List<EqParameter> bands = new ArrayList<>();
            try {
                // Malformed text, or a band without cutoffFrequency or gain, throws JSONException,
                // which is rethrown as IllegalArgumentException.
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject band = array.getJSONObject(i);
                    // Numbers come back as doubles narrowed to float, and a missing enabled
                    // defaults to true. For example, {"cutoffFrequency":60,"gain":3} gives a 60 Hz
                    // band at 3 dB that is on.
                    bands.add(new EqParameter((float) band.getDouble("cutoffFrequency"),
                            (float) band.getDouble("gain"), band.optBoolean("enabled", true)));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            // An empty array gives an empty list.
            return bands;
        }
    }
}
