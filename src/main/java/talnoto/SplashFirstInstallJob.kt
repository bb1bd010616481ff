package talnoto

import app.equalizer.audio.PreferenceUtils
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the first-install flag (default true), then runs the first-install
// step on the main dispatcher.
suspend fun SplashFirstInstallJob(splashActivity: SplashActivity) {
    // Read before switching to Main; a missing key yields true, so fresh installs take the
    // first-install path.
    val isFirstInstall: Boolean = PreferenceUtils.getPreference(true, "SP_KEY_FIRST_INSTALL_APP") as Boolean
    withContext(Dispatchers.Main) {
        splashFirstInstallStep(splashActivity, isFirstInstall)
    }
}
