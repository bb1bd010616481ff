/*
 * Ends the preload-to-ready timing when playback reports ready or failed, logs that metric with
 * the helper's log entry, and tells the helper loading finished. It then passes the payload to the
 * loader callback if one is set.
 */
package ads.loader2

import app.util2.AppLog
import metrics.LoadDispatcher
import playback.PlayCallback
import serialization.AdPayload

class AdLoadPlayCallback(
    private val helper: HandlerHelper,
    private val payload: AdPayload,
) : PlayCallback {

    override fun onAdReadyToPlay() {
        helper.adPreloadToReadyDurationMetric.markEnd()
        LoadDispatcher.logMetric(helper.adPreloadToReadyDurationMetric, helper.logEntry)
        helper.onAdLoadReady()
        helper.adLoaderCallback?.onSuccess(payload)
    }

    override fun onAdFailedToPlay() {
        helper.adPreloadToReadyDurationMetric.markEnd()
        LoadDispatcher.logMetric(helper.adPreloadToReadyDurationMetric, helper.logEntry)
        AppLog.e("BaseAdLoader", "fail to load ad")
        helper.onAdLoadReady()
        helper.adLoaderCallback?.onSuccess(payload)
    }
}
