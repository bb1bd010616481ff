/*
 * Adds a MediaView to the base native ad holder, whose binding is a NativeMediaViewBinding.
 * populateNativeAd registers that MediaView with the NativeAdView before the base step calls
 * setNativeAd. For AppInfo content, the MediaView's visibility follows an optional inner
 * ImageView. Every override casts binding to NativeMediaViewBinding, so createViewBinding here
 * must keep returning that type.
 */
package com.basic.adlibrary

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import common.ads.info.AppInfo
import common.base.ui.util.ViewUtils
import equalizer.bassbooster.volume.sound.eq.R

@Suppress("UNCHECKED_CAST")
open class BasicNativeMediaAd<VB : ViewBinding>(vb: VB) : BasicNativeAd<VB>(vb) {

    /**
     * The cast throws ClassCastException if the binding is a plain NativeViewBinding. It also runs
     * before the base destroyed-activity check.
     */
    override fun populateNativeAd(unifiedNativeAd: NativeAd) {
        val binding = binding as NativeMediaViewBinding?
            ?: throw NullPointerException()
        //Media
        binding.mediaView.also { mediaView ->
            // Set the media view. Media content will be automatically populated in the media view once
            // adView.setNativeAd() is called.
            binding.unifiedNativeAdView.mediaView = mediaView
        }
        // The media view must be registered before this call, because the base method ends with
        // setNativeAd.
        super.populateNativeAd(unifiedNativeAd)
    }

    override fun createViewBinding(): NativeViewBinding {
        val root = viewBinding.root
        return NativeMediaViewBinding(
            rootView = root,
            unifiedNativeAdView = root.let {
                // The root may itself be the NativeAdView; only that view and the MediaView are
                // required here.
                if (it is NativeAdView) it else root.findViewById<NativeAdView>(R.id.unifiedNativeAdView)!!
            },
            groupAd = root.findViewById<Group>(R.id.groupAd),
            groupAdStar = root.findViewById<Group>(R.id.groupAdStar),
            ivIcon = root.findViewById<ImageView>(R.id.ivIcon),
            rbStarCount = root.findViewById<RatingBar>(R.id.rbStarCount),
            tvAction = root.findViewById<View>(R.id.tvAction).let { view ->
                val action_media = root.findViewById<TextView>(R.id.tv_action_media)
                // When a separate tv_action_media exists, the generic CTA is hidden and
                // tv_action_media becomes tvAction; otherwise tvAction stays as found, possibly
                // null.
                if (view !== action_media && action_media != null) {
                    (view as TextView?)?.let { ViewUtils.gone(it) }
                    action_media
                } else view
            } as TextView?,
            viewAdSign = root.findViewById<View>(R.id.viewAdSign),
            tvContent = root.findViewById<TextView>(R.id.tvContent),
            tvContentStar = root.findViewById<TextView>(R.id.tvContentStar),
            tvStarCount = root.findViewById<TextView>(R.id.tvStarCount),
            tvTitle = root.findViewById<TextView>(R.id.tvTitle),
            tvTitleStar = root.findViewById<TextView>(R.id.tvTitleStar),

            mediaViewInnerPush = root.findViewById<ImageView>(R.id.iv_media_big_inner_put),
            mediaView = root.findViewById<MediaView>(R.id.mv_native_ad_media)!!
        )
    }

    override fun bindAppInfo(appInfo: AppInfo) {
        super.bindAppInfo(appInfo)
        // The MediaView is visible only if the inner image exists and is VISIBLE; a missing inner
        // image hides it.
        val binding = (binding as? NativeMediaViewBinding)
            ?: throw NullPointerException()
        (binding.mediaViewInnerPush?.visibility == View.VISIBLE)
            .let { binding.mediaView.visibility = if (it) View.VISIBLE else View.GONE }
    }

    override fun bindNativeAd(data: NativeAd) {
        super.bindNativeAd(data)
        val binding = (binding as? NativeMediaViewBinding)
            ?: throw NullPointerException()
        // Runs even when the base call returned early for a destroyed activity.
        binding.mediaViewInnerPush?.setOnClickListener(null)
    }
}
