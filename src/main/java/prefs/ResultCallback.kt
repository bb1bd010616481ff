/*
 * Reads and writes string preferences in the private app_prefs file, opening it through the given
 * context on each call.
 */
package prefs

import android.content.Context

/** String preferences in the app's own file. */
object ResultCallback {
    @JvmField
    val prefsName = "app_prefs"

    @JvmStatic
    fun getString(context: Context, key: String, def: String?): String? =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, def)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        // commit writes synchronously before returning.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }
}
