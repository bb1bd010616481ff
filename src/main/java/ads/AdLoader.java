package ads;

import android.app.Activity;

import dialog.DialogView;

/** Shows a full-screen ad behind a dialog (EqualizerUtils.showAdWithDialog): the listener hears the result. */
public interface AdLoader {
    void showWithDialog(Activity activity, String adUnitId, DialogView dialog, long delayMillis, int mode, int count,
                        boolean cancelable, boolean immersive, AdManager listener);
}
