/*
 * Subtype of the loader's load listener that adds no methods.
 */
package app.ads2;

public interface AdLoadListener extends ads.loader.AdLoadListener {
}
