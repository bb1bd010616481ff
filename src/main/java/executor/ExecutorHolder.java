package executor;

import java.util.concurrent.ThreadPoolExecutor;

/** One shared background pool, created on first use by its callers (under lock). */
public final class ExecutorHolder {
    public static final ExecutorHolder instance = new ExecutorHolder();

    public final Object lock = new Object();
    public final int corePoolSize = 1;
    public final int maxPoolSize = 2;
    public volatile ThreadPoolExecutor executor;
}
