package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import android.content.pm.PackageManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import equalizer.bassbooster.volume.sound.eq.databinding.LayoutDrawerBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

/** The main screen's drawer, inflated from its ViewStub on first use (MainLazyProvider 0). */
public final class DrawViewHolder {
    public final MainActivity mainActivity;
    public final MainActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final DrawerLayout drawerLayout;
    public final LayoutDrawerBinding binding;

    public DrawViewHolder(MainActivity mainActivity, DrawerLayout drawerLayout, LayoutDrawerBinding binding) {
        this.mainActivity = mainActivity;
        this.activity = mainActivity;
        this.lifecycleOwner = mainActivity;
        this.drawerLayout = drawerLayout;
        this.binding = binding;
    }

    /** The player picked in the drawer's picker: its icon shows on the drawer's player row. */
    public void onMusicAppSelected(String packageName) {
        try {
            binding.iconMusicPlayerSelect.setImageDrawable(activity.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            binding.iconMusicPlayerSelect.setImageDrawable(null);
        }
    }
}
