package transport;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class EventRequest {
    public String backendName;
}
