package B1;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public interface F_2 {
    Object get();
}
