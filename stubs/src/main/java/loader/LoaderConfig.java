/* Stand-in for the ad library's settings (its config and stored settings are not in this tree): what popup.PolymorphicHolder's shared instance reads. */
package loader;

import sdk.SdkSettings;

/** Stand-in: the ad library's current config, holding its SDK settings. */
public final class LoaderConfig {
    public static final LoaderConfig current = new LoaderConfig();

    public final Object settings = new SdkSettings();
}
