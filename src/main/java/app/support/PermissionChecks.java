package app.support;

import java.util.List;

/** Permission list checks. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /** The permission is among those denied for good (the user chose not to be asked again). */
    public static boolean isPermanentlyDenied(String permission, List permanentlyDenied) {
        return permanentlyDenied != null && permanentlyDenied.contains(permission);
    }
}
