/*
 * Runs one download for DownloadManager. It streams the URL's body into a temporary file and, on
 * HTTP 200, renames that file to the destination and calls the callback. On a failure the
 * temporary file is deleted and the callback is not called. Both the early createNewFile exit and
 * the finally block remove the URL from DownloadManager.states and call notifyAll on the shared
 * lock, so waiting download calls check again.
 */
package image.loader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import util.ArrayUtils;

public final class FileDownloader implements Runnable {
    /**
     * Temporary file that receives the bytes while the download runs.
     */
    public final File file;
    public final DownloadCallback callback;
    public final String url;
    public final File destination;
    /**
     * The per-URL monitor shared with DownloadManager.download.
     */
    public final Object lock;

    public FileDownloader(File file, DownloadCallback callback, String url, File destination, Object lock) {
        this.file = file;
        this.callback = callback;
        this.url = url;
        this.destination = destination;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            // A file that already exists is not an error here, because FileOutputStream later
            // truncates it.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            byte[] message = {};
            byte[] key = {};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            new IOException(new StringBuilder()
                    .append(new String(message, StandardCharsets.UTF_8))
                    .append(e.getMessage()).toString());
            // Frees the link as the download's end does, so callers waiting on it go on.
            synchronized (lock) {
                DownloadManager.states.remove(url);
                lock.notifyAll();
            }
            return;
        }

        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            URL fileURL = new URL(url);
            httpURLConnection = (HttpURLConnection) fileURL.openConnection();
            httpURLConnection.setRequestMethod(ArrayUtils.decode(new byte[]{}, new byte[]{}));
            httpURLConnection.connect();
            // Only 200 counts as success; any other code, 206 or 304 included, deletes the
            // temporary file and fails.
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
                fileOutputStream = new FileOutputStream(file);
                // Copies in 1 KB chunks; a 2500-byte body, for example, is written as 1024, 1024
                // and 452 bytes.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                // Renaming only after the full copy means CacheTask never finds a half-written
                // file under the encoded name.
                file.renameTo(destination);
                destination.getAbsolutePath();
                callback.onComplete();
            } else {
                if (file.exists()) {
                    file.delete();
                }
                // The thrown exception goes to the catch below, which prints it and deletes any
                // remaining file.
                throw new IOException(new StringBuilder().append(ArrayUtils.decode(new byte[]{}, new byte[]{}))
                        .append(httpURLConnection.getResponseCode()).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (file.exists()) {
                file.delete();
            }
            byte[] message = {};
            byte[] key = {};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            new IOException(new StringBuilder()
                    .append(new String(message, StandardCharsets.UTF_8))
                    .append(e.getMessage()).toString());
        } finally {
            // Runs after success and failure alike, so waiters see either the destination file or
            // a free slot they can claim.
            synchronized (lock) {
                DownloadManager.states.remove(url);
                lock.notifyAll();
            }
            // The streams are closed only after the rename and the callback have run.
            try {
                if (inputStream != null) inputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
                if (httpURLConnection != null) httpURLConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
