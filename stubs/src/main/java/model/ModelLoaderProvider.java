/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package model;

/** Builds a loader from the registry. */
public interface ModelLoaderProvider {
    ModelLoader m(ModelRegistry registry);
}
