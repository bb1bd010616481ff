/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package hooks;

/** A target that takes a loaded resource, and a no-argument constructor call. */
public interface ImageLoaderHook {
    void onResourceReady(Object resource);

    Object construct();
}
