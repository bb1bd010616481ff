package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import equalizer.bassbooster.volume.sound.eq.App;

import app.callback.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class UpdateConfigStoreTest {

    /** Without a language there is nothing to fetch: the stored config is dropped and the caller hears "unavailable" on the main thread. */
    @Test
    public void fetchWithoutLanguageAnswersUnavailable() {
        UpdateConfigStore store = UpdateConfigStore.getInstance();
        store.config = new RemoteConfigState();
        List<String> answers = new ArrayList<>();
        store.fetchConfig("", new ResultCallback() {
            @Override
            public void onConfigLoaded(RemoteConfigState config) {
                answers.add("loaded");
            }

            @Override
            public void onConfigUnavailable() {
                answers.add("unavailable");
            }
        });
        assertNull(store.config);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("unavailable"), answers);
    }

    /**
     * A fetch hands the config text to the background parse (dispatch kind 5): a JSON object gives
     * a loaded config with the parser's defaults (off, cancelable, no minimum version, no
     * translations); text that is not JSON answers "unavailable" and drops the stored config.
     */
    @Test
    public void fetchParsesTheConfigOffTheMainThreadAndAnswersOnIt() throws Exception {
        UpdateConfigStore store = UpdateConfigStore.getInstance();
        List<Object> answers = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onConfigLoaded(RemoteConfigState config) {
                answers.add(config);
            }

            @Override
            public void onConfigUnavailable() {
                answers.add("unavailable");
            }
        };
        store.fetchConfig("{}", callback);
        testing.MainLooper.settle(() -> !answers.isEmpty());
        RemoteConfigState config = (RemoteConfigState) answers.get(0);
        assertEquals(store.config, config);
        assertFalse(config.enabled);
        assertFalse(config.forceUpdate);
        assertTrue(config.cancelable);
        assertEquals(-1, (int) config.minVersionCode);
        assertTrue(config.items.isEmpty());

        store.fetchConfig("no json", callback);
        testing.MainLooper.settle(() -> answers.size() > 1);
        assertEquals("unavailable", answers.get(1));
        assertNull(store.config);
    }

    /** An encoded config's texts are decoded once: the dialog reads the entry again for each text and gets the same texts. */
    @Test
    public void anEncodedEntryIsDecodedOnce() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get();
        RemoteConfigItem item = new RemoteConfigItem();
        item.language = activity.getResources().getConfiguration().locale.getLanguage();
        item.title = android.util.Base64.encodeToString("Update".getBytes(), android.util.Base64.NO_WRAP);
        item.message = android.util.Base64.encodeToString("A new version".getBytes(), android.util.Base64.NO_WRAP);
        item.positiveText = item.negativeText = "";
        RemoteConfigState config = new RemoteConfigState();
        config.encoded = true;
        config.items.add(item);
        UpdateConfigStore store = UpdateConfigStore.getInstance();
        store.config = config;

        store.getLocalizedEntry(activity);
        RemoteConfigItem entry = store.getLocalizedEntry(activity);
        assertEquals("Update", entry.title);
        assertEquals("A new version", entry.message);
        store.config = null;
    }

    /**
     * The update manager reads the config back: on when enabled, an update when the installed
     * version is below the minimum, and forced only while the config is on.
     */
    @Test
    public void managerReadsTheConfigBackAgainstTheInstalledVersion() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        UpdateManager manager = UpdateManager.INSTANCE;
        RemoteConfigState config = new RemoteConfigState();
        config.forceUpdate = true;
        config.minVersionCode = installed + 1;
        manager.config = config;
        assertFalse(manager.shouldUpdate(app));
        assertFalse(manager.isForced());

        config.enabled = true;
        assertTrue(manager.shouldUpdate(app));
        assertTrue(manager.isForced());
        config.minVersionCode = installed;
        assertFalse(manager.shouldUpdate(app));
        manager.config = null;
    }

    /** An activity resumed with a config that asks this version to update opens the update dialog; one that doesn't opens none. */
    @Test
    public void resumeOpensTheUpdateDialogOnlyWhenTheConfigAsksThisVersionToUpdate() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        RemoteConfigState config = new RemoteConfigState();
        config.enabled = true;
        config.minVersionCode = installed;
        UpdateConfigStore.getInstance().config = config;
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        config.minVersionCode = installed + 1;
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        UpdateConfigStore.getInstance().config = null;
        UpdateManager.INSTANCE.config = null;
    }
}
