package ads;

/**
 * INTERIM: the native ad item BannerRotator rotates (ads/BannerRotator is still left out), as far as
 * clicks.ClickHandler and AppPromoUtils.createAppPromo name it. The ads area writes it in full with
 * BannerRotator.
 */
public class NativeAd2 {
    /** The texts bound into the banner. */
    public static final class Payload {
        public Object headline;
        public Object subtitle;
        public Object ctaLabel;
    }

    public final Payload payload = new Payload();
    public String callToAction;
    public String iconUrl;
    public String body;
    public String title;
    public boolean clicked;
    public boolean loaded;
}
