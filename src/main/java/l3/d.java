package l3;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class d {
    public E6.c a;
    public int g;
}
