package app.billing

import com.android.billingclient.api.Purchase

/** Told of each purchase the store reports as bought. */
interface PurchaseCallback {
    fun onConsumable(purchase: Purchase?)
}
