/*
 * Logs a page-display event for tabs 0 to 2 on every selection. After the first selection, each
 * change is handled as a user switch. Two activity fields carry state between calls:
 * tabInitialized marks that the setup selection has passed, and eqTabSelected records whether the
 * previous tab was tab 0. For any tab other than 3, it may show a tab interstitial, sharing
 * App.skipNextInterstitial and AppPromoUtils.lastAdLoadedTime with MainTabConfigurator's ad-finish
 * handler. Tab 3 logs a subscription page view instead.
 */
package talnoto;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

import adconfig.AdConstants;
import app.ads2.AdapterHolder;
import placement.AdPlacement;
import analytics.Analytics;
import app.billing.PremiumState;
import app.equalizer.audio.AppPromoUtils;
import app.equalizer.audio.EqualizerUtils;
import app.startup.StartupValueFactory;

public final class MainTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabSelectionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            tab.getPosition();
        }
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        Integer valueOf2 = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        if (valueOf2 != null && valueOf2.intValue() == 0) {
            Analytics.logEvent("eq_page_display");
        } else if (valueOf2 != null && valueOf2.intValue() == 1) {
            Analytics.logEvent("vb_page_display");
        } else if (valueOf2 != null && valueOf2.intValue() == 2) {
            Analytics.logEvent("edge_lighting_display");
        }
        // the first selection happens on setup and is not treated as a user switch
        if (mainActivity.tabInitialized) {
            // eqTabSelected still describes the previous tab at this point, so the eq click is
            // logged when the user moves away from tab 0.
            if (mainActivity.eqTabSelected) {
                Analytics.logEventWithSource("eq_page_click", "Tab");
            }
            // A null tab also takes the ad branch; only an explicit position of 3 leads to the
            // subscription event.
            if (tab == null || tab.getPosition() != 3) {
                int promoVersion = AppPromoUtils.promoVersion;
                AdPlacement placement = AdConstants.Equalizer_Inter_B_Other;
                Intrinsics.checkNotNullExpressionValue(placement, "Equalizer_Inter_B_Other");
                PremiumState.ensureLoaded();
                boolean canShow;
                // Premium users never get the interstitial. For everyone else, AdapterHolder's
                // isLoading result decides.
                if (PremiumState.isPremium()) {
                    canShow = false;
                } else {
                    canShow = AdapterHolder.getInstance().isLoading();
                }
                // at most one tab interstitial every 10 seconds
                if (canShow && System.currentTimeMillis() - AppPromoUtils.lastAdLoadedTime > 10000L) {
                    if (!App.skipNextInterstitial) {
                        EqualizerUtils.showInterstitial(placement, mainActivity, "Inter_Tab", new StartupValueFactory(10));
                    } else {
                        // When the skip flag is set, this one interstitial is dropped and the flag
                        // cleared. The timer also restarts, so the next chance comes 10 s later.
                        App.skipNextInterstitial = false;
                        AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis();
                    }
                }
                // The timer restarts after every non-subscription switch, whether or not an ad was
                // shown. Rapid switching keeps pushing the next interstitial back: switches at 0
                // s, 6 s and 12 s never reach a 10 s gap.
                AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis();
            } else {
                Analytics.logEventWithSource("subscription_page_display", "Tab");
            }
        }
        // Written only after the checks above, so the next call sees this tab as the previous one.
        mainActivity.eqTabSelected = tab != null && tab.getPosition() == 0;
        mainActivity.tabInitialized = true;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
