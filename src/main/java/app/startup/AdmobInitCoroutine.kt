package app.startup

import com.google.android.gms.ads.MobileAds
import equalizer.bassbooster.volume.sound.eq.App
import kotlinx.coroutines.CoroutineScope

/** The start-up's block that starts the Mobile Ads SDK off the main thread (it is launched on IO). */
fun AdmobInitCoroutine(app: App): suspend CoroutineScope.() -> Unit = {
    MobileAds.initialize(app, null)
}
