package app.bridge;

import ads.loader.ManagerConfig;

/** The banners' settings (a ManagerConfig); banner.BannerSettings is the one the start-up fills. */
public class AdConfig extends ManagerConfig {
}
