package requests;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class RequestHandler {
    public static void handle(RequestClient client, RequestHandler handler, RequestListener listener) {
    }
}
