/*
 * Keeps one Equalizer and, from API 28, one LoudnessEnhancer per audio session in a concurrent
 * map, session 0 being the global output. Setters store a value, persist it through
 * PreferenceUtils and call notifyChanged, which reapplies bands to each open session or recomputes
 * the volume, then invokes every listener with the EffectType. restoreState reads the persisted
 * values back and opens session 0, and setPresets seeds the preset database. Each equalizer band
 * takes the gain of the preset band nearest its centre frequency on a log scale.
 */
package engine;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameter;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.basic.withoutbinding.SafeHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.equalizer.audio.LoudnessGainController;
import app.equalizer.audio.PreferenceUtils;
import app.messaging.FutureSource2;
import equalizer.bassbooster.volume.sound.eq.App;
import eqstore.EqStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The equalizer engine: band gains of the current preset, on/off and the volume level, applied to
 * the global output (session 0) and to every player session opened through GenericReceiver.
 * Enabled, level, headset level and the current preset are kept in the preferences.
 */
public final class EqualizerEngine {
    /**
     * Handle only; all state and methods are static.
     */
    public static final EqualizerEngine INSTANCE = new EqualizerEngine();
    /**
     * Name of the user's editable preset, created flat by setPresets and used by restoreState when
     * no stored id matches.
     */
    public static final String CUSTOMIZE = "customize";

    public static SafeHandler handler;
    /**
     * Context for the AudioManager in applyLoudness; when unset or cleared, App.context is used
     * instead.
     */
    public static WeakReference<Context> contextRef;
    /** Largest band gain in dB, either way. */
    public static float gainLimit = 15f;
    public static int bandCount = 10;
    /**
     * applyBands switches each equalizer on or off by this flag and sets no band levels while it
     * is false.
     */
    public static volatile boolean eqEnabled;
    public static volatile EqParameterListPreset currentPreset;
    /** Volume level in % while a headset is plugged in; level is the speaker one. */
    public static volatile int headsetLevel = 100;
    /**
     * Speaker level in %, clamped at 0 below but unbounded above; above 100 it becomes extra gain
     * in applyLoudness.
     */
    private static volatile int level = 100;
    /**
     * Target gain in millibels for each session's LoudnessEnhancer; 0 switches the enhancers off.
     */
    private static volatile int loudnessGain;
    /**
     * Copy-on-write, so a listener removed on lifecycle destroy does not disturb a notifyChanged
     * loop running over the list.
     */
    public static final List<Function1<EffectType, Unit>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Session id to its effects; an entry may hold null effects when their construction failed,
     * and the apply methods skip those.
     */
    private static final Map<Integer, Effects> sessions = new ConcurrentHashMap<>();

    private static final class Effects {
        Equalizer equalizer;
        LoudnessEnhancer enhancer;
    }

    private EqualizerEngine() {
    }

    public static void addListener(LifecycleOwner owner, Function1<EffectType, Unit> listener) {
        // Null and already-registered listeners are ignored; with an owner, the listener is
        // dropped when that owner is destroyed, otherwise it stays registered.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    listeners.remove(listener);
                }
            });
        }
    }

    public static void registerCallback(LifecycleOwner owner, Function1<EffectType, Unit> listener) {
        addListener(owner, listener);
    }

    /** Applies what changed to the effects, then tells every listener. */
    public static void notifyChanged(EffectType type) {
        // Enable and preset changes reapply bands on every open session, while Loudness recomputes
        // stream volume and gain; effects are updated before the listeners run.
        switch (type) {
            case Enable:
            case EqParameterListPreset:
                for (Integer session : sessions.keySet()) applyBands(session);
                break;
            case Loudness:
                applyLoudness();
                break;
        }
        for (Function1<EffectType, Unit> listener : listeners) listener.invoke(type);
    }

    public static void enableEffect(EffectType type) {
        notifyChanged(type);
    }

    public static void setEnabled(boolean enabled) {
        eqEnabled = enabled;
        PreferenceUtils.savePreference(enabled, "eq_engine_enabled");
        // Enabling opens the global session 0 so there is an equalizer to switch on; disabling
        // keeps sessions open and applyBands only disables their equalizers.
        if (enabled) openSession(0);
        notifyChanged(EffectType.Enable);
    }

    public static void setCurrentPreset(EqParameterListPreset preset) {
        currentPreset = preset;
        // A null preset becomes current but is not persisted, and applyBands then leaves the band
        // levels as they were.
        if (preset != null) PreferenceUtils.savePreference(preset.getId(), "eq_engine_preset");
        notifyChanged(EffectType.EqParameterListPreset);
    }

    public static void applyPreset(EqParameterListPreset preset) {
        setCurrentPreset(preset);
    }

    public static int getLevel() {
        return level;
    }

    /** The speaker volume level in %: up to 100 the music stream, above it a loudness gain. */
    public static void setLevel(int percent) {
        // Only stored and persisted here; the level takes effect at the next
        // notifyChanged(Loudness), such as from setHeadsetLevel.
        level = Math.max(0, percent);
        PreferenceUtils.savePreference(level, "eq_engine_level");
    }

    public static void setVolume(int percent) {
        setLevel(percent);
    }

    public static void setHeadsetLevel(int percent) {
        headsetLevel = Math.max(0, percent);
        PreferenceUtils.savePreference(headsetLevel, "eq_engine_headset_level");
        notifyChanged(EffectType.Loudness);
    }

    /** Loudness gain in millibels on every session (API 28 and up). */
    public static void setLoudnessGain(int gainMb) {
        // Negative gains become 0, e.g. -300 switches the enhancers off.
        loudnessGain = Math.max(0, gainMb);
        for (Integer session : sessions.keySet()) applyGain(session);
    }

    public static void applyLevel(int gainMb) {
        setLoudnessGain(gainMb);
    }

    public static int getLoudnessGain() {
        return loudnessGain;
    }

    /** The global output's equalizer, or null before the engine has one. */
    public static AudioEffect getAudioEffect() {
        // Removes session 0 from the map and releases its enhancer, so a later openSession(0)
        // creates fresh effects.
        Effects effects = sessions.remove(0);
        if (effects == null) return null;
        if (effects.enhancer != null) effects.enhancer.release();
        return effects.equalizer;
    }

    /**
     * Writes the built-in presets into the database (those not there yet, matched by name) and
     * the user's "customize" preset, flat, when it is missing.
     */
    public static void setPresets(List<EqParameterListPreset> builtIns) {
        FutureSource2 dao = EqStore.eqDao;
        // Nothing is written when the database is not ready or the list is null.
        if (dao == null || builtIns == null) return;
        List<String> stored = new ArrayList<>();
        for (EqParameterListPreset preset : dao.getAll()) {
            // Only built-in rows count, so a user preset named like a built-in does not stop that
            // built-in being inserted.
            if (preset.isBuiltIn()) stored.add(preset.getName());
        }
        for (EqParameterListPreset preset : builtIns) {
            if (!stored.contains(preset.getName())) {
                // The caller's preset objects are changed in place: id set to 0 before the insert,
                // then to the value insert returns.
                preset.id = 0L;
                preset.id = dao.insert(preset);
            }
        }
        // The flat preset copies the first built-in's cutoff frequencies with gain 0 and every
        // band enabled; with an empty list none is created.
        if (dao.getByName(CUSTOMIZE, 0) == null && !builtIns.isEmpty()) {
            List<EqParameter> flat = new ArrayList<>();
            for (EqParameter band : builtIns.get(0).getData()) {
                flat.add(new EqParameter(band.cutoffFrequency, 0f, true));
            }
            dao.insert(new EqParameterListPreset(0L, CUSTOMIZE, flat, 1, builtIns.get(0).isAndroidP));
        }
    }

    /** Reads back enabled, levels and the current preset ("customize" when none is stored). */
    public static void restoreState() {
        // Defaults are disabled and the current in-memory levels (100 at first); the casts assume
        // the stored types match those defaults.
        eqEnabled = (Boolean) PreferenceUtils.getPreference(false, "eq_engine_enabled");
        level = (Integer) PreferenceUtils.getPreference(level, "eq_engine_level");
        headsetLevel = (Integer) PreferenceUtils.getPreference(headsetLevel, "eq_engine_headset_level");
        FutureSource2 dao = EqStore.eqDao;
        if (dao != null) {
            // -1 when no id was saved; an unknown id falls back to the "customize" row, which is
            // null until setPresets has created it.
            EqParameterListPreset preset = dao.getPreset((Long) PreferenceUtils.getPreference(-1L, "eq_engine_preset"));
            currentPreset = preset != null ? preset : dao.getByName(CUSTOMIZE, 0);
        }
        openSession(0);
        // Repeated because openSession returns early when session 0 is already open and would then
        // not apply the restored state.
        applyBands(0);
    }

    /** A player opened an audio session (OPEN_AUDIO_EFFECT_CONTROL_SESSION). */
    public static void openSession(int session) {
        // Re-opening a known session does nothing, so effects are made once per id until
        // closeSession.
        if (sessions.containsKey(session)) return;
        Effects effects = new Effects();
        try {
            effects.equalizer = new Equalizer(0, session);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                effects.enhancer = new LoudnessEnhancer(session);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Registered even if construction threw, so the session is not retried; the apply methods
        // skip the null effects.
        sessions.put(session, effects);
        applyBands(session);
        applyGain(session);
    }

    /** The player closed its audio session (CLOSE_AUDIO_EFFECT_CONTROL_SESSION). */
    public static void closeSession(int session) {
        // Unknown ids are ignored; removing first keeps the apply loops from reaching released
        // effects.
        Effects effects = sessions.remove(session);
        if (effects == null) return;
        if (effects.equalizer != null) effects.equalizer.release();
        if (effects.enhancer != null) effects.enhancer.release();
    }

    public static Equalizer getEqualizer(int session) {
        Effects effects = sessions.get(session);
        return effects == null ? null : effects.equalizer;
    }

    /** Each equalizer band takes the gain of the preset band nearest its centre frequency. */
    private static void applyBands(int session) {
        Effects effects = sessions.get(session);
        if (effects == null || effects.equalizer == null) return;
        Equalizer equalizer = effects.equalizer;
        EqParameterListPreset preset = currentPreset;
        try {
            equalizer.setEnabled(eqEnabled);
            // The enabled state is always written; with the engine off or no preset data, band
            // levels keep their last values.
            if (!eqEnabled || preset == null || preset.getData() == null || preset.getData().isEmpty()) return;
            short[] range = equalizer.getBandLevelRange();
            short bands = equalizer.getNumberOfBands();
            for (short band = 0; band < bands; band++) {
                // getCenterFreq is in milliHertz, so this gives Hertz, the scale compared with
                // each cutoffFrequency.
                float hz = equalizer.getCenterFreq(band) / 1000f;
                EqParameter nearest = preset.getData().get(0);
                for (EqParameter parameter : preset.getData()) {
                    // Distance is the absolute log ratio: for a 1000 Hz band, 500 Hz and 2000 Hz
                    // both give about 0.69, and the earlier one stays since only a strictly
                    // smaller distance replaces it.
                    if (Math.abs(Math.log(parameter.cutoffFrequency / hz)) < Math.abs(Math.log(nearest.cutoffFrequency / hz))) {
                        nearest = parameter;
                    }
                }
                // A disabled preset band contributes 0 dB; the gain is clamped to ±gainLimit, so
                // 18 dB becomes 15.
                float gain = Math.max(-gainLimit, Math.min(gainLimit, nearest.enabled ? nearest.gain : 0f));
                // dB times 100 gives millibels, clamped to the device range: 15 dB is 1500 mB, cut
                // to 1200 if the range tops out there.
                int millibel = Math.max(range[0], Math.min(range[1], Math.round(gain * 100)));
                equalizer.setBandLevel(band, (short) millibel);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void applyGain(int session) {
        Effects effects = sessions.get(session);
        if (effects == null || effects.enhancer == null) return;
        try {
            // Enabled only for a positive gain; the target is still written when it is 0.
            effects.enhancer.setEnabled(loudnessGain > 0);
            effects.enhancer.setTargetGain(loudnessGain);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Up to 100 % sets the music stream's index; the part above 100 % is a gain of 80 mB a step. */
    private static void applyLoudness() {
        // The headset level applies while App.headsetMode is set, the speaker level otherwise.
        int percent = App.headsetMode ? headsetLevel : level;
        Context context = contextRef != null ? contextRef.get() : App.context;
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // 80 % with a maximum index of 15 gives round(12.0) = 12; 150 % is capped at 100 %
                // and gives the maximum, 15.
                int index = Math.round(Math.min(percent, 100) * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100f);
                // Written only when it differs, with flags 0 so no system volume UI is shown.
                if (index != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
                }
            }
        }
        // Only the part above 100 % becomes gain: 150 % gives 50 × 80 = 4000 mB, and 100 % or less
        // gives 0.
        int gain = percent > 100 ? (percent - 100) * 80 : 0;
        // Sessions get enhancers only from API 28 (openSession), so below that the gain goes to
        // LoudnessGainController.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            LoudnessGainController.setGain(gain);
        } else {
            setLoudnessGain(gain);
        }
    }
}
