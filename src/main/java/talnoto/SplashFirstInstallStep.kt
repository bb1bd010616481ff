package talnoto

import android.content.Intent
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity

// A first install goes on to the theme picker (SelectThemeActivity, startFrom 1), which is not in
// the build yet, so the splash stays; otherwise it goes on to the main screen.
fun splashFirstInstallStep(splashActivity: SplashActivity, isFirstInstall: Boolean) {
    if (isFirstInstall) {
        return
    }
    splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
    splashActivity.finish()
}
