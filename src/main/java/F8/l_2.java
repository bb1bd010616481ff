package F8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Obfuscated name of kotlin's lazy() and compare() in the decompiled code: hands on to them. */
public final class l_2 {
    private l_2() {
    }

    public static int g(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static <T> Lazy<T> n(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> o(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
