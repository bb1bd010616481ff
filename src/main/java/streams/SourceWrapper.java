package streams;

/** Compile-only mirror of an okio internal that AppUtils' library members name (nothing in the app calls them). */
public class SourceWrapper implements Source {
    public final Object in;
    public final Object timeout;
    public SourceWrapper(Object in, Object timeout) {
        this.in = in;
        this.timeout = timeout;
    }
}
