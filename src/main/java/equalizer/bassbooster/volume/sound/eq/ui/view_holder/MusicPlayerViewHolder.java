/*
 * Drives the music player bar: taps on the title, previous, play/pause, next and list views reach
 * onClickView, which launches coroutines either in the host fragment's lifecycle scope or in
 * MediaKeyController.scope on the IO dispatcher. EventBus events arrive on the main thread and are
 * passed to dispatchers that call back into setPlaying, updateMusicName, onPlayerUpdated and
 * setStartButtonSelected to refresh the title and button. isPlaying, written by setPlaying, is
 * read by the play/pause analytics branch. Boolean flags limit each analytics event to one send
 * per holder instance.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import equalizer.bassbooster.volume.sound.eq.R;
import kotlin.jvm.internal.Intrinsics;


import app.callbacks.ThunkDispatcher;



import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.playingmusiclistenerlibrary.SongPlayer;
import com.basic.playingmusiclistenerlibrary.SongTrack;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import equalizer.bassbooster.volume.sound.eq.databinding.LayoutMusicPlayerBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusBasePresenter;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusMusicInfo;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusPresenterMusicPlayer;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseMainFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view.FocusedTextView;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseViewHolder;

import app.eventbus.EventBusRegistry;
import events.MusicInfoEvent;
import events.MusicInfoEventDispatcher;
import events.MusicPlayerEventDispatcher;
import events.MusicPlayerEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.coroutine.SelectMusicAppCoroutine;
import app.ui.coroutine.MusicPlayerPackageCheckCoroutine;

import app.equalizer.audio.MediaPlayPauseKeyCoroutine;
import app.equalizer.audio.NextTrackKeyCoroutine;
import app.equalizer.audio.PreviousTrackKeyCoroutine;
import app.equalizer.audio.MediaKeyController;
import app.equalizer.audio.PermissionHelper;

import analytics.Analytics;

import contract.MusicPlayerView;

import app.media.SongInfo;

import resources.StringResources;

public final class MusicPlayerViewHolder extends BaseViewHolder<String, LayoutMusicPlayerBinding> implements MusicPlayerView, EventBusPresenterMusicPlayer, EventBusMusicInfo {
    public final MainActivity activity;
    /**
     * Built with PUBLICATION mode, so concurrent first reads may each run the initializer, but
     * every caller sees the first value stored.
     */
    public final kotlin.Lazy<equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SelectMusicAppDialog> lazyPresenter;
    /**
     * May be null: the click branches check it, and a null fragment fails every instanceof
     * VbFragment test, so its events are logged under "eq_page_click".
     */
    public final BaseMainFragment fragment;

    /**
     * Each of these starts false, is set on the first matching tap and is never reset, so that
     * tap's analytics event is sent only once per holder.
     */
    public boolean isNextTracked;
    public boolean isMusicNameTracked;
    public boolean isStartTracked;
    public boolean isPreviousTracked;
    /**
     * Last value given to setPlaying; the start-button tap reads it but does not change it.
     */
    public boolean isPlaying;
    public boolean choosePlayerTracked;
    public boolean vbPlayerClickLogged;
    public boolean eqPlayerClickLogged;

    public MusicPlayerViewHolder(MainActivity mainActivity, LayoutMusicPlayerBinding layoutMusicPlayerBinding, BaseMainFragment baseMainFragment) {
        super(layoutMusicPlayerBinding);
        // Activity and binding throw if null, but baseMainFragment is not checked.
        Intrinsics.checkNotNullParameter(mainActivity, "mActivity");
        Intrinsics.checkNotNullParameter(layoutMusicPlayerBinding, "vb");
        this.activity = mainActivity;
        this.lazyPresenter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) new ThunkDispatcher(this, 22));
        this.fragment = baseMainFragment;

        // Runs in the constructor, before any tap can launch key coroutines on
        // MediaKeyController.scope.
        MediaKeyController.init();

        // Registers for EventBus delivery; unregisterEventBus removes this same instance.
        EventBusRegistry.register(this, baseMainFragment);
    }

    /**
     * Sends "choose_player" under the vb page event only for a VbFragment host, otherwise under
     * the eq page event.
     */
    public final void trackChoosePlayer() {
        BaseMainFragment baseMainFragment = this.fragment;
        if (baseMainFragment instanceof VbFragment) {
            Analytics.logEvent("vb_page_click", "choose_player");
        } else {
            Analytics.logEvent("eq_page_click", "choose_player");
        }
    }

    @Override
    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        ((LayoutMusicPlayerBinding) getBinding()).ivStartMusicBtn.setSelected(isPlaying);
    }

    @Override
    public final void updateMusicName(SongInfo musicInfo) {
        // This source is used only when the permission check passes; otherwise onPlayerUpdated sets the name
        if (PermissionHelper.hasNotificationAccess()) {
            // A null or empty title both fall back to no_song_playing; for example "" shows the
            // placeholder text.
            String str = musicInfo.title;
            if (str != null) {
                if (str.length() == 0) {
                    str = StringResources.getString(this, R.string.no_song_playing);
                }
            } else {
                str = StringResources.getString(this, R.string.no_song_playing);
            }
            ((LayoutMusicPlayerBinding) getBinding()).tvMusicName.setText(str);
        }
    }

    @Override
    public final View[] getClickViews() {
        LayoutMusicPlayerBinding layoutMusicPlayerBinding = (LayoutMusicPlayerBinding) getBinding();
        FocusedTextView tvMusicName = layoutMusicPlayerBinding.tvMusicName;
        Intrinsics.checkNotNullExpressionValue(tvMusicName, "tvMusicName");
        ImageView ivPreviousMusicBtn = layoutMusicPlayerBinding.ivPreviousMusicBtn;
        Intrinsics.checkNotNullExpressionValue(ivPreviousMusicBtn, "ivPreviousMusicBtn");
        ImageView ivStartMusicBtn = layoutMusicPlayerBinding.ivStartMusicBtn;
        Intrinsics.checkNotNullExpressionValue(ivStartMusicBtn, "ivStartMusicBtn");
        ImageView ivNextMusicBtn = layoutMusicPlayerBinding.ivNextMusicBtn;
        Intrinsics.checkNotNullExpressionValue(ivNextMusicBtn, "ivNextMusicBtn");
        ImageView ivList = layoutMusicPlayerBinding.ivList;
        Intrinsics.checkNotNullExpressionValue(ivList, "ivList");
        return new View[]{tvMusicName, ivPreviousMusicBtn, ivStartMusicBtn, ivNextMusicBtn, ivList};
    }

    @Override
    public final void onPlayerReleased() {
    }

    @Override
    public final void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LayoutMusicPlayerBinding layoutMusicPlayerBinding = (LayoutMusicPlayerBinding) getBinding();
        if (view.equals(layoutMusicPlayerBinding.tvMusicName)) {
            if (!this.isMusicNameTracked) {
                isMusicNameTracked = true;
                trackChoosePlayer();
            }
            // The picker coroutine runs in the fragment's lifecycle scope, so it is cancelled with
            // that lifecycle; with no fragment nothing launches, though the tap was already
            // logged.
            BaseMainFragment baseMainFragment = this.fragment;
            if (baseMainFragment != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(baseMainFragment);
                if (lifecycleScope != null) {
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMusicAppCoroutine(this, null));
                    return;
                }
                return;
            }
            return;
        }
        if (view.equals(layoutMusicPlayerBinding.ivPreviousMusicBtn)) {
            boolean tracked = this.isPreviousTracked;
            BaseMainFragment baseMainFragment = this.fragment;
            if (!tracked) {
                this.isPreviousTracked = true;
                if (baseMainFragment instanceof VbFragment) {
                    Analytics.logEvent("vb_page_click", "previous");
                } else {
                    Analytics.logEvent("eq_page_click", "previous");
                }
            }

            // Key coroutines run in MediaKeyController.scope on the IO dispatcher, independent of
            // the fragment's lifecycle.
            BuildersKt.launch(MediaKeyController.scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new PreviousTrackKeyCoroutine(2, null));
            return;
        }
        if (view.equals(layoutMusicPlayerBinding.ivStartMusicBtn)) {
            // The button is toggled at once without waiting for the player; a later setPlaying or
            // setStartButtonSelected overwrites it.
            BuildersKt.launch(MediaKeyController.scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaPlayPauseKeyCoroutine(true, null));
            ImageView ivStartMusicBtn = layoutMusicPlayerBinding.ivStartMusicBtn;
            ivStartMusicBtn.setSelected(!ivStartMusicBtn.isSelected());

            if (!this.isStartTracked) {
                this.isStartTracked = true;
                BaseMainFragment baseMainFragment = this.fragment;
                // 5: vb pause, 6: eq pause, 7: vb play, 8: eq play
                int i = baseMainFragment instanceof VbFragment ? 1 : 2;
                // isPlaying still holds the state before this tap, because the toggle above
                // changes only the view. Worked values: a VbFragment host while playing gives
                // 1+4=5, logged as vb "pause"; any other host while not playing gives 2+6=8,
                // logged as eq "play". Only 5 to 8 can occur.
                if (this.isPlaying) {
                    i += 4;
                } else {
                    i += 6;
                }
                if (i != 5) {
                    if (i == 6) {
                        Analytics.logEvent("eq_page_click", "pause");
                    } else if (i != 7) {
                        if (i == 8) {
                            Analytics.logEvent("eq_page_click", "play");
                        }
                    } else {
                        Analytics.logEvent("vb_page_click", "play");
                    }
                } else {
                    Analytics.logEvent("vb_page_click", "pause");
                }
            }
            return;
        }
        if (view.equals(layoutMusicPlayerBinding.ivNextMusicBtn)) {
            boolean tracked = this.isNextTracked;
            BaseMainFragment baseMainFragment = this.fragment;
            if (!tracked) {
                this.isNextTracked = true;
                if (baseMainFragment instanceof VbFragment) {
                    Analytics.logEvent("vb_page_click", "next");
                } else {
                    Analytics.logEvent("eq_page_click", "next");
                }
            }

            BuildersKt.launch(MediaKeyController.scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new NextTrackKeyCoroutine(2, null));
            return;
        }
        // Launches the package check in the fragment's scope; this branch logs no analytics event.
        if (view.equals(layoutMusicPlayerBinding.ivList)) {
            BaseMainFragment baseMainFragment = this.fragment;
            if (baseMainFragment != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(baseMainFragment);
                if (lifecycleScope != null) {
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MusicPlayerPackageCheckCoroutine(this, null));
                }
            }
        }
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBasePresenter eventBusBasePresenter) {
        EventBusRegistry.handleMessage(this, eventBusBasePresenter);
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicInfoMessageEvent(MusicInfoEvent musicInfoEvent) {
        MusicInfoEventDispatcher.dispatch(this, musicInfoEvent);
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerMessageEvent(MusicPlayerEvent musicPlayerEvent) {
        MusicPlayerEventDispatcher.dispatch(this, musicPlayerEvent);
    }

    @Override
    public final void onPlayerUpdated(SongPlayer songPlayer) {
        String str;
        if (!PermissionHelper.hasNotificationAccess()) {
            SongTrack songTrack;
            if (songPlayer != null && (songTrack = songPlayer.b()) != null && (str = songTrack.c()) != null) {
                if (str.length() == 0) {
                    str = StringResources.getString(this, R.string.no_song_playing);
                }
            } else {
                str = StringResources.getString(this, R.string.no_song_playing);
            }
            ((LayoutMusicPlayerBinding) getBinding()).tvMusicName.setText(str);
        }
    }

    @Override
    public final void setStartButtonSelected(boolean z) {
        ((LayoutMusicPlayerBinding) getBinding()).ivStartMusicBtn.setSelected(z);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregisterEventBus() {
        EventBusRegistry.unregister(this);
    }
}
