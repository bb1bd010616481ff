package B4;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class D {
    public Object b;
    public Object c;
    public Object d_3;
    public Object e_3;

    public D(int kind, boolean flag) {
    }
}
