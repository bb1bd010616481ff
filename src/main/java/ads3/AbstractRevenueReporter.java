package ads3;

import interstitial.InterstitialAdObject;

import slot.AdSlot;

import revenue.PaidEventReporter;

import core.AdObject;
import core.BaseAdAdapter;
import core.LoadRecord;
import core.PlatformManager;

import parser.AdUnitParser;
import util.ArrayUtils;
import sdk.SdkState;
import platform.PlatformInfo;
import rules.PlatformRules;
import timeout.TimeoutConfig;
import rewarded.RewardedAdObject;
import nativead.NativeAdObject;
import nativead.NativeBannerAdObject;
import banner.BannerAdObject;
import appopen.AppOpenAdObject;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class AbstractRevenueReporter extends BaseAdAdapter {
    public static void storeAdUnit(Context context, AdSlot adObject, String ad_pt, String ad_aui_json) {
        boolean hasValidPt = AdUnitParser.isValidPlacement(ad_pt);
        boolean hasAuiFlag = AdUnitParser.hasAdUnitInfo(ad_aui_json);
        boolean hasAuiArray = AdUnitParser.hasAdUnitList(ad_aui_json);
        if (!hasValidPt || !hasAuiFlag || !hasAuiArray) {
            if (hasValidPt && hasAuiFlag && !hasAuiArray) {
                String extractedId = AdUnitParser.extractAdUnitId(ad_aui_json);
                if (!TextUtils.isEmpty(extractedId)) {
                    if (TextUtils.isEmpty(adObject.getValue(100))) {
                        adObject.setValue(100, adObject.getValue(1));
                    }
                    adObject.setValue(1, extractedId);
                    ArrayUtils.decode(
                            new byte[]{},
                            new byte[]{});
                } else {
                    ArrayUtils.decode(
                            new byte[]{},
                            new byte[]{});
                }
            } else if (!hasValidPt && hasAuiFlag && !hasAuiArray) {
                String extractedId2 = AdUnitParser.extractAdUnitId(ad_aui_json);
                if (!TextUtils.isEmpty(extractedId2)) {
                    if (TextUtils.isEmpty(adObject.getValue(100))) {
                        adObject.setValue(100, adObject.getValue(1));
                    }
                    adObject.setValue(1, extractedId2);
                    ArrayUtils.decode(
                            new byte[]{},
                            new byte[]{});
                } else {
                    ArrayUtils.decode(
                            new byte[]{},
                            new byte[]{});
                }
            } else {
                ArrayUtils.decode(
                        new byte[]{},
                        new byte[]{});
            }
            return;
        }
        String selectedId = "";
        try {
            String auiStr = AdUnitParser.getAdUnitList(ad_aui_json);
            if (!TextUtils.isEmpty(auiStr)) {
                String[] ids = auiStr.trim().split(ArrayUtils.decode(
                        new byte[]{},
                        new byte[]{}));
                if (ids.length != 0) {
                    int adCount = AdUnitParser.getShowIndex(context, adObject, ad_pt);
                    ArrayUtils.decode(
                            new byte[]{},
                            new byte[]{});
                    ArrayUtils.decode(
                            new byte[]{},
                            new byte[]{});
                    if (adCount >= 0 && adCount < ids.length) {
                        selectedId = ids[adCount].trim();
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
        if (!TextUtils.isEmpty(selectedId)) {
            if (TextUtils.isEmpty(adObject.getValue(100))) {
                adObject.setValue(100, adObject.getValue(1));
            }
            adObject.setValue(1, selectedId);
            ArrayUtils.decode(
                    new byte[]{},
                    new byte[]{});
        } else {
            ArrayUtils.decode(
                    new byte[]{},
                    new byte[]{});
        }
    }

    public final void bindPaidEventListener(Context context, AdObject adObject, String ad_pt) {
        if (adObject == null) {
            return;
        }
        ArrayUtils.decode(
                new byte[]{},
                new byte[]{});
        PaidEventReporter current = new PaidEventReporter(this, context, adObject, ad_pt);
        try {
            if (adObject instanceof InterstitialAdObject) {
                ((InterstitialAdObject) adObject).ad.setOnPaidEventListener(current);
            } else if (adObject instanceof RewardedAdObject) {
                ((RewardedAdObject) adObject).ad.setOnPaidEventListener(current);
            } else if (adObject instanceof NativeAdObject) {
                throw new NullPointerException();
            } else if (adObject instanceof NativeBannerAdObject) {
                throw new NullPointerException();
            } else if (adObject instanceof BannerAdObject) {
                ((BannerAdObject) adObject).adView.setOnPaidEventListener(current);
            } else if (adObject instanceof AppOpenAdObject) {
                ((AppOpenAdObject) adObject).ad.setOnPaidEventListener(current);
            } else {
                ArrayUtils.decode(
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
    public final void load(Context context, AdSlot adObject, String ad_pt, String ad_aui_json) {
        SdkState instance = SdkState.instance;
        if (!instance.initialized.get()) {
            return;
        }
        if (context == null || adObject == null || TextUtils.isEmpty(ad_pt)
                || TextUtils.isEmpty(adObject.getValue(1)) || TextUtils.isEmpty(ad_aui_json)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(ArrayUtils.decode(
                new byte[]{},
                new byte[]{}), ad_pt);
        String orderId = adObject.getValue(1);
        String shortId = (orderId.length() > 5) ? orderId.substring(orderId.length() - 5) : orderId;
        params.put(ArrayUtils.decode(
                new byte[]{},
                new byte[]{}), shortId);
        params.put(ArrayUtils.decode(
                new byte[]{},
                new byte[]{}), ad_aui_json);
        AppHooks.getInstance().logEvent(context, ArrayUtils.decode(
                new byte[]{},
                new byte[]{}), params);
    }

    @Override
    public final long getTimeout(AdSlot adObject) {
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
        if (PlatformRules.usesCustomTimeout(platform)) {
            return TimeoutConfig.getInstance().getTimeout(platform);
        }
        LoadRecord adReward = adObject.getLoadRecord(1);
        int attempt = (adReward != null) ? adReward.attempts : 0;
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
