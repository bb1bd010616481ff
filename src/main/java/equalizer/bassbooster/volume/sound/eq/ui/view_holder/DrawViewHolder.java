package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.Analytics;

import app.callbacks.ThunkDispatcher;
import app.messaging.CallbackDispatcher;
import app.ui.coroutine.DrawRedDotCoroutine;
import app.ui.coroutine.DrawStateLoadCoroutine;
import app.ui.coroutine.DrawWaveSyncCoroutine;
import app.ui.coroutine.MainActivityRefreshCoroutine;
import app.util.CoroutineLauncher;

import equalizer.bassbooster.volume.sound.eq.databinding.LayoutDrawerBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SelectMusicAppDialog;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The main screen's drawer, inflated from its ViewStub on first use (MainLazyProvider 0): the
 * permission row (red dot until the permission screen was once entered), the theme row, the
 * music player row (icon of the chosen player, picker on tap), the parameter-wave row (its stored
 * state, toggled on tap), the rate row (the rating flow) and the feedback row (the feedback screen,
 * its result through CallbackDispatcher).
 */
public final class DrawViewHolder extends BaseViewHolder<Object, LayoutDrawerBinding> {
    public final MainActivity mainActivity;
    public final MainActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final DrawerLayout drawerLayout;
    public final LayoutDrawerBinding binding;
    @SuppressWarnings("unchecked")
    public final Lazy<SelectMusicAppDialog> selectMusicAppDialog = (Lazy<SelectMusicAppDialog>) LazyKt.lazy((kotlin.jvm.functions.Function0) new ThunkDispatcher(this, 21));

    public DrawViewHolder(MainActivity mainActivity, DrawerLayout drawerLayout, LayoutDrawerBinding binding) {
        super(binding);
        this.mainActivity = mainActivity;
        this.activity = mainActivity;
        this.lifecycleOwner = mainActivity;
        this.drawerLayout = drawerLayout;
        this.binding = binding;
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                refresh();
            }
        });
        refresh();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new DrawStateLoadCoroutine(this, null));
    }

    /** Red dot and player icon, read off the main thread. */
    public void refresh() {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new DrawRedDotCoroutine(this, null));
    }

    @Override
    public View[] getClickViews() {
        LayoutDrawerBinding b = getBinding();
        return new View[]{b.clDrawerPermission, b.clDrawerTheme, b.clDrawerMusicPlayer, b.clDrawerParameterWave, b.tvDrawerRate, b.tvDrawerFeedback};
    }

    @Override
    public void onClickView(View view) {
        LayoutDrawerBinding b = getBinding();
        if (view == b.clDrawerPermission) {
            Analytics.logEvent("drawer_click", "permission");
            b.ivImportantRedDot.setVisibility(View.GONE);
            mainActivity.startActivity(new Intent(mainActivity, ImportantPermissionActivity.class));
        } else if (view == b.clDrawerTheme) {
            Analytics.logEvent("drawer_click", "theme");
            mainActivity.openThemePicker();
        } else if (view == b.clDrawerMusicPlayer) {
            Analytics.logEvent("drawer_click", "music_player");
            selectMusicAppDialog.getValue().showDialog();
        } else if (view == b.clDrawerParameterWave) {
            b.ivParameterWave.setSelected(!b.ivParameterWave.isSelected());
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new DrawWaveSyncCoroutine(this, null));
        } else if (view == b.tvDrawerRate) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new MainActivityRefreshCoroutine(this, null));
        } else if (view == b.tvDrawerFeedback) {
            mainActivity.launchForResult(new CallbackDispatcher(this, 13), null);
        }
    }

    /** The picked player becomes the drawer's player entry. */
    public void onMusicAppSelected(String packageName) {
        updateMusicPlayerIcon(packageName);
    }

    /** Shows the chosen player's icon on the drawer's player row (none when it is not installed). */
    public void updateMusicPlayerIcon(String packageName) {
        try {
            binding.iconMusicPlayerSelect.setImageDrawable(mainActivity.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException notInstalled) {
            binding.iconMusicPlayerSelect.setImageDrawable(null);
        }
    }
}
