package iap.data

import purchase.AdPlacement

/** What the store offers now, one AdPlacement per subscription. */
class DataState {
    @Volatile
    var offers: List<AdPlacement> = emptyList()
}
