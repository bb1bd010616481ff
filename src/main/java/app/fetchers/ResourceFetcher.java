package app.fetchers;

/** Fetches a model's data (Glide's DataFetcher). */
public interface ResourceFetcher {
}
