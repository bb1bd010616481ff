package app.boot;

/**
 * INTERIM stand-in for src/main/java/app/boot/AppSupport.java (a merged class of library and ad
 * plumbing, left out): the instance BaseApp's lifecycle tracker asks for. Delete when the real
 * one compiles.
 */
public final class AppSupport {
    private static final AppSupport instance = new AppSupport(0);

    public final int kind;

    public AppSupport(int kind) {
        this.kind = kind;
    }

    public static AppSupport getInstance() {
        return instance;
    }
}
