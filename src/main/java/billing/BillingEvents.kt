package billing

/** Startup's billing event holder, with the preference keys of its day-after-first-day event. */
class BillingEvents {
    companion object {
        @JvmField
        var instance: BillingEvents? = null
        @JvmField
        val flagKey = "billing_second_day_logged"
        @JvmField
        val dateKey = "billing_first_day"
    }
}
