/*
 * Does one of five unrelated jobs per instance, chosen by type, and runs as a task. Type 0 maps an
 * image URL to a file in a cache folder, then posts the cached file or a decoded bitmap through
 * the task executor, or starts a download through DownloadManager whose completion goes to a
 * FutureSource. Types 1 and 3 apply a script helper to a WebView, and type 2 records an error
 * event and passes the error with a request id to a media holder. Any other type adjusts an ad
 * view against overlay windows. What each field holds depends on type, so callers must match the
 * constructor arguments to it.
 */
package image.loader;


import ads.loader.AdConfig;
import ads.loader.AdWrapper;

import app.callbacks.ImageTypeParser;

import client.AdMediaHolder;

import audio.SetVolumeCoroutine;

import client.EventBuilder;
import client.Request;
import client.Result;
import client.Results;
import client.ServiceClient;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;

import web.WebViewScript;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import ads3.AdManager;

import app.netstate.Base64Helper;
import app.util.AppUtils;
import executor.TaskExecutor;
import tasks.ResultTask;
import util.ArrayUtils;

public final class CacheTask implements Runnable {
    public final int type;
    /**
     * Type 0 holds a weak reference to the Context; other types hold the helper, holder or ad
     * manager the branch works on.
     */
    public final Object target;
    /**
     * Type 0 holds a weak reference to the ImageView, used only to check it is still alive; types
     * 1 and 3 hold the WebView, type 2 the ServiceClient, any other type the AdWrapper.
     */
    public final Object extra;
    /**
     * Type 0 holds the URL, types 1 and 3 the script string, type 2 a Request, any other type an
     * ad id.
     */
    public final Object data;

    public CacheTask(int type, String url, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.data = url;
    }

    /**
     * Same fields in another argument order; ImageLoader uses this one, with the view reference as
     * extra and the context reference as target.
     */
    public CacheTask(Object extra, Object target, int type, Object data) {
        this.type = type;
        this.extra = extra;
        this.target = target;
        this.data = data;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                WeakReference<Context> ref = (WeakReference<Context>) target;
                String url = (String) data;
                try {
                    // If either the view or the context has been collected, the load is dropped
                    // and nothing is posted.
                    if (((WeakReference<?>) extra).get() != null && ref.get() != null) {
                        // A null external cache directory throws here, and the catch below
                        // swallows it.
                        File cacheDir = new File(ref.get().getExternalCacheDir().getAbsolutePath() + File.separator +
                            ArrayUtils.decode(new byte[]{}, new byte[]{}));
                        if (!cacheDir.exists()) cacheDir.mkdir();
                        String[] segments = Uri.parse(url).getPath().split(ArrayUtils.decode(new byte[]{}, new byte[]{}));
                        String originalFilename = segments[segments.length - 1];
                        String filename = originalFilename.substring(
                                originalFilename.lastIndexOf(ArrayUtils.decode(new byte[]{}, new byte[]{})) + 1);
                        // Flags 11 are NO_PADDING, NO_WRAP and URL_SAFE (1+2+8), so the encoded
                        // URL has no '/', '+', '=' or newline and can be used as a file name; that
                        // makes the cache key unique per URL.
                        String encodedFilename = Base64.encodeToString(url.getBytes(), 11) +
                                ArrayUtils.decode(new byte[]{}, new byte[]{}) + filename;
                        File localFile = new File(cacheDir, encodedFilename);
                        // Cache hit: the file is used as it is, with no network access.
                        if (localFile.exists() && localFile.isFile()) {
                            // When check returns false the File itself is posted with result code
                            // 5; otherwise it is decoded and the Bitmap is posted with code 6.
                            if (!ImageTypeParser.check(localFile)) {
                                ArrayUtils.decode(new byte[]{}, new byte[]{});
                                ArrayUtils.decode(new byte[]{}, new byte[]{});
                                TaskExecutor.instance().post(new ResultTask(5, this, localFile));
                            } else {
                                ArrayUtils.decode(new byte[]{}, new byte[]{});
                                ArrayUtils.decode(new byte[]{}, new byte[]{});
                                Bitmap bitmap = Base64Helper.decodeFile(localFile, Base64Helper.options);
                                // If decoding fails, nothing is posted and the load ends quietly.
                                if (bitmap != null) {
                                    TaskExecutor.instance().post(new ResultTask(6, this, bitmap));
                                }
                            }
                        } else {
                            // Cache miss: the download is written under the same encoded name, and
                            // the FutureSource, given this task and the file, receives onComplete.
                            DownloadManager.download(url, cacheDir.getAbsolutePath(), encodedFilename,
                                    new FutureSource(this, cacheDir, encodedFilename, localFile));
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a URL with no path, is printed and the load ends with
                    // no result.
                    e.printStackTrace();
                }
            }
            // getClass throws if target is null, so the static apply runs only when a helper
            // instance is present.
            case 1 -> {
                ((SetVolumeCoroutine) target).getClass();
                SetVolumeCoroutine.apply((WebView) extra, (String) data);
            }
            case 2 -> {
                ((ServiceClient) extra).getClass();
                Result error = Results.ERROR;
                ((ServiceClient) extra).record(EventBuilder.build(24, 4, error));
                String adUnitId = ((Request) data).id;
                ((AdMediaHolder) target).reportRevenue(adUnitId, error);
            }
            case 3 -> {
                ((WebViewScript) target).getClass();
                WebViewScript.apply((WebView) extra, (String) data);
            }
            default -> {
                AdManager adManager = (AdManager) target;
                // ready is set while the work runs and cleared after it, so a run for the same
                // manager that starts in the meantime does nothing.
                if (!adManager.ready) {
                    adManager.ready = true;
                    int adType = ((AdConfig) adManager.createValidator()).adType;
                    AdWrapper adWrapper = (AdWrapper) extra;
                    String adId = (String) data;

                    // Type 1 hides the ad view from overlay windows when any are found and
                    // otherwise updates the drawer, type 2 only updates the drawer, type 3 only
                    // handles overlays, and other ad types do nothing.
                    switch (adType) {
                        case 1:
                            HashMap viewMap = AppUtils.findOverlayWindows(AppUtils.getCurrentActivity());
                            if (!viewMap.isEmpty()) {
                                adManager.hideOverlappedView(
                                        viewMap,
                                        adWrapper.getView(),
                                        adId
                                );
                            } else {
                                adManager.updateDrawerVisibility(AppUtils.getCurrentActivity(),
                                        adWrapper.getView(), adId);
                            }
                            viewMap.clear();
                            break;
                        case 2:
                            adManager.updateDrawerVisibility(AppUtils.getCurrentActivity(),
                                    adWrapper.getView(), adId);
                            break;
                        case 3:
                            viewMap = AppUtils.findOverlayWindows(AppUtils.getCurrentActivity());
                            if (!viewMap.isEmpty()) {
                                adManager.hideOverlappedView(
                                        viewMap,
                                        adWrapper.getView(),
                                        adId
                                );
                            }
                            viewMap.clear();
                            break;
                    }
                    adManager.ready = false;
                }
            }
        }
    }
}
