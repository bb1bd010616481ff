package app.modelloading;

import android.net.Uri;

import app.fetchers.ResourceFetcher;

/** Builds the fetcher for a content uri (Glide's UriLoader.LocalUriFetcherFactory). */
public interface UriFetcherFactory {
    ResourceFetcher buildFetcher(Uri uri);
}
