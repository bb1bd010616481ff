/*
 * Runs the app's first two screens as a smoke run and asserts nothing. The launcher is found
 * through the package manager's launcher query and shown, then the main looper is polled for the
 * intent it starts, and that screen is shown in turn. show() sets up an activity and lets pending
 * main-looper work run. It then logs the visible texts that collectTexts gathers and saves a
 * bitmap of the decor view.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): `mvn -B -o test -Dtest=StartRun`. Robolectric creates the
 * manifest's Application; this starts the launcher activity, runs the main looper until the
 * launcher starts the next screen (at most 30 s of looper time), then prints the screen on top
 * and the texts it shows, and writes a PNG of each screen's window under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application created: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match; if the manifest declares no launcher activity, get(0) throws and
        // the run fails.
        String launcher = launchers.get(0).activityInfo.name;
        Activity screen = show(Class.forName(launcher), launch);

        Intent next = null;
        // 300 rounds of 100 ms looper time give the 30 s ceiling; the loop stops at the first
        // started intent, so only one further screen is ever shown.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A short real sleep gives work on other threads time to post back to the main looper
            // before the next idle.
            Thread.sleep(5);
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("START " + screen.getClass().getSimpleName() + " started no next screen");
            return;
        }
        // The started intent itself is passed on, so the second screen receives whatever extras
        // the launcher put in it.
        show(Class.forName(next.getComponent().getClassName()), next);
    }

    private static Activity show(Class<?> type, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
        // Lets posted and delayed work from the lifecycle callbacks run before the texts are read
        // and the window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("START on screen: " + type.getName() + " texts: " + texts);
        // Before any layout pass the decor view can measure 0 by 0, and createBitmap rejects a
        // zero size, so 1 is the floor.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory and named by the activity's simple name,
        // so showing the same class again overwrites its image.
        File png = new File("target", "start-" + type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START window image: " + png.getAbsolutePath());
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so blank labels and unfilled fields add nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts are listed in the order the hierarchy holds
            // them.
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
