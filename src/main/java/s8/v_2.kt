package s8

/**
 * Obfuscated name of a kotlinx.serialization descriptor object; the code reads only its instance
 * (b), in SwitchValueProvider 7 to 11, which nothing in the app asks for.
 */
object v_2 {
    @JvmField
    val b: Any = this
}
