/* Stand-in for an ad SDK's internal service-client logging, which is not served here; only what the image-cache task's merged SDK case names. */
package client;

/** Stand-in: the SDK's shared results. */
public final class Results {
    public static final Result ERROR = new Result(6);

    private Results() {
    }
}
