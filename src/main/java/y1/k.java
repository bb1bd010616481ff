package y1;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public interface k {
    int b(h_2 options);
    boolean e(Object data, java.io.File file, h_2 options);
}
