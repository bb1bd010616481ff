package nativeads;

import placement.AdPlacement;

/** Hears that a placement was dropped, so its tag goes too. */
public interface PlacementObserver {
    void onPlacementRemoved(AdPlacement placement);
}
