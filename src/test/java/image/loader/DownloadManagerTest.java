package image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image cache's downloads: a cached file is handed back at once; a failed fetch leaves nothing behind. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final AtomicInteger done = new AtomicInteger();
    private final DownloadCallback callback = done::incrementAndGet;

    @Test
    public void aCachedFileIsHandedBackWithoutAFetch() throws Exception {
        dir.newFile("icon.png");
        DownloadManager.download("http://127.0.0.1:1/icon.png", dir.getRoot().getPath(), "icon.png", callback);
        assertEquals(1, done.get());
        assertFalse(DownloadManager.states.containsKey("http://127.0.0.1:1/icon.png"));
    }

    /** The fetch fails (its HTTP method is an emptied string, and nothing listens on the port, or the cache folder is missing): no callback, no partial file that a later load would take for a cached one, and the link is free again. */
    @Test
    public void aFailedFetchLeavesNoFileAndFreesTheLink() throws Exception {
        String url = "http://127.0.0.1:1/banner.png";
        DownloadManager.download(url, dir.getRoot().getPath(), "banner.png", callback);
        long end = System.currentTimeMillis() + 5000;
        while (DownloadManager.states.containsKey(url) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertFalse(DownloadManager.states.containsKey(url));
        assertEquals(0, done.get());
        assertFalse(new File(dir.getRoot(), "banner.png").exists());
        assertTrue(dir.getRoot().list().length == 0);

        // with no cache folder the temporary file cannot be made: the link is freed all the same
        String other = "http://127.0.0.1:1/other.png";
        DownloadManager.download(other, new File(dir.getRoot(), "missing").getPath(), "other.png", callback);
        end = System.currentTimeMillis() + 5000;
        while (DownloadManager.states.containsKey(other) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertFalse(DownloadManager.states.containsKey(other));
    }
}
