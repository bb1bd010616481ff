package source

import sku.ProductInfo

/** Where the store's products come from. */
fun interface DataSource {
    fun load(callback: (List<ProductInfo>) -> Unit)
}
