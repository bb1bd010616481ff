/*
 * Picks which ad unit ID an AdPlacement uses, logs a load event, attaches paid-event reporting to
 * ad wrappers, and chooses a load timeout. storeAdUnit reads the unit info JSON through
 * AdUnitParser. When it picks a new ID, it first copies the current slot-1 ID into slot 100, but
 * only while slot 100 is empty, and then overwrites slot 1. load only sends an event, and only
 * after AdsManager is initialized and every input is present. getTimeout uses TimeoutConfig for
 * platforms that PlatformRules marks; otherwise it raises the timeout in steps with the retry
 * count of throttle 1.
 */
package ads3;

import text.XorDecoder;

import ads.interstitial.AdWrapper;

import placement.AdPlacement;

import revenue.PaidEventReporter;

import ads.loader.AdBase;
import ads.loader.BaseAdLoader;
import ads.loader.Throttle;
import core.PlatformManager;

import parser.AdUnitParser;
import text.XorDecoder;
import app.ads5.AdsManager;
import platform.PlatformInfo;
import rules.PlatformRules;
import timeout.TimeoutConfig;
import ads.nativead.NativeAdAdapter;
import ads2.AdViewHolder;
import app.ads.AppOpenAdWrapper;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class AbstractRevenueReporter extends BaseAdLoader {
    /** storeAdUnit under the name the app-open load uses. */
    public static void report(Context context, AdPlacement adObject, String ad_pt, String ad_aui_json) {
        storeAdUnit(context, adObject, ad_pt, ad_aui_json);
    }

    /**
     * Which inputs are present decides the path. The list path runs only with a valid placement,
     * the info flag and an ID list. With the flag but no list, the single ID from extractAdUnitId
     * is used, whether or not the placement is valid. Any other mix leaves adObject unchanged.
     */
    public static void storeAdUnit(Context context, AdPlacement adObject, String ad_pt, String ad_aui_json) {
        boolean hasValidPt = AdUnitParser.isValidPlacement(ad_pt);
        boolean hasAuiFlag = AdUnitParser.hasAdUnitInfo(ad_aui_json);
        boolean hasAuiArray = AdUnitParser.hasAdUnitList(ad_aui_json);
        // Any missing input lands here, and the method returns before the list-selection code
        // below, even when nothing was stored.
        if (!hasValidPt || !hasAuiFlag || !hasAuiArray) {
            if (hasValidPt && hasAuiFlag && !hasAuiArray) {
                String extractedId = AdUnitParser.extractAdUnitId(ad_aui_json);
                if (!TextUtils.isEmpty(extractedId)) {
                    // Slot 100 keeps the ID that slot 1 held before the first substitution.
                    // Because it is written only while empty, later calls cannot replace that ID
                    // with one picked by an earlier call.
                    if (TextUtils.isEmpty(adObject.getUnitId(100))) {
                        adObject.setValue(100, adObject.getUnitId(1));
                    }
                    adObject.setValue(1, extractedId);
                    XorDecoder.decode(
                            new byte[]{},
                            new byte[]{});
                } else {
                    XorDecoder.decode(
                            new byte[]{},
                            new byte[]{});
                }
            } else if (!hasValidPt && hasAuiFlag && !hasAuiArray) {
                // Mirrors the branch above for an invalid placement, so a single extracted ID
                // still applies without a valid placement.
                String extractedId2 = AdUnitParser.extractAdUnitId(ad_aui_json);
                if (!TextUtils.isEmpty(extractedId2)) {
                    if (TextUtils.isEmpty(adObject.getUnitId(100))) {
                        adObject.setValue(100, adObject.getUnitId(1));
                    }
                    adObject.setValue(1, extractedId2);
                    XorDecoder.decode(
                            new byte[]{},
                            new byte[]{});
                } else {
                    XorDecoder.decode(
                            new byte[]{},
                            new byte[]{});
                }
            } else {
                XorDecoder.decode(
                        new byte[]{},
                        new byte[]{});
            }
            return;
        }
        // Stays empty if parsing throws, because the catch below swallows the exception, so a
        // failure leaves adObject unchanged.
        String selectedId = "";
        try {
            String auiStr = AdUnitParser.getAdUnitList(ad_aui_json);
            if (!TextUtils.isEmpty(auiStr)) {
                String[] ids = auiStr.trim().split(XorDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                if (ids.length != 0) {
                    // getShowIndex chooses which listed ID applies. With three IDs, index 1 picks
                    // the second ID. An index of 5 or -1 is out of range and falls back to the
                    // first ID.
                    int adCount = AdUnitParser.getShowIndex(context, adObject, ad_pt);
                    XorDecoder.decode(
                            new byte[]{},
                            new byte[]{});
                    XorDecoder.decode(
                            new byte[]{},
                            new byte[]{});
                    if (adCount >= 0 && adCount < ids.length) {
                        selectedId = ids[adCount].trim();
                        // An entry that fails isValidAdUnitId is discarded instead of stored, and
                        // there is no retry with another entry.
                        if (!AdUnitParser.isValidAdUnitId(selectedId)) {
                            selectedId = "";
                        }
                    } else if (ids.length > 0) {
                        selectedId = ids[0].trim();
                        if (!AdUnitParser.isValidAdUnitId(selectedId)) {
                            selectedId = "";
                        }
                    }
                }
            }
        } catch (Exception ignored) {}
        // Same slot-100-then-slot-1 order as the single-ID branches, so every path that
        // substitutes keeps the ID slot 1 held first.
        if (!TextUtils.isEmpty(selectedId)) {
            if (TextUtils.isEmpty(adObject.getUnitId(100))) {
                adObject.setValue(100, adObject.getUnitId(1));
            }
            adObject.setValue(1, selectedId);
            XorDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else {
            XorDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * Builds one PaidEventReporter bound to this loader, the context, the ad and the placement. It
     * attaches that reporter as the paid-event listener on the inner SDK object of AdWrapper,
     * AdViewHolder or AppOpenAdWrapper. A null ad returns at once, and any exception while
     * attaching is caught and not rethrown.
     */
    public final void bindPaidEventListener(Context context, AdBase adObject, String ad_pt) {
        if (adObject == null) {
            return;
        }
        XorDecoder.decode(
                new byte[]{},
                new byte[]{});
        PaidEventReporter current = new PaidEventReporter(this, context, adObject, ad_pt);
        try {
            if (adObject instanceof AdWrapper) {
                ((AdWrapper) adObject).ad.setOnPaidEventListener(current);
            } else if (adObject instanceof NativeAdAdapter) {
                throw new NullPointerException();
            } else if (adObject instanceof AdViewHolder) {
                ((AdViewHolder) adObject).adView.setOnPaidEventListener(current);
            } else if (adObject instanceof AppOpenAdWrapper) {
                ((AppOpenAdWrapper) adObject).ad.setOnPaidEventListener(current);
            } else {
                XorDecoder.decode(
                        new byte[]{},
                        new byte[]{});
            }
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            e.getMessage();
        }
    }

    @Override
    public final void load(Context context, AdPlacement adObject, String ad_pt, String ad_aui_json) {
        // Nothing is logged until AdsManager reports it is initialized.
        AdsManager instance = AdsManager.instance;
        if (!instance.initialized.get()) {
            return;
        }
        // A null or empty input also ends the call without logging.
        if (context == null || adObject == null || TextUtils.isEmpty(ad_pt)
                || TextUtils.isEmpty(adObject.getUnitId(1)) || TextUtils.isEmpty(ad_aui_json)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(XorDecoder.decode(
                new byte[]{},
                new byte[]{}), ad_pt);
        String orderId = adObject.getUnitId(1);
        // Sends only the last five characters of the unit ID: "abcdefgh" becomes "defgh". IDs of
        // five characters or fewer are sent whole.
        String shortId = (orderId.length() > 5) ? orderId.substring(orderId.length() - 5) : orderId;
        params.put(XorDecoder.decode(
                new byte[]{},
                new byte[]{}), shortId);
        params.put(XorDecoder.decode(
                new byte[]{},
                new byte[]{}), ad_aui_json);
        AppHooks.getInstance().logEvent(context, XorDecoder.decode(
                new byte[]{},
                new byte[]{}), params);
    }

    @Override
    public final long getTimeout(AdPlacement adObject) {
        // Without a current platform the method throws NullPointerException instead of returning a
        // default.
        PlatformInfo currentPlatform = PlatformManager.instance.getCurrentPlatform();
        if (currentPlatform == null) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            throw new NullPointerException(new String(data, charset));
        }
        String platform = currentPlatform.name;
        // Platforms that PlatformRules marks bypass the retry ladder below.
        if (PlatformRules.usesCustomTimeout(platform)) {
            return TimeoutConfig.getInstance().getTimeout(platform);
        }
        Throttle adReward = adObject.getThrottle(1);
        // A missing throttle counts as zero retries.
        int attempt = (adReward != null) ? adReward.retryCount : 0;
        // Retry ladder: 0 to 30 retries give 1000 ms, 45 gives 2000 ms, 75 gives 8000 ms, 100
        // gives 32000 ms, and anything above 120 gives 128000 ms.
        long baseTimeout = 1000L;
        if (attempt > 0) {
            if (attempt <= 30) {
            } else if (attempt <= 60) {
                baseTimeout = 2000L;
            } else if (attempt <= 90) {
                baseTimeout = 8000L;
            } else if (attempt <= 120) {
                baseTimeout = 32000L;
            } else {
                baseTimeout = 128000L;
            }
        }
        return baseTimeout;
    }
}
