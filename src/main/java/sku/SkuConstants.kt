package sku

/** The product line id that means "none": startup refuses to run the store with it. */
object SkuConstants {
    @JvmField
    val noSku = ""
}
