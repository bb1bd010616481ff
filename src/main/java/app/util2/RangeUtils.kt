/*
 * Both bounds are inclusive, and without max only min limits, so isInRange(5, 5) is true.
 */
package app.util2

object RangeUtils {
    fun isInRange(value: Int, min: Int, max: Int = Int.MAX_VALUE): Boolean {
        return value in min..max
    }

    fun isInRange(value: Float, min: Float, max: Float = Float.MAX_VALUE): Boolean {
        return value in min..max
    }
}
