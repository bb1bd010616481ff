/*
 * Decides when the in-memory products must be reloaded, and supplies a data source that asks
 * IapHolder's store for products.
 */
package iap.repo

import android.content.Context
import billing.IapHolder
import sku.SkuProvider
import source.DataSource

/** The store's data, kept in memory and counted stale after refreshMillis (8 hours at startup). */
class RemoteRepository(@JvmField val memory: MemoryStore) : Repository {
    var skuProvider: SkuProvider? = null
        private set
    var refreshMillis = 0L
        private set

    fun init(skuProvider: SkuProvider, context: Context, refreshMillis: Long) {
        this.skuProvider = skuProvider
        this.refreshMillis = refreshMillis
    }

    /**
     * Data never saved (loadedAt 0) is always stale; otherwise, saved at 5000 with refreshMillis
     * 1000, it turns stale at 6000.
     */
    fun isStale(now: Long) = memory.loadedAt == 0L || now - memory.loadedAt >= refreshMillis

    override fun getSource() = DataSource { callback ->
        val store = IapHolder.instance.store
        if (store == null) callback(emptyList()) else store.queryProducts(callback)
    }
}
