package ads;

/**
 * INTERIM: the native ad item BannerRotator rotates (ads/BannerRotator is still left out), as far as
 * clicks.ClickHandler names it. The ads area writes it in full with BannerRotator.
 */
public class NativeAd2 {
}
