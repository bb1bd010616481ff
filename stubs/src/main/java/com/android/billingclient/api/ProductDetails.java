/*
 * Models a subscription with exactly one offer holding one pricing phase, as the stub billing
 * client builds for each listed id.
 */
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/** Stand-in for Play Billing's ProductDetails: a subscription with one offer of one price. */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final SubscriptionOfferDetails offer;

    ProductDetails(String productId, String productType, long priceMicros, String currencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.offer = new SubscriptionOfferDetails(productId + ":base", new PricingPhase(priceMicros, currencyCode));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(offer);
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.phases = new PricingPhases(phase);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(PricingPhase phase) {
            this.list = Collections.singletonList(phase);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long priceMicros;
        private final String currencyCode;

        PricingPhase(long priceMicros, String currencyCode) {
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return currencyCode;
        }

        /**
         * Formats with US conventions whatever the device locale, unlike Play Billing, which
         * returns the store's formatted string; 3,990,000 micros gives $3.99.
         */
        public String getFormattedPrice() {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setCurrency(Currency.getInstance(currencyCode));
            return format.format(priceMicros / 1_000_000.0);
        }
    }
}
