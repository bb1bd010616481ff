package talnoto

import billing.VipManager as VipStatus
import app.equalizer.audio.AppConfigs
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the main-activity ads on the main dispatcher only when both config
// flags are set and VipStatus is still not active after a refresh.
suspend fun MainActivityAdsJob(activity: MainActivity) {
    if (
        AppConfigs.subExpiredDialogNotShown.value.getValue() &&
        AppConfigs.userIsVipLastInApp.value.getValue()
    ) {
        // Refreshed only when both flags hold, so ads rely on current VIP state.
        VipStatus.refresh()
        if (!VipStatus.isActive()) {
            // Only the ad display itself switches to Main.
            withContext(Dispatchers.Main) {
                showMainActivityAds(activity)
            }
        }
    }
}
