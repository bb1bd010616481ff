package adscreen;

import ads.loader.BaseConfig;

/** The app-open ad shown on the app's screens: its placement and the activities it skips. */
public final class AdScreenSettings extends BaseConfig {
}
