/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package reader;

/** The end of the data was reached inside a read. */
public class DataFetchException extends java.io.IOException {
}
