package nativead;

/** The native ads' settings: how long (ms) a load may take (timeout), and the rest of adview.AdConfig. */
public final class AdConfig extends adview.AdConfig {
}
