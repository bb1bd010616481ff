/*
 * Holds the saved locals, flags, last result and label of a suspended ReviewPrompt.runRatingFlow
 * call, and passes control back to that method when resumed.
 */
package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

public final class SuspendStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseActivity activity;
    public kotlin.jvm.internal.Ref.ObjectRef trackedRef;
    public kotlin.jvm.internal.Ref.ObjectRef totalRef;
    public boolean finished;
    public boolean shown;
    public Object result;
    public int labelState;
    public final ReviewPrompt this$0;

    public SuspendStateContinuation(ReviewPrompt reviewPrompt, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewPrompt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit of labelState and leaves its other
        // bits as they were.
        this.labelState |= Integer.MIN_VALUE;
        // runRatingFlow is re-entered with this object as its continuation, while its other
        // arguments are null, false and false.
        return this.this$0.runRatingFlow(null, false, false, this);
    }
}
