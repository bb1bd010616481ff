package settings;

/** A remote config the app registers at start-up: its key, handler and callback. */
public final class ServiceConfig {
    public String key;
    public Object handler;
    public Object callback;
}
