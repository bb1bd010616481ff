package ads.loader;

/** A screen's view-ad callback, as the managers keep it by tag. */
public interface AdCallback extends AdLoadListener {
}
