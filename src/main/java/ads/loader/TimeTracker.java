package ads.loader;

/** The clock the full-screen managers read "now" from. */
public final class TimeTracker {
    public static final TimeTracker instance = new TimeTracker();

    public static final class State {
        public final long millis;

        State(long millis) {
            this.millis = millis;
        }
    }

    public State getState() {
        return new State(System.currentTimeMillis());
    }
}
