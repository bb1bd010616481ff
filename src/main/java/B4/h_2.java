package B4;

/** Hears the ads SDK's init result that a CallbackDispatcher (kind 29) hands on (app.messaging.IntentPayload). */
public interface h_2 {
    void a(D6.f_2 event);
}
