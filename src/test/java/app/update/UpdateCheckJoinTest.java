package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.TaskCallback;
import app.boot.RemoteConfigLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity;
import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckJoinTest {

    /**
     * The launcher's resume waits for remote config with the tracker's key; once it is in, the
     * value under that key goes to the update config fetch. The stand-in's default (nothing) shows
     * no dialog; a config under the key is parsed and handed to the update manager.
     */
    @Test
    public void theRemoteValueUnderTheTrackersKeyGoesToTheUpdateFetch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch)
                .create().start().postCreate(null).resume();
        TaskCallback check = (TaskCallback) RemoteConfigLoader.pendingListeners.get(0);
        assertEquals(1, check.kind);
        MainLooper.settle(() -> RemoteConfigLoader.initState == 1);
        assertNull(UpdateConfigStore.getInstance().config);
        assertNull(UpdateManager.INSTANCE.dialog);

        FirebaseRemoteConfig.getInstance().setDefaults(Map.of((String) check.key, "{}"));
        splash.pause().resume();
        MainLooper.settle(() -> UpdateManager.INSTANCE.config != null);
        assertNotNull(UpdateManager.INSTANCE.config);
        assertSame(UpdateConfigStore.getInstance().config, UpdateManager.INSTANCE.config);
        assertFalse(UpdateManager.INSTANCE.config.enabled);
        assertNull(UpdateManager.INSTANCE.dialog);
        FirebaseRemoteConfig.getInstance().setDefaults(Map.of());
    }
}
