/*
 * Keeps the preset list and its user order in step. showPresets sorts the loaded presets against
 * the id list saved under ORDER_KEY, and saveOrder writes the adapter's current order back.
 * savePreset, renamePreset and deletePreset change presets through the Model's tasks and patch the
 * adapter in their success callbacks. The adapter's items list is the shared state that all of
 * these read or edit, and each success sets dirty, which finish turns into the result code.
 */
package equalizer.bassbooster.volume.sound.eq.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ActionHandler;
import app.eq.callbacks.PresetSaveCallback;
import app.lifecycle.adapters.LambdaDispatcher;
import app.runner.TaskRunnable;
import app.equalizer.audio.PreferenceUtils;

import billing.AdFreeState;

import com.basic.mvp.BasicMvpModel;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameter;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.callback.ItemDragCallback;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityEqPresetListBinding;
import equalizer.bassbooster.volume.sound.eq.model.Model;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqPresetList;
import equalizer.bassbooster.volume.sound.eq.ui.controller.activity.EqPresetListController;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.DeletePresetDialog;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.EditEqPresetNameDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import talnoto.EqPresetListInitJobKt;

/**
 * All presets, "customize" pinned first then in the user's saved order. Tap applies, drag
 * reorders (the order is saved as comma-separated ids in "save_preset_index"), save stores the
 * current sound as a new preset of the user's, and a custom preset can be renamed or deleted.
 * The result tells the equalizer page to reload when anything changed.
 */
public final class EqPresetListActivity extends BaseActivity<ActivityEqPresetListBinding> implements EqPresetListController.MvpView {
    public static final int MAX_RETRIES = 3;
    public static final String ORDER_KEY = "save_preset_index";
    public static final String CUSTOMIZE = "customize";

    public final RvAdapterEqPresetList adapter = new RvAdapterEqPresetList();
    /**
     * Set after any successful save, rename or order write; finish reads it to pick the result
     * code.
     */
    public boolean dirty;
    public boolean orderChanged;
    public int dragStartPosition = -1;
    public Model model;
    public EqPresetListController.MvpPresenterImp presenter;

    @Override
    public void initViews() {
        model = new Model(this);
        presenter = new EqPresetListController.MvpPresenterImp(this);
        adapter.dragListener = new RvAdapterEqPresetList.DragListener(this);
        adapter.selectedPreset = EqualizerEngine.currentPreset;
        getBinding().rvPresetList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvPresetList.setAdapter(adapter);
        new ItemTouchHelper(new ItemDragCallback(adapter)).attachToRecyclerView(getBinding().rvPresetList);
        EqPresetListInitJobKt.launchEqPresetListInit(this);
        // the banner box's ad, posted as the other screens post theirs (TaskRunnable 15); none when ad-free
        AdFreeState.init();
        if (AdFreeState.isAdFree()) {
            getBinding().clAdapterBannerAd.setVisibility(View.GONE);
        } else {
            getBinding().clAdapterBannerAd.post(new TaskRunnable(this, 15));
        }
    }

    @Override
    public View[] getClickViews() {
        return new View[]{getBinding().ivBack, getBinding().tvSave};
    }

    @Override
    public void onClickView(View view) {
        if (view == getBinding().ivBack) {
            onBackPressed();
        } else if (view == getBinding().tvSave) {
            // The dialog starts with an empty name, and its callback saves the preset under the
            // name typed.
            new EditEqPresetNameDialog(this, "", name -> {
                savePreset(name);
                return Unit.INSTANCE;
            }).showDialog();
        }
    }

    /** Shows the loaded presets: "customize" first, then by the saved order, the rest after. */
    @Override
    @SuppressWarnings("unchecked")
    public void showPresets(List<?> loaded) {
        List<EqParameterListPreset> presets = (List<EqParameterListPreset>) loaded;
        List<EqParameterListPreset> sorted = new ArrayList<>();
        if (presets != null) {
            // The preference value is cast to String and split on commas; an id with no matching
            // preset is simply skipped.
            List<String> order = Arrays.asList(((String) PreferenceUtils.getPreference("", ORDER_KEY)).split(","));
            List<EqParameterListPreset> rest = new ArrayList<>(presets);
            // Example: loaded [A id 5, customize, B id 7, C id 9] with saved order "9,5" gives
            // customize, C, A, B: customize first, then the ids in saved order, then the unlisted
            // B in loaded order.
            for (EqParameterListPreset p : presets) {
                if (p.isCustom() && CUSTOMIZE.equals(p.getKey())) {
                    sorted.add(p);
                    rest.remove(p);
                }
            }
            for (String id : order) {
                // Iterates over a copy because rest shrinks inside the loop, and removing from the
                // list being iterated would throw ConcurrentModificationException. A repeated id
                // in the order finds nothing the second time.
                for (EqParameterListPreset p : new ArrayList<>(rest)) {
                    if (String.valueOf(p.getId()).equals(id)) {
                        sorted.add(p);
                        rest.remove(p);
                    }
                }
            }
            sorted.addAll(rest);
        }
        // A null list leaves sorted empty, so the adapter is cleared and the tip shows.
        adapter.setItems(sorted);
        updateEmptyView();
    }

    /** The tip shows while the user has no preset of their own besides "customize". */
    public void updateEmptyView() {
        boolean anyOwn = false;
        for (EqParameterListPreset p : adapter.items) {
            // The customize preset does not count, so a list holding only it and non-custom
            // presets shows the tip.
            anyOwn |= p.isCustom() && !CUSTOMIZE.equals(p.getKey());
        }
        getBinding().tvEmpty.setVisibility(anyOwn ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes the adapter's ids in row order, joined by commas, under ORDER_KEY; rows [id 3, id 9,
     * id 5] give "3,9,5", which showPresets reads back next time.
     */
    public void saveOrder() {
        StringBuilder ids = new StringBuilder();
        for (EqParameterListPreset p : adapter.items) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(p.getId());
        }
        PreferenceUtils.savePreference(ids.toString(), ORDER_KEY);
        dirty = true;
    }

    /** Stores the sound now playing as a new preset of the user's, named {@code name}. */
    public void savePreset(String name) {
        // Takes whatever preset the engine holds now; with none, the new preset has no bands.
        EqParameterListPreset current = EqualizerEngine.currentPreset;
        List<EqParameter> bands = new ArrayList<>();
        if (current != null && current.getData() != null) {
            for (EqParameter band : current.getData()) {
                // Each band is copied into a new EqParameter, so the saved preset shares no band
                // objects with the engine's preset.
                bands.add(new EqParameter(band.getCutoffFrequency(), band.getGain(), band.isEnabled()));
            }
        }
        EqParameterListPreset preset = new EqParameterListPreset(0L, name, bands, 1, current != null && current.isAndroidP);
        // Id 0 is a placeholder that the success callback replaces with the returned id; a failed
        // save is ignored, adding no row and leaving dirty unchanged.
        BasicMvpModel.runTask(model, new PresetSaveCallback(preset, 1), id -> {
            preset.id = (Long) id;
            adapter.items.add(preset);
            adapter.notifyItemInserted(adapter.items.size() - 1);
            dirty = true;
            updateEmptyView();
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
    }

    /** Opens the name dialog for a custom preset and stores the new name. */
    public void renamePreset(EqParameterListPreset preset) {
        new EditEqPresetNameDialog(this, preset.getName(), name -> {
            preset.setName(name);
            model.savePreset(preset, updated -> {
                int index = adapter.indexOf(preset);
                // A negative index means the row is no longer in the list, so nothing is
                // refreshed.
                if (index >= 0) {
                    adapter.notifyItemChanged(index);
                }
                dirty = true;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).showDialog();
    }

    /** Asks first, then deletes a custom preset; once deleted its row goes (LambdaDispatcher 1). */
    public void deletePreset(EqParameterListPreset preset) {
        // A one-slot array lets the confirm lambda refer to the dialog built in the same
        // statement, which a plain local could not, since it is not yet assigned there.
        DeletePresetDialog[] dialog = new DeletePresetDialog[1];
        // The delete task runs only when the dialog confirms; a failure is ignored and the row
        // stays.
        dialog[0] = new DeletePresetDialog(this, preset.getName(), () -> BasicMvpModel.runTask(model, new PresetSaveCallback(preset, 2),
                new LambdaDispatcher(new ActionHandler(dialog[0], 23), presenter, 1, preset), error -> Unit.INSTANCE));
        dialog[0].showDialog();
    }

    @Override
    public void finish() {
        // Set in finish so that every way out of the screen reports the flag.
        setResult(dirty ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }
}
