package app.dordavo;

import colorgroup.db.ColorGroupDataSource;
import handlers.ErrorHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

/**
 * Loads color groups on the io scheduler. colorDao must be assigned before the first load.
 */
public final class ColorGroupRepository {
   public static ColorGroupDataSource colorDao;
   public static final ColorGroupRepository instance = new ColorGroupRepository();
   /** The name other callers use for instance. */
   public static final ColorGroupRepository INSTANCE = instance;

   // Runs the query on the background scheduler and delivers the result on the main scheduler.
   public static void subscribeColorGroup(ColorGroupRepository repository, Function1 query, Function1 onSuccess, Function1 onError) {
      // Kind 0 hands the query the raw emitter.
      ResultCallbackAdapter onSubscribe = new ResultCallbackAdapter(0, query);
      // No subscribe callback, so the caller never receives the disposable.
      CallbackObserver callbackObserver = new CallbackObserver(onSuccess, null, onError, 0);
      Single.create(onSubscribe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callbackObserver);
   }

   public final void loadColorGroup(long groupId, Function1 callback) {
      // callback is both the success handler and the argument to the ErrorHandler used on failure.
      subscribeColorGroup(this, new ColorGroupQuery(groupId), callback, new ErrorHandler(6, callback));
   }

   /** The names other callers use for loadColorGroup and subscribeColorGroup. */
   public final void queryColorGroup(long groupId, Function1 callback) {
      loadColorGroup(groupId, callback);
   }

   public static void loadColorGroup(ColorGroupRepository repository, Function1 query, Function1 onSuccess, Function1 onError) {
      subscribeColorGroup(repository, query, onSuccess, onError);
   }
}
