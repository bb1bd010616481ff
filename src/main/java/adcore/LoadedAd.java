package adcore;

/** A loaded ad as the app-open manager reads it back (the supertype of ads.loader.AdBase). */
public interface LoadedAd {
}
