/*
 * Runs intents taken from the shared IntentQueue on one background thread, and stops the service
 * once every started command has finished. onStartCommand counts each start under lock, polls the
 * queue and passes the queued intent to handleIntent through a TaskDispatchRunnable of kind 0.
 * completeIntent reverses that count, so each start must be matched by exactly one completeIntent
 * call. Subclasses supply handleIntent.
 */
package app.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ads2.AdapterHolder;
import executor.DispatchingExecutor;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class IntentHandlerService extends Service {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public MessengerWrapper messenger;
    public int lastStartId;
    public int pendingCount = 0;

    public IntentHandlerService() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
        // One core thread, one maximum thread and an unbounded queue mean intents are handled one
        // at a time in arrival order; the 60-second keep-alive, extended to the core thread on the
        // next line, lets the pool fall to zero threads when idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change its
        // size.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public final void completeIntent(Intent intent) {
        if (intent != null) {
            IntentTracker.release(intent);
        }
        synchronized (this.lock) {
            this.pendingCount--;
            if (this.pendingCount == 0) {
                // stopSelfResult stops the service only if lastStartId is still the newest start
                // ID, so a start that arrives after the count reaches zero keeps the service
                // running.
                stopSelfResult(this.lastStartId);
            }
        }
    }

    public abstract void handleIntent(Intent intent);

    @Override
    public final synchronized IBinder onBind(Intent intent) {
        // Created once and reused for every later bind; this method synchronizes on the service
        // itself, a different monitor from lock.
        if (this.messenger == null) {
            this.messenger = new MessengerWrapper(new AdapterHolder(this, 1));
        }
        return this.messenger;
    }

    @Override
    public final void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this.lock) {
            this.lastStartId = startId;
            this.pendingCount++;
        }

        IntentQueue intentQueue = IntentQueue.getInstance();
        // The intent actually processed is the head of the shared queue, not the start intent,
        // which is only passed on for release; an empty queue makes poll return null.
        Intent queuedIntent = (Intent) ((ArrayDeque) intentQueue.queue).poll();
        if (queuedIntent == null) {
            completeIntent(intent);
            // 2 is START_NOT_STICKY: nothing is owed if the process dies.
            return 2;
        }

        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.executor.execute(new TaskDispatchRunnable(this, queuedIntent, 0, taskCompletionSource));

        Task<Object> task = taskCompletionSource.getTask();
        // The single worker may already have finished; completing inline then avoids registering a
        // listener.
        if (task.isComplete()) {
            completeIntent(intent);
            return 2;
        }
        task.addOnCompleteListener(new DispatchingExecutor(0), new IntentPayload(0, this, intent));
        // 3 is START_REDELIVER_INTENT, so the start intent comes back if the process dies while
        // work is still pending.
        return 3;
    }
}
