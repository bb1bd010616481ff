/*
 * Coroutine body that applies one loudness level, held in effectState, as either the headset level
 * or the engine's main level, depending on whether the app is in headset mode.
 */
package app.control.binder;

import app.equalizer.audio.AppConfigs;

import engine.EffectType;
import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int effectState;

   public SetEffectCoroutine(int effectState, Continuation completion) {
      super(2, completion);
      this.effectState = effectState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetEffectCoroutine(this.effectState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SetEffectCoroutine coroutine = (SetEffectCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // In headset mode the value is first saved to the headset config and then applied through
      // setHeadsetLevel. Otherwise it goes to setLevel and the Loudness effect is switched on, so
      // only the non-headset path enables that effect.
      if (App.headsetMode) {
         AppConfigs.getEnhancerVolumeWithHeadset().setValue(Integer.valueOf(this.effectState));
         EqualizerEngine equalizerEngine = EqualizerEngine.INSTANCE;
         EqualizerEngine.setHeadsetLevel(this.effectState);
      } else {
         EqualizerEngine engine = EqualizerEngine.INSTANCE;

         EqualizerEngine.setLevel(this.effectState);
         EqualizerEngine.enableEffect(EffectType.Loudness);
      }
      return Unit.INSTANCE;
   }
}
