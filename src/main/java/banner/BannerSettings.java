package banner;

/**
 * The banner ads: one load request per banner unit (requests), the load timeout, and whether
 * banners are on (enabled); the fields are ads.loader.ManagerConfig's.
 */
public final class BannerSettings extends app.bridge.AdConfig {
}
