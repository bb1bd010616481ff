package splash;

/**
 * INTERIM stand-in for the missing splash.SplashCallback (the splash screen's navigation, the
 * "ui" helper's): here it only names the callback the splash delay runs. Delete this file when
 * the real one is written.
 */
public final class SplashCallback implements Runnable {
    public final Object host;
    public final int kind;

    public SplashCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
