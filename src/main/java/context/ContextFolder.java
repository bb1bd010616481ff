package context;

/** Compile-only mirror of a kotlinx.coroutines internal that AppUtils' library members name (nothing in the app calls them). */
public class ContextFolder {
    public ContextFolder(int kind) {
    }
}
