package equalizer.bassbooster.volume.sound.eq.ui.activity;

import android.app.Activity;

/**
 * INTERIM stand-in for src/main/java/.../ui/activity/MusicPreviewActivity.java (the "ui" helper's,
 * left out until it compiles): only the class the start-up names among the activities the
 * screen-change ad skips. Delete this file when the real one compiles.
 */
public class MusicPreviewActivity extends Activity {
}
