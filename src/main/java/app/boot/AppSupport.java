/*
 * Implements many callback interfaces in one class. A final kind value, set at construction,
 * selects behaviour only in the methods that switch on it: getInstance builds a kind 0 singleton,
 * and the FragmentManager constructor builds kind 11. Most ad and layout callbacks are empty, or
 * return the same resource id or null on every branch. The rest adapt data: ByteBuffers are handed
 * to media readers, a GIF buffer is written to a file, and a billing Purchase is copied into a
 * PurchaseRecord. preloadVideo is the one long path: under a class lock it finds or creates a
 * per-key preloader in a shared map, then either answers at once from held bytes or issues an HTTP
 * range request, and it always finishes with a cache clean-up call.
 */
package app.boot;

import equalizer.bassbooster.volume.sound.eq.R;
import B1.F_2;
import B1.K;

import ads.layout.AdLayoutConfig;
import ads.listener.AdResult;
import ads.listener.AdResultListener;
import ads.loader.AdBase;

import app.billing.PurchaseRecord;
import util.ArrayUtils;
import app.boot.cache.FutureSource2;

import I1.D;
import I1.E_2;

import J4.l_2;

import Q4.g_2;

import android.app.Activity;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bytedance.sdk.component.vt.ouw.cf;
import com.bytedance.sdk.component.vt.ouw.mwh;
import com.bytedance.sdk.component.vt.ouw.ouw.ouw_2;
import com.bytedance.sdk.component.vt.ouw.ryl;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;

import y1.k;

public final class AppSupport implements E_2, l_2, k, O1.f_2, O1.l_2, g_2, AdResultListener, AdLayoutConfig, Y1.b_2, w3.a_2 {
    /**
     * Volatile so that a thread that sees a non-null value in getInstance's unlocked first check
     * also sees a fully constructed object.
     */
    public static volatile AppSupport INSTANCE;
    /**
     * Set once by a constructor: getInstance gives 0 and the two-argument constructor gives 11.
     * Among the switches, o() is the only one whose branches return different things.
     */
    public final int switching_field;

    public AppSupport(int kind) {
        switching_field = kind;
    }

    /**
     * Double-checked locking: the lock is taken only while INSTANCE is still null, and the second
     * check inside it stops two racing first callers from each creating an instance.
     */
    public static AppSupport getInstance() {
        if (INSTANCE == null) {
            synchronized (AppSupport.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppSupport(0);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds a new record on each call. productId comes from the caller, not from the purchase;
     * type comes from ArrayUtils.decode; the other fields come from the purchase's a(), d(), c
     * (via optLong for purchaseTime), b and a members.
     */
    public static PurchaseRecord toPurchaseRecord(Purchase purchase, String productId) {
        PurchaseRecord record = new PurchaseRecord();
        record.type = ArrayUtils.decode(new byte[]{},
                new byte[]{});
        record.productId = productId;
        record.orderId = purchase.a();
        record.purchaseToken = purchase.d();
        record.purchaseTime = purchase.c.optLong("purchaseTime");
        record.signature = purchase.b;
        record.originalJson = purchase.a;
        return record;
    }

    /**
     * Treats o as a ByteBuffer, so any other type throws ClassCastException, and sets the
     * retriever's source to that buffer wrapped in D; v does the same for a MediaExtractor.
     */
    @Override
    public void B(MediaMetadataRetriever retriever, Object o) {
        ByteBuffer buffer = (ByteBuffer) o;
        retriever.setDataSource(new D(buffer));
    }

    /**
     * elapsedRealtime counts from boot, includes deep sleep, and does not jump when the wall clock
     * is changed.
     */
    @Override
    public long a() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Returns 1 whatever the options are.
     */
    @Override
    public int b(y1.h_2 options) {
        return 1;
    }

    @Override
    public void onAdResult(AdResult result) {
    }

    @Override
    public void d(O1.h_2 listener) {
    }

    /**
     * Returns true only when toFile finishes without an IOException. A failed or partial write
     * yields false, and this method leaves the file in place.
     */
    @Override
    public boolean e(Object o, File file, y1.h_2 options) {
        GifDrawable drawable = (GifDrawable) ((F_2) o).get();
        boolean written = false;
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(drawable.getBuffer(), file);
            written = true;
        } catch (IOException e) {
            // A failed write is reported through the return value.
        }
        return written;
    }

    /**
     * Both branches give the same id, so the kind has no effect here. getAnchorId, getLayoutId and
     * getContentId follow the same pattern, while getViewIds and getOptions give null on both
     * branches.
     */
    @Override
    public Integer getContainerId() {
        switch (switching_field) {
            case 17:
                return R.id.ad_support_container;
            default:
                return R.id.ad_support_container;
        }
    }

    /**
     * Passes on only grantedList and allGranted; activity and list are unused, and a null callback
     * drops the result without notice.
     */
    @Override
    public void i(Activity activity, ArrayList list, ArrayList grantedList, boolean allGranted, Q4.h_2 callback) {
        if (callback != null) {
            callback.e(grantedList, allGranted);
        }
    }

    /**
     * Unlike i, this hands the callback to A.a_2.a without a null check, together with deniedList
     * and never.
     */
    @Override
    public void j(Activity activity, ArrayList list, ArrayList deniedList, boolean never, Q4.h_2 callback) {
        A.a_2.a(deniedList, never, callback);
    }

    @Override
    public List getViewIds() {
        switch (switching_field) {
            case 17:
                return null;
            default:
                return null;
        }
    }

    /**
     * Everything up to the cleaner call runs under the j2.a_2 class lock, so lookups and inserts
     * in the shared map j2.a_2.a, keyed by videoModel.bly(), yield one preloader per key. A null
     * videoModel is only logged, and only when v1.b_2.a is set; the cleaner at the end still runs.
     */
    public void preloadVideo(Context context, a2.a_2 videoModel, Y1.a_2 callback) {
        ConcurrentHashMap cache = j2.a_2.a;
        synchronized (j2.a_2.class) {
            if (videoModel == null) {
                if (v1.b_2.a) {
                    v1.b_2.D("Logger", " url\u3001dir and hash is must property   in VideoInfoModel");
                }
            } else {
                ConcurrentHashMap cacheMap = j2.a_2.a;
                j2.b_2 preloader = (j2.b_2) cacheMap.get(videoModel.bly());
                // The first call for a key creates and stores the preloader. Later calls with the
                // same key reuse it, so the checks below read preloader.b_4 rather than this
                // call's videoModel.
                if (preloader == null) {
                    preloader = new j2.b_2(context, videoModel);
                    cacheMap.put(videoModel.bly(), preloader);
                    v1.b_2.E("VideoFileManager", "preloadVideo:  cache size = ", videoModel.lh(), videoModel.bly());
                }
                // g is set to true below when a request is issued. While it stays true, the
                // callback is only queued on f under the Y1.a_2 class lock, and no second request
                // is made.
                if (preloader.g) {
                    synchronized (Y1.a_2.class) {
                        preloader.f.add(callback);
                    }
                } else {
                    preloader.f.add(callback);
                    // Answered at once when e exists, or when fkw() is false and d.length()
                    // reaches lh() or a positive vt(). For example, d.length() 300000 with lh()
                    // 500000 and vt() 200000 passes on vt(). zin is then set to 1, and a(model,
                    // 200) runs before j2.a_2.a.
                    if (preloader.e.exists() || !preloader.b_4.fkw()
                            && (preloader.d.length() >= preloader.b_4.lh() || preloader.b_4.vt() > 0 && preloader.d.length() >= preloader.b_4.vt())) {
                        v1.b_2.D("VideoPreload", "Cache file is exist");
                        a2.a_2 model = preloader.b_4;
                        model.zin = 1;
                        preloader.a(model, 200);
                        j2.a_2.a(preloader.b_4);
                    } else {
                        // The flag is set before the request goes out, so a later call for the
                        // same key takes the queue-only branch above.
                        preloader.g = true;
                        preloader.b_4.zin = 0;
                        cf.ouw clientBuilder;
                        // Uses the builder from X1.a_2.a() when it is not null, otherwise a fresh
                        // one. All three timeouts are taken from vm, th and qbp in milliseconds.
                        if (X1.a_2.a() != null) {
                            clientBuilder = X1.a_2.a().vt();
                        } else {
                            clientBuilder = new cf.ouw((byte) 0);
                        }
                        long timeout = preloader.b_4.vm;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        clientBuilder.ouw(timeout, unit).vt(preloader.b_4.th, unit).lh(preloader.b_4.qbp, unit);
                        cf client = ouw_2.ouw(clientBuilder);
                        ryl.ouw requestBuilder = new ryl.ouw();
                        // The range starts at d.length(). Its end is lh(), lowered to vt() when 0
                        // < vt() < yu(), and the range is left open when vt() >= yu() or fkw() is
                        // true. For example, d.length() 1000, lh() 500000, vt() 200000 and yu()
                        // 800000 give "bytes=1000-200000"; with vt() 900000 the header is
                        // "bytes=1000-".
                        long length = preloader.d.length();
                        int rangeEnd = preloader.b_4.lh();
                        boolean openRange = preloader.b_4.fkw();
                        int limit = preloader.b_4.vt();
                        if (limit > 0) {
                            if (limit >= preloader.b_4.yu()) {
                                openRange = true;
                            } else {
                                rangeEnd = limit;
                            }
                        }
                        requestBuilder.pno = "videoPreload";
                        requestBuilder.ra_3 = 6;
                        if (openRange) {
                            requestBuilder.ouw("RANGE", "bytes=" + length + "-").ouw(preloader.b_4.pno()).ouw("GET", (mwh) null).ouw();
                        } else {
                            requestBuilder.ouw("RANGE", "bytes=" + length + "-" + rangeEnd).ouw(preloader.b_4.pno()).ouw("GET", (mwh) null)
                                    .ouw();
                        }
                        // The response is handed to C8.a_2, which receives the preloader and the
                        // start offset used in the RANGE header.
                        client.ouw(requestBuilder.ouw()).ouw(new C8.a_2(preloader, length));
                    }
                }
                v1.b_2.E("VideoFileManager", "preloadVideo:  cache size = ", videoModel.lh(), videoModel.bly());
            }
        }
        if (v1.b_2.a) {
            v1.b_2.D("Logger", "Exec clear video cache-- Pre");
        }
        // Runs outside the lock on every call, including a null videoModel. A non-null cleaner
        // must be a FutureSource2, or the cast throws.
        b2.b_2 cleaner = v1.b_2.h;
        if (cleaner != null) {
            ((FutureSource2) cleaner).k();
        }
    }

    @Override
    public void afterAdLoaded(AdBase ad) {
    }

    /**
     * Returns a new empty container on each call: kind 6 gives a ConcurrentHashMap, kind 7 a
     * TreeSet, and every other kind (including the singleton's 0 and the FragmentManager
     * constructor's 11) a ConcurrentSkipListMap.
     */
    @Override
    public Object o() {
        switch (switching_field) {
            case 6:
                return new ConcurrentHashMap<>();
            case 7:
                return new TreeSet<>();
            default:
                return new ConcurrentSkipListMap<>();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public Object getOptions() {
        switch (switching_field) {
            case 17:
                return null;
            default:
                return null;
        }
    }

    /**
     * Calls onStart at once, whereas d takes the same listener type and does nothing with it.
     */
    @Override
    public void u(O1.h_2 listener) {
        listener.onStart();
    }

    @Override
    public void v(MediaExtractor extractor, Object o) throws IOException {
        ByteBuffer buffer = (ByteBuffer) o;
        extractor.setDataSource(new D(buffer));
    }

    @Override
    public Object getAnchorId() {
        switch (switching_field) {
            case 17:
                return R.id.ad_support_anchor;
            default:
                return R.id.ad_support_anchor;
        }
    }

    @Override
    public Integer getLayoutId() {
        switch (switching_field) {
            case 17:
                return R.layout.ad_support_container;
            default:
                return R.layout.ad_support_container;
        }
    }

    @Override
    public Integer getContentId() {
        switch (switching_field) {
            case 17:
                return R.id.ad_support_content;
            default:
                return R.id.ad_support_content;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * owner and manager are not stored; the only effect is kind 11, which sends o() to its default
     * branch.
     */
    public AppSupport(K owner, FragmentManager manager) {
        switching_field = 11;
    }
}
