/*
 * Starts an asynchronous, cached image load for a view: it wraps the view and its Context in weak
 * references and runs a type-0 CacheTask on the task executor.
 */
package image.loader;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import executor.TaskExecutor;
import util.ArrayUtils;

public abstract class ImageLoader {
    static {
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
    }

    public static void load(String url, ImageView imageView) {
        try {
            // A null or empty URL returns without queueing any work.
            if (url == null || url.equals("")) return;
            WeakReference<ImageView> imageViewRef = new WeakReference<>(imageView);
            // A null imageView throws here and is caught, so no task is queued.
            WeakReference<Context> contextRef = new WeakReference<>(imageViewRef.get().getContext());
            TaskExecutor.instance().execute(new CacheTask(imageViewRef, contextRef, 0, url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
