/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package fetch;

/** Fetches the data of a local Uri. */
public class UriFetcher {
}
