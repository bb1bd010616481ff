package streams;

/** Compile-only mirror of an okio internal that AppUtils' library members name (nothing in the app calls them). */
public class SinkWrapper implements Sink {
    public final int kind;
    public final Object out;
    public final Object timeout;
    public SinkWrapper(int kind, Object out, Object timeout) {
        this.kind = kind;
        this.out = out;
        this.timeout = timeout;
    }
}
