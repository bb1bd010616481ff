package app.messaging;

/**
 * A payload handed on to a dispatcher: kind 11 is the consent source (the ads manager and the app).
 * As the listener of the ads SDK's init result (CallbackDispatcher kind 29), it goes on to the
 * app-open setup (TypedRunnable's last case).
 */
public final class IntentPayload implements B4.h_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IntentPayload(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(D6.f_2 event) {
        new TypedRunnable(29, new StartupHolder(first, second), event).run();
    }
}
