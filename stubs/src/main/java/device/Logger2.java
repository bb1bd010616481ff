/* Stand-in for an ad SDK's device-info internals (Pangle, not served here) that popup.PolymorphicHolder's merged role names; no app path reaches it. */
package device;

/** Stand-in: the SDK's device-type value for a television. */
public final class Logger2 {
    public static final int tvModeType = 4;
}
