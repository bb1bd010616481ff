package storage

import android.content.Context

/**
 * The edge-lighting settings file. Booleans, numbers and strings are stored; any other value
 * (a colour group) is kept in memory for this process, and reads back as the given default in a
 * new one.
 */
object ConfigStore {
    private const val NAME = "DordaVoConfigs"

    private val inMemory = HashMap<String, Any?>()

    private fun prefs(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** The stored value as it was saved (callers convert numbers through Number), or def. */
    @JvmStatic
    fun getValue(context: Context, key: String, def: Any?): Any? = prefs(context).all[key] ?: inMemory[key] ?: def

    @JvmStatic
    fun save(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> {
                inMemory[key] = value
                return
            }
        }
        editor.apply()
    }
}
