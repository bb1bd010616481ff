package Y1;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public interface b_2 {
    void setEnabled(boolean enabled);
}
