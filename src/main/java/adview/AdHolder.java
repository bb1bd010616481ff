package adview;

/** The view package's name for a native ad's view holder (ads.holder.AdHolder). */
public interface AdHolder extends ads.holder.AdHolder {
}
