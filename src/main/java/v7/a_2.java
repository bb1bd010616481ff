package v7;

import kotlin.ResultKt;

/** Obfuscated name of kotlin.ResultKt in the decompiled code: hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
