package equalizer.bassbooster.volume.sound.eq.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;

import app.callbacks.ActionHandler;
import app.dordavo.ConfigKey;
import app.dordavo.DordaVoManager;
import app.runner.TaskRunnable;
import app.viewmodel.MainViewModel;
import billing.AdFreeState;
import event.VipStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMainBinding;
import equalizer.bassbooster.volume.sound.eq.ui.controller.activity.base.BaseServiceControllerMvpController$MvpPresenterImp;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.VpAdapterMainTab;
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusPresenterVipState;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.MultifunctionDialog;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import popup.PolymorphicHolder;
import talnoto.MainLazyProvider;
import talnoto.ActivityStateCoroutine;
import talnoto.MainTabConfigurator;
import talnoto.MainTabSelectionListener;
import talnoto.VolumeTrackingCoroutine;
import ui.marquee.MarqueeSettings;

/**
 * Main screen: four tab pages (0 equalizer, 1 volume booster, 2 edge lighting, 3 subscription)
 * under a tab bar, the banner box and the drawer. The "startFragment" extra picks the page.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> implements EventBusPresenterVipState {
    public static final String EXTRA_START_FRAGMENT = "startFragment";
    public static int stable;
    public static int MAX_COUNT;
    public static int launchState;

    public boolean tabInitialized;
    public boolean eqTabSelected;
    public boolean surveyShown;
    public boolean multifunctionDialogShown;
    public MultifunctionDialog multifunctionDialog;

    public final Lazy<VpAdapterMainTab> tabAdapter = lazyOf(2);
    public final Lazy<DrawViewHolder> drawViewHolder = lazyOf(0);
    private MainViewModel viewModel;
    /** Holds ControlService while the main screen lives (its notification, on/off and level). */
    public final BaseServiceControllerMvpController$MvpPresenterImp servicePresenter = new BaseServiceControllerMvpController$MvpPresenterImp(this);

    /** The service presenter under the name the pages' presenters ask for it by (ThunkDispatcher 11). */
    public final BaseServiceControllerMvpController$MvpPresenterImp getPresenter() {
        return servicePresenter;
    }

    /** MainLazyProvider's object of the given type, made on first use. */
    @SuppressWarnings("unchecked")
    private <T> Lazy<T> lazyOf(int type) {
        return (Lazy<T>) LazyKt.lazy(new MainLazyProvider(this, type));
    }

    public VpAdapterMainTab getTabAdapter() {
        return tabAdapter.getValue();
    }

    public MainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews() {
        ActivityMainBinding b = getBinding();
        b.vpMain.setAdapter(getTabAdapter());
        b.vpMain.setUserInputEnabled(false);
        b.vpMain.setOffscreenPageLimit(VpAdapterMainTab.TAB_COUNT - 1);
        // added before the mediator so that the first selection (on setup) is the listener's first call
        b.tabLayout.addOnTabSelectedListener(new MainTabSelectionListener(this));
        MainTabConfigurator tabConfigurator = new MainTabConfigurator(this);
        new TabLayoutMediator(b.tabLayout, b.vpMain, tabConfigurator).attach();
        switchTab(getIntent().getIntExtra(EXTRA_START_FRAGMENT, 0));
        servicePresenter.bindService();
        // the start count for the battery prompt and the loudness level from the media volume
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VolumeTrackingCoroutine(this, null));
        EventBus.getDefault().register(this);
        // the screen's own marquee view follows the edge-lighting settings while the screen lives
        MarqueeSettings.ScreenListener edgeListener = new MarqueeSettings.ScreenListener(b.marqueeCircleWithShapeView, new ActionHandler(this, 13));
        DordaVoManager.addConfigsChangeListener(this, edgeListener);
        edgeListener.invoke(ConfigKey.DordaVoEnable);
        // the banner box's ad, posted as the other screens post theirs (TaskRunnable 17); none when ad-free
        AdFreeState.init();
        if (AdFreeState.isAdFree()) {
            setBannerVisible(false);
        } else {
            b.clAdapterBannerAd.post(new TaskRunnable(this, 17));
            // the ad popup, as the theme picker asks for it; its answer runs the screen's survey check
            if (!App.splashAdShown) {
                PolymorphicHolder.getInstance().showDialog(this, tabConfigurator);
            }
        }
    }

    /** A VIP state change reaches the screen through ActivityStateCoroutine (a VIP loses the banner). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onVipStateMessageEvent(VipStateEvent event) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityStateCoroutine(this, event.isVip, null));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        servicePresenter.unbindService();
        super.onDestroy();
    }

    @Override
    public View[] getClickViews() {
        return new View[]{getBinding().ivMenu};
    }

    @Override
    public void onClickView(View view) {
        if (view == getBinding().ivMenu) {
            // a drawer inflated just now from its stub has no layout to slide from: it opens in place
            boolean laidOut = drawViewHolder.isInitialized();
            drawViewHolder.getValue();
            getBinding().dlDrawer.openDrawer(GravityCompat.START, laidOut);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_START_FRAGMENT)) {
            switchTab(intent.getIntExtra(EXTRA_START_FRAGMENT, 0));
        }
    }

    /** Shows page {@code index} (out-of-range values fall back to the equalizer page). */
    public void switchTab(int index) {
        if (index < 0 || index >= VpAdapterMainTab.TAB_COUNT) {
            index = 0;
        }
        getBinding().vpMain.setCurrentItem(index, false);
    }

    /** The drawer's theme entry: the theme picker in its drawer layout (startFrom 2). */
    public void openThemePicker() {
        startActivity(new Intent(this, SelectThemeActivity.class).putExtra("startFrom", 2));
    }

    public void setBannerVisible(boolean visible) {
        getBinding().clAdapterBannerAd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Applies the VIP state: a VIP user gets no banner. */
    public void applyState(boolean vip) {
        if (vip) {
            setBannerVisible(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (getBinding().dlDrawer.isDrawerOpen(GravityCompat.START)) {
            getBinding().dlDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
