/* Stand-in for an ad SDK's internal service-client logging, which is not served here; only what the image-cache task's merged SDK case names. */
package client;

/** Stand-in: an SDK call's result code. */
public final class Result {
    public final int code;

    public Result(int code) {
        this.code = code;
    }
}
