package r8;

/** Compile-only mirror of a kotlinx.serialization internal that ThunkDispatcher's library cases name (descriptor builders); no app path reaches them. */
public class a0_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public a0_2(b0 owner, int kind) {
    }
    @Override
    public kotlin.Unit invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
