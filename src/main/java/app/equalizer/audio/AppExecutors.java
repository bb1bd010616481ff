/*
 * Provides one shared background thread pool and a Handler bound to the main looper for posting
 * work to the UI thread.
 */
package app.equalizer.audio;

import android.os.Handler;
import android.os.Looper;

import app.netstate.NamedThreadFactory2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AppExecutors {
   public static final Handler mainHandler;
   public static final ThreadPoolExecutor executor;

   static {
      int processors = Runtime.getRuntime().availableProcessors();
      NamedThreadFactory2 threadFactory = new NamedThreadFactory2(1);
      // On 4 cores this gives 5 core and 9 maximum threads; with an unbounded queue, tasks beyond
      // the core threads wait in the queue.
      executor = new ThreadPoolExecutor(processors + 1, processors * 2 + 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
      mainHandler = new Handler(Looper.getMainLooper());
   }

   public static void execute(Runnable command) {
      executor.execute(command);
   }
}
