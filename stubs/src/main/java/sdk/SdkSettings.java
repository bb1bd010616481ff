/* Stand-in for the ad library's settings (its config and stored settings are not in this tree): what popup.PolymorphicHolder's shared instance reads. */
package sdk;

/** Stand-in: the ad library's SDK settings object. */
public final class SdkSettings {
}
