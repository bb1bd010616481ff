package nativead;

/** The native ads' settings: how long (ms) a load may take. */
public final class AdConfig {
    public long timeout;
}
