package app.modelloading;

/** Loads resource ids through a context or resources and an opener (Glide's ResourceLoader / DirectResourceLoader). */
public final class ResourceModelLoader implements ModelSource {
    public final Object source;
    public final Object opener;

    public ResourceModelLoader(Object source, Object opener) {
        this.source = source;
        this.opener = opener;
    }
}
