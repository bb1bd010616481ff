package ads.loader;

/** When a placement's ad was last shown (AdPlacement.getShowTimeRecord). */
public final class ShowTimeRecord {
    public long lastShownTime;
}
