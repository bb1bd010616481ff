package app.callbacks;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import equalizer.bassbooster.volume.sound.eq.App;

/** Small app-wide helpers: the App and its context, lists from arrays, toasts, image-file check. */
public final class ImageTypeParser {
    /** Size (px) the preset images are requested at. */
    public static int width;
    public static int height;

    private ImageTypeParser() {
    }

    public static App getApp() {
        return App.instance;
    }

    /** The App itself, as a Context. */
    public static App getAppContext() {
        return App.instance;
    }

    public static Context getContext() {
        return App.context;
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** Whether file holds an image that BitmapFactory can read. */
    public static boolean check(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
