package context;

/** Compile-only mirror of a kotlinx.coroutines internal that AppUtils' library members name (nothing in the app calls them). */
public class SetVolumeCoroutine {
    public Object fold(Object initial, ContextFolder operation) {
        return initial;
    }
}
