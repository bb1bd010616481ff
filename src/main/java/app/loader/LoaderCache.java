package app.loader;

import java.util.LinkedHashMap;
import java.util.Map;

/** A small least-recently-used cache of loaded models (Glide's ModelCache), holding at most its size. */
public final class LoaderCache extends LinkedHashMap<Object, Object> {
    public final int size;

    public LoaderCache(int size) {
        super(16, 0.75f, true);
        this.size = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > size;
    }
}
