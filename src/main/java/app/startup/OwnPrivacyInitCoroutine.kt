package app.startup

import app.callbacks.ImageTypeParser
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up's block that reads the consent state once off the main thread, so the ads code
 * finds it ready; mode is the value the start-up passes.
 */
@Suppress("UNUSED_PARAMETER")
fun OwnPrivacyInitCoroutine(mode: Int): suspend CoroutineScope.() -> Unit = {
    UserMessagingPlatform.getConsentInformation(ImageTypeParser.getApp())
}
