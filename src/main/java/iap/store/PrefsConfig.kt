/*
 * Holds the constant file name iap_store as a static Java field.
 */
package iap.store

object PrefsConfig {
    @JvmField
    val fileName = "iap_store"
}
