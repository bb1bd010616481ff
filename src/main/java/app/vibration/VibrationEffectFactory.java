package app.vibration;

import android.os.Build;
import android.os.VibrationEffect;

/** The short tick the equalizer's controls give while vibration is on; none below API 26. */
public final class VibrationEffectFactory {
    private VibrationEffectFactory() {
    }

    public static VibrationEffect create() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE) : null;
    }
}
