/* Stand-in for an ad SDK's internal service-client logging, which is not served here; only what the image-cache task's merged SDK case names. */
package client;

/** Stand-in: the SDK listener a request's result is reported to (not the app's media.AdMediaHolder). */
public class AdMediaHolder {
    public String lastRequestId;
    public Result lastResult;

    public void reportRevenue(String requestId, Result result) {
        lastRequestId = requestId;
        lastResult = result;
    }
}
