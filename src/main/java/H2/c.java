package H2;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public interface c {
    Object d(B4.D input);
}
