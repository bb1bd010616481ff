package rewarded;

import ads.loader.BaseConfig;

/** A rewarded ad kind's settings (placement, timeout). */
public final class RewardedAdSettings extends BaseConfig {
}
