/*
 * Re-checks pro status half a second after being invoked, refreshing ProManager before asking
 * isPro. A pro result posts ProStatusEvent and a SubscriptionEvent, then shows a success toast;
 * otherwise only a failure toast appears, and nothing is posted.
 */
package app.equalizer.audio

import android.app.Activity
import android.widget.Toast
import billing.VipManager as ProManager
import app.equalizer.event.ProStatusEvent
import app.equalizer.event.SubscriptionEvent
import equalizer.bassbooster.volume.sound.eq.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProStatusToast(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        ProManager.refresh()
        val result = ProManager.isPro()
        if (result) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ProStatusEvent())
            org.greenrobot.eventbus.EventBus.getDefault().post(SubscriptionEvent(""))
            Toast.makeText(activity, R.string.pro_status_ok, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, R.string.pro_status_fail, Toast.LENGTH_SHORT).show()
        }
    }
}
