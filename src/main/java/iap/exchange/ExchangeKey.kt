package iap.exchange

/** The key of the purchase-exchange service (emptied in this build, so no exchange is made). */
class ExchangeKey(@JvmField val key: String)
