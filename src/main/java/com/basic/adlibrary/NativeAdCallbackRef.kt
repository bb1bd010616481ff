/*
 * Wraps a BasicNativeAd as a (NativeAd) -> Unit callback that forwards each ad to bindNativeAd.
 */
package com.basic.adlibrary

import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCallbackRef<VB : ViewBinding, out T : BasicNativeAd<VB>>(
    private val receiver: T
) : (NativeAd) -> Unit {

    override fun invoke(ad: NativeAd) = receiver.bindNativeAd(ad)
}
