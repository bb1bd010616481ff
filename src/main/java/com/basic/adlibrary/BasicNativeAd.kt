/*
 * Fills a native ad layout either from a Google Mobile Ads NativeAd or from local AppInfo content,
 * using one NativeViewBinding built on first use. bindNativeAd clears any AppInfo click listener
 * and calls populateNativeAd. populateNativeAd sets the icon and call to action, picks the star or
 * plain text layout, registers each asset view with the NativeAdView and then calls setNativeAd.
 * bindAppInfo reuses the same text binders but sends clicks to an AppInfoClickListener. The last
 * shown ad is kept in nativeAd and destroyed in onActivityDestroy.
 */
package com.basic.adlibrary

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.basic.withviewbinding.BasicViewHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import common.ads.info.AppInfo
import common.ads.info.AppInfoClickListener
import common.ads.info.AppInfoContent
import common.base.ui.util.ViewUtils
import equalizer.bassbooster.volume.sound.eq.R

open class BasicNativeAd<VB : ViewBinding>(vb: VB) : BasicViewHolder<NativeAd, VB>(vb) {

    /**
     * Set only when populateNativeAd runs on a live activity; onActivityDestroy releases this ad.
     */
    var nativeAd: NativeAd? = null
    /**
     * Built on the first read of binding, not in the constructor, so an overriding
     * createViewBinding runs after the subclass is constructed. PUBLICATION lets racing threads
     * each build one, but only the first value is kept.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        createViewBinding()
    }

    init {
        NativeAdCallbackRef(this)
    }

    open fun populateNativeAd(unifiedNativeAd: NativeAd) {
        // Returns before storing the ad, so an ad arriving after destruction is neither shown nor
        // destroyed later.
        if (isActivityDestroyed()) return
        nativeAd = unifiedNativeAd
        binding.also { binding ->
            //Icon
            binding.ivIcon?.also { imageView ->
                val icon = unifiedNativeAd.icon?.drawable
                if (icon != null) {
                    binding.unifiedNativeAdView.iconView = imageView
                    imageView.setImageDrawable(icon)
                }
                // With no drawable the image view is hidden, yet it is still registered as the
                // icon view below.
                if (icon == null) ViewUtils.gone(imageView) else ViewUtils.visible(imageView)
                binding.unifiedNativeAdView.iconView = imageView
            }
            //CTA
            binding.tvAction?.also { ctaView ->
                ctaView.text = unifiedNativeAd.callToAction ?: ""
                binding.unifiedNativeAdView.callToActionView = ctaView
            }
            //text rating
            val headline = unifiedNativeAd.headline
            val body = unifiedNativeAd.body
            val rating = unifiedNativeAd.starRating
            // Only a positive rating picks the star layout: 4.5 shows the star group, while null
            // or 0.0 falls back to plain headline and body.
            if (rating != null && rating > 0.0) {
                bindTextWithRating(headline, body, rating)
            } else {
                bindTextOnly(headline, body)
            }
            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            nativeAd?.also { ad ->
                binding.unifiedNativeAdView.setNativeAd(ad)
            }
            Unit
        }
    }

    val binding: NativeViewBinding
        get() = bindingLazy.value

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        // Call the destroy() method to clean up the NativeAd.
        nativeAd?.destroy()
    }

    /**
     * For headline and body, a non-null text is set, shown and registered with the NativeAdView; a
     * null text hides its view. If the text exists but its view is null, also still yields the
     * text, so nothing is hidden.
     */
    open fun bindTextOnly(headline: String?, body: String?) {
        binding.groupAdStar?.also { ViewUtils.gone(it) }
        binding.groupAd?.also { ViewUtils.visible(it) }
        headline?.also { text ->
            binding.tvTitle?.also { textView ->
                textView.text = text
                ViewUtils.visible(textView)
                binding.unifiedNativeAdView.headlineView = textView
            }
        } ?: binding.tvTitle?.let { ViewUtils.gone(it) } // tv_title.gone()
        body?.also { text ->
            binding.tvContent?.also { textView ->
                textView.text = text
                ViewUtils.visible(textView)
                binding.unifiedNativeAdView.bodyView = textView
            }
        } ?: binding.tvContent?.let { ViewUtils.gone(it) } // tv_content.gone()
    }

    /**
     * Mirrors bindTextOnly on the star views. tvStarCount shows Double.toString, so 4.0 appears as
     * "4.0", and the RatingBar gets the value as a Float.
     */
    open fun bindTextWithRating(headline: String?, body: String?, rating: Double) {
        binding.groupAd?.also { ViewUtils.gone(it) }
        binding.groupAdStar?.also { ViewUtils.visible(it) }
        headline?.also { text ->
            binding.tvTitleStar?.also { textView ->
                textView.text = text
                ViewUtils.visible(textView)
                binding.unifiedNativeAdView.headlineView = textView
            }
        } ?: binding.tvTitleStar?.let { ViewUtils.gone(it) } // tv_title_star.gone()
        body?.also { text ->
            binding.tvContentStar?.also { textView ->
                textView.text = text
                ViewUtils.visible(textView)
                binding.unifiedNativeAdView.bodyView = textView
            }
        } ?: binding.tvContentStar?.let { ViewUtils.gone(it) } // tv_content_star.gone()
        binding.tvStarCount?.also { textView ->
            textView.text = rating.toString()
        }
        binding.rbStarCount?.also { ratingBar ->
            ratingBar.rating = rating.toFloat()
            binding.unifiedNativeAdView.starRatingView = ratingBar
        }
    }

    /**
     * The NativeAdView, both groups and the icon use !!, so a layout lacking any of them throws
     * NullPointerException here. The other views may be absent and stay null.
     */
    open fun createViewBinding(): NativeViewBinding {
        val root = viewBinding.root
        return NativeViewBinding(
            rootView = root,
            unifiedNativeAdView = root.findViewById<NativeAdView>(R.id.unifiedNativeAdView)!!,
            groupAd = root.findViewById<Group>(R.id.groupAd)!!,
            groupAdStar = root.findViewById<Group>(R.id.groupAdStar)!!,
            ivIcon = root.findViewById<ImageView>(R.id.ivIcon)!!,
            rbStarCount = root.findViewById<RatingBar>(R.id.rbStarCount),
            tvAction = root.findViewById<TextView>(R.id.tvAction),
            viewAdSign = root.findViewById<View>(R.id.viewAdSign),
            tvContent = root.findViewById<TextView>(R.id.tvContent),
            tvContentStar = root.findViewById<TextView>(R.id.tvContentStar),
            tvStarCount = root.findViewById<TextView>(R.id.tvStarCount),
            tvTitle = root.findViewById<TextView>(R.id.tvTitle),
            tvTitleStar = root.findViewById<TextView>(R.id.tvTitleStar),
        )
    }


    /**
     * Each missing resource id gives a null field. The icon is set even when null, which clears an
     * earlier image, and no view is registered with the NativeAdView.
     */
    open fun bindAppInfo(appInfo: AppInfo) {
        val data = AppInfoContent(
            packageName = appInfo.packageName,
            icon = appInfo.iconRes?.let { getDrawable(it) },
            headline = appInfo.headlineRes?.let { ViewUtils.getString(this, it) },
            body = appInfo.bodyRes?.let { ViewUtils.getString(this, it) },
            callToAction = appInfo.callToActionRes?.let { ViewUtils.getString(this, it) },
            rating = appInfo.rating,
            adChoicesIcon = appInfo.adChoicesIconRes?.let { getDrawable(it) },
            store = appInfo.store
        )
        // action 按钮
        binding.tvAction?.also { tvAction ->
            tvAction.text = data.callToAction ?: ""
        }
        // icon 图片
        data.icon.also { drawable ->
            binding.ivIcon?.setImageDrawable(drawable)
        }
        // 是否显示评分和星星
        data.rating?.also { rating ->
            bindTextWithRating(data.headline, data.body, rating)
            // also returns data.rating itself, so the text-only branch runs only for a null
            // rating; unlike populateNativeAd, 0.0 still uses the star layout.
            rating
        } ?: bindTextOnly(data.headline, data.body)

        binding.unifiedNativeAdView.setOnClickListener(AppInfoClickListener(this, data))
    }

    open fun bindNativeAd(data: NativeAd) {
        if (isActivityDestroyed()) return
        // Removes the AppInfo listener so a reused holder doesn't route ad clicks to stale AppInfo
        // content.
        binding.unifiedNativeAdView.setOnClickListener(null)
        populateNativeAd(data)
    }

    /**
     * False for any context that is not an Activity.
     */
    open fun isActivityDestroyed(): Boolean {
        val currentContext = context
        return currentContext is Activity && currentContext.isDestroyed
    }
}
