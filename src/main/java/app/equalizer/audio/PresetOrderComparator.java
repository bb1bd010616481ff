package app.equalizer.audio;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.Comparator;
import java.util.List;

// Orders presets by their position in the given list; presets not in it go last.
public final class PresetOrderComparator implements Comparator {
    public final List $order;

    public PresetOrderComparator(List list) {
        this.$order = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        String name = ((EqParameterListPreset) first).getName();
        List order = this.$order;
        // indexOf takes the first match, so a name listed twice keeps its earlier position.
        int index = order.indexOf(name);
        // A missing name maps to Integer.MAX_VALUE, so with order [A, B] preset B (1) ranks before
        // an unlisted C, and two unlisted presets get equal positions.
        Integer position = index == -1 ? Integer.MAX_VALUE : Integer.valueOf(index);
        int otherIndex = order.indexOf(((EqParameterListPreset) second).getName());
        Integer otherPosition = otherIndex == -1 ? Integer.MAX_VALUE : Integer.valueOf(otherIndex);
        return kotlin.jvm.internal.Intrinsics.compare(position, otherPosition);
    }
}
