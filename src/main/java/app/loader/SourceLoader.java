package app.loader;

/** A model loader built by a ModelLoaderFactory (Glide's ModelLoader). */
public interface SourceLoader {
}
