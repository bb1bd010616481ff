package ads;

import equalizer.bassbooster.volume.sound.eq.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.components.ComponentClickListener;
import clicks.ClickHandler;
import app.tls.LazyKt;
import app.tls.LinkHelper;
import app.util.AppUtils;
import ads.layout.BannerViewConfig;
import ads.loader.AppHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import image.loader.ImageLoader;
import util.ArrayUtils;
import util.StringUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Manages a banner ad view: rendering, item rotation, click handling and display limits.
 */
public final class BannerRotator {

    /** Tag set on inflated banner views so stale ones can be found and removed. */
    public static final Integer viewTag;

    /** The ad item currently displayed. */
    public NativeAd2 currentItem;

    /** Preference keys for the saved rotation index of each slot type. */
    public final String primaryKey = ArrayUtils.decode(new byte[]{},
            new byte[]{});
    public final String secondaryKey = ArrayUtils.decode(new byte[]{},
            new byte[]{});

    /** The parent container holding this banner. */
    public WeakReference<ViewGroup> containerRef = null;
    public boolean initialized = false;
    /**
     * Position in items where the round-robin search of pickNextItem starts; chooseItem's random
     * fallback also writes the index it picked here.
     */
    public int rotationIndex = 0;
    /**
     * Rotation mode copied from the config id; when empty, chooseItem reads the tracker's adUnit
     * instead.
     */
    public String mode = null;
    /**
     * Copied from the config url; resolveValue returns it first when it is non-empty.
     */
    public String configValue = null;
    /**
     * Copied from the config name; resolveName returns it first when it is non-empty.
     */
    public String overrideName = null;

    /** True when the app of every item is already installed. */
    public boolean allBlocked = false;
    /**
     * Read only by the constructor: when it is true and the resolved value matches, no RefreshTask
     * is created, so handler and refreshTask stay null.
     */
    public boolean pendingRetry = false;
    /**
     * Config timestamp, or -1 when the banner was built without an AdInfo.
     */
    public long timestamp = -1;
    /**
     * Selects which saved rotation index pickNextItem uses: 1 means savedIndex under primaryKey,
     * and any other value means savedIndexAlt under secondaryKey.
     */
    public final int slotType;

    /** All available ad items for this banner. */
    public List items;
    /**
     * Resource ids or views for the title, body, icon and image slots; release sets it to null.
     */
    public BannerViewConfig viewIds;

    /** Configuration for this banner; null means the tracker's values are used. */
    public final AdInfo config;

    /** Rotation timer. */
    public Handler handler;
    /**
     * Runnable tied to handler; the constructor and release remove its callbacks from handler
     * before the field is replaced or cleared.
     */
    public Runnable refreshTask;

    static {
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        new String(data, StandardCharsets.UTF_8);
        // The constructor tags each inflated banner with this Integer, and removeStaleBanners
        // removes only children whose tag equals it, so other children of the container are left
        // alone.
        viewTag = 2024;
    }

    /**
     * Builds and immediately renders the banner; notSureSlot becomes slotType. The mode, value,
     * name and timestamp come from cfg only when cfg is non-null, otherwise they keep their
     * defaults of null and -1, so resolveValue, resolveName and chooseItem fall back to the
     * tracker from AppHolder.
     */
    public BannerRotator(ViewGroup container, List items,
                         int notSureSlot, BannerViewConfig ids, AdInfo cfg) {
        this.slotType = notSureSlot;
        this.items = items;
        this.viewIds = ids;
        this.config = cfg;
        if (cfg != null) {
            this.mode = cfg.id;
            this.configValue = cfg.url;
            this.overrideName = cfg.name;
            this.timestamp = cfg.timestamp;
        }
        // A weak reference lets the container and its screen be garbage-collected while this
        // object still exists, so every later use goes through isContainerAlive or get().
        this.containerRef = new WeakReference<>(container);
        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{},
                new byte[]{});

        // All rendering needs the container; when it is already gone nothing is inflated and no
        // refresh task starts.
        if (isContainerAlive()) {
            viewIds.getLayoutId();
            ArrayUtils.decode(new byte[]{},
                    new byte[]{});
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            // The draw listener receives this banner and the same items list and is added to the
            // container's view tree observer before the content is replaced.
            DrawWatcher drawWatcher = new DrawWatcher(0, this, items);
            ((ViewGroup) containerRef.get()).getViewTreeObserver().addOnDrawListener(drawWatcher);
            // Clears banners tagged by earlier constructions on the same container, so rebuilding
            // does not stack several copies.
            BannerRotator.removeStaleBanners((ViewGroup) containerRef.get());

            // Create a fresh copy of the layout
            viewIds.getLayoutId();
            // Inflated with attachToRoot false, so the container's layout params are generated for
            // the view but the view is not yet a child; it is added later through addViewSafely
            // after the container has been cleared.
            View fresh = LayoutInflater.from(AppHolder.instance.getContext())
                    .inflate(viewIds.getLayoutId().intValue(), (ViewGroup) containerRef.get(), false);
            if (fresh != null) {
                // A click anywhere on the banner goes to ComponentClickListener with this banner
                // and the code 14; the call-to-action view gets its own ClickHandler in bindView.
                fresh.setOnClickListener(new ComponentClickListener(this, 14));
                // This tag is what removeStaleBanners matches on in later constructions and in
                // release.
                fresh.setTag(viewTag);
                ((ViewGroup) containerRef.get()).removeAllViews();
                // addViewSafely repeats this detach, so the view is never added while it still has
                // another parent.
                if (fresh.getParent() != null) {
                    ((ViewGroup) fresh.getParent()).removeView(fresh);
                }
                addViewSafely((ViewGroup) containerRef.get(), fresh, null);
            }

            // Rotation starts only for a non-empty list, and each construction restarts from index
            // 0.
            if (items != null && !(items.isEmpty())) {
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                new String(data, StandardCharsets.UTF_8);
                rotationIndex = 0;

                if (items.size() > 0) {
                    List itemsList = this.items;
                    // viewIds must also be set; a null BannerViewConfig skips the install check
                    // and the refresh task.
                    if (itemsList != null && itemsList.size() != 0 && viewIds != null) {
                        // Check whether the app of every item is already installed
                        List checkedItems = this.items;
                        if (checkedItems != null && !(checkedItems.isEmpty())) {
                            // Starts true and becomes false at the first item whose package is not
                            // installed, which also ends the loop; for items A installed and B not
                            // installed the result is false after checking B.
                            boolean everyInstalled = true;
                            Iterator iter = this.items.iterator();
                            while (iter.hasNext()) {
                                String pkg = LinkHelper.extractPackage(((NativeAd2) iter.next()).callToAction);
                                if (!LazyKt.isInstalled(((ViewGroup) containerRef.get()).getContext(), pkg)) {
                                    everyInstalled = false;
                                    break;
                                }
                            }
                            // When true, shouldShow skips every display limit and decides only
                            // from resolveName.
                            this.allBlocked = everyInstalled;
                            if (everyInstalled) {
                                byte[] message = {};
                                byte[] messageKey = {};
                                int messagePos = 0;
                                int messageKeyPos = 0;
                                while (messagePos < message.length) {
                                    if (messageKeyPos >= 8) {
                                        messageKeyPos = 0;
                                    }
                                    message[messagePos] ^= messageKey[messageKeyPos];
                                    messagePos++;
                                    messageKeyPos++;
                                }
                                new String(message, StandardCharsets.UTF_8);
                            }
                        } else {
                            this.allBlocked = false;
                        }

                        if (this.handler != null && this.refreshTask != null) {
                            handler.removeCallbacks(refreshTask);
                        }

                        // resolveValue gives the config url, then the tracker's creativeUrl, then
                        // a default; a match with the string built by ArrayUtils.decode selects
                        // RefreshTask variant 0, and any other value selects variant 1.
                        String detectedMode = resolveValue();
                        ArrayUtils.decode(new byte[]{},
                                new byte[]{});
                        if (ArrayUtils.decode(new byte[]{},
                                new byte[]{}).equals(detectedMode)) {
                            // No handler or task is created on this path, so release finds nothing
                            // to cancel.
                            if (pendingRetry) {
                                byte[] message = {};
                                byte[] messageKey = {};
                                int messagePos = 0;
                                int messageKeyPos = 0;
                                while (messagePos < message.length) {
                                    if (messageKeyPos >= 8) {
                                        messageKeyPos = 0;
                                    }
                                    message[messagePos] ^= messageKey[messageKeyPos];
                                    messagePos++;
                                    messageKeyPos++;
                                }
                                new String(message, StandardCharsets.UTF_8);
                            } else {
                                // run() is called directly, so the first pass happens
                                // synchronously inside the constructor; the main-looper handler is
                                // stored so the task's callbacks can later be removed from it.
                                handler = new Handler(Looper.getMainLooper());
                                RefreshTask task = new RefreshTask(this, 0);
                                this.refreshTask = task;
                                task.run();
                            }
                        } else {
                            handler = new Handler(Looper.getMainLooper());
                            RefreshTask task = new RefreshTask(this, 1);
                            this.refreshTask = task;
                            task.run();
                        }
                    }
                }
            }
        } else {
            ArrayUtils.decode(new byte[]{},
                    new byte[]{});
            ArrayUtils.decode(new byte[]{}, new byte[]{});
        }
    }

    /** Binds the given item's texts, icon, image and call-to-action to the banner views. */
    public static void bindView(BannerRotator parent, NativeAd2 item, BannerViewConfig ids) {
        // Nothing is bound once the container is gone; a caller such as the refresh task can keep
        // calling this after the screen is collected.
        if (!parent.isContainerAlive()) {
            return;
        }
        ids.getLayoutId();
        // currentItem is updated before the activity check, so it changes even when the views end
        // up not being bound.
        parent.currentItem = item;

        // The activity is needed to skip image loads for a finishing or destroyed screen; a
        // context that does not unwrap to an Activity leaves every view, texts included,
        // untouched.
        Activity activity = BannerRotator.findActivity(((ViewGroup) parent.containerRef.get()).getContext());
        if (activity == null) {
            return;
        }

        // Set headline text
        ids.getTitleId();
        // Views are looked up inside the container by id; an id that is absent from the inflated
        // layout simply leaves that slot unbound.
        TextView titleView = (TextView) ((ViewGroup) parent.containerRef.get()).findViewById(ids.getTitleId());
        if (titleView != null) {
            // The payload fields are cast to String, so a payload holding another type throws
            // ClassCastException here, outside any try.
            titleView.setText((String) item.payload.headline);
            titleView.invalidate();
        }

        // Set subtitle text
        ids.getBodyId();
        TextView bodyView = (TextView) ((ViewGroup) parent.containerRef.get()).findViewById(ids.getBodyId());
        if (bodyView != null) {
            bodyView.setText((String) item.payload.subtitle);
            bodyView.invalidate();
        }

        // Only the icon depends on this decision; the image container and the call-to-action below
        // are bound in both branches.
        boolean show = parent.shouldShow();
        ViewGroup imgContainer = null;
        if (show) {
            ImageView imgView;
            // The icon slot may be given as an ImageView instance or as an Integer resource id;
            // any other type means there is no icon to show.
            if (ids.getIconView() instanceof ImageView) {
                imgView = (ImageView) ids.getIconView();
            } else if (ids.getIconView() instanceof Integer) {
                imgView = (ImageView) ((ViewGroup) parent.containerRef.get()).findViewById((Integer) ids.getIconView());
            } else {
                imgView = null;
            }
            if (imgView != null) {
                imgView.setVisibility(View.VISIBLE);
                try {
                    // Clicked items load their icon through ImageLoader, while others use Glide
                    // only while the activity is neither finishing nor destroyed, so no Glide
                    // request is started for a dead screen.
                    if (item.clicked) {
                        ImageLoader.load(item.iconUrl, imgView);
                    } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                        RequestManager glideReq = Glide.with(((ViewGroup) parent.containerRef.get()).getContext());
                        String iconUrl = item.iconUrl;
                        glideReq.as(Drawable.class).load(iconUrl).into(imgView);
                    }
                    // The display count is taken only after the load was started and only while
                    // the container still exists.
                    if (parent.isContainerAlive()) {
                        TimestampStore store = TimestampStore.getInstance(((ViewGroup) parent.containerRef.get()).getContext());
                        // Count a display only once per container tag
                        if (!((ViewGroup) parent.containerRef.get()).getTag().toString().equals(store.lastValue)) {
                            String screenName = parent.getActivityName();
                            String screenShowsKey = StringUtils.concat(new StringBuilder(), TimestampStore.KEY_SECONDARY, screenName);
                            Context appContext = store.appContext;
                            // Read-modify-write of the per-screen counter, starting from 0; this
                            // is the same key that shouldShow compares with maxScreenShows, so
                            // each counted display here moves that screen closer to its limit.
                            AppUtils.putIntPreference(appContext, AppUtils.getIntPreference(appContext, 0, screenShowsKey) + 1, screenShowsKey);
                            ArrayUtils.decode(new byte[]{}, new byte[]{});
                            ArrayUtils.decode(new byte[]{}, new byte[]{});
                            // Time-stamping happens only when isActive is true, which is also the
                            // only case in which shouldShow applies the time-window limit.
                            if (parent.isActive()) {
                                store.recordTimestamp(screenName);
                            }
                            // Remembering the tag means rebinding the same container, for example
                            // on every rotation tick, counts once: with tag home the first bind
                            // raises the counter from 0 to 1 and later binds skip the block. A
                            // null container tag throws inside the try and the catch below
                            // swallows it, so nothing is counted.
                            store.lastValue = ((ViewGroup) parent.containerRef.get()).getTag().toString();
                        }
                    }
                } catch (Exception ex) {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= 8) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    new String(data, StandardCharsets.UTF_8);
                }
                // Runs after the try, so the view is redrawn even when the load or the counting
                // threw.
                imgView.invalidate();
            }
        } else {
            ImageView imgViewAlt;
            if (ids.getIconView() instanceof ImageView) {
                imgViewAlt = (ImageView) ids.getIconView();
            } else if (ids.getIconView() instanceof Integer) {
                imgViewAlt = (ImageView) ((ViewGroup) parent.containerRef.get()).findViewById((Integer) ids.getIconView());
            } else {
                imgViewAlt = null;
            }
            if (imgViewAlt != null) {
                // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
                imgViewAlt.setVisibility(View.GONE);
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                new String(data, StandardCharsets.UTF_8);
            }
        }

        // The image slot accepts the same two forms as the icon: a ViewGroup instance or an
        // Integer id looked up in the container.
        if (ids.getContainerView() instanceof ViewGroup) {
            imgContainer = (ViewGroup) ids.getContainerView();
        } else if (ids.getContainerView() instanceof Integer) {
            imgContainer = (ViewGroup) ((ViewGroup) parent.containerRef.get()).findViewById((Integer) ids.getContainerView());
        }

        if (imgContainer != null) {
            Context ctx = imgContainer.getContext();
            // Create new image view
            ImageView iv = new ImageView(ctx);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);

            try {
                if (item.clicked) {
                    ImageLoader.load(item.imageUrl, iv);
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    RequestManager glideReq = Glide.with(((ViewGroup) parent.containerRef.get()).getContext());
                    String imageUrl = item.imageUrl;
                    glideReq.as(Drawable.class).load(imageUrl).into(iv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            BindResult.instance.flush();
            // The slot is cleared first, so after addViewSafely it holds exactly this one image
            // view.
            imgContainer.removeAllViews();

            // addViewSafely detaches the view from any parent, clears the slot again and adds it
            // with the full-size params.
            parent.addViewSafely(imgContainer, iv, lp);

            imgContainer.invalidate();
        }

        // Set call-to-action label
        TextView ctaBtn = (TextView) ((ViewGroup) parent.containerRef.get()).findViewById(R.id.house_ad_action);
        // The call-to-action is looked up by the fixed id house_ad_action rather than through
        // BannerViewConfig, so a layout without that id gets no button binding.
        if (ctaBtn != null) {
            ctaBtn.setText((String) item.payload.ctaLabel);
            // The click goes through ClickHandler with this banner and item; the banner-wide click
            // listener set in the constructor is separate.
            ctaBtn.setOnClickListener(new ClickHandler(1, parent, item));
            ctaBtn.invalidate();
        }
    }

    /** Selects the next item to display based on the rotation mode. */
    public static NativeAd2 chooseItem(BannerRotator parent) {
        // -1 means no known mode matched, which leads to the default branch and pickNextItem.
        int switchValue = -1;
        List items = parent.items;
        NativeAd2 selected = null;

        // A null or empty list returns null before any mode lookup or tracker access.
        if (items == null || items.isEmpty()) {
            return selected;
        }

        // Determine rotation mode
        String mode = parent.mode;
        // An empty mode falls back to the tracker's adUnit; if getTracker throws, the mode becomes
        // a default built by ArrayUtils.decode.
        boolean empty = TextUtils.isEmpty(mode);
        AppHolder holder = AppHolder.instance;
        if (empty) {
            try {
                mode = holder.getTracker().adUnit;
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                new String(data, StandardCharsets.UTF_8);
            } catch (Exception ex) {
                ArrayUtils.decode(new byte[]{}, new byte[]{});
                mode = ArrayUtils.decode(new byte[]{}, new byte[]{});
            }
        }

        ArrayUtils.decode(new byte[]{},
                new byte[]{});
        // The hash narrows the mode to one of four fixed strings and equals confirms it, so a
        // different string with a colliding hash still ends in the default branch.
        switch (mode.hashCode()) {
            case -1165461084: {
                if (mode.equals(ArrayUtils.decode(new byte[]{},
                        new byte[]{}))) {
                    switchValue = 2;
                }
                break;
            }
            case -938285885: {
                if (mode.equals(ArrayUtils.decode(new byte[]{},
                        new byte[]{}))) {
                    switchValue = 1;
                }
                break;
            }
            case 66907988: {
                if (mode.equals(ArrayUtils.decode(new byte[]{},
                        new byte[]{}))) {
                    switchValue = 3;
                }
                break;
            }
            case 106006350: {
                if (mode.equals(ArrayUtils.decode(new byte[]{},
                        new byte[]{}))) {
                    // There is no case 0 in the selection switch, so this mode shares the default
                    // path with unknown modes.
                    switchValue = 0;
                }
                break;
            }
        }
        switch (switchValue) {
            case 1: {
                // Random pick among eligible items whose app is not installed
                List<NativeAd2> available = new ArrayList<>();
                // Eligible means priority is not negative, retries have not passed priority and
                // the target package is not installed; priority 3 with 3 retries is eligible, with
                // 4 retries it is not. pickNextItem uses the stricter priority above 0 and retries
                // below priority.
                for (NativeAd2 item : (List<NativeAd2>) parent.items) {
                    int priority = item.priority;
                    if (priority >= 0 && item.retries <= priority) {
                        String pkg = LinkHelper.extractPackage(item.callToAction);
                        if (!LazyKt.isInstalled(((ViewGroup) parent.containerRef.get()).getContext(), pkg)) {
                            available.add(item);
                        }
                    }
                }
                // Each eligible item is equally likely; when none is eligible the pick is made
                // from all items instead, and that index is also stored in rotationIndex.
                if (!available.isEmpty()) {
                    selected = available.get(new Random().nextInt(available.size()));
                } else {
                    byte[] data = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= 8) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    new String(data, StandardCharsets.UTF_8);
                    int randomIndex = parent.rotationIndex = new Random().nextInt(parent.items.size());
                    selected = (NativeAd2) parent.items.get(randomIndex);
                }
                break;
            }
            case 2: {
                // First eligible item by priority order
                List<NativeAd2> sortedItems = new ArrayList<NativeAd2>(parent.items);
                // Sorting a copy leaves parent.items in its original order, which pickNextItem and
                // rotationIndex rely on.
                Collections.sort(sortedItems, new PriorityComparator());
                Iterator<NativeAd2> iter = sortedItems.iterator();
                // Returns the first eligible item in the comparator's order, with the same
                // eligibility rule as the random mode.
                while (iter.hasNext()) {
                    NativeAd2 item = iter.next();
                    int priority = item.priority;
                    if (priority >= 0 && item.retries <= priority) {
                        String pkg = LinkHelper.extractPackage(item.callToAction);
                        if (!LazyKt.isInstalled(((ViewGroup) parent.containerRef.get()).getContext(), pkg)) {
                            return item;
                        }
                    }
                }
                // With no eligible item the result is a random item when resolveName matches the
                // string built by ArrayUtils.decode, otherwise the first item in sorted order.
                String resolvedName = parent.resolveName();
                ArrayUtils.decode(new byte[]{}, new byte[]{});
                return ArrayUtils.decode(new byte[]{},
                        new byte[]{}).equals(resolvedName)
                        ? sortedItems.get(new Random().nextInt(sortedItems.size())) : sortedItems.get(0);
            }
            case 3: {
                try {
                    // Always selects the first item in list order; the tracker is fetched but its
                    // result is not used for the choice.
                    List itemsList = parent.items;
                    try {
                        holder.getTracker();
                    } catch (Exception e) {
                        byte[] data = {};
                        byte[] key = {};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        new String(data, StandardCharsets.UTF_8);
                    }
                    // The list was checked non-empty above, so index 0 exists; any exception is
                    // printed and the method then returns null.
                    selected = (NativeAd2) itemsList.get(0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                // pickNextItem also advances rotationIndex, so repeated calls in this mode rotate
                // through the items.
                selected = parent.pickNextItem();
                break;
            }
        }
        return selected;
    }

    /** Removes child views tagged as banners. */
    public static void removeStaleBanners(ViewGroup root) {
        // Returns early for a null or childless container.
        if (root == null || root.getChildCount() <= 0) {
            return;
        }
        int n = root.getChildCount();
        // Backwards, so a removal does not shift the children still to be looked at.
        for (int i = n - 1; i >= 0; --i) {
            View childView = root.getChildAt(i);
            // A child is removed only when its tag is an Integer equal to viewTag; untagged
            // children and other tags stay.
            if (childView != null && childView.getTag() instanceof Integer && childView.getTag().equals(viewTag)) {
                root.removeView(childView);
            }
        }
    }

    /** Finds the Activity from a context, unwrapping ContextWrapper if needed. */
    public static Activity findActivity(Context ctx) {
        // A null context yields null, which bindView treats as no screen to bind into.
        if (ctx == null) {
            return null;
        }
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        }
        // Unwraps nested ContextWrapper layers until an Activity appears; an application context
        // ends at a base that is neither, so the result is null.
        if (ctx instanceof ContextWrapper) {
            // Recurse into wrapped context
            return BannerRotator.findActivity(((ContextWrapper) ctx).getBaseContext());
        }
        // Reached for contexts that are neither an Activity nor a wrapper.
        return null;
    }

    /** Handles a click by launching the installed app, or opening the store page or target link. */
    public final void handleClick(NativeAd2 item) {
        // Clicks after release, after the container is collected or with no item are ignored
        // entirely, and the clicked flag is not set.
        if (!this.isContainerAlive() || item == null) {
            return;
        }
        Context ctx = ((ViewGroup) containerRef.get()).getContext();
        // An empty call-to-action opens nothing but still records the click below.
        if (!TextUtils.isEmpty(item.callToAction)) {
            String tag = item.tag;
            open: {
                // For a loaded item the link is treated as pointing at an app: with no package in
                // it the link is opened, otherwise the installed app is launched or its store page
                // opened.
                if (item.loaded) {
                    String pkg = LinkHelper.extractPackage(item.callToAction);
                    if (TextUtils.isEmpty(pkg)) {
                        LinkHelper.openLink(ctx, item.callToAction, tag);
                    } else {
                        Activity activity = BannerRotator.findActivity(ctx);
                        // The installed check and the launch intent both use the activity found
                        // from the container's context.
                        if (LazyKt.isInstalled(activity, pkg)) {
                            Intent launchIntent = activity.getPackageManager()
                                    .getLaunchIntentForPackage(pkg);
                            try {
                                activity.startActivity(launchIntent);
                                // A successful launch leaves the labeled block and skips the store
                                // page.
                                break open;
                            } catch (Exception e) {
                                // Falls back to the store page below
                            }
                        }
                        LinkHelper.openStore(activity, pkg, tag);
                    }
                } else {
                    // Items that are not loaded always open their link directly, without any
                    // package check.
                    LinkHelper.openLink(ctx, item.callToAction, tag);
                }
            }
            BindResult.instance.flush();
        }
        // The flag is written with commit, which writes synchronously, so the hideAfterClick check
        // in the next shouldShow call already sees it.
        SharedPreferences.Editor editor = AppUtils.editPreferences(TimestampStore.getInstance(((ViewGroup) containerRef.get()).getContext()).appContext);
        editor.putBoolean(TimestampStore.KEY_CLICKED, true);
        editor.commit();
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        new String(data, StandardCharsets.UTF_8);
    }

    /** Resolves a name from override, from ad tracker, or defaults. */
    public final String resolveName() {
        // Precedence is the config name, then the tracker's format, then a default from the inline
        // bytes; tracker failures are swallowed, so this never throws from getTracker.
        String name = overrideName;
        if (!(TextUtils.isEmpty(name))) {
            return name;
        }
        try {
            // An empty format from the tracker falls through to the default, just like a thrown
            // exception.
            String format = AppHolder.instance.getTracker().format;
            if (!(TextUtils.isEmpty(format))) {
                return format;
            }
        } catch (Exception ex) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            new String(data, StandardCharsets.UTF_8);
        }
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Whether displays are time-stamped and the time-window limit applies. */
    public final boolean isActive() {
        // With an AdInfo the config's visible flag decides; without one both the normal and the
        // exception path return false.
        AdInfo config = this.config;
        if (config != null) {
            return config.visible;
        }
        // Without a config the result is always false, so bindView never time-stamps displays and
        // shouldShow never applies the time-window limit.
        try {
            AppHolder.instance.getTracker();
            return false;
        } catch (Exception ex) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            new String(data, StandardCharsets.UTF_8);
            return false;
        }
    }

    /** Returns the current activity name from the container's context. */
    public final String getActivityName() {
        // Per-screen preference keys end with this name, so counts are kept per activity class.
        if (this.isContainerAlive()) {
            Activity activity = BannerRotator.findActivity(((ViewGroup) this.containerRef.get()).getContext());
            if (activity != null) {
                // The simple class name, such as MainActivity, so two instances of the same
                // activity class share one counter.
                return activity.getClass().getSimpleName();
            }
        }
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Resolves a string value from the ad config, the tracker, or a default. */
    public final String resolveValue() {
        // Precedence is the config url, then the tracker's creativeUrl, then a default from the
        // inline bytes; the constructor and pickNextItem compare the result to choose their path.
        String value = configValue;
        if (!(TextUtils.isEmpty(value))) {
            return value;
        }
        try {
            // A null tracker makes this throw, and the exception is swallowed so the default below
            // is returned.
            String creativeUrl = AppHolder.instance.getTracker().creativeUrl;
            if (!(TextUtils.isEmpty(creativeUrl))) {
                return creativeUrl;
            }
        } catch (Exception ex) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            new String(data, StandardCharsets.UTF_8);
        }
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int pos = 0;
        int keyPos = 0;
        while (pos < length) {
            if (keyPos >= keyLength) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Returns true if the WeakReference container is still alive. */
    public final boolean isContainerAlive() {
        // False after release, which nulls the reference, and after the container has been
        // garbage-collected.
        Reference ref = this.containerRef;
        return ref != null && ref.get() != null;
    }

    /** Safely replaces a view in its container, handling parent detachment. */
    public final void addViewSafely(ViewGroup parent, View child, ViewGroup.LayoutParams params) {
        // Synchronized on this banner, so two binds on the same instance do not interleave their
        // detach-and-add steps.
        synchronized (this) {
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so the child is detached from any old parent first.
            if (child.getParent() != null) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            // Every existing child of the target is dropped, so the target ends with only this
            // child.
            parent.removeAllViews();
            if (parent.indexOfChild(child) == -1) {
                // Null params use the container's default layout params; the constructor passes
                // null and bindView passes MATCH_PARENT params.
                if (params != null) {
                    parent.addView(child, params);
                } else {
                    parent.addView(child);
                }
            }
        }
    }

    /** Picks the next item in order, skipping items whose app is already installed. */
    public final NativeAd2 pickNextItem() {
        byte[] data = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        // When resolveValue matches this string the rotation index is persisted per slot;
        // otherwise the plain in-memory round robin further down is used.
        if (new String(data, StandardCharsets.UTF_8).equals(resolveValue())) {
            int slot = this.slotType;
            String altIndexKey = secondaryKey;
            String indexKey = primaryKey;
            // Resume from the index saved in memory, else from preferences
            if (slot == 1) {
                // A valid in-memory index returns its item at once, with no install or priority
                // check and without advancing.
                int savedIdx = BindResult.instance.savedIndex;
                this.rotationIndex = savedIdx;
                // The -1 and range checks reject an unset index and one left over from a longer
                // list.
                if (savedIdx != -1 && savedIdx >= 0 && savedIdx < this.items.size()) {
                    return (NativeAd2) this.items.get(this.rotationIndex);
                }
                // Falls back to the index saved in preferences, with -1 when nothing has been
                // saved.
                this.rotationIndex = AppUtils.getIntPreference(((ViewGroup) this.containerRef.get()).getContext(), -1, indexKey);
            } else {
                int savedIdxAlt = BindResult.instance.savedIndexAlt;
                this.rotationIndex = savedIdxAlt;
                if (savedIdxAlt != -1 && savedIdxAlt >= 0 && savedIdxAlt < this.items.size()) {
                    return (NativeAd2) this.items.get(this.rotationIndex);
                }
                this.rotationIndex = AppUtils.getIntPreference(((ViewGroup) this.containerRef.get()).getContext(), -1, altIndexKey);
            }
            // startIdx marks the item shown last time; the loop compares against it to decide
            // whether to step past the item it finds.
            int startIdx = rotationIndex;
            // An out-of-range start is searched from the first item, so the loop stops back there
            int stopIdx = (startIdx < 0 || startIdx >= items.size()) ? 0 : startIdx;
            boolean found;
            boolean advance;
            // Walks forward with wrap-around until an eligible item is found or the walk is back
            // at stopIdx; with 3 items and start 1 it checks 1, 2 and 0 and stops before 1 again.
            // A start of -1 is reset to 0 on the first pass and checks 0, 1 and 2.
            while (true) {
                int current = rotationIndex;
                if (current < 0 || current >= items.size()) {
                    rotationIndex = 0;
                }
                NativeAd2 candidate = (NativeAd2) items.get(rotationIndex);
                String pkg = LinkHelper.extractPackage(candidate.callToAction);
                int priority = candidate.priority;
                // Eligibility here needs a positive priority and fewer retries than priority,
                // stricter than the rule used by chooseItem.
                if (!LazyKt.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), pkg)
                        && priority > 0 && candidate.retries < priority) {
                    found = true;
                    // The saved item itself was shown last time, so move past it
                    advance = rotationIndex == startIdx;
                    break;
                }
                if (++rotationIndex >= items.size()) {
                    rotationIndex = 0;
                }
                if (rotationIndex == stopIdx) {
                    advance = true;
                    found = false;
                    break;
                }
            }
            NativeAd2 selected;
            // When nothing is eligible a fallback item is returned without persisting any index,
            // so the next call again reads the previously saved one.
            if (!found) {
                String resolvedName = resolveName();
                ArrayUtils.decode(new byte[]{},
                        new byte[]{});
                if (ArrayUtils.decode(new byte[]{}, new byte[]{})
                        .equals(resolvedName)) {
                    // Random fallback: the index is set just after the chosen item, wrapping with
                    // modulo; with 3 items and a pick of 2 the index becomes 0.
                    int randomIndex = new Random().nextInt(items.size());
                    selected = (NativeAd2) items.get(randomIndex);
                    // Only rotationIndex changes; the saved in-memory and preference indexes stay
                    // as they were.
                    rotationIndex = (randomIndex + 1) % items.size();
                } else {
                    // Otherwise the item at the stop position is shown and the index moves one
                    // past it.
                    selected = (NativeAd2) items.get(rotationIndex);
                    if (++rotationIndex >= items.size()) {
                        rotationIndex = 0;
                    }
                }
            } else {
                // With start 1 and item 1 eligible the index moves to 2 and item 2 is shown; when
                // item 1 is ineligible and item 2 is found, item 2 is shown without a further
                // step.
                if (advance && ++rotationIndex >= items.size()) {
                    rotationIndex = 0;
                }
                selected = (NativeAd2) items.get(rotationIndex);
                // The shown index is saved both in memory and in preferences under the slot's key;
                // while it stays in range, the in-memory check at the top returns this same item
                // on later calls.
                if (slot == 1) {
                    BindResult.instance.savedIndex = rotationIndex;
                    AppUtils.putIntPreference(((ViewGroup) this.containerRef.get()).getContext(), rotationIndex, indexKey);
                } else {
                    BindResult.instance.savedIndexAlt = rotationIndex;
                    AppUtils.putIntPreference(((ViewGroup) this.containerRef.get()).getContext(), rotationIndex, altIndexKey);
                }
            }
            return selected;
        }

        // Plain round robin: starts at rotationIndex and skips only items whose package is
        // installed, with no priority check.
        int startIdx = rotationIndex;
        NativeAd2 selected;
        boolean found;
        // Each pass resets an out-of-range index to 0, reads the candidate, and advances with
        // wrap-around until it is back at startIdx.
        while (true) {
            int current = rotationIndex;
            if (current < 0 || current >= items.size()) {
                rotationIndex = 0;
            }
            selected = (NativeAd2) items.get(rotationIndex);
            String pkg = LinkHelper.extractPackage(selected.callToAction);
            // The first item whose app is not installed is chosen.
            if (!LazyKt.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), pkg)) {
                found = true;
                break;
            }
            if (++rotationIndex >= items.size()) {
                rotationIndex = 0;
            }
            // Arriving back at the start means every item's app is installed.
            if (rotationIndex == startIdx) {
                selected = null;
                found = false;
                break;
            }
        }
        // The same fallback as in the persisted path runs when no item qualifies; after a found
        // item the index moves one past it with wrap-around, so with 3 items and item 2 shown the
        // next call starts at 0.
        if (!found) {
            String resolvedName = resolveName();
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            if (ArrayUtils.decode(new byte[]{}, new byte[]{})
                    .equals(resolvedName)) {
                int randomIndex = new Random().nextInt(items.size());
                selected = (NativeAd2) items.get(randomIndex);
                rotationIndex = (randomIndex + 1) % items.size();
            } else {
                selected = (NativeAd2) items.get(rotationIndex);
                if (++rotationIndex >= items.size()) {
                    rotationIndex = 0;
                }
            }
        } else if (++rotationIndex >= items.size()) {
            rotationIndex = 0;
        }
        return selected;
    }

    /** Decides whether the icon is shown, based on click, display-count and time-window limits. */
    public final boolean shouldShow() {
        // When every item's app is installed, the click, count and time limits are skipped and
        // only resolveName decides.
        if (this.allBlocked) {
            String value = resolveName();
            ArrayUtils.decode(new byte[]{},
                    new byte[]{});
            return !ArrayUtils.decode(new byte[]{},
                    new byte[]{}).equals(value);
        }
        boolean alive = isContainerAlive();
        AppHolder holder = AppHolder.instance;
        AdInfo config = this.config;
        boolean visible;
        // Each failed limit sets visible to false and leaves this block, so the remaining checks
        // and the final flag lookup are skipped.
        check: {
            if (alive) {
                TimestampStore store = TimestampStore.getInstance(((ViewGroup) this.containerRef.get()).getContext());
                boolean hideAfterClick;
                // Only a config can enable hiding after a click; without one the tracker is
                // fetched but the setting stays false.
                if (config != null) {
                    hideAfterClick = config.hideAfterClick;
                } else {
                    try {
                        holder.getTracker();
                    } catch (Exception e) {
                        byte[] data = {};
                        byte[] key = {};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        new String(data, StandardCharsets.UTF_8);
                    }
                    hideAfterClick = false;
                }
                // Hidden once the banner has been clicked
                if (hideAfterClick) {
                    Context appContext = store.appContext;
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences(AppUtils.getPreferencesName(appContext), Context.MODE_PRIVATE);
                    String clickedKey = TimestampStore.KEY_CLICKED;
                    // The flag counts only when the key exists and holds true; a missing key means
                    // visible.
                    if (sharedPreferences.contains(clickedKey) ? sharedPreferences.getBoolean(clickedKey, false) : false) {
                        byte[] data = {};
                        byte[] key = {};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        new String(data, StandardCharsets.UTF_8);
                        visible = false;
                        break check;
                    }
                }

                // Get max display count (ad config wins over tracker)
                int maxShows;
                // A positive config count wins; a missing config or a count of 0 or below uses the
                // tracker's width, and a tracker failure gives -1, which disables this limit.
                if (config == null || (maxShows = config.count) <= 0) {
                    try {
                        maxShows = holder.getTracker().width;
                    } catch (Exception e) {
                        byte[] data = {};
                        byte[] key = {};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        new String(data, StandardCharsets.UTF_8);
                        maxShows = -1;
                    }
                }
                // For a limit of 5 the icon is hidden once the stored total reaches 5; a limit of
                // 0 or below is never enforced.
                if (maxShows > 0) {
                    String totalKey = TimestampStore.KEY_TOTAL;
                    if (AppUtils.getIntPreference(store.appContext, 0, totalKey) >= maxShows) {
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        AppUtils.getIntPreference(store.appContext, 0, totalKey);
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        visible = false;
                        break check;
                    }
                }

                // Get max display count per screen (ad config wins over tracker)
                int maxScreenShows;
                // Same precedence as the total: a positive config level, else the tracker's
                // height, else -1 on failure.
                if (config == null || (maxScreenShows = config.level) <= 0) {
                    try {
                        maxScreenShows = holder.getTracker().height;
                    } catch (Exception e) {
                        byte[] data = {};
                        byte[] key = {};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= 8) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        new String(data, StandardCharsets.UTF_8);
                        maxScreenShows = -1;
                    }
                }
                if (maxScreenShows > 0) {
                    String screenName = getActivityName();
                    String screenKey = StringUtils.concat(new StringBuilder(), TimestampStore.KEY_SECONDARY, screenName);
                    Context appContext = store.appContext;
                    // Compares the per-screen counter that bindView increments; with a limit of 3
                    // the icon is hidden on that screen after three counted displays.
                    if (AppUtils.getIntPreference(appContext, 0, screenKey) >= maxScreenShows) {
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        AppUtils.getIntPreference(appContext, 0, TimestampStore.KEY_SECONDARY + screenName);
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        visible = false;
                        break check;
                    }
                }

                // The time-window limit applies only while isActive is true, which requires a
                // config whose visible flag is set.
                if (isActive()) {
                    String timeLimit;
                    // The limit string comes only from the config tag; without a config it stays
                    // null and the icon is shown.
                    if (config != null && !TextUtils.isEmpty(config.tag)) {
                        timeLimit = config.tag;
                    } else {
                        timeLimit = null;
                        try {
                            holder.getTracker();
                        } catch (Exception e) {
                            byte[] data = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < data.length) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            new String(data, StandardCharsets.UTF_8);
                        }
                    }
                    if (!TextUtils.isEmpty(timeLimit)) {
                        // The container tag is matched against the tag bindView stored as
                        // lastValue, and the stored outcome in store.enabled is reused instead of
                        // reparsing the list.
                        if (store.lastValue.equals(((ViewGroup) this.containerRef.get()).getTag().toString())) {
                            // Same container as last time: reuse the previous result
                            byte[] data = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < data.length) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            new String(data, StandardCharsets.UTF_8);
                            // store.enabled holds the last limitReached result, so the inverse
                            // gives visibility.
                            visible = !store.enabled;
                        } else {
                            String screenName = getActivityName();
                            Context appContext = store.appContext;
                            boolean limitReached = false;
                            // The limit has the form "<days><separator><max count>"
                            if (!TextUtils.isEmpty(timeLimit)) {
                                // split takes a regular expression; anything other than exactly
                                // two parts leaves limitReached false, and so does a non-numeric
                                // part, through the NumberFormatException catch.
                                String[] parts = timeLimit.split(ArrayUtils.decode(new byte[]{},
                                        new byte[]{}));
                                if (parts.length != 2) {
                                    ArrayUtils.decode(new byte[]{},
                                            new byte[]{});
                                } else {
                                    try {
                                        int days = Integer.parseInt(parts[0].trim());
                                        int maxCount = Integer.parseInt(parts[1].trim());
                                        // Both the day count and the maximum must be positive,
                                        // otherwise the limit is ignored and the icon shows.
                                        if (days > 0 && maxCount > 0) {
                                            String prefKey = TimestampStore.KEY_PREFIX + screenName;
                                            // The display times recorded for this screen, joined
                                            // by a separator; an empty list means the limit is not
                                            // reached.
                                            String timestamps = AppUtils.getStringPreference(appContext, prefKey);
                                            if (!timestamps.isEmpty()) {
                                                String[] storedTimes = timestamps.split(ArrayUtils.decode(new byte[]{},
                                                        new byte[]{}));
                                                long currentTime = System.currentTimeMillis();
                                                // The long literal makes the multiplication long, so
                                                // large day counts do not overflow int; two days
                                                // give 172800000 ms.
                                                long windowMs = days * 86400000L;
                                                StringBuilder outBuilder = new StringBuilder();
                                                int recentCount = 0;
                                                // Count displays inside the window and keep only those
                                                for (String storedTime : storedTimes) {
                                                    try {
                                                        // An entry older than the window is neither counted
                                                        // nor kept, so the stored list is pruned on every
                                                        // check.
                                                        if (currentTime - Long.parseLong(storedTime.trim()) > windowMs) {
                                                            continue;
                                                        }
                                                        recentCount++;
                                                    } catch (NumberFormatException nfe) {
                                                        byte[] data = {-48, 60, 78, 21, -47, 54, -58, 86, -19, 59, 85, 17, -50, 43, -61,
                                                                27, -23, 114, 81, 26, -99, 45, -57, 21, -10, 32, 92, 78, -99};
                                                        byte[] key = {-103, 82, 56, 116, -67, 95, -94, 118};
                                                        int pos = 0;
                                                        int keyPos = 0;
                                                        while (pos < 29) {
                                                            if (keyPos >= 8) {
                                                                keyPos = 0;
                                                            }
                                                            data[pos] ^= key[keyPos];
                                                            pos++;
                                                            keyPos++;
                                                        }
                                                        new String(data, StandardCharsets.UTF_8);
                                                        // An unparsable entry is skipped the same way and is
                                                        // dropped from the rewritten list.
                                                        continue;
                                                    }
                                                    if (outBuilder.length() > 0) {
                                                        byte[] separator = new byte[]{-68};
                                                        separator[0] ^= (new byte[]{}).length > 0 ? (new byte[]{})[0] : 0;
                                                        outBuilder.append(new String(separator, StandardCharsets.UTF_8));
                                                    }
                                                    outBuilder.append(storedTime);
                                                }
                                                // The pruned list replaces the stored one under the
                                                // same per-screen key.
                                                AppUtils.putStringPreference(appContext, prefKey, outBuilder.toString());
                                                // With 7 days, a maximum of 3 and entries 1, 2 and
                                                // 10 days old, the first two are counted and the
                                                // third dropped; 2 is below 3, so the icon stays
                                                // visible.
                                                limitReached = recentCount >= maxCount;
                                                ArrayUtils.decode(new byte[]{50, -46, -24, -72, 88, 45, 35, 16, 13, -128, -18, -90, 67, 60,
                                                                63, 28, 24, -128, -18, -95, 72, 43, 38, 83, 18, -49, -1, -23},
                                                        new byte[]{});
                                                ArrayUtils.decode(new byte[]{-93, 28},
                                                        new byte[]{});
                                                ArrayUtils.decode(new byte[]{},
                                                        new byte[]{});
                                                ArrayUtils.decode(new byte[]{-61, -7, -125, 110},
                                                        new byte[]{});
                                                ArrayUtils.decode(new byte[]{-39, -6, 122, -98, -115, 86, 14, -57, -112, -22, 115, -114,
                                                                -112, 90, 77, -33, -105, -22, 105, -120, -110, 64, 14},
                                                        new byte[]{});
                                            }
                                        }
                                    } catch (NumberFormatException ex) {
                                        byte[] data = {};
                                        byte[] key = {};
                                        int pos = 0;
                                        int keyPos = 0;
                                        while (pos < data.length) {
                                            if (keyPos >= 8) {
                                                keyPos = 0;
                                            }
                                            data[pos] ^= key[keyPos];
                                            pos++;
                                            keyPos++;
                                        }
                                        new String(data, StandardCharsets.UTF_8);
                                    }
                                }
                            }

                            // Stored so the next call for the same container can reuse the outcome
                            // without parsing again.
                            store.enabled = limitReached;
                            if (limitReached) {
                                byte[] data = {};
                                byte[] key = {};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < data.length) {
                                    if (keyPos >= 8) {
                                        keyPos = 0;
                                    }
                                    data[pos] ^= key[keyPos];
                                    pos++;
                                    keyPos++;
                                }
                                new String(data, StandardCharsets.UTF_8);
                                visible = false;
                            } else {
                                visible = true;
                            }
                        }
                    } else {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
            } else {
                visible = false;
            }
        }
        // A failed limit returns here before the config flag is consulted.
        if (!visible) {
            return false;
        }
        // Once every limit passes, the config flag decides when a config exists.
        if (config != null) {
            return config.flag;
        }
        try {
            // Without a config the tracker's active flag decides; a null tracker or an exception
            // leads to true.
            AdCacheRecord tracker = holder.getTracker();
            if (tracker != null) {
                return tracker.active;
            }
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            new String(data, StandardCharsets.UTF_8);
        }
        return true;
    }

    /** Releases resources: stops handler tasks and removes stale views. */
    public final void release() {
        // Removes any pending run of the refresh task before the references are dropped.
        if (this.handler != null && this.refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }

        // With these cleared, a second release finds nothing to cancel.
        this.handler = null;
        this.refreshTask = null;
        this.items = null;

        // The check runs before viewIds and containerRef are cleared; afterwards there is nothing
        // left to remove from.
        if (this.viewIds != null && this.isContainerAlive()) {
            BannerRotator.removeStaleBanners((ViewGroup) containerRef.get());
        }

        this.viewIds = null;
        // After this isContainerAlive returns false, so bindView, handleClick and getActivityName
        // return early.
        this.containerRef = null;
    }
}
