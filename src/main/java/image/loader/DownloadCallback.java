/*
 * Receives a single call with no arguments once the downloaded file is in place under its target
 * name.
 */
package image.loader;

public interface DownloadCallback {
    void onComplete();
}
