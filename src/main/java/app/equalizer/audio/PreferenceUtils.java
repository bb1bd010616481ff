/*
 * Thin helpers that read and write PreferenceStore through the app-wide App.context, plus one that
 * hides the soft keyboard for an edit text.
 */
package app.equalizer.audio;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import equalizer.bassbooster.volume.sound.eq.App;

import app.support.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceUtils {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        String message = "The parameter can only be of Boolean, String, Set<String>, Int, Long, Float type";
        new ClassNotFoundException(message);
    }

    /**
     * Only value is null-checked; key2 goes to the store unchecked.
     */
    public static final void savePreference(java.lang.Object value, java.lang.String key2) {
        PreferenceStore ins = PreferenceStore.INSTANCE;
        Intrinsics.checkNotNullParameter(value, "value");
        Context context = App.context;
        ins.save(context, key2, value);
    }

    public static final void hideKeyboard(AppCompatEditText et) {
        Intrinsics.checkNotNullParameter(et, "<this>");
        // The instanceof test also fails for null, so a missing service does nothing.
        Object obj = et.getContext().getSystemService("input_method");
        if ((obj != null && (obj instanceof InputMethodManager))) {
            IBinder binder = et.getWindowToken();
            // A view that is not attached to a window has no token, so nothing is hidden. Flag 2
            // is HIDE_NOT_ALWAYS, which leaves up a keyboard the user forced open.
            if (binder != null) {
                ((InputMethodManager) obj).hideSoftInputFromWindow(binder, 2);
            }
        }
    }

    /**
     * def goes to PreferenceStore.get as the fallback for key2.
     */
    public static final Object getPreference(java.lang.Object def, java.lang.String key2) {
        Context context = App.context;
        return PreferenceStore.get(context, key2, def);
    }


}
