/* Stand-in for the ad library's settings (its config and stored settings are not in this tree): what popup.PolymorphicHolder's merged roles read. */
package store;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in: the ad library's preferences, kept in the app's own file of its package name. */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context, int mode) {
        prefs = context.getSharedPreferences(context.getPackageName(), mode);
    }
}
