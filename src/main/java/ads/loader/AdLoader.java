package ads.loader;

/** What every ad manager does: loads an ad for a request and says which format it serves. */
public interface AdLoader extends AdSource {
    int getAdType();

    ResponseFilter createValidator();
}
