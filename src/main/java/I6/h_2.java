package I6;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public interface h_2 {
    void b(y7.a_2 value);

    void c(c value);
}
