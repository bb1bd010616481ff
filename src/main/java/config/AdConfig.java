package config;

import ads.AdCacheRecord;
import ads.loader.BaseConfig;
import popup.PresetDialogState;

/**
 * The ads configuration the app sets at start-up (AppStartupCoroutine): the remote config key,
 * tag and source, the splash delay, the remote ad interval, the analytics sampling ratio, and
 * the interstitial settings.
 */
public final class AdConfig {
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
    public PresetDialogState presetState;
    public BaseConfig screenSettings;
    public AdCacheRecord premium;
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
}
