/*
 * Holds the views of a native ad layout and returns the given root through ViewBinding. Only the
 * NativeAdView is non-null. The groups are fixed, while the other views can be reassigned and may
 * be null when the layout lacks them.
 */
package com.basic.adlibrary

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAdView

open class NativeViewBinding(
    private val rootView: View,
    val unifiedNativeAdView: NativeAdView,
    val groupAd: androidx.constraintlayout.widget.Group?,
    val groupAdStar: androidx.constraintlayout.widget.Group?,
    var ivIcon: android.widget.ImageView?,
    var rbStarCount: android.widget.RatingBar?,
    var tvAction: android.widget.TextView?,
    var viewAdSign: View?,
    var tvContent: android.widget.TextView?,
    var tvContentStar: android.widget.TextView?,
    var tvStarCount: android.widget.TextView?,
    var tvTitle: android.widget.TextView?,
    var tvTitleStar: android.widget.TextView?
) : ViewBinding {
    override fun getRoot(): View {
        return rootView
    }
}
