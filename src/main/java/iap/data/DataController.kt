/*
 * Refreshes the offer list at most when forced or when the repository reports its copy as stale.
 * Each load stores the products with a timestamp and maps them into state.offers.
 */
package iap.data

import iap.repo.RemoteRepository
import purchase.AdPlacement
import source.DataSource

/** Loads the products from the source into the state when the repository's copy is stale. */
class DataController(
    private val state: DataState,
    private val source: DataSource,
    private val repository: RemoteRepository,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) {
    fun refresh(force: Boolean, done: ((List<AdPlacement>) -> Unit)? = null) {
        val now = System.currentTimeMillis()
        // Unforced with a fresh copy, done gets the current offers and no load starts.
        if (!force && !repository.isStale(now)) {
            done?.invoke(state.offers)
            return
        }
        source.load { products ->
            repository.memory.save(products, now)
            state.offers = products.map { AdPlacement.of(it) }
            done?.invoke(state.offers)
        }
    }

    companion object {
        @JvmField
        val sentinel = Any()
    }
}
