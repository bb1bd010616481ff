package app.modelloading;

/** The registry a model loader factory builds from (Glide's MultiModelLoaderFactory). */
public class ModelRegistry {
}
