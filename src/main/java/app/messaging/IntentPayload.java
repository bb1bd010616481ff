package app.messaging;

/** A payload handed on to a dispatcher: kind 11 is the consent source (the ads manager and the app). */
public final class IntentPayload {
    public final int kind;
    public final Object first;
    public final Object second;

    public IntentPayload(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
