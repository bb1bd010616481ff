package app.update;

/**
 * INTERIM stand-in for src/main/java/app/update/UpdateConfigStore.java (the "foundation" helper's,
 * left out): the store of the fetched update config, as the update prompt reads it. Delete this
 * file when the real one compiles.
 */
public final class UpdateConfigStore {
    public static volatile UpdateConfigStore instance;
    public String language = "";
    public RemoteConfigState config;

    public static UpdateConfigStore getInstance() {
        if (instance == null) {
            synchronized (UpdateConfigStore.class) {
                if (instance == null) instance = new UpdateConfigStore();
            }
        }
        return instance;
    }
}
