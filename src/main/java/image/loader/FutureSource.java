/*
 * Download callback for an image load through CacheTask. When the file arrives, it checks the
 * file's type with ImageTypeParser. If the check fails, it posts a result of kind 5 carrying the
 * file. Otherwise it decodes a bitmap and posts a result of kind 6 carrying that bitmap.
 */
package image.loader;

import android.graphics.Bitmap;

import app.callbacks.ImageTypeParser;
import app.netstate.Base64Helper;
import executor.TaskExecutor;
import tasks.ResultTask;

import java.io.File;

/** What a CacheTask load does once DownloadManager has the file: the same as for a cached one. */
public final class FutureSource implements DownloadCallback {
    public final CacheTask task;
    public final File cacheDir;
    public final String fileName;
    public final File file;

    public FutureSource(CacheTask task, File cacheDir, String fileName, File file) {
        this.task = task;
        this.cacheDir = cacheDir;
        this.fileName = fileName;
        this.file = file;
    }

    @Override
    public void onComplete() {
        if (!ImageTypeParser.check(file)) {
            TaskExecutor.instance().post(new ResultTask(5, task, file));
            return;
        }
        Bitmap bitmap = Base64Helper.decodeFile(file, Base64Helper.options);
        // A file that fails to decode posts nothing, so the task gets no result at all.
        if (bitmap != null) {
            TaskExecutor.instance().post(new ResultTask(6, task, bitmap));
        }
    }
}
