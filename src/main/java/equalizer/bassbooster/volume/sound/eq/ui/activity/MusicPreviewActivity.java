/*
 * Previews EQ presets with a three-column grid of nine preset keys, a video that starts on first
 * window focus, a MediaPlayer and a big native ad. Playback is driven by handler messages. Message
 * 1002 starts the player one second after the video begins. Message 1001 redraws the progress bar
 * and time label, then schedules itself again every 32 ms while a player exists. onPause stops the
 * ticks, pauses the player and records that it was playing. The next gain of window focus uses
 * that flag to restart ticks, player and video. Every path that touches mediaPlayer first checks
 * it for null.
 */
package equalizer.bassbooster.volume.sound.eq.ui.activity;

import equalizer.bassbooster.volume.sound.eq.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.messaging.CallbackDispatcher;


import app.callbacks.ImageTypeParser;


import media.AdMediaHolder;

import app.startup.StartupValueFactory;


import adconfig.AdConstants;

import talnoto.MusicPreviewLazyInit;
import talnoto.MusicPreviewClickListener;
import talnoto.AdLoadCallback2;
import talnoto.MusicPreviewLoadJob;
import talnoto.MusicPreviewReleaseJob;
import talnoto.VideoCompletionListener;
import talnoto.MediaPlayerResumeJob;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.chad.library.adapter4.BaseQuickAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import equalizer.bassbooster.louder.volume.sound.extra.boost.ui.view.SplashProgress;
import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMusicPreviewBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.BigNativeAdViewHolder;

import java.util.ArrayList;



import app.equalizer.audio.MediaPlayPauseKeyCoroutine;
import app.equalizer.audio.MediaKeyController;

import utils.DimenUtils;

import ads3.AppHooks;

import popup.PolymorphicHolder;

import analytics.Analytics;

import listener.ItemClickListenerAdapter;

public final class MusicPreviewActivity extends BaseActivity<ActivityMusicPreviewBinding> {
    public static final ArrayList<String> presetNames;
    /** The same nine preset keys under the names the preset loader and the cell taps read. */
    public static final ArrayList<String> previewPresetNames;
    public static final ArrayList<String> previewItems;
    /**
     * The adapter is built on the first getPresetAdapter call, which initView makes before
     * attaching it to the grid.
     */
    public final kotlin.Lazy presetAdapterLazy = kotlin.LazyKt.lazy(new StartupValueFactory(11));
    public final kotlin.Lazy placeholderLazy;
    public boolean isLoaded;
    public EqParameterListPreset selectedPreset;
    public MediaPlayer mediaPlayer;
    /**
     * Set in onPause only if the player was actually playing, and cleared by the next focus gain,
     * so a resume restarts only what a pause stopped.
     */
    public boolean wasPlayingBeforePause;
    /**
     * Keeps the video setup and the delayed 1002 start to the first focus gain; later focus
     * changes skip that block.
     */
    public boolean firstFocus = true;
    public final kotlinx.coroutines.sync.Mutex scope;

    public final Object bigNativeAdHolderLazy;

    static {
        // The nine keys are in display order, and all three static lists refer to this one
        // ArrayList, so a change through any name shows in all of them.
        presetNames = ImageTypeParser.toArrayList(new String[]{"normal", "enhance", "plate", "electronic_bass", "pop", "rock", "flow_bass", "electronic", "jazz"});
        previewPresetNames = presetNames;
        previewItems = presetNames;
    }

    public MusicPreviewActivity() {
        this.placeholderLazy = LazyKt.lazy(new MusicPreviewLazyInit(this, 0));
        // The mutex starts unlocked (Mutex(false)).
        kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.scope = mutex;
        // PUBLICATION mode lets concurrent first reads each run the initializer, and the first
        // value published wins. The field is typed Object, so each use casts it back to a Lazy.
        this.bigNativeAdHolderLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new MusicPreviewLazyInit(this, 1));
    }

    public final MusicPreviewEqPresetItemAdapter getPresetAdapter() {
        return (MusicPreviewEqPresetItemAdapter) this.presetAdapterLazy.getValue();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        Analytics.logEvent("music_preview_display");
        PolymorphicHolder.getInstance().preload(this, new AppHooks(17));
        ((BigNativeAdViewHolder) ((kotlin.Lazy) this.bigNativeAdHolderLazy).getValue()).prepare();
        AdMediaHolder.getInstance().loadNativeAd(this, this.getBinding().layoutBigNativeAd.clRoot, AdConstants.Music_Preview_Native, new AdLoadCallback2(this, 0));
        this.getBinding().rvEqPreset.setAdapter(this.getPresetAdapter());
        // Three spans with orientation 1, which is vertical in StaggeredGridLayoutManager.
        this.getBinding().rvEqPreset.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        // With no item animator, item changes redraw without animation.
        this.getBinding().rvEqPreset.setItemAnimator(null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MusicPreviewLoadJob(this, null));
        BaseQuickAdapter adapter = this.getPresetAdapter();
        CallbackDispatcher itemClickCallback = new CallbackDispatcher(this, 10);
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        // Item taps reach the CallbackDispatcher with selector 10 through the
        // ItemClickListenerAdapter wrapper.
        adapter.setOnItemClickListener(new ItemClickListenerAdapter(itemClickCallback));
        this.getBinding().ivPlayPause.setOnClickListener(new MusicPreviewClickListener(this, 0));
        this.getBinding().conNext.setOnClickListener(new MusicPreviewClickListener(this, 1));
    }

    @Override
    public final boolean onHandleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        int what = msg.what;
        if (what == 1001) {
            MediaPlayer player = MusicPreviewActivity.this.mediaPlayer;
            if (player != null) {
                SplashProgress progressMusic = MusicPreviewActivity.this.getBinding().progressMusic;
                float position = (float) player.getCurrentPosition();
                int stableFlags = SplashProgress.STABLE_FLAGS;
                float max = progressMusic.maxProgress;
                // A negative max has no valid range and is rejected; otherwise the position is
                // clamped into 0..max.
                if (0.0F > max) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                            + " is less than minimum 0.0.");
                }
                // clamp the position to [0, max] and move the thumb accordingly
                if (position < 0.0F) {
                    position = 0.0F;
                } else if (position > max) {
                    position = max;
                }
                progressMusic.progress = position;
                float width = progressMusic.getWidth();
                float edgePadding = progressMusic.edgePadding;
                // The thumb moves across the width minus the padding on both sides. For example,
                // width 300, edgePadding 10, max 1000 and position 250 give 280 × 0.25 + 10 = 80.
                progressMusic.thumbX = (width - 2 * edgePadding) * (position / max) + edgePadding;
                progressMusic.postInvalidate();
                MusicPreviewActivity.this.getBinding().tvCurrentTime.setText(DimenUtils.formatDuration(player.getCurrentPosition()));
                // The tick reschedules itself about every 32 ms, roughly 31 times a second. It
                // stops only when mediaPlayer is null or onPause removes pending 1001 messages.
                MusicPreviewActivity.this.getHandler().sendEmptyMessageDelayed(1001, 32L);
            }
            return true;
        }
        if (what == 1002) {
            MediaPlayer player = MusicPreviewActivity.this.mediaPlayer;
            if (player != null) {
                // This runs one second after the first video start, so the player and the video
                // begin with that offset.
                player.start();
                MusicPreviewActivity.this.getBinding().ivPlayPause.setSelected(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The key job runs on IO in MediaKeyController's own scope rather than this activity's, so
        // it is not tied to this lifecycle.
        if (App.mediaKeyEnabled) {
            kotlinx.coroutines.CoroutineScope keyScope = MediaKeyController.scope;
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            MediaPlayPauseKeyCoroutine keyJob = new MediaPlayPauseKeyCoroutine(false, null);
            BuildersKt.launch(MediaKeyController.scope, dispatcher, CoroutineStart.DEFAULT, keyJob);
        }

        this.getBinding().videoView.pause();
        MediaPlayer player = this.mediaPlayer;
        // Pending ticks are removed before pausing, so no stale redraw follows the pause. The flag
        // is set only for a player that was playing.
        if (player != null && player.isPlaying()) {
            this.getHandler().removeMessages(1001);
            player.pause();
            this.getBinding().ivPlayPause.setSelected(false);
            this.wasPlayingBeforePause = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This requires both a playing state in MediaKeyController and the app-wide setting, and
        // then launches the same job as onPause with false.
        if (MediaKeyController.playing && App.mediaKeyEnabled) {
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            MediaPlayPauseKeyCoroutine keyJob = new MediaPlayPauseKeyCoroutine(false, null);
            BuildersKt.launch(MediaKeyController.scope, dispatcher, CoroutineStart.DEFAULT, keyJob);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (this.firstFocus) {
                this.firstFocus = false;
                // The video URI is built from the package name at runtime, then a completion
                // listener is attached before start.
                this.getBinding().videoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/R.raw.music_preview"));
                VideoView videoView = this.getBinding().videoView;
                videoView.setOnCompletionListener(new VideoCompletionListener());
                videoView.start();
                this.getHandler().sendEmptyMessageDelayed(1002, 1000L);
            }

            // Restarts ticks at once with sendEmptyMessage, resumes the player on IO and marks
            // play/pause selected, so the UI matches without waiting for the job.
            if (this.wasPlayingBeforePause) {
                this.wasPlayingBeforePause = false;
                MediaPlayer player = this.mediaPlayer;
                if (player != null) {
                    this.getHandler().sendEmptyMessage(1001);
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                    kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaPlayerResumeJob(player, null));
                    this.getBinding().ivPlayPause.setSelected(true);
                    this.getBinding().videoView.start();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        MusicPreviewReleaseJob releaseJob = new MusicPreviewReleaseJob(this, null);
        // The release job is launched in the lifecycle scope before super.onDestroy hands teardown
        // to the base class.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, releaseJob);
        super.onDestroy();
    }
}
