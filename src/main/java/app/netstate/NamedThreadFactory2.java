package app.netstate;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the app's pool threads, named "app-pool-<pool>-<n>" so that they can be told apart. */
public final class NamedThreadFactory2 implements ThreadFactory {
    public final int pool;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory2(int pool) {
        this.pool = pool;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "app-pool-" + pool + "-" + count.incrementAndGet());
    }
}
