/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package model;

import android.content.Context;
import android.content.res.Resources;

/** A loader of resource ids: from a context's factory, or as Uris handed to another loader. */
public class ResourceModelLoader implements ModelLoader {
    public final Object source;
    public final Object delegate;

    public ResourceModelLoader(Context context, ResourceLoaderFactory factory) {
        this.source = context;
        this.delegate = factory;
    }

    public ResourceModelLoader(Resources resources, ModelLoader uriLoader) {
        this.source = resources;
        this.delegate = uriLoader;
    }
}
