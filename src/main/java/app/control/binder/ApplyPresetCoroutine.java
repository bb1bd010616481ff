/*
 * Coroutine body that loads one stored equalizer preset by id and applies it to EqualizerEngine.
 * The id comes from presetIds at the index held in the shared IntRef, and that index is read when
 * the body runs, not when the coroutine is built. A caller that changes indexRef.element before
 * then changes which preset is applied.
 */
package app.control.binder;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import eqstore.EqStore;

import engine.EqualizerEngine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;


import java.util.List;

public final class ApplyPresetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List presetIds;
   public final Ref.IntRef indexRef;

   public ApplyPresetCoroutine(List presetIds, Ref.IntRef indexRef, Continuation completion) {
      super(2, completion);
      this.presetIds = presetIds;
      this.indexRef = indexRef;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ApplyPresetCoroutine(this.presetIds, this.indexRef, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ApplyPresetCoroutine coroutine = (ApplyPresetCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Ids are kept as strings. A non-numeric entry throws NumberFormatException, and an index
      // outside the list throws IndexOutOfBoundsException.
      EqParameterListPreset listPreset = EqStore.eqDao.getPreset(Long.parseLong((String)this.presetIds.get(this.indexRef.element)));
      if (listPreset != null) {
         EqualizerEngine equalizerEngine = EqualizerEngine.INSTANCE;
         // The engine is switched on only when a preset was found, so an unknown id leaves both
         // the enabled state and the current preset unchanged.
         if (!EqualizerEngine.eqEnabled) {
            EqualizerEngine.setEnabled(true);
         }
         EqualizerEngine.applyPreset(listPreset);
      }

      return Unit.INSTANCE;
   }
}
