/*
 * Wraps one BillingClient for subscriptions. Every query or purchase first goes through connect,
 * which reuses a ready connection or starts one, and only then sends its request. Results come
 * back through callbacks, empty or null on failure. Purchase updates from the store are passed,
 * together with this client, to IapHolder's purchase handler.
 */
package iap.store

import android.app.Activity
import android.content.Context
import app.billing.PurchaseCallback
import billing.IapHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import sku.ProductInfo

/**
 * The app's client of the store: connects, lists the subscriptions, asks for the owned ones and
 * starts a purchase. skuList are the subscriptions sold; secret and old ids also grant premium.
 */
class StoreClient(
    context: Context,
    @JvmField val callback: PurchaseCallback?,
    @JvmField val skuList: List<String>,
    private val secretIds: List<String>,
    private val oldIds: List<String>,
) {
    /**
     * Built once per client. The handler is looked up through IapHolder on each update, so a
     * handler set later still receives purchases, and no one is told while it is null.
     */
    private val client = BillingClient.newBuilder(context)
        .setListener { result, purchases ->
            IapHolder.instance.purchaseHandler?.onPurchasesUpdated(this, result, purchases)
        }
        .enablePendingPurchases()
        .build()

    fun connect(done: (Boolean) -> Unit) {
        // A ready client skips startConnection and answers at once.
        if (client.isReady) {
            done(true)
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // done gets true only for an OK response code; any other setup result counts as a
                // failed connection.
                done(result.responseCode == BillingClient.BillingResponseCode.OK)
            }

            // A lost connection is not retried here; the next connect call sees isReady false and
            // starts a new connection.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * True when any id returned by b() is in any of the three lists, so a purchase for a product
     * no longer sold can still grant premium.
     */
    fun grantsPremium(purchase: Purchase) =
        purchase.b().any { it in skuList || it in secretIds || it in oldIds }

    fun queryProducts(callback: (List<ProductInfo>) -> Unit) = connect { ok ->
        if (!ok) {
            // A failed connection reports no products rather than an error.
            callback(emptyList())
            return@connect
        }
        // One subscription product entry per sku, in skuList order.
        val products = skuList.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, details ->
            val ok2 = result.responseCode == BillingClient.BillingResponseCode.OK
            // Each returned detail is wrapped as a ProductInfo; a non-OK response yields an empty
            // list, so callers cannot tell a failure from no products.
            callback(if (ok2) details.map { ProductInfo(it) } else emptyList())
        }
    }

    /** The purchases the store says this account owns; null when the store could not be asked. */
    fun queryPurchases(callback: (List<Purchase>?) -> Unit) = connect { ok ->
        if (!ok) {
            callback(null)
            return@connect
        }
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases ->
            callback(if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else null)
        }
    }

    /**
     * When the connection fails, nothing is launched and the caller is not told.
     */
    fun launchPurchase(activity: Activity, product: ProductInfo) = connect { ok ->
        if (ok) {
            val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product.details).setOfferToken(product.offerToken ?: "").build()
            client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
        }
    }
}
