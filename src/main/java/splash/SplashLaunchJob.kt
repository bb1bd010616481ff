package splash

import androidx.lifecycle.lifecycleScope
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import talnoto.SplashFirstInstallJob

// Reads the first-install flag off the main thread, in the splash's lifecycle.
fun launchSplashJob(splashActivity: SplashActivity) {
    splashActivity.lifecycleScope.launch(Dispatchers.IO) {
        SplashFirstInstallJob(splashActivity)
    }
}
