/*
 * Sorts a list of EqParameterListPreset for display. sortPresets keeps presets whose e() is 1
 * first, in input order. Then come those whose e() is 0, sorted by this comparator on the index of
 * their name in a fixed list. Finally, the first preset whose h() is true and whose d() is
 * "customize" moves to position 0.
 */
package app.equalizer.audio;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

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
        int index = order.indexOf(name);
        // A name absent from the list maps to Integer.MAX_VALUE, so it sorts after every listed
        // name, and two absent names compare equal. For example, "bass" (2) against "pop" (5)
        // gives a negative result.
        Integer position = index == -1 ? Integer.MAX_VALUE : Integer.valueOf(index);
        int otherIndex = order.indexOf(((EqParameterListPreset) second).getName());
        Integer otherPosition = otherIndex == -1 ? Integer.MAX_VALUE : Integer.valueOf(otherIndex);
        return ComparisonsKt.compareValues(position, otherPosition);
    }

    public static ArrayList sortPresets(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // indexOf compares with equals, so names must match exactly, case included.
        List order = Arrays.asList(new String[]{"normal", "custom", "bass", "enhance", "electronic_bass", "pop", "rock",
                "flow_bass", "electronic", "classical", "heavy_metal", "rap", "dj", "plate", "acg", "jazz", "live",
                "vocals", "blues", "country", "slow", "folk", "dance", "lo_fi_mood", "stereo_surround", "vocal_focus",
                "airwave", "vocal_booster", "rnb", "hiphop", "deep", "piano"});
        Iterable iterable = (Iterable) list;
        ArrayList userPresets = new ArrayList<>();
        for (Object item : iterable) {
            if (((EqParameterListPreset) item).e() == 1) {
                userPresets.add(item);
            }
        }
        // Presets whose e() is neither 0 nor 1 fall into neither list and are left out of the
        // result.
        ArrayList builtInPresets = new ArrayList<>();
        for (Object item : iterable) {
            if (((EqParameterListPreset) item).e() == 0) {
                builtInPresets.add(item);
            }
        }
        // built-in presets follow the fixed order above
        List sortedBuiltIn = CollectionsKt.sortedWith(builtInPresets, new PresetOrderComparator(order));
        // sortedWith is stable, so presets with equal positions, such as two unlisted names, keep
        // their input order.
        ArrayList result = new ArrayList<>();
        result.addAll(userPresets);
        result.addAll((Collection) sortedBuiltIn);
        Iterator iterator = result.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // When nothing matches, index becomes -1, and the check below then moves nothing,
                // the same as for a match already at 0.
                index = -1;
                break;
            }
            EqParameterListPreset preset = (EqParameterListPreset) iterator.next();
            Intrinsics.checkNotNullParameter(preset, "<this>");
            if (preset.h() && Intrinsics.areEqual(preset.d(), "customize")) {
                break;
            }
            index++;
        }
        // the "customize" preset is moved to the front
        if (index > 0) {
            // For example, with a match at index 2 of [A, B, C], remove(2) returns C and add(0, C)
            // gives [C, A, B].
            result.add(0, result.remove(index));
        }
        return result;
    }
}
