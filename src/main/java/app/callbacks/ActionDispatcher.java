package app.callbacks;

/** Compile-only mirror of a kotlinx.serialization internal that ThunkDispatcher's library cases name (descriptor builders); no app path reaches them. */
public class ActionDispatcher implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public ActionDispatcher(Object serializer, int kind) {
    }
    @Override
    public kotlin.Unit invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
