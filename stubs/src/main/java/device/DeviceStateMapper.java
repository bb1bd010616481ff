/* Stand-in for an ad SDK's device-info internals (Pangle, not served here) that popup.PolymorphicHolder's merged role names; no app path reaches it. */
package device;

/** Stand-in: 1 where a device type has no audio output of its own (index 1, television), else 0. */
public final class DeviceStateMapper {
    public static final int[] modeMapping = {0, 1};
}
