/* Stand-in for an ad SDK's internal service-client logging, which is not served here; only what the image-cache task's merged SDK case names. */
package client;

/** Stand-in: an SDK service client that records its events. */
public class ServiceClient {
    public final java.util.List<Object> events = new java.util.ArrayList<>();

    public void record(Object event) {
        events.add(event);
    }
}
