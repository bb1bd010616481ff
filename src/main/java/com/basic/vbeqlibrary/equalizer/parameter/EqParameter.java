/*
 * Every field but gain is fixed. Two bands are equal only when frequency, gain and enabled all
 * match exactly as floats.
 */
package com.basic.vbeqlibrary.equalizer.parameter;

import java.util.Objects;

/** One equalizer band: its cutoff (centre) frequency in Hz, its gain in dB and whether it is on. */
public final class EqParameter {
    public final float cutoffFrequency;
    /**
     * gain is the only mutable field, so changing it on a band held in a hash set changes that
     * band's hash.
     */
    public float gain;
    public final boolean enabled;

    /**
     * Boxed arguments are unboxed here, so a null argument throws NullPointerException.
     */
    public EqParameter(Float cutoffFrequency, Float gain, Boolean enabled) {
        this.cutoffFrequency = cutoffFrequency;
        this.gain = gain;
        this.enabled = enabled;
    }

    public float getCutoffFrequency() { return cutoffFrequency; }
    public float getGain() { return gain; }
    public boolean isEnabled() { return enabled; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EqParameter)) return false;
        EqParameter p = (EqParameter) o;
        return p.cutoffFrequency == cutoffFrequency && p.gain == gain && p.enabled == enabled;
    }

    @Override
    public int hashCode() { return Objects.hash(cutoffFrequency, gain, enabled); }
}
