package ads;

import java.util.Comparator;

/** Orders house ads by priority, highest first, for the rotator's priority mode. */
public final class PriorityComparator implements Comparator<NativeAd2> {
    @Override
    public int compare(NativeAd2 a, NativeAd2 b) {
        return Integer.compare(b.priority, a.priority);
    }
}
