/*
 * Holds app-wide settings as lazily built ConfigEntry objects, each made by a DefaultValueFactory
 * whose index picks the preference key and default. Reading a setting takes two steps: getValue on
 * the Lazy builds the entry once, then getValue on the entry loads the stored preference once and
 * caches it. Building an entry does not touch preferences; only the entry's own first read does.
 */
package app.equalizer.audio;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Each field is a Lazy of ConfigEntry typed as Object. Callers cast, as the two getters do;
 * parameterWaveConfig is typed, as its Kotlin readers take it.
 */
public abstract class AppConfigs {
   public static final Object customizeEqCount;
   public static final Object currentToMusicAppPackageName;
   public static final Object enhancerVolumeWithHeadset;
   public static final Object firstInstallApp;
   public static final Object firstIntoAppTime;
   public static final Object firstIntoEqPresetPage;
   public static final Object hadAccessEl;
   public static final Object intoImportantPage;
   public static final Lazy<ConfigEntry> parameterWaveConfig;
   public static final Object scoreDialogLastTime;
   public static final Object scoreDialogNeedShow;
   public static final Object secondEnterApp;
   public static final Object shouldShowRate;
   public static final Object subExpiredDialogNotShown;
   public static final Object userIntoElCount;
   public static final Object userIsVipLastInApp;

   /**
    * Two casts happen here: the field to Lazy, then its value to ConfigEntry. Index 19 supplies
    * this entry, keyed CurrentToMusicAppPackageName with a String default.
    */
   public static ConfigEntry getCurrentToMusicAppPackageName() {
      return (ConfigEntry) ((Lazy) currentToMusicAppPackageName).getValue();
   }

   public static ConfigEntry getEnhancerVolumeWithHeadset() {
      return (ConfigEntry) ((Lazy) enhancerVolumeWithHeadset).getValue();
   }

   static {
      // NONE adds no locking, so the first read of each of these fields should come from one
      // thread at a time; concurrent first reads are not guarded.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      customizeEqCount = LazyKt.lazy(mode, new DefaultValueFactory(5));
      subExpiredDialogNotShown = LazyKt.lazy(mode, new DefaultValueFactory(22));
      userIsVipLastInApp = LazyKt.lazy(mode, new DefaultValueFactory(6));
      firstInstallApp = LazyKt.lazy(mode, new DefaultValueFactory(7));
      firstIntoAppTime = LazyKt.lazy(mode, new DefaultValueFactory(8));
      secondEnterApp = LazyKt.lazy(mode, new DefaultValueFactory(9));
      hadAccessEl = LazyKt.lazy(mode, new DefaultValueFactory(10));
      scoreDialogNeedShow = LazyKt.lazy(mode, new DefaultValueFactory(11));
      shouldShowRate = LazyKt.lazy(mode, new DefaultValueFactory(12));
      scoreDialogLastTime = LazyKt.lazy(mode, new DefaultValueFactory(13));
      LazyKt.lazy(mode, new DefaultValueFactory(14));
      LazyKt.lazy(mode, new DefaultValueFactory(15));
      userIntoElCount = LazyKt.lazy(mode, new DefaultValueFactory(16));
      // PUBLICATION lets concurrent first reads each run the factory, but only the first finished
      // entry is stored and returned to every reader.
      LazyThreadSafetyMode publicationMode = LazyThreadSafetyMode.PUBLICATION;
      enhancerVolumeWithHeadset = LazyKt.lazy(publicationMode, new DefaultValueFactory(17));
      firstIntoEqPresetPage = LazyKt.lazy(publicationMode, new DefaultValueFactory(18));
      currentToMusicAppPackageName = LazyKt.lazy(publicationMode, new DefaultValueFactory(19));
      parameterWaveConfig = LazyKt.lazy(mode, new DefaultValueFactory(20));
      intoImportantPage = LazyKt.lazy(mode, new DefaultValueFactory(21));
   }
}
