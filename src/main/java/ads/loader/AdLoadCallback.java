package ads.loader;

/** A screen's view-ad callback: the load result and the layout the ad shows in. */
public interface AdLoadCallback extends AdCallback {
}
