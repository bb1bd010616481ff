/*
 * Runs the lifecycle shared by the tab pages. onCreate builds the presenter before any view
 * exists, and onViewCreated calls the page's hooks in a fixed order. onStart and onStop hold the
 * EventBus registration, onResume and onPause start and release an audio visualizer, and
 * onDestroyView drops the binding. Subclasses override only the empty hooks they need. firstShown
 * and the visualizer live on the fragment, so they survive a rebuilt view. mBinding is null
 * whenever no view exists, and the late callbacks here check it.
 */
package equalizer.bassbooster.volume.sound.eq.ui.fragment.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.StringChecks;

import config.AudioConfig;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusPresenterThemeSkin;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseViewHolder;

import kotlin.jvm.functions.Function0;

import skin.SkinTheme;

/**
 * Base of the main screen's tab pages. The binding (second type argument) is inflated by its
 * static inflate(LayoutInflater, ViewGroup, boolean); the presenter comes from createPresenter().
 * While a page is resumed and the audio permission is granted, the output's FFT magnitudes are
 * handed to onFftData (bin k = |re + i im| of the 8-bit FFT, so 0..181).
 */
public abstract class BaseMainFragment<P extends BaseMainFragmentController.MvpPresenter, VB extends ViewBinding>
        extends BaseFragment implements BaseMainFragmentController.MvpView, EventBusPresenterThemeSkin {
    public VB mBinding;
    public P mPresenter;
    public AppCompatActivity mActivity;
    public BaseViewHolder<?, ?> playerViewHolder;
    /**
     * Set on the first onResume only, so onFirstShow runs once per fragment instance even if its
     * view is rebuilt.
     */
    private boolean firstShown;
    private Visualizer visualizer;

    public VB getBinding() {
        return mBinding;
    }

    public abstract BaseMainFragmentController.MvpPresenter createPresenter();

    public void initViews() {
    }

    public View[] getClickableViews() {
        return null;
    }

    public void onClickView(View v) {
    }

    public void onFirstShow() {
    }

    @Override
    public void updateSpectrum(SkinTheme theme) {
    }

    public void onFftData(int[] fftData) {
    }

    public void onSpectrumToggled(boolean enable) {
    }

    public BaseViewHolder<?, ?> createPlayerViewHolder() {
        return null;
    }

    public void onVolumeChanged(int volume) {
    }

    /**
     * mActivity is set in onAttach; before that, requireContext throws.
     */
    public Context getSafeContext() {
        return mActivity != null ? mActivity : requireContext();
    }

    /**
     * The cast needs the host to be a BaseActivity; the page only forwards the call.
     */
    public void showInterstitialAd(Object placement, String scene, Function0<?> afterAd) {
        ((BaseActivity<?>) mActivity).showInterstitialAd(placement, scene, afterAd);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run, so a presenter may read the context in its constructor; the
        // view does not exist yet.
        mPresenter = (P) createPresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (VB) StringChecks.inflateBinding(this, inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initViews sets up the bindings that getClickableViews may return, and the
        // player holder and theme come after.
        initViews();
        View[] views = getClickableViews();
        if (views != null) {
            for (View v : views) {
                v.setOnClickListener(this::onClickView);
            }
        }
        playerViewHolder = createPlayerViewHolder();
        // Colours the page with the current theme right away; later changes come through
        // onSkinThemeEvent.
        updateSpectrum(SkinTheme.current());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering a second time throws EventBusException, so catching it lets onStart run any
        // number of times.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException alreadyRegistered) {
            // registered by an earlier start
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread, and ignored while no view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinThemeEvent(SkinTheme theme) {
        if (mBinding != null) {
            updateSpectrum(theme);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstShown) {
            firstShown = true;
            onFirstShow();
        }
        // Runs on every resume and is paired with stopVisualizer in onPause, so capture happens
        // only while the page is in front.
        startVisualizer();
    }

    @Override
    public void onPause() {
        stopVisualizer();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the old view is not kept; callbacks test it for null.
        mBinding = null;
    }

    private void startVisualizer() {
        // Returns early if capture is already running or RECORD_AUDIO is not granted; the next
        // resume tries again.
        if (visualizer != null || ContextCompat.checkSelfPermission(getSafeContext(),
                android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            visualizer = new Visualizer(0);
            // Session 0 is the global output mix; the smallest capture size the device allows
            // gives the fewest bins.
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
                }

                @Override
                public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
                    // The byte FFT holds the real DC term in fft[0] and re/im pairs from index 2
                    // on, so an n-byte capture yields n/2 bins: 128 bytes give 64 bins.
                    int[] magnitudes = new int[fft.length / 2];
                    magnitudes[0] = Math.abs(fft[0]);
                    for (int k = 1; k < magnitudes.length; k++) {
                        // Example: bin 3 with fft[6]=3 and fft[7]=4 gives hypot(3,4)=5.
                        magnitudes[k] = (int) Math.hypot(fft[2 * k], fft[2 * k + 1]);
                    }
                    // Capture can still arrive after the view is gone; the hook is then skipped.
                    if (mBinding != null) {
                        onFftData(magnitudes);
                    }
                }
            }, AudioConfig.CAPTURE_RATE, false, true);
            visualizer.setEnabled(true);
        } catch (RuntimeException unavailable) {
            // no output session to listen to on this device
            visualizer = null;
        }
    }

    private void stopVisualizer() {
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
    }
}
