/*
 * Applies a loudness target gain on the controller's IO scope. It first records the gain as the
 * controller's last gain. It then makes sure a global-mix LoudnessEnhancer exists and is enabled,
 * and sets its gain. Finally it pushes the same gain to every holder in the shared activeEnhancers
 * list. The global enhancer and each listed enhancer have their own try block, so one failing
 * effect does not stop the others.
 */
package app.equalizer.audio;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GainUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to LoudnessEnhancer.setTargetGain, which takes millibels; 100 means +1 dB.
     */
    public final int targetGain;

    public GainUpdateJob(int targetGain, Continuation continuation) {
        super(2, continuation);
        this.targetGain = targetGain;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GainUpdateJob(targetGain, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and returns Unit whatever invokeSuspend gives back; the body
        // never suspends.
        final GainUpdateJob job = (GainUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int sessionId = LoudnessGainController.sessionId;
        int gain = this.targetGain;
        // Recorded before the gain is applied, so setGain skips a repeat of this value even if
        // applying it throws.
        LoudnessGainController.lastTargetGain = gain;
        try {
            // Created on first use, or again after init has set the field back to null.
            if (LoudnessGainController.loudnessEnhancer == null) {
                // session 0 is the global output mix
                int enabledResult = (LoudnessGainController.loudnessEnhancer = new LoudnessEnhancer(0)).setEnabled(true);
                new Integer(enabledResult);
            }
            AudioEffect current = LoudnessGainController.loudnessEnhancer;
            // An existing enhancer is turned back on if it was found disabled, before its gain is
            // set.
            if (current != null && !current.getEnabled()) {
                AudioEffect effect = LoudnessGainController.loudnessEnhancer;
                if (effect != null) {
                    int enabledResult = effect.setEnabled(true);
                    new Integer(enabledResult);
                }
            }
            LoudnessEnhancer enhancer = LoudnessGainController.loudnessEnhancer;
            if (enhancer != null) {
                enhancer.setTargetGain(gain);
            }
        } catch (Exception e) {
            e.printStackTrace();
            int id = LoudnessGainController.sessionId;
        }
        // The loop walks a copy, so changes made to the shared list during the loop do not break
        // the iterator.
        ArrayList activeEnhancers = LoudnessGainController.activeEnhancers;
        if (!activeEnhancers.isEmpty()) {
            ArrayList list = new ArrayList<>();
            list.addAll(activeEnhancers);
            list.size();
            Iterator iterator = list.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                EnhancerHolder holder = (EnhancerHolder) iterator.next();
                try {
                    // This amounts to: the holder is non-null and its enhancer is disabled. Null
                    // holders are skipped in both steps.
                    if ((holder == null || !holder.enhancer.getEnabled()) && holder != null) {
                        int enabledResult = holder.enhancer.setEnabled(true);
                        new Integer(enabledResult);
                    }
                    if (holder != null) {
                        holder.enhancer.setTargetGain(gain);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    int id = LoudnessGainController.sessionId;
                    // Logged under the tag "q" together with the gain that failed.
                    int logResult = Log.e("q", "setTargetGain: gain = " + gain + "  error2 -> ", e);
                    new Integer(logResult);
                }
            }
            int id = LoudnessGainController.sessionId;
        }
        return Unit.INSTANCE;
    }
}
