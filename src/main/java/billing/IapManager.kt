package billing

import iap.EntitlementsRepository
import iap.PurchaseHandler
import iap.data.DataController
import iap.data.DataState
import iap.repo.RemoteRepository
import iap.store.StoreClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The store's parts, as startup wires them (AppStartupCoroutine), and when they refresh. */
class IapManager : CoroutineScope {
    /** No dispatcher of its own: startup launches InitJob with Main plus this context. */
    override val coroutineContext = SupervisorJob()

    @JvmField
    var initialized = false
    @JvmField
    var adapterHolder: Any? = null
    @JvmField
    var purchaseHandler: PurchaseHandler? = null
    @JvmField
    var store: StoreClient? = null
    @JvmField
    var entitlements: EntitlementsRepository? = null
    @JvmField
    var repository: RemoteRepository? = null
    @JvmField
    val dataState: Any = lazy { DataState() }
    @JvmField
    var controller: DataController? = null

    val state: DataState get() = (dataState as Lazy<*>).value as DataState

    /** Loads the products and asks the store which of them this account owns. */
    fun start() {
        val store = store ?: return
        store.connect { ok ->
            if (ok) {
                controller?.refresh(true)
                entitlements?.refresh(null)
            }
        }
    }

    companion object {
        /** The name startup reads the companion under. */
        @JvmField
        val companion: Companion = this
    }

    /** Refreshes what is older than the repository's refresh time (8 hours). */
    fun refreshIfStale(now: Long) {
        val repository = repository ?: return
        if (repository.isStale(now)) controller?.refresh(false)
        val entitlements = entitlements ?: return
        if (now - entitlements.refreshedAt >= repository.refreshMillis) entitlements.refresh(null)
    }
}
