/*
 * Holds string constants for the ad loader, each assigned once by ArrayUtils.decode when the class
 * is first initialized. The static block runs its decode calls in order and keeps only some
 * results, in key01 to key22. The named aliases below then copy chosen keys, so they must stay
 * after the static block that assigns them.
 */
package ads.loader;

import util.ArrayUtils;

public abstract class AdKeys {

    /**
     * These are blank finals, and each one is assigned exactly once in the static block, in
     * numeric order.
     */
    public static final String key01;
    public static final String key02;
    public static final String key03;
    public static final String key04;
    public static final String key05;
    public static final String key06;
    public static final String key07;
    public static final String key08;
    public static final String key09;
    public static final String key10;
    public static final String key11;
    public static final String key12;
    public static final String key13;
    public static final String key14;
    public static final String key15;
    public static final String key16;
    public static final String key17;
    public static final String key18;
    public static final String key19;
    public static final String key20;
    public static final String key21;
    public static final String key22;


    static {
        // The results of these twelve calls are not stored; the stored keys begin at key01 below.
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        key01 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key02 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key03 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key04 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key05 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key06 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key07 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key08 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        // Two more calls whose results are not stored sit between key08 and key09.
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        key09 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key10 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key11 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key12 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key13 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key14 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key15 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key16 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key17 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key18 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key19 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key20 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key21 = ArrayUtils.decode(new byte[]{}, new byte[]{});
        key22 = ArrayUtils.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The aliases copy the decoded keys during class initialization. They are not compile-time
     * constants, so other classes read them at run time instead of inlining them.
     */
    public static final String DEFAULT_TYPE = key01;
    public static final String DEFAULT_LABEL = key02;
    public static final String REGULAR_TYPE = key03;
    public static final String REGULAR_LABEL = key04;
    public static final String APP_OPEN = key05;
    public static final String DEFAULT_CATEGORY = key06;
    public static final String DEFAULT_ACTION = key07;
    public static final String CUSTOM_CATEGORY = key08;
    public static final String CUSTOM_ACTION = key09;
    /**
     * The targeting key and targetingValue alias key10 and key11, the two keys that come right
     * after the custom category and action keys.
     */
    public static final String targetingKey = key10;
    public static final String targetingValue = key11;
    /** The view ads' format and slot keys (banner default and alternate, native) of storeAdUnit. */
    public static final String defaultFormat = key14;
    /**
     * key12 and key13 get no alias here. alternateFormat pairs with defaultFormat, and
     * alternateSlot pairs with defaultSlot.
     */
    public static final String alternateFormat = key15;
    public static final String defaultSlot = key16;
    public static final String alternateSlot = key17;
    public static final String native_ = key18;
    /**
     * key20 to key22 have no alias and can only be reached by their key names.
     */
    public static final String adSource = key19;
}
