/*
 * Gathers static helpers: a weighted random pick among three lazily built presets, two ways to
 * show an ad through the shared AdManager, and Glide image loading. randomPreset records its pick
 * in selectedPreset. The ad helpers wrap the caller's callback in an AdManager listener. The
 * dialog path tells that listener false when the manager has no loader.
 */
package app.equalizer.audio;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.bumptech.glide.Glide;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import ads.AdLoader;
import ads.AdManager;
import app.eq.callbacks.ActionDispatcher;
import dialog.DialogView;
import placement.AdPlacement;
import app.promo.PresetItem;

public abstract class EqualizerUtils {

    public static final ActionDispatcher presetCache = new ActionDispatcher(19);
    public static final I7.b_2 presetLock = new I7.b_2(11);

    /**
     * The preset most recently returned by randomPreset; it stays null until that method runs.
     */
    public static PresetItem selectedPreset = null;

    /**
     * Only the branch that is picked calls getValue, so only one of the three AppInfoFactory
     * variants is built. The range 1..9 is closed, so the odds are 4/9 custom (1–4), 4/9 normal
     * (5–8) and 1/9 enhance (9). For example, a roll of 7 takes the normal preset.
     */
    public static PresetItem randomPreset(int id) {
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        kotlin.Lazy custom$delegate = kotlin.LazyKt.lazy(mode, new AppInfoFactory(id, 0));
        kotlin.Lazy normal$delegate = kotlin.LazyKt.lazy(mode, new AppInfoFactory(id, 1));
        kotlin.Lazy enhance$delegate = kotlin.LazyKt.lazy(mode, new AppInfoFactory(id, 2));
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 9);
        kotlin.random.Random random = kotlin.random.Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        int roll;
        try {
            // Any IllegalArgumentException from nextInt is rethrown as NoSuchElementException with
            // the same message.
            roll = kotlin.random.RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        PresetItem temp;
        if (1 <= roll && roll < 5) {
            temp = (PresetItem) custom$delegate.getValue();
        } else if (5 <= roll && roll < 9) {
            temp = (PresetItem) normal$delegate.getValue();
        } else {
            temp = (PresetItem) enhance$delegate.getValue();
        }
        selectedPreset = temp;
        return temp;

    }

    /**
     * adPlacement and dialog are null-checked, but activity and adUnitId are not. The listener is
     * the same wrapper type that showInterstitial uses.
     */
    public static final void showAdWithDialog(AdPlacement adPlacement, Activity activity, String adUnitId, DialogView dialog, kotlin.jvm.functions.Function0 callback) {
        Intrinsics.checkNotNullParameter(adPlacement, "<this>");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        AdManager manager = AdManager.getInstance();
        AdManager listener = new AdManager(callback, 17);
        AdLoader loader = (AdLoader) manager.adLoader;
        if (loader != null) {
            loader.showWithDialog(activity, adUnitId, dialog, 1000L, 1, 1, true, false, listener);
        } else {
            byte[] encoded = {17, -21, -104, 106, 116, -46, -98, 30, 24, -17, -80, 106, 97, -48, -119, 45, 92, -53, -94, 36,
                    110, -62, -128, 51};
            byte[] key = {124, -94, -47, 4, 0, -73, -20, 95};
            // XOR-decodes the embedded bytes; the result is not used
            int i = 0;
            int j = 0;
            // j goes back to 0 after 8, so the 8-byte key repeats across all 24 bytes.
            while (i < 24) {
                if (j >= 8) {
                    j = 0;
                }
                encoded[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // Without a loader no ad is shown, and the listener gets a negative result at once.
            listener.onAdResult(false);
        }
    }

    /**
     * Does not check for a loader; it hands the activity, the unit id and a wrapped callback
     * straight to the manager's interstitial call.
     */
    public static final void showInterstitial(AdPlacement adPlacement, Activity activity, String adUnitId, kotlin.jvm.functions.Function0 callback) {
        Intrinsics.checkNotNullParameter(adPlacement, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdManager.getInstance().showInterstitial(activity, adUnitId, new AdManager(callback, 17));
    }

    /**
     * Glide loads the drawable resource id into view; only view is null-checked.
     */
    public static void loadImageInto(Context context, ImageView view, int id) {
        Intrinsics.checkNotNullParameter(view, "view");
        Glide.with(context).load(id).into(view);
    }
}
