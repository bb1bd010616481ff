/*
 * Orders presets by where their lowercased name stands in the music preview's name list, so the
 * grid follows that list; a preset whose name is not listed sorts after every listed one.
 */
package comparators;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.Comparator;
import java.util.Locale;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity;

/** Preset orders picked by kind; 2 is the music preview grid's: the order of its preset names. */
public final class PresetComparators implements Comparator<Object> {
    public final int kind;

    public PresetComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(previewIndex(first), previewIndex(second));
    }

    private static int previewIndex(Object preset) {
        int index = MusicPreviewActivity.previewPresetNames.indexOf(((EqParameterListPreset) preset).getName().toLowerCase(Locale.ROOT));
        // indexOf returns -1 for an absent name, and mapping it to Integer.MAX_VALUE puts such
        // presets last, e.g. after indexes 0 and 5.
        return index == -1 ? Integer.MAX_VALUE : index;
    }
}
