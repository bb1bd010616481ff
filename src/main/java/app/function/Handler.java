package app.function;

/** A one-argument function (kotlin's Function1). */
public interface Handler {
    Object invoke(Object value);
}
