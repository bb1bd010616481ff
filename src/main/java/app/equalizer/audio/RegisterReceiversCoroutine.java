/*
 * Registers a fixed set of broadcast receivers on the App context, each with its own IntentFilter.
 * Through them, track-change and playback broadcasts from other music apps, plus the platform's
 * audio effect session broadcasts, reach this app. Receivers and filters are built as two parallel
 * lists and paired by index. Registration happens only when both lists are non-empty and of equal
 * size, and only then is one NoOpMarker added to ReceiverRegistry.markers. The body never
 * suspends, and a failed registration is caught so the remaining pairs still go ahead.
 */
package app.equalizer.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.basic.playingmusiclistenerlibrary.receiver.AmazonReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.AndroidMusicReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.HTCReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.HuaweiReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.JrtStudioReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.LGReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.MIUIReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.MusixmatchReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.MyTMusicReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.PlayerProReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.PowerAmpReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.RdioMusicReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.SEMCReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.SamsungReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.ScrobbleDroidReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.SpotifyReceiver;
import com.basic.playingmusiclistenerlibrary.receiver.WalkmanReceiver;

import equalizer.bassbooster.volume.sound.eq.App;

import java.util.ArrayList;

import listener.Constants;
import listener.GenericReceiver;
import registry.ReceiverRegistry;

public final class RegisterReceiversCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The App passed to the constructor; create copies it into each new instance, so every run
     * registers on the same context.
     */
    public final App $context;

    public RegisterReceiversCoroutine(App context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RegisterReceiversCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RegisterReceiversCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int state = Constants.state;
        // A new marker is made on every run, but it reaches the registry only if the pairing check
        // below passes.
        NoOpMarker marker = new NoOpMarker();
        ArrayList receivers = new ArrayList();
        // GenericReceiver.INSTANCE is one shared object, while every other receiver is created
        // fresh on each run. The list ends up with 18 entries, and each index must line up with
        // the filter at the same index.
        receivers.add(GenericReceiver.INSTANCE);
        receivers.add(new AndroidMusicReceiver());
        receivers.add(new AmazonReceiver());
        receivers.add(new HuaweiReceiver());
        receivers.add(new HTCReceiver());
        receivers.add(new MIUIReceiver());
        receivers.add(new JrtStudioReceiver());
        receivers.add(new LGReceiver());
        receivers.add(new MyTMusicReceiver());
        receivers.add(new WalkmanReceiver());
        receivers.add(new PowerAmpReceiver());
        receivers.add(new SpotifyReceiver());
        receivers.add(new MusixmatchReceiver());
        receivers.add(new PlayerProReceiver());
        receivers.add(new SamsungReceiver());
        receivers.add(new RdioMusicReceiver());
        receivers.add(new ScrobbleDroidReceiver());
        receivers.add(new SEMCReceiver());
        // Filters in the same order as the receivers above.
        ArrayList filters = new ArrayList();
        // Index 0, paired with GenericReceiver.INSTANCE, takes the platform's open and close audio
        // effect control session actions.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION");
        filter.addAction("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION");
        filters.add(filter);
        // Most filters pair one package's metadata-changed action with its playback-complete
        // action. A receiver gets a broadcast only if that broadcast's action is one of those
        // added to its filter.
        IntentFilter androidMusicFilter = new IntentFilter();
        androidMusicFilter.addAction("com.android.music.metachanged");
        androidMusicFilter.addAction("com.android.music.playbackcomplete");
        filters.add(androidMusicFilter);
        IntentFilter amazonFilter = new IntentFilter();
        amazonFilter.addAction("com.amazon.mp3.metachanged");
        amazonFilter.addAction("com.amazon.mp3.playbackcomplete");
        filters.add(amazonFilter);
        IntentFilter huaweiFilter = new IntentFilter();
        huaweiFilter.addAction("com.android.mediacenter.metachanged");
        huaweiFilter.addAction("com.android.mediacenter.playbackcomplete");
        filters.add(huaweiFilter);
        IntentFilter htcFilter = new IntentFilter();
        htcFilter.addAction("com.htc.music.metachanged");
        htcFilter.addAction("com.htc.music.playbackcomplete");
        filters.add(htcFilter);
        IntentFilter miuiFilter = new IntentFilter();
        miuiFilter.addAction("com.miui.player.metachanged");
        miuiFilter.addAction("com.miui.player.playbackcomplete");
        filters.add(miuiFilter);
        IntentFilter jrtStudioFilter = new IntentFilter();
        jrtStudioFilter.addAction("com.jrtstudio.music.metachanged");
        jrtStudioFilter.addAction("com.jrtstudio.music.playbackcomplete");
        // One filter may hold actions under more than one package prefix, and any of them matches.
        jrtStudioFilter.addAction("com.jrtstudio.AnotherMusicPlayer.metachanged");
        jrtStudioFilter.addAction("com.jrtstudio.AnotherMusicPlayer.playbackcomplete");
        filters.add(jrtStudioFilter);
        IntentFilter lgFilter = new IntentFilter();
        lgFilter.addAction("com.lge.music.metachanged");
        lgFilter.addAction("com.lge.music.endofplayback");
        // Beyond track-change actions, this filter also takes playback control actions:
        // play/pause, play, pause, close, next, stop and previous.
        lgFilter.addAction("com.lge.media.musicflow.action.MEDIA_PLAY_PAUSE");
        lgFilter.addAction("com.lge.media.musicflow.action.MEDIA_PLAY");
        lgFilter.addAction("com.lge.media.musicflow.action.MEDIA_PAUSE");
        lgFilter.addAction("com.lge.media.musicflow.action.MEDIA_CLOSE");
        lgFilter.addAction("com.lge.media.musicflow.action.MEDIA_NEXT");
        lgFilter.addAction("com.lge.media.musicflow.action.MEDIA_STOP");
        lgFilter.addAction("com.lge.media.musicflow.action.MEDIA_PRE");
        filters.add(lgFilter);
        IntentFilter myTMusicFilter = new IntentFilter();
        myTMusicFilter.addAction("com.real.IMP.metachanged");
        myTMusicFilter.addAction("com.real.IMP.playbackcomplete");
        filters.add(myTMusicFilter);
        IntentFilter walkmanFilter = new IntentFilter();
        walkmanFilter.addAction("com.sonyericsson.music.TRACK_COMPLETED");
        walkmanFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_SKIPPED");
        walkmanFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED");
        walkmanFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED");
        filters.add(walkmanFilter);
        IntentFilter powerAmpFilter = new IntentFilter();
        // These are the same two actions as in the filter at index 1, so the receivers at index 1
        // and index 10 both get each of these broadcasts.
        powerAmpFilter.addAction("com.android.music.metachanged");
        powerAmpFilter.addAction("com.android.music.playbackcomplete");
        filters.add(powerAmpFilter);
        IntentFilter spotifyFilter = new IntentFilter();
        spotifyFilter.addAction("com.spotify.mobile.android.metadatachanged");
        spotifyFilter.addAction("com.spotify.mobile.android.playbackstatechanged");
        spotifyFilter.addAction("com.spotify.mobile.android.playbackcomplete");
        spotifyFilter.addAction("com.spotify.music.metadatachanged");
        spotifyFilter.addAction("com.spotify.music.playbackstatechanged");
        spotifyFilter.addAction("com.spotify.music.playbackcomplete");
        filters.add(spotifyFilter);
        IntentFilter musixmatchFilter = new IntentFilter();
        musixmatchFilter.addAction("com.musixmatch.android.lyrify.metachanged");
        musixmatchFilter.addAction("com.musixmatch.android.lyrify.playbackcomplete");
        filters.add(musixmatchFilter);
        IntentFilter playerProFilter = new IntentFilter();
        playerProFilter.addAction("com.tbig.playerprotrial.metachanged");
        playerProFilter.addAction("com.tbig.playerprotrial.playbackcomplete");
        filters.add(playerProFilter);
        IntentFilter samsungFilter = new IntentFilter();
        // Ten actions under several package prefixes all go to this one receiver.
        samsungFilter.addAction("com.samsung.sec.android.metachanged");
        samsungFilter.addAction("com.samsung.sec.android.playbackcomplete");
        samsungFilter.addAction("com.samsung.sec.android.MusicPlayer.playbackcomplete");
        samsungFilter.addAction("com.samsung.music.metachanged");
        samsungFilter.addAction("com.samsung.music.playbackcomplete");
        samsungFilter.addAction("com.samsung.sec.metachanged");
        samsungFilter.addAction("com.samsung.sec.android.MusicPlayer.metachanged");
        samsungFilter.addAction("com.samsung.sec.playbackcomplete");
        samsungFilter.addAction("com.samsung.MusicPlayer.metachanged");
        samsungFilter.addAction("com.samsung.MusicPlayer.playbackcomplete");
        filters.add(samsungFilter);
        IntentFilter rdioFilter = new IntentFilter();
        // This filter and the next one hold a single action each.
        rdioFilter.addAction("com.rdio.android.metachanged");
        filters.add(rdioFilter);
        IntentFilter scrobbleDroidFilter = new IntentFilter();
        scrobbleDroidFilter.addAction("net.jjc1138.android.scrobbler.action.MUSIC_STATUS");
        filters.add(scrobbleDroidFilter);
        IntentFilter semcFilter = new IntentFilter();
        semcFilter.addAction("com.sonyericsson.music.playbackcomplete");
        semcFilter.addAction("com.sonyericsson.music.metachanged");
        semcFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PLAYBACK_PLAY");
        semcFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PLAYBACK_PAUSE");
        filters.add(semcFilter);
        Context context = this.$context;
        // If a receiver is added without its filter, or the reverse, the sizes differ and the
        // whole block is skipped: no receiver is registered and no marker is added. As written,
        // both lists hold 18 entries.
        if (!receivers.isEmpty() && filters.size() == receivers.size()) {
            ReceiverRegistry.markers.add(marker);
            int index = 0;
            for (Object item : receivers) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which a list of 18 cannot reach.
                // throwIndexOverflow would throw at that point, so throw null is never reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) item;
                try {
                    // Other apps send these broadcasts, so from API 34 they must be registered as exported.
                    androidx.core.content.ContextCompat.registerReceiver(context, broadcastReceiver, (IntentFilter) filters.get(index), androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
                } catch (Throwable throwable) {
                    // A failure is caught per receiver, so the loop goes on to the next pair and
                    // the failed receiver stays unregistered.
                    ResultKt.createFailure(throwable);
                }
                // index advances even after a failure, which keeps every later receiver paired
                // with its own filter.
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
