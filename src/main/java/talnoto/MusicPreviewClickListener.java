/*
 * Handles the music preview's button taps by kind: kind 1 opens the main screen, and any other
 * kind toggles the shared media player together with the clip's video view and the play button's
 * selected state.
 */
package talnoto;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMusicPreviewBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity;

/** The preview's buttons: 0 plays or pauses the clip and its music, 1 goes on to the main screen. */
public final class MusicPreviewClickListener implements View.OnClickListener {
    public final MusicPreviewActivity activity;
    public final int kind;

    public MusicPreviewClickListener(MusicPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ActivityMusicPreviewBinding binding = (ActivityMusicPreviewBinding) activity.getBinding();
        // Finishing after the start keeps the preview off the back stack, so Back does not return
        // to it.
        if (kind == 1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            return;
        }
        MediaPlayer player = activity.mediaPlayer;
        // The player exists only after musicPreviewPrepare creates it; an earlier tap does
        // nothing.
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            // Dropping queued message 1001 stops the progress tick while paused; starting play
            // sends it again.
            activity.getHandler().removeMessages(1001);
            player.pause();
            binding.videoView.pause();
            binding.ivPlayPause.setSelected(false);
        } else {
            player.start();
            binding.videoView.start();
            binding.ivPlayPause.setSelected(true);
            activity.getHandler().sendEmptyMessage(1001);
        }
    }
}
