/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package model;

import android.net.Uri;

import fetch.UriFetcher;

/** Builds a fetcher for a local Uri. */
public interface ModelLoaderFactory {
    UriFetcher buildFetcher(Uri uri);
}
