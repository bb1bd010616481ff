package ads;

/**
 * Shows the rotator's next house ad. Kind 0 (the ordered rule, whose place is kept across screens)
 * shows one per start; kind 1 shows the next again after the rotator's interval, while it lives.
 */
public final class RefreshTask implements Runnable {
    public final BannerRotator rotator;
    public final int kind;

    public RefreshTask(BannerRotator rotator, int kind) {
        this.rotator = rotator;
        this.kind = kind;
    }

    @Override
    public void run() {
        BannerRotator r = rotator;
        if (r.items == null || r.viewIds == null || !r.isContainerAlive()) return;
        NativeAd2 item = BannerRotator.chooseItem(r);
        if (item != null) BannerRotator.bindView(r, item, r.viewIds);
        if (kind == 1 && r.handler != null && r.timestamp > 0) {
            r.handler.postDelayed(this, r.timestamp);
        }
    }
}
