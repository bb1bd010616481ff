package core;

import platform.PlatformInfo;

/** The ad platform the app loads from: Google Mobile Ads. */
public final class PlatformManager {
    public static final PlatformManager instance = new PlatformManager();

    private final PlatformInfo current = new PlatformInfo("admob");

    public PlatformInfo getCurrentPlatform() {
        return current;
    }
}
