package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {

    private static final String COLLECTION_ENABLED_KEY =
            "firebase_data_collection_default_enabled";

    public final Context appContext;
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context baseContext, String storeName) {
        // Preferences live in device-protected storage where available
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            baseContext = ContextCompat.createDeviceProtectedStorageContext(baseContext);
        }
        this.appContext = baseContext;
        SharedPreferences prefs = appContext.getSharedPreferences(
                "com.google.firebase.common.prefs:" + storeName,
                Context.MODE_PRIVATE
        );

        // Stored preference wins, then the manifest meta-data, else enabled
        boolean enabled = true;
        if (prefs.contains(COLLECTION_ENABLED_KEY)) {
            enabled = prefs.getBoolean(COLLECTION_ENABLED_KEY, true);
        } else {
            try {
                PackageManager pm = appContext.getPackageManager();
                if (pm != null) {
                    ApplicationInfo info = pm.getApplicationInfo(
                            appContext.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
                    if (info != null) {
                        BaseBundle metaData = info.metaData;
                        if (metaData != null && metaData.containsKey(COLLECTION_ENABLED_KEY)) {
                            enabled = info.metaData.getBoolean(COLLECTION_ENABLED_KEY);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
