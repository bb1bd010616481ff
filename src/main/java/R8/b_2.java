package R8;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public interface b_2 {
    Object e(Object input) throws java.io.IOException;
}
