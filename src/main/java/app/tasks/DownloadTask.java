package app.tasks;

import app.progress.ResultCallback;
import java.util.concurrent.Semaphore;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class DownloadTask {
    public final Semaphore semaphore = new Semaphore(1);
    public ResultCallback callback;
    public ValueSource source;
}
