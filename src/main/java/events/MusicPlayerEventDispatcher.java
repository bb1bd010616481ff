package events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import app.equalizer.audio.MusicPlayerLauncher;

import contract.MusicPlayerView;

import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder;

/**
 * Hands a music player message to a player view: the playing state sets its play button; a play
 * with no player in focus opens a player from the page on screen.
 */
public final class MusicPlayerEventDispatcher {
    private MusicPlayerEventDispatcher() {
    }

    public static void dispatch(MusicPlayerView view, MusicPlayerEvent event) {
        if (event.type == PlaybackStatus.PlayingState && event.value instanceof Boolean) {
            view.setPlaying((Boolean) event.value);
        } else if (event.type == PlaybackStatus.ControlPlayerWithoutPlayerFocus && view instanceof MusicPlayerViewHolder) {
            MusicPlayerViewHolder holder = (MusicPlayerViewHolder) view;
            if (holder.fragment != null && holder.fragment.isResumed()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(holder.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MusicPlayerLauncher(holder.activity));
            }
        }
    }
}
