package billing

import exchange.ExchangeResult
import iap.exchange.ExchangeKey

/** Builds the exchange settings from the key startup sets. */
class ExchangeHelper {
    @JvmField
    var exchangeKey: ExchangeKey? = null

    fun build() = ExchangeResult(exchangeKey)
}
