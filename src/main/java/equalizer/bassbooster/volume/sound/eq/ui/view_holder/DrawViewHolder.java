package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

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

    /** The picked player becomes the drawer's player entry. */
    public void onMusicAppSelected(String packageName) {
        updateMusicPlayerIcon(packageName);
    }

    /** Shows the saved player's icon on the drawer's player entry (the default icon when none is installed). */
    public void updateMusicPlayerIcon(String packageName) {
        try {
            binding.iconMusicPlayerSelect.setImageDrawable(mainActivity.getPackageManager().getApplicationIcon(packageName));
        } catch (android.content.pm.PackageManager.NameNotFoundException notInstalled) {
            binding.iconMusicPlayerSelect.setImageResource(equalizer.bassbooster.volume.sound.eq.R.drawable.ui_ph_icon);
        }
    }
}
