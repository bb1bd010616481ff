package equalizer.bassbooster.volume.sound.eq.ui.activity;

import java.util.ArrayList;

import equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter;

/**
 * INTERIM: stands for the first-commit MusicPreviewActivity (still in build/excluded.txt) with the
 * members ActionHandler and PresetComparators name. Delete it when the real file is in the build.
 */
public final class MusicPreviewActivity extends android.app.Activity {
    public static final ArrayList<String> previewPresetNames = new ArrayList<>();
    private final MusicPreviewEqPresetItemAdapter presetAdapter = new MusicPreviewEqPresetItemAdapter();

    public MusicPreviewEqPresetItemAdapter getPresetAdapter() {
        return presetAdapter;
    }
}
