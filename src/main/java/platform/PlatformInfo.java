package platform;

/** One ad platform, by name. */
public final class PlatformInfo {
    public final String name;

    public PlatformInfo(String name) {
        this.name = name;
    }
}
