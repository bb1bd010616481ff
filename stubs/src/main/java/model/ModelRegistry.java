/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package model;

/** Builds the loader registered for a model and data class. */
public interface ModelRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
