package u3;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class f_2 {
    public f_2(j_2 store) {
    }
}
