/*
 * Builds the list of installed players each time the dialog is shown, then marks the tapped row as
 * selected and forwards that app. The adapter is created with the dialog, so the list can be
 * filled before the first show runs onCreate and attaches it.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.equalizer.audio.MusicPlayerPackages;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogSelectMusicAppBinding;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterMusicAppItem;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.MusicApp;

/**
 * Lists the music players installed on the device (the known player packages); a tap hands the
 * chosen one to onAppSelected together with this dialog.
 */
public final class SelectMusicAppDialog extends BaseDialog<DialogSelectMusicAppBinding> {
    public final Function2 onAppSelected;
    private final RvAdapterMusicAppItem adapter = new RvAdapterMusicAppItem();

    public SelectMusicAppDialog(Activity activity, Function2 onAppSelected) {
        super(activity);
        this.onAppSelected = onAppSelected;
    }

    public RvAdapterMusicAppItem getAdapter() {
        return adapter;
    }

    @Override
    protected DialogSelectMusicAppBinding createBinding(LayoutInflater inflater) {
        return DialogSelectMusicAppBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // Moves the selection: with row 2 selected and row 4 tapped, rows 2 and 4 both rebind, so
        // the old mark clears and the new one appears. A value of -1 means nothing was selected,
        // so only the new row is refreshed.
        adapter.onItemClick = position -> {
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = position;
            if (previous != -1) {
                adapter.notifyItemChanged(previous);
            }
            adapter.notifyItemChanged(position);
            onAppSelected.invoke(adapter.getItem(position), this);
            return Unit.INSTANCE;
        };
        getBinding().rvMusicApp.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvMusicApp.setAdapter(adapter);
    }

    @Override
    public void showDialog() {
        // Rebuilt on every show, so players installed or removed since the last show are
        // reflected.
        adapter.setItems(installedPlayers());
        super.showDialog();
    }

    /** The scanned players first, else every known player package that is installed. */
    @SuppressWarnings("unchecked")
    private List<MusicApp> installedPlayers() {
        // A LinkedHashSet keeps the source order and drops duplicates.
        Set<String> packages = new LinkedHashSet<>((Set<String>) MusicPlayerPackages.recentPackages);
        // The fallback depends on the package set, not on what is installed. If recent packages
        // exist but none is on the device, the list comes out empty.
        if (packages.isEmpty()) {
            packages.addAll((Set<String>) MusicPlayerPackages.musicPlayerPackages);
        }
        PackageManager pm = activity.getPackageManager();
        List<MusicApp> apps = new ArrayList<>();
        for (String packageName : packages) {
            try {
                // A package that is not installed throws here and is skipped, so the list holds
                // only apps the package manager can resolve.
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                apps.add(new MusicApp(packageName, String.valueOf(pm.getApplicationLabel(info)), pm.getApplicationIcon(info)));
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // not on this device
            }
        }
        return apps;
    }
}
