package ads.loader;

/** A view-ad format's settings as the cover check reads them: adType, how the ad hides (0 never). */
public abstract class AdConfig extends core.CoverConfig {
    public int adType;
}
