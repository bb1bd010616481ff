package adview;

import ads.loader.ManagerConfig;

/** The native ads' settings (a ManagerConfig). */
public class AdConfig extends ManagerConfig {
}
