package app.loader;

/** The registry a ModelLoaderFactory builds its loader from (Glide's MultiModelLoaderFactory). */
public class ResourceLoaderFactory {
}
