package exchange

import iap.exchange.ExchangeKey

/** The exchange settings the entitlements repository is built with. */
class ExchangeResult(@JvmField val key: ExchangeKey?)
