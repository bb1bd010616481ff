/*
 * Coroutine body that creates the main activity's multifunction dialog and stores it in the
 * activity's multifunctionDialog field. It then attaches an AdapterHolder callback, shows the
 * dialog and sets multifunctionDialogShown. It finishes without suspending. invoke runs a fresh
 * copy made by create with Unit.
 */
package talnoto;

import kotlin.ResultKt;
import kotlin.Unit;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.MultifunctionDialog;

import app.ads2.AdapterHolder;

public final class MultifunctionDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;

    public MultifunctionDialogCoroutine(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MultifunctionDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultifunctionDialogCoroutine coroutine = (MultifunctionDialogCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // Any dialog already held in the field is replaced, so each run creates and shows a new
        // dialog.
        mainActivity.multifunctionDialog = new MultifunctionDialog(mainActivity, 6);
        // Reading the field back into a local lets both null checks below test the same reference.
        MultifunctionDialog multifunctionDialog = mainActivity.multifunctionDialog;
        if (multifunctionDialog != null) {
            // The callback is attached before showPopup, so it is already in place when the popup
            // appears.
            multifunctionDialog.callback = new AdapterHolder(mainActivity, 13);
        }
        if (multifunctionDialog != null) {
            multifunctionDialog.showPopup();
        }
        // The flag is set unconditionally after the show call. It marks that this routine ran, not
        // how the user responded.
        mainActivity.multifunctionDialogShown = true;
        return Unit.INSTANCE;
    }
}
