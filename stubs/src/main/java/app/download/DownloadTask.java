/* Stand-in for the Pangle SDK's media download task (merged into the app's bridge class), which is not served here. */
package app.download;

import java.io.File;
import java.io.RandomAccessFile;

/** A ranged media download into a file: what was saved, what is expected, and how it ended. */
public class DownloadTask {
    /** The source being downloaded: its url, and a hook run before each write. */
    public interface UrlSource {
        String pno();

        void bly();
    }

    public final Object lock = new Object();
    public UrlSource urlSource;
    public File file;
    public RandomAccessFile randomAccessFile;
    public boolean rangeSupported;
    public boolean allowAppend;
    public long totalLength;
    public long startSaved;
    public long endSize = -1;
    public int errorCode;
    public String errorMessage;
    public boolean finished;

    public static void fail(DownloadTask task, int code, String message) {
        task.errorCode = code;
        task.errorMessage = message;
    }

    public static void finish(DownloadTask task) {
        task.finished = true;
    }
}
