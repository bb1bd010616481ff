package event

/** Posted when the premium state changes. */
class VipStateEvent(@JvmField val isVip: Boolean)
