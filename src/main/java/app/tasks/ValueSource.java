package app.tasks;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public interface ValueSource {
    Object currentValue();
}
