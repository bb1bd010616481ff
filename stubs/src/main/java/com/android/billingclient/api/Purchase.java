package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's Purchase (not served here): the bought product ids. */
public final class Purchase {
    private final List<String> products;

    public Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }
}
