package parser;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.AppUtils;
import placement.AdPlacement;
import remote.TextConverter;

/**
 * Reads the ad unit ids a remote config key may hold for a placement: one id, or a list of ids
 * that the placement's show count walks through.
 */
public final class AdUnitParser {
    private AdUnitParser() {}

    public static boolean isValidPlacement(String placementType) {
        return !TextUtils.isEmpty(placementType);
    }

    public static boolean hasAdUnitInfo(String key) {
        return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(TextConverter.getInstance().convert(key));
    }

    public static boolean hasAdUnitList(String key) {
        return hasAdUnitInfo(key) && TextConverter.getInstance().convert(key).contains(",");
    }

    public static String extractAdUnitId(String key) {
        return TextConverter.getInstance().convert(key).trim();
    }

    public static String getAdUnitList(String key) {
        return TextConverter.getInstance().convert(key);
    }

    /** The placement type's show count, kept in the app's preferences and counted up on each call. */
    public static int getShowIndex(Context context, AdPlacement placement, String placementType) {
        SharedPreferences prefs = context.getSharedPreferences(AppUtils.getPrefsName(context), Context.MODE_PRIVATE);
        int index = prefs.getInt(placementType, 0);
        prefs.edit().putInt(placementType, index + 1).apply();
        return index;
    }

    public static boolean isValidAdUnitId(String id) {
        return id != null && id.startsWith("ca-app-pub-");
    }
}
