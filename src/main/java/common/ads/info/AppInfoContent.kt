package common.ads.info

import android.graphics.drawable.Drawable

/** An AppInfo with its resources resolved. */
data class AppInfoContent(
    val packageName: String,
    val icon: Drawable?,
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val rating: Double?,
    val adChoicesIcon: Drawable?,
    val store: String?
)
