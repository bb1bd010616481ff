package app.modelloading;

/** Loads a model as it is, through the given opener (Glide's UnitModelLoader). */
public final class PassThroughLoader implements ModelSource {
    public final Object opener;

    public PassThroughLoader(Object opener) {
        this.opener = opener;
    }
}
