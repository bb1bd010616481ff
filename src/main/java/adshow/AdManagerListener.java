package adshow;

import ads.loader.AdLoader;

/** A full-screen ad manager as the ad layer addresses it. */
public interface AdManagerListener extends AdLoader {
}
