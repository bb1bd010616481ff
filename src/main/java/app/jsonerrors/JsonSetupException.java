package app.jsonerrors;

/** A type the JSON library cannot build an instance of (Gson's JsonIOException). */
public final class JsonSetupException extends RuntimeException {
    public JsonSetupException(String message) {
        super(message);
    }
}
