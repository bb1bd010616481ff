package app.loader;

/** A model loader that looks models up in a LoaderCache first. */
public final class CachedLoader implements SourceLoader {
    public final LoaderCache cache;
    public final int kind;

    public CachedLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
