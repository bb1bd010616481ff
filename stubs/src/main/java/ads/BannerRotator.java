package ads;

/**
 * INTERIM: stands for the first-commit ads/BannerRotator (still in build/excluded.txt) with the one
 * member clicks.ClickHandler calls (its case 1, the banner's call-to-action). Delete it when the
 * real file is in the build.
 */
public final class BannerRotator {
    public final void handleClick(NativeAd2 item) {
    }
}
