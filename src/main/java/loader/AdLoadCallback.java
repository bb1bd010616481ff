package loader;

/** The native manager's name for the view-ad callback (ads.loader.AdLoadCallback). */
public interface AdLoadCallback extends ads.loader.AdLoadCallback {
}
