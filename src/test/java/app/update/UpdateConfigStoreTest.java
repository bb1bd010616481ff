package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
