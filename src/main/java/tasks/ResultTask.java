package tasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import image.loader.CacheTask;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Hands a cached image to the ImageView of an image-cache load, on the main thread: kind 6 a decoded
 * bitmap, kind 5 a cached file BitmapFactory cannot read, which Glide opens. A view gone by then is skipped.
 */
public final class ResultTask implements Runnable {
    public final int kind;
    public final CacheTask task;
    public final Object result;

    public ResultTask(int kind, CacheTask task, Object result) {
        this.kind = kind;
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        ImageView view = (ImageView) ((WeakReference<?>) task.extra).get();
        if (view == null) return;
        if (kind == 6) {
            view.setImageBitmap((Bitmap) result);
        } else {
            Glide.with(view).load((File) result).into(view);
        }
    }
}
