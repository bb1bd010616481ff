package talnoto

import android.content.Intent
import app.equalizer.audio.PreferenceUtils
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity

// A first install is recorded as made and goes on to the theme picker (SelectThemeActivity,
// startFrom 1) with the music preview under it, whose Next opens the main screen; otherwise the
// splash goes on to the main screen.
fun splashFirstInstallStep(splashActivity: SplashActivity, isFirstInstall: Boolean) {
    if (isFirstInstall) {
        PreferenceUtils.savePreference(false, "SP_KEY_FIRST_INSTALL_APP")
        splashActivity.startActivities(arrayOf(
            Intent(splashActivity, MusicPreviewActivity::class.java),
            Intent(splashActivity, SelectThemeActivity::class.java).putExtra("startFrom", 1)))
        splashActivity.finish()
        return
    }
    splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
    splashActivity.finish()
}
