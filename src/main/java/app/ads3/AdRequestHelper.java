/*
 * Chooses custom targeting for ad manager requests from a rolling history of numeric values kept
 * in string preferences. averageRecentValue reads a timestamped history through parseEntries,
 * keeps entries under 30 minutes old and averages the top five. resolveTargeting and
 * findMatchingIndex compare that average against lower/upper ranges that parseRanges builds from
 * converted text, and isInRange applies each range's bounds. buildAdRequest combines isEnabled,
 * isValidFlag and hasValidSegment to decide whether to attach the resolved targeting pair.
 * saveConfigs and preloadValues copy converted values into preferences under prefixed keys, and
 * logEvent reports parse failures through AppHooks while AdsManager is enabled.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

import ads.loader.AdKeys;
import ads.loader.TargetRange;

import placement.AdPlacement;

import remote.TextConverter;

import app.boot.RemoteConfigLoader;


import app.ads5.AdsManager;

import ads3.AppHooks;

import app.util.AppUtils;

import app.util.StringChecks;

import util.ArrayUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import equalizer.bassbooster.volume.sound.eq.App;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds only static helpers and keeps no fields of its own beyond the constant below. Every piece
 * of state it relies on lives in string preferences accessed through AppUtils.
 */
public abstract class AdRequestHelper {

    public static final int ZERO = 0;

    static {
        // The results of these calls are discarded; they run once, when the class is first loaded.
        ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});
        ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
        ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});
    }

    // Averages the (at most five) highest values stored within the last 30 minutes
    public static float averageRecentValue(Context context, String configKey) {
        // XOR-decode the key prefix
        byte[] encoded = {};
        byte[] mask = {};
        int pos = 0;
        int maskPos = 0;
        while (pos < encoded.length) {
            if (maskPos >= 8) {
                maskPos = 0;
            }
            encoded[pos] ^= mask[maskPos];
            pos++;
            maskPos++;
        }
        String keyLabel = new String(encoded, StandardCharsets.UTF_8);

        // Prefixing the decoded label keeps each config key's history in its own preference entry.
        String storageKey = keyLabel + configKey;

        // The stored text is the space-separated timestamp/value list that parseEntries reads. A
        // null or empty string gives an empty map, and the method then returns 0.
        String storedRawValue = AppUtils.getStringPreference(context, storageKey);

        HashMap<Long, Float> entryMap = parseEntries(storedRawValue);
        ArrayList<Float> recentValues = new ArrayList<>();

        for (Map.Entry<Long, Float> item : entryMap.entrySet()) {
            // Keys are epoch milliseconds compared with the current time, and 1800000 ms is 30
            // minutes. An entry written 29 minutes ago counts and one written 31 minutes ago does
            // not. A timestamp in the future gives a negative difference and is also kept.
            if ((System.currentTimeMillis() - item.getKey()) < 1800000L) {
                recentValues.add(item.getValue());
            }
        }

        // A result of 0 means no recent data. resolveTargeting then falls back to its cached
        // value, and findMatchingIndex returns -1.
        if (recentValues.isEmpty()) {
            return 0.0F;
        }

        // The descending sort makes the sublist below keep the largest values. For example, recent
        // values 1,4,2,8,3,6 sort to 8,6,4,3,2,1, and the top five average (8+6+4+3+2)/5 = 4.6.
        Collections.sort(recentValues, Collections.reverseOrder());

        if (recentValues.size() > 5) {
            // Copying the subList gives an independent list of at most five values before summing.
            recentValues = new ArrayList<>(recentValues.subList(0, 5));
        }

        float total = 0.0F;

        for (float value : recentValues) {
            total += value;
        }

        // The list is non-empty here, so the division never divides by zero.
        return total / recentValues.size();
    }

    /**
     * Returns true only when keyRef has text, converts to a non-empty string, and that string
     * differs from the decoded reference value after trimming and lower-casing in the default
     * locale. Any exception yields false.
     */
    public static boolean isEnabled(String keyRef) {
        try {
            if (!StringChecks.hasText(keyRef)) {
                return false;
            }
            String raw = convert(keyRef);
            boolean emptyCheck = !TextUtils.isEmpty(raw);
            if (emptyCheck) {
                String normalized = raw.trim().toLowerCase(Locale.getDefault());
                // XOR-decode the reference value
                byte[] encoded = {};
                byte[] mask = {};
                int pos = 0;
                int maskPos = 0;
                while (pos < encoded.length) {
                    if (maskPos >= mask.length) {
                        maskPos = 0;
                    }
                    encoded[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                return !normalized.equals(new String(encoded, StandardCharsets.UTF_8));
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Applies the same test as isEnabled. buildAdRequest calls it with the segment key, not the
     * flag key.
     */
    public static boolean isValidFlag(String keyRef) {
        try {
            if (!StringChecks.hasText(keyRef)) {
                return false;
            }
            String raw = convert(keyRef);
            boolean emptyCheck = !TextUtils.isEmpty(raw);
            if (emptyCheck) {
                String normalized = raw.trim().toLowerCase(Locale.getDefault());
                // XOR-decode the reference value
                byte[] encoded = {};
                byte[] mask = {};
                int pos = 0;
                int maskPos = 0;
                while (pos < encoded.length) {
                    if (maskPos >= mask.length) {
                        maskPos = 0;
                    }
                    encoded[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                return !normalized.equals(new String(encoded, StandardCharsets.UTF_8));
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * True when the converted value splits into more than one segment on the decoded separator and
     * at least one trimmed, non-empty segment passes matchesFormat. A value with no separator
     * gives a single segment and returns false, and any exception also gives false.
     */
    public static boolean hasValidSegment(String keyRef) {
        try {
            boolean trimCheck = StringChecks.hasText(keyRef);
            if (!trimCheck) {
                return false;
            }
            String raw = convert(keyRef);
            if (TextUtils.isEmpty(raw)) {
                return false;
            }
            String trimmed = raw.trim();
            // XOR-decode the segment separator
            byte[] encoded = {56};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < encoded.length) {
                if (maskPos >= mask.length) {
                    maskPos = 0;
                }
                encoded[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            // String.split treats its argument as a regular expression and drops trailing empty
            // strings, so input ending in the separator yields fewer segments than separators.
            String[] segments = trimmed.split(new String(encoded, StandardCharsets.UTF_8));
            if (segments.length <= 1) {
                return false;
            }
            int count = 0;
            for (String part : segments) {
                if (!TextUtils.isEmpty(part.trim()) && matchesFormat(part.trim())) {
                    count++;
                }
            }
            return count > 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns the position of the first range parsed from the converted keyRef that contains the
     * recent average. It returns -1 when the average is not positive, when the converted text is
     * empty or when no range matches. The unit id from getUnitId(1) is used only when parseRanges
     * logs a failure.
     */
    public static int findMatchingIndex(Context context, AdPlacement adPlacementRef, String keyRef) {
        float avgValue = averageRecentValue(context, keyRef);
        if (avgValue <= 0.0F) {
            return -1;
        }
        // A key without text skips conversion, and the resulting empty string takes the -1 path
        // below.
        String raw = StringChecks.hasText(keyRef) ? convert(keyRef) : "";
        if (TextUtils.isEmpty(raw)) {
            return -1;
        }
        ArrayList<TargetRange> ranges = parseRanges(context, adPlacementRef.getUnitId(1), raw, keyRef);
        int i = 0;
        while (i < ranges.size()) {
            // The first match wins, so overlapping ranges resolve to the one listed earliest.
            if (isInRange(avgValue, ranges.get(i))) {
                ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
                ArrayUtils.fromBytes(new byte[]{},
                        new byte[]{});
                ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Starts from a fresh builder and adds at most one custom targeting pair. The segment key
     * feeds both isValidFlag and hasValidSegment, while the flag key feeds isEnabled and
     * resolveTargeting.
     */
    public static AdManagerAdRequest.Builder buildAdRequest(Context context, String adUnitRef, String flagKey, String segmentKey) {
        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
        boolean enabledFlag = isEnabled(flagKey);
        boolean validFlag = isValidFlag(segmentKey);
        boolean validSegment = hasValidSegment(segmentKey);
        ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});
        ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
        ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});
        ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});
        ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});

        // When all three checks pass, the builder is returned with no targeting added.
        if (enabledFlag && validFlag && validSegment) {
            ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{});
            return requestBuilder;
        }

        // This branch runs when the flag is enabled and the segment flag is valid but
        // hasValidSegment failed. Targeting is resolved, and it is attached only when the result
        // is non-empty.
        if (enabledFlag && validFlag) {
            String target = resolveTargeting(context, adUnitRef, flagKey);
            if (!TextUtils.isEmpty(target)) {
                // The targeting key name comes from ArrayUtils.fromBytes, and the value is the
                // composite range text returned by resolveTargeting.
                requestBuilder.addCustomTargeting(ArrayUtils.fromBytes(new byte[]{},
                        new byte[]{}), target);
                ArrayUtils.fromBytes(new byte[]{},
                        new byte[]{});
            } else {
                ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            }
            return requestBuilder;
        }

        // This branch covers an enabled flag with an invalid segment flag, using the same
        // targeting path as the branch above. Together the two branches cover every enabled case
        // not handled first.
        if (enabledFlag && !validFlag) {
            String target = resolveTargeting(context, adUnitRef, flagKey);
            if (!TextUtils.isEmpty(target)) {
                requestBuilder.addCustomTargeting(ArrayUtils.fromBytes(new byte[]{}, new byte[]{}),
                        target);
                ArrayUtils.fromBytes(new byte[]{},
                        new byte[]{});
            } else {
                ArrayUtils.fromBytes(new byte[]{},
                        new byte[]{});
            }
            return requestBuilder;
        }

        // This point is reached only when enabledFlag is false. Both this branch and the
        // fall-through below add no targeting, so every disabled case returns a bare builder.
        if (!enabledFlag && validFlag && !validSegment) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            return requestBuilder;
        }

        ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});
        return requestBuilder;
    }

    /**
     * Returns the lower<separator>upper text of the first range containing the recent average, and
     * caches it under the prefixed key. With a zero average it returns whatever is cached.
     * Otherwise it returns an empty string when no range text is available or no range matches.
     */
    public static String resolveTargeting(Context context, String adUnitRef, String flagKey) {
        String cacheKeyPrefix = ArrayUtils.fromBytes(new byte[]{},
                new byte[]{}) + flagKey;
        String cachedValue = AppUtils.getStringPreference(context, cacheKeyPrefix);
        float avgValue = averageRecentValue(context, flagKey);

        if (avgValue == 0.0F) {
            return cachedValue;
        }

        Object fetchedRaw;
        // Until the loader reports init state 1, the range text is read from a prefixed preference
        // entry instead of being converted live from flagKey.
        if (RemoteConfigLoader.initState != 1) {
            fetchedRaw = AppUtils.getStringPreference(context,
                    ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + flagKey);
        } else {
            if (!StringChecks.hasText(flagKey)) {
                // A flag key without text gives an empty result before any conversion is
                // attempted.
                return "";
            }
            String converted = convert(flagKey);
            fetchedRaw = converted;
        }

        // Null or whitespace-only range text ends with an empty result.
        if (fetchedRaw != null && !TextUtils.isEmpty(((String) fetchedRaw).trim())) {
            ArrayList<TargetRange> rangeList = parseRanges(context, adUnitRef, (String) fetchedRaw, flagKey);
            for (TargetRange range : rangeList) {
                boolean inRange = false;
                try {
                    inRange = isInRange(avgValue, range);
                } catch (Exception ignored) {
                    logEvent(context, adUnitRef, flagKey);
                }
                if (inRange) {
                    // XOR-decode the separator placed between the bounds
                    byte[] separator = {-119};
                    separator[0] = (byte) ((new byte[]{}).length > 0 ? (new byte[]{})[0] ^ separator[0] : separator[0]);
                    // The bounds are joined in their trimmed text form, not as parsed floats, so
                    // the cached value mirrors the configured range text.
                    String compositeValue = range.lower + new String(separator, StandardCharsets.UTF_8) + range.upper;
                    // Writing the match under the same key read at the top lets a later call with
                    // a zero average return it as cachedValue.
                    AppUtils.putStringPreference(context, cacheKeyPrefix, compositeValue);
                    return compositeValue;
                }
            }
            return "";
        }
        return "";
    }

    /**
     * Every flag, range and config lookup in this class passes through this method and the shared
     * TextConverter instance.
     */
    public static String convert(String keyRef) {
        TextConverter converter = TextConverter.getInstance();
        return converter.convert(keyRef);
    }

    /**
     * Splits raw into chunks, then splits each chunk into exactly two parts that become a
     * TargetRange's lower and upper text. Empty input, or input equal to a reserved value after
     * trimming and lower-casing, returns an empty list.
     */
    public static ArrayList<TargetRange> parseRanges(Context context, String adUnitRef, String raw, String flagKey) {
        boolean hasContent = !TextUtils.isEmpty(raw);
        if (hasContent && !raw.trim().toLowerCase(Locale.getDefault()).equals(ArrayUtils.fromBytes(new byte[]{}, new byte[]{}))) {
            String[] chunks = raw.split(ArrayUtils.fromBytes(new byte[]{}, new byte[]{}));
            ArrayList<TargetRange> rangeList = new ArrayList<>();

            try {
                for (String chunk : chunks) {
                    String stripped = chunk.trim();
                    if (!TextUtils.isEmpty(stripped)) {
                        String[] parts = stripped.split(ArrayUtils.fromBytes(new byte[]{},
                                new byte[]{}));
                        // Both parts must be present. A chunk in which the inner separator appears
                        // twice yields three parts, and it is rejected and logged.
                        if (parts.length == 2) {
                            String lowerPart = parts[0].trim();
                            String upperPart = parts[1].trim();
                            if (!TextUtils.isEmpty(lowerPart) && !TextUtils.isEmpty(upperPart)) {
                                TargetRange rangeEntry = new TargetRange();
                                rangeEntry.lower = lowerPart;
                                rangeEntry.upper = upperPart;
                                rangeList.add(rangeEntry);
                            } else {
                                ArrayUtils.fromBytes(new byte[]{},
                                        new byte[]{});
                                logEvent(context, adUnitRef, flagKey);
                            }
                        } else {
                            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
                            logEvent(context, adUnitRef, flagKey);
                        }
                    } else {
                        // Blank chunks, such as those produced by consecutive outer separators,
                        // are skipped without logging.
                        byte[] encoded = {};
                        byte[] mask = {};
                        int pos = 0;
                        int maskPos = 0;
                        while (pos < encoded.length) {
                            if (maskPos >= 8) {
                                maskPos = 0;
                            }
                            encoded[pos] ^= mask[maskPos];
                            pos++;
                            maskPos++;
                        }
                        new String(encoded, StandardCharsets.UTF_8);
                    }
                }
            } catch (Exception error) {
                error.printStackTrace();
                logEvent(context, adUnitRef, flagKey);
            }
            // An exception stops the loop, but ranges added before it are still returned.
            return rangeList;
        }
        return new ArrayList<>();
    }

    /**
     * Stores converted, trimmed values for AdKeys.key12 through key22 through persistEntry, one
     * after another in the listed order.
     */
    public static void preloadValues(App applicationRef) {
        ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
        persistEntry(applicationRef, AdKeys.key12);
        persistEntry(applicationRef, AdKeys.key13);
        persistEntry(applicationRef, AdKeys.key14);
        persistEntry(applicationRef, AdKeys.key15);
        persistEntry(applicationRef, AdKeys.key16);
        persistEntry(applicationRef, AdKeys.key17);
        persistEntry(applicationRef, AdKeys.key18);
        persistEntry(applicationRef, AdKeys.key19);
        persistEntry(applicationRef, AdKeys.key20);
        persistEntry(applicationRef, AdKeys.key21);
        persistEntry(applicationRef, AdKeys.key22);
        ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
    }

    /**
     * Parses both bounds as floats after a substring replacement and tests lower <= value < upper,
     * a half-open interval. An upper bound equal to a reserved value after lower-casing leaves the
     * range open-ended. For example, lower 1.5 and upper 3 accept 1.5 and 2.9 but reject 3. Empty
     * bounds or unparsable numbers give false.
     */
    public static boolean isInRange(float numericValue, TargetRange rangeConfig) {
        String lowerBound = rangeConfig.lower;
        String upperBound = rangeConfig.upper;
        if (!TextUtils.isEmpty(lowerBound) && !TextUtils.isEmpty(upperBound)) {
            try {
                // The lower bound is parsed before the open-ended check, so an open-ended range
                // still needs a numeric lower bound.
                float lowerThreshold = Float.parseFloat(rangeConfig.lower.trim()
                        .replace(ArrayUtils.fromBytes(new byte[]{}, new byte[]{}),
                        ArrayUtils.fromBytes(new byte[]{}, new byte[]{})));
                String normalizedUpper = upperBound.toLowerCase(Locale.getDefault());
                boolean isInfinite = normalizedUpper.equals(ArrayUtils.fromBytes(new byte[]{}, new byte[]{}));
                if (isInfinite) {
                    return lowerThreshold <= numericValue;
                }
                float upperThreshold = Float.parseFloat(rangeConfig.upper.trim()
                        .replace(ArrayUtils.fromBytes(new byte[]{}, new byte[]{}),
                        ArrayUtils.fromBytes(new byte[]{}, new byte[]{})));
                return lowerThreshold <= numericValue && numericValue < upperThreshold;
            } catch (NumberFormatException ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the trimmed converted value only when it matches the format pattern. A key without
     * text, a value that does not match or any exception gives an empty string.
     */
    public static String trimIfValid(String keyRef) {
        try {
            if (!StringChecks.hasText(keyRef)) {
                return "";
            }
            String converted = convert(keyRef).trim();
            if (matchesFormat(converted)) {
                return converted;
            }
        } catch (Exception error) {
            byte[] encoded = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < encoded.length) {
                if (maskPos >= mask.length) {
                    maskPos = 0;
                }
                encoded[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            error.getMessage();
        }
        return "";
    }

    /**
     * Does nothing while AdsManager's enabled flag is off, or when the context, ad unit or value
     * is missing. Otherwise it sends a two-entry map through AppHooks under a fixed event label.
     */
    public static void logEvent(Context context, String adUnitRef, String value) {
        if (!AdsManager.instance.enabled.get()) {
            return;
        }
        if (context == null || adUnitRef == null || TextUtils.isEmpty(adUnitRef) || TextUtils.isEmpty(value)) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        // only the last five characters of the ad unit are reported
        String truncatedUnit = adUnitRef.length() > 5 ? adUnitRef.substring(adUnitRef.length() - 5) : adUnitRef;
        data.put(ArrayUtils.fromBytes(new byte[]{},
                new byte[]{}), truncatedUnit);
        // The reported value is appended to a fixed prefix, so the map value is never the bare
        // value.
        data.put(ArrayUtils.fromBytes(new byte[]{},
                new byte[]{}),
                ArrayUtils.fromBytes(new byte[]{},
                new byte[]{}) + value);
        // This getInstance call precedes the static logEvent call, and its return value is not
        // kept.
        AppHooks.getInstance();
        String eventLabel = ArrayUtils.fromBytes(new byte[]{},
                new byte[]{});
        AppHooks.logEvent(context, eventLabel, data);
    }

    /**
     * For each of AdKeys.key01 to key11 that has text, stores the converted value under a prefixed
     * key. Unlike persistEntry, the value is not trimmed, and keys without text are skipped.
     */
    public static void saveConfigs(App applicationRef) {
        ArrayUtils.fromBytes(new byte[]{}, new byte[]{});

        String keyLabel01 = AdKeys.key01;
        if (StringChecks.hasText(keyLabel01)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel01;
            String convertedValue = convert(keyLabel01);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel02 = AdKeys.key02;
        if (StringChecks.hasText(keyLabel02)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel02;
            String convertedValue = convert(keyLabel02);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel03 = AdKeys.key03;
        if (StringChecks.hasText(keyLabel03)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel03;
            String convertedValue = convert(keyLabel03);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel04 = AdKeys.key04;
        if (StringChecks.hasText(keyLabel04)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel04;
            String convertedValue = convert(keyLabel04);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel05 = AdKeys.key05;
        if (StringChecks.hasText(keyLabel05)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel05;
            String convertedValue = convert(keyLabel05);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel06 = AdKeys.key06;
        if (StringChecks.hasText(keyLabel06)) {
            ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel06;
            String convertedValue = convert(keyLabel06);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel07 = AdKeys.key07;
        if (StringChecks.hasText(keyLabel07)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel07;
            String convertedValue = convert(keyLabel07);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel08 = AdKeys.key08;
        if (StringChecks.hasText(keyLabel08)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel08;
            String convertedValue = convert(keyLabel08);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel09 = AdKeys.key09;
        if (StringChecks.hasText(keyLabel09)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel09;
            String convertedValue = convert(keyLabel09);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel10 = AdKeys.key10;
        if (StringChecks.hasText(keyLabel10)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel10;
            String convertedValue = convert(keyLabel10);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        String keyLabel11 = AdKeys.key11;
        if (StringChecks.hasText(keyLabel11)) {
            ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
            String cacheKey = ArrayUtils.fromBytes(new byte[]{},
                    new byte[]{}) + keyLabel11;
            String convertedValue = convert(keyLabel11);
            AppUtils.putStringPreference(applicationRef, cacheKey, convertedValue);
        }

        ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
    }

    /**
     * Converts and trims the value for key, then writes it under the decoded prefix followed by
     * key. Unlike saveConfigs, it has no hasText check guarding the key.
     */
    public static void persistEntry(App applicationRef, String key) {
        String convertedValue = convert(key);
        String trimmedValue = convertedValue.trim();
        // XOR-decode the key prefix
        byte[] encoded = {};
        byte[] mask = {};
        int pos = 0;
        int maskPos = 0;
        while (pos < encoded.length) {
            if (maskPos >= 8) {
                maskPos = 0;
            }
            encoded[pos] ^= mask[maskPos];
            pos++;
            maskPos++;
        }
        String label = new String(encoded, StandardCharsets.UTF_8);
        String cacheKey = label + key;
        AppUtils.putStringPreference(applicationRef, cacheKey, trimmedValue);
    }

    /**
     * Compiles the decoded pattern on every call and requires a whole-string match, because it
     * uses matches rather than find. Null or empty input returns false without compiling.
     */
    public static boolean matchesFormat(String rawInput) {
        if (rawInput != null && !TextUtils.isEmpty(rawInput)) {
            // XOR-decode the pattern
            byte[] encoded = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < encoded.length) {
                if (maskPos >= mask.length) {
                    maskPos = 0;
                }
                encoded[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Pattern compiledPattern = Pattern.compile(new String(encoded, StandardCharsets.UTF_8));
            // This Kotlin runtime check throws only if compile returned null.
            Intrinsics.checkNotNullExpressionValue(compiledPattern, "compile(...)");
            return compiledPattern.matcher(rawInput).matches();
        }
        return false;
    }

    // Parses space-separated "time value" pairs into a map of timestamp to value
    public static HashMap<Long, Float> parseEntries(String rawInput) {
        // Entries that are blank, that lack exactly two parts or that fail numeric parsing are
        // skipped silently. A repeated timestamp keeps the last value seen in the string.
        HashMap<Long, Float> resultMap = new HashMap<>();
        if (TextUtils.isEmpty(rawInput)) {
            return resultMap;
        }
        // Splitting on a single space leaves empty pieces where spaces repeat, and the trim check
        // below drops them.
        String[] entries = rawInput.split(" ");
        for (String segment : entries) {
            if (!TextUtils.isEmpty(segment.trim())) {
                String[] kvPair = segment.split(ArrayUtils.fromBytes(new byte[]{}, new byte[]{}));
                if (kvPair.length == 2) {
                    if (!TextUtils.isEmpty(kvPair[0].trim()) && !TextUtils.isEmpty(kvPair[1].trim())) {
                        try {
                            // Parsing uses the untrimmed parts; the trim checks above only reject
                            // blank parts. A parse failure drops only this entry and leaves the
                            // rest of the map intact.
                            long timeKey = Long.parseLong(kvPair[0]);
                            float numericValue = Float.parseFloat(kvPair[1]);
                            resultMap.put(timeKey, numericValue);
                        } catch (Exception error) {
                            byte[] encoded = {};
                            byte[] mask = {};
                            int pos = 0;
                            int maskPos = 0;
                            while (pos < encoded.length) {
                                if (maskPos >= 8) {
                                    maskPos = 0;
                                }
                                encoded[pos] ^= mask[maskPos];
                                pos++;
                                maskPos++;
                            }
                            new String(encoded, StandardCharsets.UTF_8);
                        }
                    } else {
                        ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
                    }
                } else {
                    ArrayUtils.fromBytes(new byte[]{}, new byte[]{});
                }
            }
        }
        return resultMap;
    }
}
