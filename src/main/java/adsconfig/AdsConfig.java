package adsconfig;

import config.AdConfig;

/** The ads configuration under the name the start-up builds it by; AdsManager keeps it as its AdConfig. */
public final class AdsConfig extends AdConfig {
}
