package com.peltador.android.ecomm.model;

/**
 * A purchase as the billing service's INAPP_PURCHASE_DATA JSON gives it.
 */
public class InAppPurchaseData {
    private String orderId;
    private String productId;
    private String purchaseToken;

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
