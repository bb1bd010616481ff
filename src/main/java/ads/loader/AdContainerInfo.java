package ads.loader;

/** A view-ad request as the native load callback sees it: the container it goes into. */
public abstract class AdContainerInfo extends core.DisplayAd {
}
