/*
 * Shows the big native ad's aniXray Lottie animation, loops it for a fixed wait, then stops it.
 */
package app.ui.coroutine

import app.ui.extension.show
import com.airbnb.lottie.LottieDrawable
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutBigNativeAdBinding
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.BigNativeAdViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bigNativeAdAnimCoroutine(holder: BigNativeAdViewHolder) {
    holder.getBinding<LayoutBigNativeAdBinding>().aniXray.show()
    // INFINITE keeps the animation looping until the cancel below.
    holder.getBinding<LayoutBigNativeAdBinding>().aniXray.repeatCount = LottieDrawable.INFINITE
    holder.getBinding<LayoutBigNativeAdBinding>().aniXray.playAnimation()
    // The wait runs on the Default dispatcher; the cancel then runs back on the caller's context.
    // If this coroutine is cancelled during the wait, the cancel line is never reached.
    withContext(Dispatchers.Default) {
        delayedCoroutine()
    }
    holder.getBinding<LayoutBigNativeAdBinding>().aniXray.cancelAnimation()
}
