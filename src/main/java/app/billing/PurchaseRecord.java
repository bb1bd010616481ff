package app.billing;

/** A purchase as the app keeps it (AppSupport.toPurchaseRecord): its type, product, order, token, time, signature and JSON. */
public final class PurchaseRecord {
    public String type;
    public String productId;
    public String orderId;
    public String purchaseToken;
    public long purchaseTime;
    public String signature;
    public String originalJson;
}
