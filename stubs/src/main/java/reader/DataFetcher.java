/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package reader;

/** Reads an image header byte by byte. */
public interface DataFetcher {
    int readUnsignedShort() throws DataFetchException;

    short readUnsignedByte() throws DataFetchException;

    int read(byte[] buffer, int count);

    long skip(long count);
}
