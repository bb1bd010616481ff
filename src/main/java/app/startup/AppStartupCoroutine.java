/*
 * Runs app startup as the body of a coroutine that never suspends. It sets up the skin engine and
 * restores a saved skin in the background, then wires the in-app purchase manager (store client,
 * entitlements, remote repository, data controller) and launches that manager's init job. Next it
 * logs a one-time analytics event on the day after the first recorded day. Last, it builds the ads
 * configuration and starts ad loading according to consent. Later code reads the results through
 * shared singletons such as SkinManager.instance, IapHolder.instance, BillingEvents.instance and
 * AdsManager.instance.
 */
package app.startup;

import iap.KeyDecoder;

import text.StringDecoder;

import placement.AdPlacement;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.ImageTypeParser;

import iap.EntitlementsRepository;
import iap.InitJob;

import iap.PurchaseHandler;
import iap.data.DataController;
import iap.data.DataState;
import iap.exchange.ExchangeKey;
import iap.repo.MemoryStore;
import iap.repo.RemoteRepository;
import iap.repo.Repository;
import iap.store.AppStateCallback;
import iap.store.PrefsConfig;
import iap.store.StoreClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity;



import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import billing.BillingEvents;
import billing.ExchangeHelper;
import billing.IapHolder;
import billing.IapManager;

import app.equalizer.audio.EqInitializer;

import sku.SkuConstants;
import sku.SkuProvider;

import exchange.ExchangeResult;

import source.DataSource;

import prefs.ResultCallback;

import text.StringDecoder;

import ads3.AppHooks;

import adscreen.AdScreenSettings;
import app.ads2.AdapterHolder;

import skin.SkinLoadTask;
import skin.SkinManager;
import skinlayout.ModeInflater;
import skinload.SkinLoader;
import skinprefs.SkinPreferences;
import skinutil.SkinUtils;
import skinwidget.WidgetInflater;
import skinwidget.WidgetSkinSupport;

import app.ads5.AdsManager;
import app.ads5.ConsentLoadTask;
import adsconfig.AdsAppListener;
import adsconfig.AdsConfig;
import ads.loader.AppHolder;
import adconfig.AdConstants;
import banner.BannerSettings;
import app.bridge.LoadRequest;
import app.bridge.Settings2;
import app.messaging.IntentPayload;
import app.messaging.TaskDispatchRunnable;
import fallback.FallbackTask;
import nativead.AdConfig;
import premiumad.PremiumAdConfig;
import popup.PresetDialogState;
import app.boot.AppSupport;
import app.boot.RemoteConfigLoader;
import rewarded.RewardedAdSettings;
import showad.AdCallback;
import showad.ShowAdSettings;
import strings.StringProvider;
import tasks.TaskRunner;

/**
 * Suspend lambda of arity two, as passed to super. Its only captured value is the App, so every
 * instance made by create does the same work.
 */
public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public AppStartupCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Both lambda arguments are ignored because the body uses only the captured app. Each call
        // still yields a fresh instance bound to the given continuation.
        return new AppStartupCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body at once with Unit. The body never returns
        // COROUTINE_SUSPENDED, so this either returns Unit.INSTANCE or throws.
        return ((AppStartupCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        App application;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any startup work is done.
        ResultKt.throwOnFailure($result);
        application = this.app;
        // Double-checked locking creates only one SkinManager when several threads arrive at once.
        // The inner null check catches a thread that lost the race while waiting for the lock.
        if (SkinManager.instance == null) {
            synchronized (SkinManager.class) {
                if (SkinManager.instance == null) {
                    SkinManager.instance = new SkinManager(application);
                }
            }
        }
        SkinPreferences.init(application);
        WidgetSkinSupport.init(application);
        SkinManager skinManager = SkinManager.instance;
        WidgetInflater layer = new WidgetInflater();
        SkinUtils.init();
        // Inflaters are registered in this order: the widget inflater, then mode 1, then mode 0.
        skinManager.addInflater(layer);
        skinManager.addInflater(new ModeInflater(1));
        skinManager.addInflater(new ModeInflater(0));
        skinManager.autoApply = false;
        // A skin is restored only when both a non-empty name and a strategy other than -1 have
        // been saved. Either default value skips the restore.
        String skin = ((SharedPreferences) SkinPreferences.instance.prefs).getString("skin-name", "");
        int skinStrategy = ((SharedPreferences) SkinPreferences.instance.prefs).getInt("skin-strategy", -1);
        AdsConfig initConfig = null;
        // Restore the previously applied skin in the background
        if (!TextUtils.isEmpty(skin) && skinStrategy != -1) {
            // The loader is looked up by the saved strategy. If no loader is found, the restore is
            // skipped silently.
            SkinLoader resourceManager = (SkinLoader) skinManager.loaders.get(skinStrategy);
            if (resourceManager != null) {
                SkinLoadTask loadTask = new SkinLoadTask(skinManager, null, resourceManager);
                String[] resourcesArray = new String[]{skin};
                // Runs on the shared AsyncTask thread pool with the skin name as its only
                // argument, so startup continues without waiting for the skin to load.
                loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, resourcesArray);
            }
        }
        Context context = App.context;
        App appInstance = ImageTypeParser.getApp();
        BillingEvents callback = BillingEvents.instance;
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        // The three subscription SKUs are copied into a mutable ArrayList, which is later handed
        // to StoreClient.
        List asList = Arrays.asList(new String[]{"premium_yearly", "premium_monthly", "premium_quarterly"});
        ArrayList skuList = new ArrayList<>(asList);
        EqInitializer eqPrefs = EqInitializer.INSTANCE;
        ArrayList<String> secretEntitlementIds = new ArrayList<>();
        ArrayList<String> oldEntitlementIds = new ArrayList<>();
        BillingEvents callback2 = new BillingEvents();
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        AppHooks entitlementsProvider = new AppHooks(21);
        AdapterHolder adapterHolder = new AdapterHolder(entitlementsProvider);
        SkuProvider iSKUProvider = new SkuProvider("equalizer");
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        KeyDecoder.decode(new byte[]{}, new byte[]{});
        ExchangeHelper exchangeHelper = new ExchangeHelper();
        byte[] encoded = {};
        KeyDecoder.instance.getClass();
        StringDecoder.decode(encoded, new byte[]{});
        String noSKU = SkuConstants.noSku;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String sku = SkuConstants.noSku;
        // Startup fails fast with IllegalArgumentException if the provider's sku equals
        // SkuConstants.noSku.
        if (Intrinsics.areEqual(iSKUProvider.sku, sku)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        ExchangeKey exchangeKey = new ExchangeKey("");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        exchangeHelper.exchangeKey = exchangeKey;
        String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Mode 4 is Context.MODE_MULTI_PROCESS.
        SharedPreferences sharedPreferences = appInstance.getSharedPreferences(PrefsConfig.fileName, 4);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value -1 is written with commit(), which is synchronous, so it is on disk before the
        // store client is built.
        editor.putInt(prefKey, -1);
        editor.commit();
        IapManager.companion.getClass();
        IapManager instance = IapHolder.instance;
        instance.getClass();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance.adapterHolder = adapterHolder;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        PurchaseHandler iap = new PurchaseHandler(dispatcher);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance.purchaseHandler = iap;
        // Guard against a second run on the shared IapManager: a repeat run throws
        // IllegalArgumentException instead of re-creating the store client and repositories.
        if (instance.initialized) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        instance.initialized = true;
        // The store client gets the app, EqInitializer.INSTANCE, the SKU list and two empty lists.
        StoreClient storeClient = new StoreClient(appInstance, eqPrefs, skuList, secretEntitlementIds, oldEntitlementIds);
        instance.store = storeClient;
        ExchangeResult exchangeResult = exchangeHelper.build();
        // Entitlements are built from the store client just assigned, the manager itself and the
        // exchange result, so the store must be set first.
        EntitlementsRepository entitlementsRepo = new EntitlementsRepository(appInstance, storeClient, instance, exchangeResult);
        instance.entitlements = entitlementsRepo;
        exchangeHelper.build();
        AppStateCallback appStateCallback = new AppStateCallback();
        appInstance.registerActivityLifecycleCallbacks(appStateCallback);
        MemoryStore memoryDataSource = new MemoryStore();
        RemoteRepository repo = new RemoteRepository(memoryDataSource);
        // 28,800,000 equals eight hours in milliseconds.
        repo.init(iSKUProvider, appInstance, 28800000L);
        instance.repository = repo;
        Object obj = DataController.sentinel;
        // dataState is a Lazy, so getValue() creates the state on first access.
        DataState dataRepoState = (DataState) ((Lazy) instance.dataState).getValue();
        Repository currentRepository = instance.repository;
        DataSource dataSource = currentRepository.getSource();
        RemoteRepository remoteRepository = instance.repository;
        instance.controller = new DataController(dataRepoState, dataSource, remoteRepository, null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        InitJob remoteRepoInit = new InitJob(instance, null);
        // Launches InitJob on the main dispatcher combined with the manager's own coroutine
        // context, with the manager as the scope. Nothing here waits for it to finish.
        BuildersKt.launch(instance, kotlinx.coroutines.Dispatchers.getMain().plus(instance.getCoroutineContext()), CoroutineStart.DEFAULT, remoteRepoInit);
        BillingEvents.instance = callback2;
        SharedPreferences sharedPreferences2 = appInstance.getSharedPreferences(ResultCallback.prefsName, Context.MODE_PRIVATE);
        String key = BillingEvents.flagKey;
        // Reports an event once, when the app is opened on the day after the first recorded day
        dailyCheck:
        {
            if (sharedPreferences2.contains(key) ? !sharedPreferences2.getBoolean(key, false) : true) {
                String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                Date date = new Date();
                String today = simpleDateFormat.format(date);
                String dateKey = BillingEvents.dateKey;
                String savedDate = ResultCallback.getString(appInstance, dateKey, null);
                // On the first run only today's date is stored and no event is logged.
                if (savedDate == null) {
                    ResultCallback.putString(appInstance, dateKey, today);
                } else {
                    try {
                        String datePattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                        DateFormat simpleDateFormat2 = new SimpleDateFormat(datePattern, Locale.getDefault());
                        Date savedDay = simpleDateFormat2.parse(savedDate);
                        // Both dates are formatted and parsed with the same pattern, and the
                        // millisecond difference is divided by 86,400,000 to get whole days.
                        // Example: saved day 10, today day 11 gives 86,400,000 / 86,400,000 = 1,
                        // so the event fires. Today day 12 gives 2, so it is skipped. The saved
                        // date is never updated, so after that day the event is never logged.
                        long diff = simpleDateFormat2.parse(today).getTime() - savedDay.getTime();
                        long rtl = 86400000L;
                        long diffDays = diff / rtl;
                        if (diffDays != 1L) {
                            break dailyCheck;
                        }
                    } catch (Exception ex) {
                        break dailyCheck;
                    }
                    // The event is logged first and only then is the flag committed, which limits
                    // the event to one report.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appInstance);
                    String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    firebaseAnalytics.logEvent(eventName, null);
                    SharedPreferences sharedPreferences3 = appInstance.getSharedPreferences(ResultCallback.prefsName, Context.MODE_PRIVATE);
                    editor = sharedPreferences3.edit();
                    editor.putBoolean(key, true);
                    editor.commit();
                }
            }
        }
        Context adsContext = App.context;
        App adsApplication = ImageTypeParser.getApp();
        // The new object is not kept. The block below reads AdsManager.instance and does nothing
        // at all when it is null.
        new AdsManager();
        AdsManager ads = AdsManager.instance;
        if (ads != null) {
            AppHolder provider = AppHolder.instance;
            provider.provider = ads;
            AdsConfig defaults;
            // provider.provider was just set to the non-null ads, so the else branch runs and the
            // baseline config is built.
            if ((AdsManager) provider.provider == null) {
                defaults = null;
            } else {
                defaults = new AdsConfig();
                defaults.configNamespace = RemoteConfigLoader.configNamespace;
                defaults.timeout = 6000L;
                defaults.presetState = null;
                defaults.screenSettings = null;
                defaults.rewarded = null;
                defaults.rewardedInterstitial = null;
                defaults.showSettings = null;
                defaults.banner = null;
                defaults.premium = null;
                defaults.nativeConfig = null;
                defaults.delay = -1;
                defaults.interval = 1000;
                defaults.configFileName = RemoteConfigLoader.configFileName;
                defaults.configTag = RemoteConfigLoader.configTag;
                defaults.ratio = 1.0F;
                defaults.configKey = RemoteConfigLoader.configKey;
                defaults.configSource = RemoteConfigLoader.configSource;
                defaults.callback = null;
                defaults.enabled = true;
            }
            AdPlacement splash = AdConstants.splash;
            PresetDialogState splashState = new PresetDialogState();
            splashState.config = splash;
            splashState.flags = 1;
            // 3,000,000 is also the timeout given to the fallback preset state and to both
            // rewarded settings below.
            splashState.timeout = 3000000L;
            if (defaults != null) {
                defaults.presetState = splashState;
                // initConfig is assigned only here, and every line below uses it.
                initConfig = defaults;
            }
            AdScreenSettings splashAdSettings = new AdScreenSettings();
            splashAdSettings.placement = AdConstants.screen;
            // The screen-level ad placement is excluded from SplashActivity.
            splashAdSettings.excludeActivities(SplashActivity.class);
            initConfig.screenSettings = splashAdSettings;
            ShowAdSettings previewAdSettings = new ShowAdSettings();
            previewAdSettings.placement = AdConstants.preview;
            // autoShow is false, so this preview placement is configured but not shown
            // automatically. It is excluded from the splash, ad and music preview activities.
            previewAdSettings.autoShow = false;
            previewAdSettings.enabled = true;
            previewAdSettings.stringProvider = new StringProvider(13);
            previewAdSettings.support = new AppSupport(13);
            previewAdSettings.excludeActivities(SplashActivity.class, AdActivity.class, MusicPreviewActivity.class);
            initConfig.showSettings = previewAdSettings;
            BannerSettings bannerAdSettings = new BannerSettings();
            AdPlacement banner = AdConstants.banner;
            Settings2 requestMode = Settings2.DEFAULT;
            // A single banner load request in DEFAULT mode, added to the settings' request list.
            LoadRequest[] items = new LoadRequest[]{new LoadRequest(banner, requestMode, false)};
            bannerAdSettings.requests.addAll(Arrays.asList(items));
            bannerAdSettings.timeout = 15000L;
            bannerAdSettings.enabled = true;
            initConfig.banner = bannerAdSettings;
            AdConfig nativeAdSettings = new AdConfig();
            nativeAdSettings.timeout = 30000L;
            initConfig.nativeConfig = nativeAdSettings;
            // These overrides replace the baseline: delay 20,000 instead of -1 and ratio 0.3
            // instead of 1.0.
            initConfig.delay = 20000;
            initConfig.timeout = 6000L;
            initConfig.ratio = 0.3F;
            initConfig.callback = new AdCallback(13);
            // Fill in defaults for everything left unset
            if (initConfig.screenSettings == null) {
                initConfig.screenSettings = new AdScreenSettings();
            }
            if (initConfig.presetState == null) {
                PresetDialogState presetDialogState2 = new PresetDialogState();
                presetDialogState2.config = null;
                presetDialogState2.flags = 1;
                presetDialogState2.timeout = 3000000L;
                initConfig.presetState = presetDialogState2;
            }
            if (initConfig.showSettings == null) {
                (initConfig.showSettings = new ShowAdSettings()).excludeActivities(AdActivity.class);
            }
            // Both rewarded kinds get separate RewardedAdSettings objects with the same 3,000,000
            // timeout.
            if (initConfig.rewarded == null) {
                RewardedAdSettings rewardedSettings = new RewardedAdSettings();
                rewardedSettings.timeout = 3000000L;
                initConfig.rewarded = rewardedSettings;
            }
            if (initConfig.rewardedInterstitial == null) {
                RewardedAdSettings rewardedSettings = new RewardedAdSettings();
                rewardedSettings.timeout = 3000000L;
                initConfig.rewardedInterstitial = rewardedSettings;
            }
            if (initConfig.banner == null) {
                initConfig.banner = new BannerSettings();
            }
            if (initConfig.nativeConfig == null) {
                initConfig.nativeConfig = new AdConfig();
            }
            if (initConfig.premium == null) {
                // Premium ad settings default to a 15,000 timeout and width and height of -1, and
                // are enabled.
                PremiumAdConfig premiumAdConfig = new PremiumAdConfig();
                byte[] data = {};
                byte[] mask = {};
                int index = 0;
                int maskIndex = 0;
                while (index < data.length) {
                    if (maskIndex >= 8) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                premiumAdConfig.name = StringDecoder.decode(new byte[]{}, new byte[]{});
                premiumAdConfig.timeout = 15000L;
                premiumAdConfig.title = StringDecoder.decode(new byte[]{}, new byte[]{});
                premiumAdConfig.text = StringDecoder.decode(new byte[]{}, new byte[]{});
                premiumAdConfig.action = StringDecoder.decode(new byte[]{}, new byte[]{});
                premiumAdConfig.enabled = true;
                premiumAdConfig.width = -1;
                premiumAdConfig.height = -1;
                initConfig.premium = premiumAdConfig;
            }
            // A negative delay means unset and is replaced by 3,000. Here delay is 20,000, so it
            // stays as it is.
            if (initConfig.delay < 0) {
                byte[] data = {};
                byte[] mask = {};
                int index = 0;
                int maskIndex = 0;
                while (index < data.length) {
                    if (maskIndex >= 8) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                initConfig.delay = 3000;
            }
            // A fresh config is first given baseline values and then overwritten field by field
            // from initConfig. Sub-settings are assigned by reference, so both configs share the
            // same objects.
            AdsConfig finalConfig = new AdsConfig();
            finalConfig.configNamespace = RemoteConfigLoader.configNamespace;
            finalConfig.timeout = 6000L;
            finalConfig.presetState = null;
            finalConfig.screenSettings = null;
            finalConfig.rewarded = null;
            finalConfig.rewardedInterstitial = null;
            finalConfig.showSettings = null;
            finalConfig.banner = null;
            finalConfig.premium = null;
            finalConfig.nativeConfig = null;
            finalConfig.delay = -1;
            finalConfig.interval = 1000;
            finalConfig.configFileName = RemoteConfigLoader.configFileName;
            finalConfig.configTag = RemoteConfigLoader.configTag;
            finalConfig.ratio = 1.0F;
            String remoteConfig = RemoteConfigLoader.configFileName;
            finalConfig.configNamespace = initConfig.configNamespace;
            finalConfig.timeout = initConfig.timeout;
            finalConfig.presetState = initConfig.presetState;
            finalConfig.screenSettings = initConfig.screenSettings;
            finalConfig.rewarded = initConfig.rewarded;
            finalConfig.rewardedInterstitial = initConfig.rewardedInterstitial;
            finalConfig.showSettings = initConfig.showSettings;
            finalConfig.banner = initConfig.banner;
            finalConfig.premium = initConfig.premium;
            finalConfig.nativeConfig = initConfig.nativeConfig;
            finalConfig.delay = initConfig.delay;
            finalConfig.interval = initConfig.interval;
            finalConfig.configFileName = initConfig.configFileName;
            finalConfig.configTag = initConfig.configTag;
            finalConfig.ratio = initConfig.ratio;
            finalConfig.configKey = initConfig.configKey;
            finalConfig.configSource = initConfig.configSource;
            finalConfig.callback = initConfig.callback;
            finalConfig.enabled = initConfig.enabled;
            // consentReady is set before the config and app are handed to the manager.
            ads.consentReady.set(true);
            ads.app = adsApplication;
            // Slots are filled before the config is published to ads.config, so readers of
            // ads.config see the completed config.
            finalConfig.fillSlots();
            ads.config = finalConfig;
            AtomicBoolean adsStarted = ads.adsStarted;
            // getAndSet returns the previous value, so the listener is added only by the call that
            // flips adsStarted from false to true. Repeated startups cannot stack listeners.
            if (!adsStarted.getAndSet(true)) {
                AdsAppListener appInit = new AdsAppListener();
                adsApplication.listeners.add(appInit);
            }
            boolean consent = ads.hasConsent();
            if (consent) {
                if (!adsStarted.getAndSet(true)) {
                    AdsAppListener appInit2 = new AdsAppListener();
                    adsApplication.listeners.add(appInit2);
                }
                TaskRunner backgroundRunner = TaskRunner.get();
                // Task mode 1 always runs when consent is present. Mode 2 runs only if
                // hasConsent() is still true when checked again.
                ConsentLoadTask loadTask = new ConsentLoadTask(ads, adsApplication, 1);
                backgroundRunner.execute(loadTask);
                if (ads.hasConsent()) {
                    TaskRunner consentRunner = TaskRunner.get();
                    ConsentLoadTask loadTask2 = new ConsentLoadTask(ads, adsApplication, 2);
                    consentRunner.execute(loadTask2);
                }
                AtomicBoolean initialized = ads.initialized;
                // If the manager is already initialised, mode 0 is posted through post().
                // Otherwise a dispatch task with codes 11 and 12 is executed.
                if (initialized.get()) {
                    TaskRunner mainRunner = TaskRunner.get();
                    ConsentLoadTask readyTask = new ConsentLoadTask(ads, adsApplication, 0);
                    mainRunner.post(readyTask);
                } else {
                    IntentPayload source = new IntentPayload(11, ads, adsApplication);
                    TaskDispatchRunnable task = new TaskDispatchRunnable(ads, adsApplication, 12, source);
                    TaskRunner.get().execute(task);
                }
            } else {
                // Without consent no load task runs, and only FallbackTask(2) is posted.
                TaskRunner.get().post(new FallbackTask(2));
            }
        }
        return Unit.INSTANCE;
    }
}
