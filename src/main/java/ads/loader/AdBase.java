package ads.loader;

/** A loaded ad as the managers cache it: stamped when loaded, cleared when dropped. */
public interface AdBase extends adcore.LoadedAd {
    void recordTimestamp();

    void onCleared();
}
