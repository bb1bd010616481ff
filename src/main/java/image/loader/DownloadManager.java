/*
 * Allows only one download per URL at a time. download calls back at once if the target file
 * exists. Otherwise it gets or creates a lock object for the URL, waits on it while states marks
 * that URL busy, checks the file again, marks the URL busy and hands the work to a FileDownloader.
 * FileDownloader clears the mark and wakes the waiters when it finishes.
 */
package image.loader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import executor.TaskExecutor;
import text.StringHelper;

public abstract class DownloadManager {
    /**
     * Maps a URL to its lock object; nothing here removes entries, so all callers for a URL share
     * one monitor.
     */
    public static final ConcurrentHashMap locks = new ConcurrentHashMap();
    /**
     * Maps a URL to 1 while its download runs; FileDownloader removes the entry at the end.
     */
    public static final ConcurrentHashMap states = new ConcurrentHashMap();

    public static void download(String url, String cacheDir, String targetFilename, DownloadCallback callback) {
        byte[] nameBytes = {};
        byte[] nameKey = {};
        // Byte i is XORed with key byte i mod 8, because k wraps to 0 at 8; byte 9, for example,
        // uses key[1].
        for (int i = 0, k = 0; i < nameBytes.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            nameBytes[i] ^= nameKey[k];
        }
        // The temporary file sits in the same folder under a prefixed name, so the finished file
        // can be renamed into place.
        File sourceFile = new File(cacheDir, StringHelper.concat(new StringBuilder(),
                new String(nameBytes, StandardCharsets.UTF_8), targetFilename));
        File targetFile = new File(cacheDir, targetFilename);
        if (targetFile.exists()) {
            targetFile.getAbsolutePath();
            callback.onComplete();
        } else {
            Object lock;
            ConcurrentHashMap lockMap = locks;
            // Locking the map makes get-or-create atomic, so two threads asking for the same URL
            // get the same lock object.
            synchronized (lockMap) {
                lock = lockMap.get(url);
                if (lock == null) {
                    lock = new Object();
                    lockMap.put(url, lock);
                }
            }

            synchronized (lock) {
                try {
                    // The check runs again after every wake-up, because notifyAll wakes every
                    // waiter and only one should start a download.
                    while (states.containsKey(url) && (Integer) states.get(url) == 1) {
                        lock.wait();
                    }

                    // A waiter woken after a finished download finds the file and calls back
                    // without downloading again.
                    if (targetFile.exists()) {
                        targetFile.getAbsolutePath();
                        callback.onComplete();
                        return;
                    }

                    // This is set while the lock is still held, so later callers for this URL wait
                    // instead of starting a second download.
                    states.put(url, 1);
                } catch (InterruptedException e) {
                    byte[] message = {};
                    byte[] key = {};
                    for (int i = 0, k = 0; i < message.length; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        message[i] ^= key[k];
                    }
                    new IOException((new StringBuilder()).append(new String(message, StandardCharsets.UTF_8))
                            .append(e.getMessage()).toString());
                    // The interrupt flag is restored and the callback is never called for this
                    // request.
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            // The download runs on the executor outside the lock; the lock is passed along so the
            // downloader can wake the waiters.
            TaskExecutor.instance().execute(new FileDownloader(sourceFile, callback, url, targetFile, lock));
        }
    }
}
