package app.encode;

import java.security.MessageDigest;

/** Writes an option's value into a cache key digest (Glide's Option.CacheKeyUpdater). */
public interface CacheKeyWriter {
    void writeKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
