package app.vibration;

import android.os.Build;
import android.os.VibrationEffect;

/** The short tick the app vibrates with on a control's step. */
public final class VibrationEffectFactory {
    private VibrationEffectFactory() {
    }

    public static VibrationEffect create() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK);
        }
        return VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
