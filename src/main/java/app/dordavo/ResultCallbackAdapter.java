package app.dordavo;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;
import operators.SingleEmitterImpl;
import reactive.OnSubscribe;
import wrappers.EmitterWrapper;

/**
 * One class in two roles; kind picks the behaviour in each.
 */
public final class ResultCallbackAdapter implements OnSubscribe, ActivityResultCallback {
   public final int kind;
   public final Function1 callback;

   public ResultCallbackAdapter(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   public void onActivityResult(Object result) {
      // Kind 2 goes through a; every other kind goes through b.
      switch(this.kind) {
      case 2:
         ActivityResultCallerKt.a(this.callback, result);
         break;
      default:
         ActivityResultCallerKt.b(this.callback, result);
      }

   }

   public void subscribe(SingleEmitterImpl emitter) {
      // Kind 0 gets the raw emitter. ColorGroupRepository uses kind 0, which gives ColorGroupQuery
      // the SingleEmitterImpl it casts to.
      switch(this.kind) {
      case 0:
         this.callback.invoke(emitter);
         break;
      default:
         EmitterWrapper wrapper = new EmitterWrapper(emitter);
         this.callback.invoke(wrapper);
      }

   }
}
