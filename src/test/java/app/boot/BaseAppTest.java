/*
 * Checks the application's own bookkeeping under Robolectric. It confirms that the manifest-built
 * App is the object held in its static fields, and it follows how BaseApp counts activities into
 * one static state. It also checks how RemoteConfigLoader's ready gate answers listeners. Recorder
 * is a LifecycleListener whose two callbacks the gate uses as its ready and failed answers, and
 * each answer is appended as a label so a test can compare the whole call list.
 */
package app.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.tasks.Tasks;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import equalizer.bassbooster.volume.sound.eq.App;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    /** Answers the gate, recording how. */
    static final class Recorder implements LifecycleListener {
        /**
         * Labels are kept in arrival order, so a listener answered twice would show two entries.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAllActivitiesStopped() {
            calls.add("ready");
        }

        @Override
        public void onAllActivitiesDestroyed() {
            calls.add("failed");
        }
    }

    @Test
    public void appIsCreatedFromTheManifestAndItsConstructorRunsThroughTheEmptiedStrings() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertSame(app, App.context);
        // BaseApp's constructor decodes emptied arrays; it must not index past them.
        new App();
    }

    @Test
    public void countsActivitiesIntoAppStates() {
        App app = (App) RuntimeEnvironment.getApplication();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        controller.start();
        // The state steps through 1 to 5 as the one activity is started, resumed, paused for 700
        // ms, stopped and destroyed.
        assertEquals(1, BaseApp.state);
        controller.resume();
        assertEquals(2, BaseApp.state);
        assertSame(controller.get(), app.currentActivity);

        // A pause followed by a resume within 700 ms is no app pause.
        controller.pause();
        // 300 ms is under the 700 ms delay, so the resume comes in time and the state is still 2 a
        // full second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, BaseApp.state);

        controller.pause();
        // Exactly 700 ms without a resume is enough for the state to reach 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(3, BaseApp.state);
        controller.stop();
        assertEquals(4, BaseApp.state);
        assertTrue(BaseApp.hasLifecycleState());
        controller.destroy();
        assertEquals(5, BaseApp.state);
        // Both counters are back to 0 once the only activity is destroyed.
        assertEquals(0, app.createdCount);
        assertEquals(0, app.startedCount);

        // A new activity makes the app created and started again.
        Robolectric.buildActivity(Activity.class).create().start();
        assertEquals(1, BaseApp.state);
        assertFalse(BaseApp.hasLifecycleState());
    }

    @Test
    public void remoteConfigGateAnswersWaitingAndLateListeners() {
        // App.onCreate started the fetch; the stand-in completes it on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // State 1 follows a completed fetch, and a listener added after that is answered at once
        // with the ready callback.
        assertEquals(1, RemoteConfigLoader.initState);
        Recorder late = new Recorder();
        RemoteConfigLoader.runWhenReady(late);
        assertEquals(List.of("ready"), late.calls);

        // Setting the state back to 0 makes runWhenReady hold the listener until onFetchComplete
        // is called.
        RemoteConfigLoader.initState = 0;
        Recorder waiting = new Recorder();
        RemoteConfigLoader.runWhenReady(waiting);
        assertTrue(waiting.calls.isEmpty());
        RemoteConfigLoader.onFetchComplete(Tasks.forException(new IllegalStateException("offline")));
        // A failed task sets the state to 2 and answers the held listener and any later one with
        // the failed callback.
        assertEquals(2, RemoteConfigLoader.initState);
        assertEquals(List.of("failed"), waiting.calls);
        Recorder lateAfterFailure = new Recorder();
        RemoteConfigLoader.runWhenReady(lateAfterFailure);
        assertEquals(List.of("failed"), lateAfterFailure.calls);

        // Each waiting listener is answered once only.
        RemoteConfigLoader.onFetchComplete(Tasks.forResult(true));
        assertEquals(List.of("failed"), waiting.calls);
    }
}
