package talnoto;

import android.media.MediaPlayer;

/** The preview clip starts over when it ends. */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.start();
    }
}
