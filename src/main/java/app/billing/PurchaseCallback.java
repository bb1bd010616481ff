package app.billing;

import com.android.billingclient.api.Purchase;

/** Told about a purchase that completed. */
public interface PurchaseCallback {
    void onConsumable(Purchase purchase);
}
