/*
 * On resumption it stores the incoming result, sets the top bit of state, and calls
 * EqInitializer.initialize again with itself. This way initialize receives the saved state, result
 * and app through this object rather than through its arguments.
 */
package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.App;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for capturing the state machine of EqInitializer.initialize().
 */
public final class PresetLoadContinuation extends ContinuationImpl {
   public App app;
   public Object result;
   public final EqInitializer owner;
   public int state;

   public PresetLoadContinuation(final EqInitializer owner, final ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.initialize(null, this);
   }
}
