package sku

import com.android.billingclient.api.ProductDetails

/** A subscription the store sells, with the offer a purchase flow buys. */
class ProductInfo(@JvmField val details: ProductDetails) {
    val productId: String get() = details.productId
    val offerToken: String? get() = details.subscriptionOfferDetails?.firstOrNull()?.offerToken

    override fun toString() = productId
}
