package sku

/** The price of a subscription's offer, as the subscription tab shows it. */
class SubPriceInfo(
    @JvmField val priceAmountMicros: Long,
    @JvmField val currencyCode: String?,
    @JvmField val formattedPrice: String?,
) {
    override fun toString() = formattedPrice.toString()
}
