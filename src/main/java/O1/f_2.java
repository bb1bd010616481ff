package O1;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public interface f_2 {
    void d(h_2 listener);
    void u(h_2 listener);
}
