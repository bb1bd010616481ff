/*
 * Each instance holds one VibrationEffect, made by VibrationEffectFactory.create() when the object
 * is constructed.
 */
package app.equalizer.audio;

import android.os.VibrationEffect;

import app.vibration.VibrationEffectFactory;

public final class VibrationPattern {
   public final VibrationEffect vibrationEffect = VibrationEffectFactory.create();
}
