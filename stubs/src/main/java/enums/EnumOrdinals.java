/* Stand-in for an ad SDK's device-info internals (Pangle, not served here) that popup.PolymorphicHolder's merged role names; no app path reaches it. */
package enums;

/** Stand-in: the ordinal of a UI-mode value (1 television, else 0). */
public final class EnumOrdinals {
    public static int ordinal(int mode) {
        return mode == device.Logger2.tvModeType ? 1 : 0;
    }
}
