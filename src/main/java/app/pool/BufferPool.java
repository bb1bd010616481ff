package app.pool;

/** A pool of reusable arrays (Glide's ArrayPool). */
public interface BufferPool {
    Object acquire(Class type, int size);

    void release(Object array);
}
