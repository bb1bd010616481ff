package app.messaging;

/**
 * INTERIM stand-in for src/main/java/app/messaging/CallbackAdapter.java, left out until its
 * merged roles compile: only the kind the theme picker hands the ad popup (which the interim
 * popup never calls back). Delete this file when the real one compiles.
 */
public final class CallbackAdapter {
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }
}
