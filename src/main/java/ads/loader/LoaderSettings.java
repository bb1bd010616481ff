package ads.loader;

public abstract class LoaderSettings extends GlideModelFactory {

    public boolean diskCache = false;
    public boolean memoryCache = false;
    public boolean debug = false;
}
