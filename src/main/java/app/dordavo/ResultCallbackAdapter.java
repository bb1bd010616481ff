/*
 * Serves both as an RxJava Single source and as an activity result callback, forwarding each to
 * one Kotlin function.
 */
package app.dordavo;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.jvm.functions.Function1;
import app.rx.Callback;

public final class ResultCallbackAdapter implements SingleOnSubscribe, ActivityResultCallback {
   public final int kind;
   public final Function1 callback;

   public ResultCallbackAdapter(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   /**
    * Passes the activity result through unchanged, whatever kind is.
    */
   public void onActivityResult(Object result) {
      this.callback.invoke(result);

   }

   public void subscribe(SingleEmitter emitter) {
      // Kind 0 gets the raw emitter. ColorGroupRepository uses kind 0, which gives ColorGroupQuery
      // the SingleEmitter it casts to.
      switch(this.kind) {
      case 0:
         this.callback.invoke(emitter);
         break;
      // Any nonzero kind wraps the emitter in Callback, so the function must expect that type and
      // not SingleEmitter.
      default:
         Callback wrapper = new Callback(emitter);
         this.callback.invoke(wrapper);
      }

   }
}
