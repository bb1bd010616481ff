/*
 * Serves as the Handler callback for the media-key controller's timed messages. Code 101 toggles a
 * job and reschedules itself. Code 102 posts a no-player-focus event when nothing is playing. Code
 * 103 debounces into 104, and 104 launches a play/pause key coroutine on IO if playback has not
 * started. Codes are handled only here; any other code is left to the Handler.
 */
package app.equalizer.audio;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Handler;
import android.os.Message;

import equalizer.bassbooster.volume.sound.eq.App;

import events.MusicPlayerEvent;
import events.PlaybackStatus;

public final class PlaybackMessageHandler implements Handler.Callback {
    /**
     * One shared instance; the class keeps no state of its own.
     */
    public static final PlaybackMessageHandler instance = new PlaybackMessageHandler();

    @Override
    public final boolean handleMessage(Message it) {
        Intrinsics.checkNotNullParameter(it, "it");
        switch (it.what) {
            case 101: {
                CoroutineScope scope = MediaKeyController.scope;
                MediaKeyController.toggleJob();

                // repeats every 550 ms until the app is paused
                if (!App.paused) {
                    // Queued 101s are removed before the new one is sent, so at most one stays
                    // pending.
                    MediaKeyController.getHandler().removeMessages(101);
                    MediaKeyController.getHandler().sendEmptyMessageDelayed(101, 550L);
                }
                break;
            }

            // Pending 102s are cleared first, so a burst of them yields at most one event.
            case 102:
                ((Handler) it.getTarget()).removeMessages(102);
                if (!MediaKeyController.playing) {
                    EventBus.getDefault().post(new MusicPlayerEvent(PlaybackStatus.ControlPlayerWithoutPlayerFocus, new Object()));
                }
                break;

            case 103: {
                Handler tar = (Handler) it.getTarget();
                tar.removeMessages(104);
                // Each 103 pushes 104 back by 500 ms. For example, 103s at 0 ms and 300 ms give a
                // single 104 at 800 ms.
                tar.sendEmptyMessageDelayed(104, 500L);
                break;
            }

            case 104:
                // If playback started during the delay, no key is sent.
                if (!MediaKeyController.playing) {
                    
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    MediaPlayPauseKeyCoroutine job = new MediaPlayPauseKeyCoroutine(false, null);
                    BuildersKt.launch(MediaKeyController.scope, ioDispatcher, CoroutineStart.DEFAULT, job);
                }
                break;

            default:
                // Returning false lets the Handler's own handleMessage deal with codes not listed
                // here.
                return false;
        }
        return true;
    }

}
