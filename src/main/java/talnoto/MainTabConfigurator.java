/*
 * Serves the main activity in two roles. As the TabLayoutMediator strategy, it gives each tab a
 * custom view showing its icon. As an ad popup listener, its only active callback is onAdFinished.
 * Tab icons are read from the activity's tab adapter, so that adapter must exist before tabs are
 * configured. When an ad finishes, the shared ad timestamps are set to now and a
 * MainActivityFlagJob is launched in the activity's lifecycle scope.
 */
package talnoto;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMainBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.ItemTabLayoutMainBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

import app.equalizer.audio.AppPromoUtils;

import ads.loader.AdBase;
import dialog.DialogMessage;
import popup.PopupListener;

public final class MainTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, PopupListener {
    public final MainActivity activity;

    public MainTabConfigurator(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDialogMessage(DialogMessage dialogMessage) {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        MainActivity mainActivity = this.activity;
        // attachToRoot is false because setCustomView attaches the root itself. Passing tabLayout
        // as the parent still gives the root layout params suited to it.
        ItemTabLayoutMainBinding inflate = ItemTabLayoutMainBinding.inflate(mainActivity.getLayoutInflater(), ((ActivityMainBinding) mainActivity.getBinding()).tabLayout, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ImageView ivTab = inflate.ivTab;
        Intrinsics.checkNotNullExpressionValue(ivTab, "ivTab");
        // Position i indexes iconList directly, so the list needs at least one entry per tab, or
        // get throws.
        Object icon = mainActivity.getTabAdapter().iconList.get(i);
        Intrinsics.checkNotNullExpressionValue(icon, "get(...)");
        int intValue = ((Number) icon).intValue();
        // The stored int is loaded as a resource id. Glide.with(activity) ties the load to the
        // activity's lifecycle.
        com.bumptech.glide.Glide.with(mainActivity).load(intValue).into(ivTab);
        tab.setCustomView(inflate.getRoot());
    }

    @Override
    public final void onAdLoaded(AdBase adBase) {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onAdFinished(boolean z) {
        int stable = MainActivity.stable;
        // A true flag sets App.skipNextInterstitial. MainTabSelectionListener reads this flag to
        // skip one tab interstitial and then clears it.
        if (z) {
            App.skipNextInterstitial = true;
        }
        int promoVersion = AppPromoUtils.promoVersion;
        // Both timestamps are set to now, so the tab listener's 10-second gap is measured from the
        // moment this ad finished.
        AppPromoUtils.lastAdShownTime = System.currentTimeMillis();
        AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis();
        // The job runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityFlagJob(this.activity, null));
    }
}
