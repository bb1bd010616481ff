package ads.loader;

/** A view-ad request (banner: app.bridge.AdFallback, native: adview.AdViewTag) that the managers keep by tag. */
public abstract class AdWrapper extends AdInfo {
}
