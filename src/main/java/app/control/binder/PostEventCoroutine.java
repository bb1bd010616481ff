/*
 * Coroutine body that hands one SongInfo to EventBus subscribers. It never suspends, so it posts
 * and finishes in one step.
 */
package app.control.binder;

import event.MusicInfoEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.SongInfo;

/**
 * Wraps one SongInfo in a MusicInfoEvent and passes it to EventBus.getDefault().post when run.
 */
public final class PostEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SongInfo event;

   public PostEventCoroutine(SongInfo event, Continuation completion) {
      super(2, completion);
      this.event = event;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PostEventCoroutine(this.event, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create makes a fresh instance bound to the given completion, so the same SongInfo can be
      // posted by several launches. The body then runs at once on the calling thread.
      PostEventCoroutine coroutine = (PostEventCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before anything is posted.
      ResultKt.throwOnFailure(result);
      org.greenrobot.eventbus.EventBus.getDefault().post((Object)(new MusicInfoEvent(this.event)));
      return Unit.INSTANCE;
   }
}
