/*
 * Decides, for one ad and placement, whether the ad is due to be shown. It goes on only while the
 * manager reports state 1 for the placement. It then adds the time the CacheTimer has been running
 * since it started to its stored elapsed time, and compares the total with the manager's refresh
 * interval. When the total reaches the interval it calls showAdNow; otherwise it calls
 * scheduleReload.
 */
package ads3;

import core.CacheTimer;
import core.DisplayAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReportScheduler implements Runnable {
    public final AdManager owner;
    public final DisplayAd adObject;
    public final String placementId;
    public final CacheTimer cachedData;

    public ReportScheduler(AdManager owner, DisplayAd adObject, String placementId, CacheTimer cachedData1) {
        this.owner = owner;
        this.adObject = adObject;
        this.placementId = placementId;
        this.cachedData = cachedData1;
    }

    @Override
    public final void run() {
        AdManager manager = owner;
        DisplayAd adObject = this.adObject;
        // A missing ad or timer ends the run without showing or rescheduling.
        if (adObject == null || cachedData == null) {
            return;
        }
        String placementId = this.placementId;
        int state = manager.getAdState(placementId);
        // Any state other than 1 ends the run without rescheduling.
        if (state != 1) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }
        DisplayAd adObject2 = this.adObject;
        CacheTimer adInfo = this.cachedData;
        long configRefreshInterval = manager.getRefreshInterval();
        long cacheElapsed = adInfo.elapsedMillis;
        // Counts live time only while the timer is running and has a positive start. For example,
        // elapsedMillis 20000 plus a start 15000 ms ago gives 35000; against a 30000 interval the
        // ad is shown.
        if (adInfo.running && adInfo.startMillis > 0) {
            long cacheDelta = System.currentTimeMillis() - adInfo.startMillis;
            cacheElapsed += cacheDelta;
        }
        // Reaching the interval exactly counts as due.
        if (cacheElapsed >= configRefreshInterval) {
            manager.showAdNow(adObject2, placementId, adInfo);
        } else {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            manager.scheduleReload(adObject2, placementId, adInfo);
        }
    }
}
