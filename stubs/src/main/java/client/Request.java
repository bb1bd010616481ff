/* Stand-in for an ad SDK's internal service-client logging, which is not served here; only what the image-cache task's merged SDK case names. */
package client;

/** Stand-in: an SDK request, known by its id. */
public class Request {
    public String id;
}
