/* Stand-in for an ad SDK's internal service-client logging, which is not served here; only what the image-cache task's merged SDK case names. */
package client;

/** Stand-in: builds an SDK log event from its type, reason and result. */
public final class EventBuilder {
    public final int type;
    public final int reason;
    public final Result result;

    private EventBuilder(int type, int reason, Result result) {
        this.type = type;
        this.reason = reason;
        this.result = result;
    }

    public static EventBuilder build(int type, int reason, Result result) {
        return new EventBuilder(type, reason, result);
    }
}
