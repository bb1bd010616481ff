package app.equalizer.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * INTERIM stand-in for src/main/java/app/equalizer/audio/SwitchValueProvider.kt, left out until
 * its serialization kinds compile: only kind 2, the do-nothing answer to a denied permission.
 * Delete this file when the real one compiles.
 */
public final class SwitchValueProvider implements Function0<Object> {
    public final int type;

    public SwitchValueProvider(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        if (type == 2) {
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("SwitchValueProvider type " + type + " is not in the interim stand-in");
    }
}
