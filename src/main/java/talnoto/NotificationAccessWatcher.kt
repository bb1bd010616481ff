package talnoto

import android.content.Intent
import app.equalizer.audio.PermissionHelper
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Started with the notification-access request: while the user is in the system settings it checks
 * every half second, and once access is granted brings the permission screen back to the front.
 * It lives in the screen's lifecycle scope and stops with it.
 */
class NotificationAccessWatcher(val activity: ImportantPermissionActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { watch() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun watch() {
        while (!PermissionHelper.hasNotificationAccess()) {
            delay(500)
        }
        activity.startActivity(
            Intent(activity, ImportantPermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }
}
