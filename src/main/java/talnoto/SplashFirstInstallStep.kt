package talnoto

import android.content.Intent
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity

// A first install goes on to the theme picker (SelectThemeActivity, startFrom 1); otherwise the
// splash goes on to the main screen.
fun splashFirstInstallStep(splashActivity: SplashActivity, isFirstInstall: Boolean) {
    if (isFirstInstall) {
        splashActivity.startActivity(Intent(splashActivity, SelectThemeActivity::class.java).putExtra("startFrom", 1))
        splashActivity.finish()
        return
    }
    splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
    splashActivity.finish()
}
