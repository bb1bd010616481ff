package remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The app's accessor for remote config values. */
public final class TextConverter {
    private static final TextConverter INSTANCE = new TextConverter();

    public static TextConverter getInstance() {
        return INSTANCE;
    }

    /** The accessor, as the update prompt asks whether remote config is there to wait for. */
    public static TextConverter current() {
        return INSTANCE;
    }

    public String convert(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public long getLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
