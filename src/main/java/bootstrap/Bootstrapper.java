package bootstrap;

import config.ConfigRegistry;
import kotlin.Lazy;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class Bootstrapper {
    public static void bootstrap(ConfigRegistry registry, Lazy components) {
    }
}
