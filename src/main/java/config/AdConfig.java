package config;

import ads.AdCacheRecord;
import ads.loader.BaseConfig;
import banner.BannerSettings;
import popup.PresetDialogState;
import rewarded.RewardedAdSettings;
import showad.AdCallback;
import showad.ShowAdSettings;

/**
 * The ads configuration the app sets at start-up (AppStartupCoroutine): the remote config key,
 * tag and source, the splash delay, the remote ad interval, the analytics sampling ratio, and
 * the interstitial settings.
 */
public class AdConfig {
    public String configNamespace;
    public String configFileName;
    public String configKey;
    public String configTag;
    public Object configSource;
    public long timeout;
    public int delay;
    public long interval;
    public float ratio;
    public boolean enabled;
    /** Whether ads are not requested in the excluded countries (app.netstate.CountryDetector); nothing sets it. */
    public boolean restrictByCountry;
    public PresetDialogState presetState;
    public BaseConfig screenSettings;
    public AdCacheRecord premium;
    public RewardedAdSettings rewarded;
    public RewardedAdSettings rewardedInterstitial;
    public ShowAdSettings showSettings;
    /** The view ads' settings; plain ones (banners off) until the start-up sets its own. */
    public BannerSettings banner = new BannerSettings();
    public nativead.AdConfig nativeConfig = new nativead.AdConfig();
    public AdCallback callback;
    /** The ad units the splash initialises, and how long (ms) it waits for its ad, polling every pollDelay ms. */
    public final AdSlot interstitialSlot = new AdSlot();
    public final AdSlot openAdSlot = new AdSlot();
    public final AdSlot nativeSlot = new AdSlot();
    public final AdSlot bannerSlot = new AdSlot();
    public final AdSlotList nativeSlots = new AdSlotList();
    public final AdSlotList bannerSlots = new AdSlotList();
    public int maxWait;
    public int pollDelay;
    /** The app-open ad's settings. */
    public adshow.AdShowCallback config = new adshow.AdShowCallback();

    /**
     * Fills the splash's slots from what the start-up set, once, before the config is handed to the
     * ads manager: the splash interstitial (presetState),
     * the app-open ad (screenSettings, also the placement the app-open manager shows and refreshes)
     * and the banner requests; the native ads name no unit.
     */
    public final void fillSlots() {
        if (presetState != null && interstitialSlot.adUnit == null) {
            interstitialSlot.adUnit = presetState.config;
        }
        if (screenSettings != null && openAdSlot.adUnit == null) {
            openAdSlot.adUnit = screenSettings.placement;
        }
        if (screenSettings != null && config.defaultPlacement == null) {
            config.defaultPlacement = config.currentAd = screenSettings.placement;
        }
        if (banner != null && bannerSlots.items.isEmpty()) {
            bannerSlots.items.addAll(banner.requests);
        }
        if (maxWait == 0) {
            maxWait = (int) timeout;
        }
    }
}
