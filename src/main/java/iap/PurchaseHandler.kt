/*
 * Turns a finished purchase flow into callbacks and a premium refresh. Work runs on the given
 * dispatcher through a supervisor scope.
 */
package iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import iap.store.StoreClient
import billing.IapHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Handles the end of a purchase flow on its dispatcher: tells the callback, then refreshes premium. */
class PurchaseHandler(dispatcher: CoroutineDispatcher) {
    /**
     * With a SupervisorJob, one failed launch does not cancel the scope or later purchases.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun onPurchasesUpdated(store: StoreClient, result: BillingResult, purchases: List<Purchase>?) {
        // Error or cancelled response codes and null or empty purchase lists end here with no
        // callback.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) return
        scope.launch {
            // Only premium-granting purchases reach onConsumable, and nothing is sent while the
            // callback is null.
            purchases.filter { store.grantsPremium(it) }.forEach { store.callback?.onConsumable(it) }
            IapHolder.instance.entitlements?.refresh(null)
        }
    }
}
