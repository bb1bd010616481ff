package talnoto;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.MultifunctionDialog;

import app.ads2.AdapterHolder;

public final class MultifunctionDialogCoroutine extends K7.i_2 implements R7.p {
    public final MainActivity activity;

    public MultifunctionDialogCoroutine(MainActivity mainActivity, I7.d continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        return new MultifunctionDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultifunctionDialogCoroutine coroutine = (MultifunctionDialogCoroutine) create((e8.v_2) obj, (I7.d) obj2);
        E7.y unit = E7.y.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J7.a_2 suspended = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        MainActivity mainActivity = this.activity;
        // Each run replaces any dialog stored earlier on the activity.
        mainActivity.multifunctionDialog = new MultifunctionDialog(mainActivity, 6);
        MultifunctionDialog multifunctionDialog = mainActivity.multifunctionDialog;
        if (multifunctionDialog != null) {
            // The callback is set before showPopup so it is in place once the popup appears.
            multifunctionDialog.callback = new AdapterHolder(mainActivity, 13);
        }
        if (multifunctionDialog != null) {
            multifunctionDialog.showPopup();
        }
        // The shown flag is set once showPopup has been called, whether or not the popup actually
        // appeared.
        mainActivity.multifunctionDialogShown = true;
        return E7.y.a;
    }
}
