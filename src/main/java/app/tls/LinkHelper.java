package app.tls;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a house ad's link: a web address, or an app's store page. */
public final class LinkHelper {
    private LinkHelper() {
    }

    /** The package a store link names (its "id" parameter), or "" for any other link. */
    public static String extractPackage(String link) {
        if (link == null) return "";
        Uri uri = Uri.parse(link);
        boolean store = "market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost());
        String pkg = store && uri.isHierarchical() ? uri.getQueryParameter("id") : null;
        return pkg == null ? "" : pkg;
    }

    public static void openLink(Context context, String link, String tag) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** The store app's page for pkg, else its web page. */
    public static void openStore(Activity activity, String pkg, String tag) {
        if (!start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)))) {
            openLink(activity, "https://play.google.com/store/apps/details?id=" + pkg, tag);
        }
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
