/*
 * Gson fills this class from one product's JSON. Fields without @SerializedName are read under
 * their own names, and the two snake_case keys come in through the annotation. There are no
 * setters.
 */
package com.peltador.android.ecomm.google;

import com.google.gson.annotations.SerializedName;

/**
 * One product of the billing service's DETAILS_LIST, as its JSON names the fields.
 */
public class GoogleProductResponse {
    private String productId;
    private String title;
    private String description;
    private String price;
    /**
     * The price in millionths of the currency unit, so 1990000 stands for 1.99 in the currency
     * that priceCurrencyCode names.
     */
    @SerializedName("price_amount_micros")
    private long priceAmountMicros;
    @SerializedName("price_currency_code")
    private String priceCurrencyCode;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
