/*
 * Keeps one IapManager, built on first access, as a static field for Java callers.
 */
package billing

object IapHolder {
    @JvmField
    val instance = IapManager()
}
