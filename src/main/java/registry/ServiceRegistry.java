package registry;

import initializers.ConfigInitializer;

/** The one registry of the config the start-up registers. */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public ConfigInitializer initializer;
}
