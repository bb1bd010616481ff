package ads.holder;

/** The holder package's name for a loaded native ad (nativeads.NativeAdHolder). */
public interface AdSource extends nativeads.NativeAdHolder {
}
