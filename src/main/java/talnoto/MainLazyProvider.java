/*
 * Function0 bound at construction to one activity and one type code. Each call of invoke builds a
 * new object for that code. Codes 0 to 3 give the drawer view holder, the battery dialog, the main
 * tab pager adapter and the subscription success dialog. Any other code falls through to the
 * failure dialog, which also receives the activity's view model.
 */
package talnoto;

import kotlin.jvm.internal.Intrinsics;
import androidx.drawerlayout.widget.DrawerLayout;

import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMainBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutDrawerBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.VpAdapterMainTab;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.IgnoreBatteryDialog;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SubFailureDialog;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SubSuccessDialog;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder;

import analytics.Analytics;
import app.viewmodel.MainViewModel;

/* Lazily creates the main activity's drawer, dialogs and tab adapter, selected by type. */
public final class MainLazyProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final MainActivity activity;

    public MainLazyProvider(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0: {
                int stable = MainActivity.stable;
                DrawerLayout dlDrawer = ((ActivityMainBinding) mainActivity.getBinding()).dlDrawer;
                Intrinsics.checkNotNullExpressionValue(dlDrawer, "dlDrawer");
                // Inflating the ViewStub removes it from the layout, so this branch can succeed
                // only once per activity. A second inflate on the same stub throws.
                LayoutDrawerBinding layoutDrawerBinding = LayoutDrawerBinding.bind(((ActivityMainBinding) mainActivity.getBinding()).vsDrawer
                        .inflate());
                Intrinsics.checkNotNullExpressionValue(layoutDrawerBinding, "bind(...)");
                return new DrawViewHolder(mainActivity, dlDrawer, layoutDrawerBinding);
            }
            case 1: {
                int stable = MainActivity.stable;
                Intrinsics.checkNotNullParameter(mainActivity, "mActivity");
                IgnoreBatteryDialog ignoreBatteryDialog = new IgnoreBatteryDialog(mainActivity);
                // The display event is logged when the dialog object is created, before any show
                // call, so it counts creations.
                Analytics.logEvent("battery_pop_display");
                return ignoreBatteryDialog;
            }
            case 2: {
                int stable = MainActivity.stable;
                return new VpAdapterMainTab(mainActivity);
            }
            case 3: {
                int stable = MainActivity.stable;
                Intrinsics.checkNotNullParameter(mainActivity, "mActivity");
                return new SubSuccessDialog(mainActivity);
            }
            default: {
                int stable = MainActivity.stable;
                // The view model is fetched here, at creation time, and handed to the dialog
                // together with the activity.
                MainViewModel viewModel = (MainViewModel) mainActivity.getViewModel();
                return new SubFailureDialog(viewModel, mainActivity);
            }
        }
    }
}
