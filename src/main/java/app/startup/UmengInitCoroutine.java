/*
 * Initialises Umeng analytics. It turns off Umeng logging, pre-initialises with a channel read
 * from string resources, and records the application in UmengContext. It then hands a
 * UmengInitTask to a shared thread pool that is created lazily. Like the other startup coroutine,
 * it never suspends and returns Unit.
 */
package app.startup;

import equalizer.bassbooster.volume.sound.eq.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.callbacks.ImageTypeParser;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import equalizer.bassbooster.volume.sound.eq.App;

import executor.ExecutorHolder;
import executor.WorkerFactory;

import umeng.UmengContext;
import umeng.UmengInitTask;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class UmengInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public UmengInitCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UmengInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UmengInitCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UMConfigure.setLogEnabled(false);
        Context context = App.context;
        App application = ImageTypeParser.getApp();
        // The same channel string is passed to both preInit and the init task.
        String channel = this.app.getString(R.string.analytics_channel);
        MobclickAgent.PageMode mode = MobclickAgent.PageMode.AUTO;
        UMConfigure.preInit(application, "", channel);
        // The application is stored before the init task is queued.
        UmengContext.app = application;
        ExecutorHolder holder = ExecutorHolder.instance;
        UmengInitTask initTask = new UmengInitTask(application, channel, mode);
        // Lazily create the shared executor
        if (holder.executor == null) {
            // Double-checked locking on the holder's lock object creates the executor only once.
            Object lock = holder.lock;
            synchronized (lock) {
                if (holder.executor == null) {
                    // Idle threads above the core size would end after 60 seconds. The
                    // LinkedBlockingQueue has no bound, so once the core threads are busy, tasks
                    // wait in the queue instead of starting extra threads.
                    holder.executor = new ThreadPoolExecutor(holder.corePoolSize, holder.maxPoolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                            new WorkerFactory(0));
                }
            }
        }
        // execute returns at once, and the actual initialisation runs on a pool thread.
        holder.executor.execute(initTask);
        return Unit.INSTANCE;
    }
}
