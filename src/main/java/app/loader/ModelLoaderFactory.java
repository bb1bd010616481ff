package app.loader;

/** A loader factory as the image library's registry asks it (Glide's ModelLoaderFactory.build). */
public interface ModelLoaderFactory {
    SourceLoader m(ResourceLoaderFactory factory);
}
