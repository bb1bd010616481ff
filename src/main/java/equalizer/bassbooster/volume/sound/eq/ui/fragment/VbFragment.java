/*
 * Runs the volume booster screen: preset buttons and a seek bar set the playback volume through
 * background tasks, and FFT frames drive four spectrum bars as a level meter. Presets up to 100%
 * apply at once. Presets from 125% to max go through showVolumeTipDialog, which may first show a
 * warning dialog once per fragment instance. Each click raises clickCount, and applyVolume uses
 * that count to show an interstitial on even counts when an ad is ready. Headset events and
 * onVolumeChanged post progress updates to the executor, and on resume the banner is shown to
 * non-VIP users.
 */
package equalizer.bassbooster.volume.sound.eq.ui.fragment;

import listener.VolumeTipDialogListener;

import app.ads2.AdapterHolder;

import analytics.Analytics;


import skin.SkinTheme;

import android.view.View;

import androidx.annotation.NonNull;

import config.AudioConfig;

import equalizer.bassbooster.volume.sound.eq.databinding.FragmentVbBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.VbController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusHeadsetChanged;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusPresenterThemeSkin;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusPresenterVipState;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseMainFragment;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.MultifunctionDialog;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder;

import event.HeadsetChangedEvent;
import event.VipStateEvent;

import volume.InterstitialAdCallback;
import volume.SetVolumeTask;
import volume.VolumeInitTask;
import volume.VolumeProgressTask;
import volume.VolumeSeekBarListener;

import prefs.PrefsUtils;

import org.greenrobot.eventbus.ThreadMode;

import callback.FragmentStateCallback;

import app.equalizer.audio.AppExecutors;

import adconfig.AdConstants;

import resources.StringResources;

import billing.VipManager;

import observer.FragmentObserver;

public class VbFragment extends BaseMainFragment<VbController.MvpPresenter, FragmentVbBinding>
        implements VbController.MvpView, EventBusPresenterThemeSkin, EventBusPresenterVipState, EventBusHeadsetChanged {

    /**
     * Bar targets computed in onFftData as 100 * |level| / 127, truncated; they are 0 until the
     * first non-null frame.
     */
    public int leftVolumePercent = 0;
    public int rightVolumePercent = 0;

    /**
     * A new dialog replaces this one on every call of showVolumeTipDialog, even when it is not
     * shown.
     */
    public MultifunctionDialog volumeDialog;
    /**
     * When true, boost presets skip the warning check and apply directly.
     */
    public boolean tipAllowed = false;
    public int clickCount = 0; // 点击次数，用于控制广告频率

    /**
     * Cube-root mean of the FFT bins for each side, or null after a null frame.
     */
    public Integer leftLevel = null;
    public Integer rightLevel = null;
    public boolean tipDismissed = false;
    public boolean tipDialogShown = false; // 本次会话 tip 对话框是否已经弹出过

    /**
     * The warning dialog appears only when tipAllowed is false and the "never_show_volume_tip"
     * preference is false, and then only once, since tipDialogShown stays true. Later calls on
     * that same path do nothing: no button is selected and no volume is applied until tipAllowed
     * or the preference changes. The dialog listener receives the requested value.
     */
    public final void showVolumeTipDialog(final int value) {
        volumeDialog = new MultifunctionDialog((MainActivity) mActivity, 3);
        if (!tipAllowed && !(boolean) PrefsUtils.get(getSafeContext(), "never_show_volume_tip", false)) {
            if (!tipDialogShown) {
                volumeDialog.onButtonClickListener = new VolumeTipDialogListener(value, 4, this);
                volumeDialog.showDialog();
                tipDialogShown = true;
            }
        } else {
            selectPresetButton(value);
            applyVolume(value);
        }
    }

    @Override
    public final BaseMainFragmentController.MvpPresenter createPresenter() {
        VbController.MvpPresenterImp presenter = new VbController.MvpPresenterImp(this);
        FragmentObserver fragmentObserver = FragmentObserver.INSTANCE;
        // The fragment registers with FragmentObserver, along with a state callback, before the
        // presenter is returned.
        FragmentObserver.register(this, new FragmentStateCallback(this, 22));
        return presenter;
    }

    @Override
    public final View[] getClickableViews() {
        FragmentVbBinding binding = this.mBinding;
        if (binding != null) {
            // The order runs from mute up to max, matching the branches in onClickView. A null
            // binding returns null.
            return new View[]{
                    binding.tvVbMute,
                    binding.tvVb30,
                    binding.tvVb60,
                    binding.tvVb100,
                    binding.tvVb125,
                    binding.tvVb150,
                    binding.tvVb175,
                    binding.tvVbMax
            };
        }
        return null;
    }

    @Override
    public final void initViews() {
        if (mBinding != null) {
            // This is integer division, so a higher capture rate gives a shorter animation. For
            // example, a rate of 21000 gives 100, and rates above 2,100,000 give 0.
            long scaleChangeAniDuration = 2100000L / AudioConfig.CAPTURE_RATE;
            mBinding.pbLeftSpectrum1.setScaleChangeAniDuration(scaleChangeAniDuration);
            mBinding.pbLeftSpectrum2.setScaleChangeAniDuration(scaleChangeAniDuration);
            mBinding.pbRightSpectrum1.setScaleChangeAniDuration(scaleChangeAniDuration);
            mBinding.pbRightSpectrum2.setScaleChangeAniDuration(scaleChangeAniDuration);

            // Initial volume setup runs on the background executor, not on the UI thread.
            AppExecutors.execute(new VolumeInitTask(this, 0));

            // The same listener class is attached three times; mode 0, 1 and 2 separate the stop,
            // changed and changing events.
            mBinding.ksbVb.setOnProgressChangeStopListener(new VolumeSeekBarListener(this, 0));

            mBinding.ksbVb.setOnProgressChangedListener(new VolumeSeekBarListener(this, 1));

            mBinding.ksbVb.setOnProgressChangingListener(new VolumeSeekBarListener(this, 2));
        }
    }

    @Override
    public final void onClickView(View v) {
        if (mBinding != null) {
            // The count rises before any branch is matched, so even a click on a view that matches
            // no button moves the ad counter.
            clickCount++; // 每次点击增加计数器
            FragmentVbBinding binding = mBinding;
            if (v == binding.tvVbMute) {
                Analytics.logEvent("vb_page_click", "mute");
                mBinding.tvVbMute.setSelected(true);
                applyVolume(0);
            } else if (v == binding.tvVb30) {
                Analytics.logEvent("vb_page_click", "30%");
                mBinding.tvVb30.setSelected(true);
                applyVolume(30);
            } else if (v == binding.tvVb60) {
                Analytics.logEvent("vb_page_click", "60%");
                mBinding.tvVb60.setSelected(true);
                applyVolume(60);
            } else if (v == binding.tvVb100) {
                Analytics.logEvent("vb_page_click", "100%");
                mBinding.tvVb100.setSelected(true);
                applyVolume(100);
            } else if (v == binding.tvVb125) {
                Analytics.logEvent("vb_page_click", "125%");
                // Boost presets do not select their button here; selectPresetButton does so only
                // when the value is actually applied.
                showVolumeTipDialog(125);
            } else if (v == binding.tvVb150) {
                Analytics.logEvent("vb_page_click", "150%");
                showVolumeTipDialog(150);
            } else if (v == binding.tvVb175) {
                Analytics.logEvent("vb_page_click", "175%");
                showVolumeTipDialog(175);
            } else if (v == binding.tvVbMax) {
                Analytics.logEvent("vb_page_click", "max");
                showVolumeTipDialog(200);
            }
        }

        // This click hook runs even when the binding is null.
        StringResources.onViewClicked(v);
    }

    @Override
    public final void updateSpectrum(SkinTheme spectrumData) {
        // The theme goes to the base class, then to each of the four bars. This needs a non-null
        // binding.
        super.updateSpectrum(spectrumData);
        mBinding.pbLeftSpectrum1.updateSpectrum(spectrumData);
        mBinding.pbLeftSpectrum2.updateSpectrum(spectrumData);
        mBinding.pbRightSpectrum1.updateSpectrum(spectrumData);
        mBinding.pbRightSpectrum2.updateSpectrum(spectrumData);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 音量计算更新
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public final void onSpectrumToggled(boolean enable) {
        // nothing to do
    }

    @Override
    public final void onFftData(int[] fftData) {
        super.onFftData(fftData);
        // Bins 1 to 8 feed the left level and bins 9 to 16 the right, so a frame needs at least 17
        // entries. Cubing before averaging favors loud bins. For example, eight values of 64 give
        // a mean of 262144, whose cube root is 64.
        if (fftData != null) {
            // 解析频谱数据实现简单的音量计算 (特征频率区间取均值)
            double amp0 = 0;
            amp0 += Math.pow(Math.abs(fftData[1]), 3);
            amp0 += Math.pow(Math.abs(fftData[2]), 3);
            amp0 += Math.pow(Math.abs(fftData[3]), 3);
            amp0 += Math.pow(Math.abs(fftData[4]), 3);
            amp0 += Math.pow(Math.abs(fftData[5]), 3);
            amp0 += Math.pow(Math.abs(fftData[6]), 3);
            amp0 += Math.pow(Math.abs(fftData[7]), 3);
            amp0 += Math.pow(Math.abs(fftData[8]), 3);
            // The int cast truncates the cube root toward zero.
            leftLevel = (int) Math.cbrt(amp0 / 8);
        } else {
            leftLevel = null;
        }

        if (fftData != null) {
            double amp1 = 0;
            amp1 += Math.pow(Math.abs(fftData[9]), 3);
            amp1 += Math.pow(Math.abs(fftData[10]), 3);
            amp1 += Math.pow(Math.abs(fftData[11]), 3);
            amp1 += Math.pow(Math.abs(fftData[12]), 3);
            amp1 += Math.pow(Math.abs(fftData[13]), 3);
            amp1 += Math.pow(Math.abs(fftData[14]), 3);
            amp1 += Math.pow(Math.abs(fftData[15]), 3);
            amp1 += Math.pow(Math.abs(fftData[16]), 3);
            rightLevel = (int) Math.cbrt(amp1 / 8);
        } else {
            rightLevel = null;
        }

        // If either side is null, all four bars are hidden and only leftVolumePercent is reset.
        // The animation calls below still run with the stored values.
        if (leftLevel == null || rightLevel == null) {
            leftVolumePercent = 0;
            mBinding.pbLeftSpectrum1.setVisibility(View.GONE);
            mBinding.pbLeftSpectrum2.setVisibility(View.GONE);
            mBinding.pbRightSpectrum1.setVisibility(View.GONE);
            mBinding.pbRightSpectrum2.setVisibility(View.GONE);
        } else {
            if (leftLevel < -127) {
                leftVolumePercent = 0;
            } else {
                // For example, a level of 64 gives (int)(6400 / 127) = 50, and 127 gives 100.
                leftVolumePercent = (int) (100 * Math.abs(leftLevel) / 127d);
            }
            if (rightLevel < -127) {
                rightVolumePercent = 0;
            } else {
                rightVolumePercent = (int) (100 * Math.abs(rightLevel) / 127d);
            }

            mBinding.pbLeftSpectrum1.setVisibility(View.VISIBLE);
            mBinding.pbLeftSpectrum2.setVisibility(View.VISIBLE);
            mBinding.pbRightSpectrum1.setVisibility(View.VISIBLE);
            mBinding.pbRightSpectrum2.setVisibility(View.VISIBLE);
        }

        // The bars alternate sides: left1 and right2 take the left percent, left2 and right1 take
        // the right percent. The second argument is true when the target is below the bar's
        // current progress.
        mBinding.pbLeftSpectrum1.animateScaleProgress(leftVolumePercent, leftVolumePercent < mBinding.pbLeftSpectrum1.getScaleProgress());
        mBinding.pbLeftSpectrum2.animateScaleProgress(rightVolumePercent, rightVolumePercent < mBinding.pbLeftSpectrum2.getScaleProgress());
        mBinding.pbRightSpectrum1.animateScaleProgress(rightVolumePercent, rightVolumePercent < mBinding.pbRightSpectrum1.getScaleProgress());
        mBinding.pbRightSpectrum2.animateScaleProgress(leftVolumePercent, leftVolumePercent < mBinding.pbRightSpectrum2.getScaleProgress());
    }

    @Override
    public final MusicPlayerViewHolder createPlayerViewHolder() {
        if (mBinding != null) {
            // The player holder wraps the musicPlayer view. A null binding returns null.
            return new MusicPlayerViewHolder((MainActivity) mActivity,
                    mBinding.musicPlayer, this);
        }
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // VIP users leave the banner as it was; non-VIP users get it shown on every resume.
        VipManager.getInstance();
        if (!VipManager.isVip()) {
            ((MainActivity) mActivity).setBannerVisible(true);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // EventBus
    ///////////////////////////////////////////////////////////////////////////

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onVipStateMessageEvent(@NonNull VipStateEvent event) {
        VipManager.getInstance();
        VipManager.isVip();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onHeadsetChanged(@NonNull HeadsetChangedEvent event) {
        // The volume carried by the headset event goes through the same path as onVolumeChanged.
        onVolumeChanged(event.volume);
    }

    @Override
    public final void onVolumeChanged(int volume) {
        // The progress update is posted to the executor, so the UI changes come later, from that
        // task.
        AppExecutors.execute(new VolumeProgressTask(volume, 0, this));
    }

    /**
     * onClickView raises clickCount before this runs. For example, on the second click the count
     * is 2; if no ad is ready it drops to 1 and no ad shows, so the next click makes it 2 again
     * and retries. If an ad is ready, the interstitial shows with the count left at 2.
     */
    public final void applyVolume(int value) {
        AppExecutors.execute(new SetVolumeTask(value));
        // 每点击2次显示一次广告
        if (clickCount % 2 == 0 && !AdapterHolder.getInstance().isReady()) {
            clickCount--; // 广告未准备好时不计入点击次数
        }
        if (clickCount % 2 == 0) {
            // display ad after click each n times
            showInterstitialAd(AdConstants.INTERSTITIAL, "Inter_Volume", new InterstitialAdCallback());
        }
    }

    public final void selectPresetButton(int value) {
        // Only the four boost values select a button; any other value selects nothing.
        switch (value) {
            case 125:
                mBinding.tvVb125.setSelected(true);
                break;
            case 150:
                mBinding.tvVb150.setSelected(true);
                break;
            case 175:
                mBinding.tvVb175.setSelected(true);
                break;
            case 200:
                mBinding.tvVbMax.setSelected(true);
                break;
        }
    }
}
