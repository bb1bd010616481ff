package initializers;

import settings.ServiceConfig;

/** Holds the registered config for the service registry (kind 8: the forced-update config). */
public final class ConfigInitializer {
    public final ServiceConfig config;
    public final int kind;

    public ConfigInitializer(ServiceConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
