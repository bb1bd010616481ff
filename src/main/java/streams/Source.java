package streams;

/** Compile-only mirror of an okio internal that AppUtils' library members name (nothing in the app calls them). */
public interface Source {
}
