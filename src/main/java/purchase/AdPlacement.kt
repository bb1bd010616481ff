/*
 * Pairs a store product with the price of its first offer's first pricing phase.
 */
package purchase

import sku.ProductInfo
import sku.SubPriceInfo

/** One subscription offer of the subscription tab: the product and its price. */
class AdPlacement(@JvmField val productInfo: ProductInfo, @JvmField val priceInfo: SubPriceInfo?) {
    companion object {
        @JvmStatic
        fun of(product: ProductInfo): AdPlacement {
            // A product with no offers or no phases yields a null price, not an error.
            val phase = product.details.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            val price = phase?.let { SubPriceInfo(it.priceAmountMicros, it.priceCurrencyCode, it.formattedPrice) }
            return AdPlacement(product, price)
        }
    }
}
