package ads.holder;

/** A native ad's view holder (ads.nativead.NativeAdHolder). */
public interface AdHolder {
}
