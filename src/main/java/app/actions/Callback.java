package app.actions;

/** A no-argument function (kotlin's Function0). */
public interface Callback {
    void invoke();
}
