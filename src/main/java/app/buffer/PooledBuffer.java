package app.buffer;

/** A reusable buffer kept in a small pool. */
public final class PooledBuffer {
    public byte[] data;
}
