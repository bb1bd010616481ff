/*
 * Checks the interstitial gate in AppPromoUtils.shouldShowAd. It returns false while AdsManager's
 * initialized flag is off. It returns true once the flag is on and lastAdLoadedTime is zero. It
 * returns false again when the last ad was loaded 7 s ago.
 */
package app.equalizer.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads5.AdsManager;
import placement.AdPlacement;

@RunWith(RobolectricTestRunner.class)
public class AppPromoUtilsTest {

    /** The preset clicks' interstitial gate: the ads SDK ready for a show, and more than 8 s since the last ad. */
    @Test
    public void presetInterstitialNeedsTheSdkAndEightSecondsSinceTheLastAd() {
        AdPlacement placement = new AdPlacement("ca-app-pub-3940256099942544/1033173712");
        AdsManager.instance.initialized.set(false);
        AppPromoUtils.lastAdLoadedTime = 0L;
        assertFalse("SDK not initialised", AppPromoUtils.shouldShowAd(placement));

        AdsManager.instance.initialized.set(true);
        assertTrue(AppPromoUtils.shouldShowAd(placement));

        // Setting the time 7000 ms back puts it inside the gap, so the same placement is refused
        // this time.
        AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis() - 7000L;
        assertFalse("within 8 s of the last ad", AppPromoUtils.shouldShowAd(placement));
    }
}
