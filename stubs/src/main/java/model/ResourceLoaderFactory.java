/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package model;

import android.content.res.Resources;

/** Opens a resource id as data of one class. */
public interface ResourceLoaderFactory {
    Class getDataClass();

    Object open(Resources resources, int id, Resources.Theme theme);
}
