package ads.loader;

/** A view-ad request as the native listener sees it: its placement and tag. */
public abstract class AdInfo extends AdContainerInfo {
}
