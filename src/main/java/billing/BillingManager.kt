package billing

import android.app.Activity
import purchase.AdPlacement

/** What the screens ask of the store: get ready, the offers with prices, and a purchase. */
object BillingManager {
    fun prepare() {
        val manager = IapHolder.instance
        if (manager.entitlements?.refreshedAt == 0L) manager.start() else manager.store?.connect {}
    }

    fun loadOffers(callback: (List<AdPlacement>) -> Unit) {
        val controller = IapHolder.instance.controller
        if (controller == null) callback(emptyList()) else controller.refresh(false, callback)
    }

    fun purchase(activity: Activity, offer: AdPlacement) {
        IapHolder.instance.store?.launchPurchase(activity, offer.productInfo)
    }
}
