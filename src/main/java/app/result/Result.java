package app.result;

/** A completion value or failure (kotlin's Result). */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
