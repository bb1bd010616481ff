package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play Billing's BillingClient (Play Billing is not served here). It is a store with
 * no paying account: it lists this app's subscriptions with prices, a purchase flow ends as
 * cancelled, and it answers with no purchases. Only a test's own {@link #recordPurchase} call adds
 * one; it is then handed to every connected client's purchases listener, as a finished purchase is.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    /** The store's listing: product id -> price in micros (USD). */
    static final Map<String, Long> LISTING = new LinkedHashMap<>();
    static {
        LISTING.put("premium_monthly", 3_990_000L);
        LISTING.put("premium_quarterly", 9_990_000L);
        LISTING.put("premium_yearly", 29_990_000L);
    }

    private static final List<Purchase> RECORDED = new ArrayList<>();
    private static final List<BillingClient> CLIENTS = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        CLIENTS.add(this);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            Long micros = LISTING.get(product.productId);
            if (micros != null) {
                found.add(new ProductDetails(product.productId, product.productType, micros, "USD"));
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(RECORDED));
    }

    /** No account can pay here: the flow ends as cancelled and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        if (listener != null) {
            listener.onPurchasesUpdated(result, null);
        }
        return result;
    }

    /** For tests only: records a bought subscription and reports it to the clients' listeners. */
    public static Purchase recordPurchase(String productId) {
        Purchase purchase = Purchase.of(productId, "test-order-" + (RECORDED.size() + 1));
        RECORDED.add(purchase);
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase);
        for (BillingClient client : new ArrayList<>(CLIENTS)) {
            if (client.listener != null && client.ready) {
                client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought);
            }
        }
        return purchase;
    }

    /** For tests only: ends every client's connection, as when the app's process ends. */
    public static void disconnectAll() {
        for (BillingClient client : CLIENTS) {
            client.ready = false;
        }
    }

    /** For tests only: forgets the recorded purchases. */
    public static void clearRecordedPurchases() {
        RECORDED.clear();
    }
}
