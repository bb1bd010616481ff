package ads.loader;

/** When a placement's ad was last loaded, and the tries it took (AdPlacement.adSlot). */
public final class SlotRecord {
    public long loadTime;
    public int attempts;
}
