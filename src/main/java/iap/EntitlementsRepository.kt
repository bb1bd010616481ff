package iap

import android.content.Context
import billing.IapManager
import billing.VipManager
import exchange.ExchangeResult
import iap.store.StoreClient

/** Works out premium from the purchases the store reports, and hands it to VipManager. */
class EntitlementsRepository(
    context: Context,
    private val store: StoreClient,
    private val manager: IapManager,
    @JvmField val exchange: ExchangeResult,
) {
    @Volatile
    var refreshedAt = 0L
        private set

    /** done gets whether the store could be asked. An unanswered query leaves premium as it was. */
    fun refresh(done: ((Boolean) -> Unit)?) = store.queryPurchases { purchases ->
        if (purchases != null) {
            refreshedAt = System.currentTimeMillis()
            VipManager.update(purchases.any { store.grantsPremium(it) })
        }
        done?.invoke(purchases != null)
    }
}
