package equalizer.bassbooster.volume.sound.eq

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.startup.runDelayedAdLaunchTask
import kotlinx.coroutines.launch

/**
 * Watches the app process: the first start is the launch (the splash handles its ad); each later
 * start is a switch back into the app, which runs the after-switch task (the open ad, or else
 * the survey on the main screen).
 */
class AppOnCreateObserver(private val app: App) : DefaultLifecycleObserver {
    private var started = false

    override fun onStart(owner: LifecycleOwner) {
        if (!started) {
            started = true
            return
        }
        app.appScope.launch { runDelayedAdLaunchTask(app) }
    }
}
