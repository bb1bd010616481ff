package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for fragment-ktx's FragmentKt (not served): the fragment-result listener body that
 * CallbackDispatcher hands on to, calling the Kotlin listener with the key and the bundle.
 */
public final class FragmentKt {
    private FragmentKt() {
    }

    public static void a(Function2 listener, String requestKey, Bundle bundle) {
        listener.invoke(requestKey, bundle);
    }
}
