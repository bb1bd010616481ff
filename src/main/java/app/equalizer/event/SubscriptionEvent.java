package app.equalizer.event;

/** Posted for a bought subscription product. */
public final class SubscriptionEvent {
    public final String productId;

    public SubscriptionEvent(String productId) {
        this.productId = productId;
    }
}
