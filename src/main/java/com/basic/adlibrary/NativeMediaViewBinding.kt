/*
 * Extends the native ad view holder with media views: a required MediaView that the NativeAdView
 * fills once setNativeAd is called, and an optional ImageView. BasicNativeMediaAd uses that
 * ImageView's visibility to show or hide the MediaView for AppInfo content. All other views pass
 * unchanged to NativeViewBinding.
 */
package com.basic.adlibrary

import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class NativeMediaViewBinding(
    rootView: View,
    unifiedNativeAdView: NativeAdView,
    val mediaView: MediaView,
    val mediaViewInnerPush: ImageView?,
    groupAd: androidx.constraintlayout.widget.Group?,
    groupAdStar: androidx.constraintlayout.widget.Group?,
    ivIcon: android.widget.ImageView?,
    rbStarCount: android.widget.RatingBar?,
    tvAction: android.widget.TextView?,
    viewAdSign: View?,
    tvContent: android.widget.TextView?,
    tvContentStar: android.widget.TextView?,
    tvStarCount: android.widget.TextView?,
    tvTitle: android.widget.TextView?,
    tvTitleStar: android.widget.TextView?
) : NativeViewBinding(
    rootView = rootView,
    unifiedNativeAdView = unifiedNativeAdView,
    groupAd = groupAd,
    groupAdStar = groupAdStar,
    ivIcon = ivIcon,
    rbStarCount = rbStarCount,
    tvAction = tvAction,
    viewAdSign = viewAdSign,
    tvContent = tvContent,
    tvContentStar = tvContentStar,
    tvStarCount = tvStarCount,
    tvTitle = tvTitle,
    tvTitleStar = tvTitleStar
)
