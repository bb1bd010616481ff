package app.encode;

import java.io.File;

/** Writes data to a file in the disk cache (Glide's Encoder). */
public interface FileEncoder {
    boolean encode(Object data, File dest, EncodeOptions options);
}
