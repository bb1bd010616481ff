package app.promo;

/** One house-ad promo card: the promoted app's package, its art and texts (resource ids), and its rating. */
public final class PresetItem {
    public final String packageName;
    public final int icon;
    public final int title;
    public final int description;
    public final String key;
    public final int action;
    public final int image;
    public final double rating;

    public PresetItem(String packageName, int icon, int title, int description, String key, int action, int image, double rating) {
        this.packageName = packageName;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.key = key;
        this.action = action;
        this.image = image;
        this.rating = rating;
    }
}
