package app.equalizer.event

/** Posted with the subscription bought (empty after a restore). */
class SubscriptionEvent(@JvmField val productId: String)
