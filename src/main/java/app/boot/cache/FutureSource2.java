package app.boot.cache;

/** Compile-only mirror of Pangle's video cache cleaner (AppSupport.preloadVideo); no app path reaches it. Not the preset DAO of the same name. */
public class FutureSource2 implements b2.b_2 {
    public void k() {
    }
}
