package common.ads.info

/** A house ad for one app: its package, its texts and images as resources, its rating and store link. */
data class AppInfo(
    val packageName: String,
    val iconRes: Int? = null,
    val headlineRes: Int? = null,
    val bodyRes: Int? = null,
    val callToActionRes: Int? = null,
    val rating: Double? = null,
    val adChoicesIconRes: Int? = null,
    val store: String? = null
)
