package B4;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class L_2 {
    public final Q_2 h = new Q_2();
    public boolean g;

    public void g(long delaySeconds) {
        g = true;
    }
}
