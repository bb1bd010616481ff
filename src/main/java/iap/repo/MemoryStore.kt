package iap.repo

import sku.ProductInfo

/** Keeps the last products loaded and when they were loaded. */
class MemoryStore {
    var products: List<ProductInfo> = emptyList()
        private set
    var loadedAt = 0L
        private set

    fun save(products: List<ProductInfo>, now: Long) {
        this.products = products
        loadedAt = now
    }
}
