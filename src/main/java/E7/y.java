package E7;

import kotlin.Unit;

/** Obfuscated name of kotlin.Unit in the decompiled code: its one value. */
public final class y {
    public static final Unit a = Unit.INSTANCE;

    private y() {
    }
}
