package app.util2;

import resources.ResourceEntry;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ResourceUtils {
    public static void load(String name, ResourceEntry entry) {
    }
}
