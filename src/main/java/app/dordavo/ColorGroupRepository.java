package app.dordavo;

import colorgroup.db.ColorGroupDataSource;
import disposable.Disposable;
import disposal.DisposalHelper;
import disposal.SequentialDisposable;
import errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import handlers.ErrorHandler;
import mainthread.MainSchedulers;
import operators.ObserveOnObserver;
import operators.SubscribeOnObserver;
import reactive.Observer;
import reactive.Scheduler;
import schedulers.BackgroundSchedulers;
import sources.CreateSource;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Loads color groups on the io scheduler. colorDao must be assigned before the first load.
 */
public final class ColorGroupRepository {
   public static ColorGroupDataSource colorDao;
   public static final ColorGroupRepository instance = new ColorGroupRepository();

   // Runs the query on the background scheduler and delivers the result on the main scheduler.
   public static void subscribeColorGroup(ColorGroupRepository repository, Function1 query, Function1 onSuccess, Function1 onError) {
      // Kind 0 hands the query the raw SingleEmitterImpl.
      ResultCallbackAdapter onSubscribe = new ResultCallbackAdapter(0, query);
      CreateSource source = new CreateSource(onSubscribe, 17);
      Scheduler ioScheduler = BackgroundSchedulers.io;
      Objects.requireNonNull(ioScheduler, "scheduler is null");
      Scheduler mainScheduler = MainSchedulers.main;
      // Both schedulers are checked before any observer is built, so a missing one fails before
      // anything is subscribed.
      if (mainScheduler == null) {
         throw new NullPointerException("scheduler == null");
      }

      // No subscribe callback, so the caller never receives the disposable.
      CallbackObserver callbackObserver = new CallbackObserver(onSuccess, null, onError, 0);
      try {
         Observer observeOnObserver = new ObserveOnObserver(callbackObserver, mainScheduler);
         try {
            SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observeOnObserver, source);
            // The downstream gets its disposable before scheduling, so it has it before any result
            // can arrive.
            observeOnObserver.onSubscribe(subscribeOnObserver);
            // The handle from the scheduler goes into the observer's task, so disposing the
            // observer also cancels the scheduled work.
            Disposable disposable = ioScheduler.schedule(subscribeOnObserver, TimeUnit.NANOSECONDS);
            SequentialDisposable task = subscribeOnObserver.task;
            DisposalHelper.replace(task, disposable);
            return;
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
         }
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         ErrorUtils.throwIfFatal(e);
         NullPointerException failure = new NullPointerException("subscribeActual failed");
         failure.initCause(e);
         throw failure;
      }
   }

   public final void loadColorGroup(long groupId, Function1 callback) {
      // callback is both the success handler and the argument to the ErrorHandler used on failure.
      subscribeColorGroup(this, new ColorGroupQuery(groupId), callback, new ErrorHandler(6, callback));
   }
}
