/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package model;

/** A loader that opens resource ids through its factory. */
public class ResourceLoader implements ModelLoader {
    public final ResourceLoaderFactory factory;

    public ResourceLoader(ResourceLoaderFactory factory) {
        this.factory = factory;
    }
}
