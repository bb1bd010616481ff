package t3;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class i_2 {
    public Object b;
    public Scheduler c;

    public static final class Scheduler {
        public void a(n3.p context, int attempt, boolean force) {
        }
    }
}
