/*
 * Turns platform playback-configuration updates into MediaKeyController's playing flag. Media
 * counts as playing when any listed configuration has audio attributes with media usage. Only a
 * change of state is passed on, first to setPlaying and then to
 * DordaVoManager.dispatchFlowWindowChange.
 */
package app.equalizer.audio;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dordavo.DordaVoManager;

public final class PlaybackConfigCallback extends AudioManager.AudioPlaybackCallback {
    @Override // android.media.AudioManager.AudioPlaybackCallback
    public final void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configurations) {
        boolean mediaPlaying = false;
        // A null or empty list leaves mediaPlaying false, which is read as playback having
        // stopped.
        if (configurations != null) {
            if (!(configurations instanceof Collection) || !configurations.isEmpty()) {
                Iterator<AudioPlaybackConfiguration> it = configurations.iterator();
                while (it.hasNext()) {
                    AudioPlaybackConfiguration audioPlaybackConfiguration = it.next();
                    if (audioPlaybackConfiguration != null) {
                        AudioAttributes audioAttributes = audioPlaybackConfiguration.getAudioAttributes();
                        // Usage 1 is AudioAttributes.USAGE_MEDIA.
                        if (audioAttributes != null && audioAttributes.getUsage() == 1) {
                            mediaPlaying = true;
                            // The first media entry settles the answer, so the scan stops there.
                            break;
                        }
                    }
                }
            }
        }
        kotlinx.coroutines.CoroutineScope scope = MediaKeyController.scope;
        // When the state matches the stored flag, the method returns before DordaVoManager is
        // called, so repeated callbacks cause no extra dispatch.
        if (mediaPlaying == MediaKeyController.playing) {
            return;
        }
        MediaKeyController.setPlaying(mediaPlaying);
        DordaVoManager.dispatchFlowWindowChange();
    }
}
