package app.bridge;

/** A banner request that the ad layer falls back on (TaskDispatchRunnable kind 13, BannerManager): its placement and settings. */
public class AdFallback {
    public Object placement;
    public Settings2 settings;
}
