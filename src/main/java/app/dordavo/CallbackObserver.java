/*
 * Adapts an RxJava SingleObserver to up to three optional Kotlin callbacks, one per signal, and
 * skips any callback that is null. ColorGroupRepository passes only success and error callbacks,
 * so there the Disposable is dropped.
 */
package app.dordavo;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements SingleObserver {
   /**
    * Picks a switch branch, but each method's branches run the same steps, so any value behaves
    * alike.
    */
   public final int kind;
   public final Function1 onSuccessCallback;
   public final Function1 onSubscribeCallback;
   public final Function1 onErrorCallback;

   public CallbackObserver(Function1 onSuccessCallback, Function1 onSubscribeCallback, Function1 onErrorCallback, int kind) {
      this.kind = kind;
      this.onSuccessCallback = onSuccessCallback;
      this.onSubscribeCallback = onSubscribeCallback;
      this.onErrorCallback = onErrorCallback;
   }

   /**
    * A null error fails the Kotlin null check before any callback runs; with no error callback the
    * error is dropped.
    */
   public final void onError(Throwable error) {
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(error, "e");
         Function1 callback = this.onErrorCallback;
         if (callback != null) {
            callback.invoke(error);
         }
         break;
      }
      default: {
         Intrinsics.checkNotNullParameter(error, "e");
         Function1 callback = this.onErrorCallback;
         if (callback != null) {
            callback.invoke(error);
         }
      }
      }

   }

   /**
    * Unlike the other two signals, there is no null check here. The Disposable is passed on as
    * received, so a caller can keep it to cancel.
    */
   public final void onSubscribe(Disposable disposable) {
      switch(this.kind) {
      case 0: {
         Function1 callback = this.onSubscribeCallback;
         if (callback != null) {
            callback.invoke(disposable);
         }
         break;
      }
      default: {
         Function1 callback = this.onSubscribeCallback;
         if (callback != null) {
            callback.invoke(disposable);
         }
      }
      }

   }

   /**
    * A null result throws before the success callback runs.
    */
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(result, "t");
         Function1 callback = this.onSuccessCallback;
         if (callback != null) {
            callback.invoke(result);
         }
         break;
      }
      default: {
         Intrinsics.checkNotNullParameter(result, "t");
         Function1 callback = this.onSuccessCallback;
         if (callback != null) {
            callback.invoke(result);
         }
      }
      }

   }
}
