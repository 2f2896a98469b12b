/*
 * Holds one store product's identifier, title, description, display price, numeric price and
 * currency code, all final once built. Equality looks only at the text fields.
 */
package com.peltador.android.ecomm.model;

import java.io.Serializable;

public class StoreFrontSkuDetails implements Serializable {

    private static final long serialVersionUID = 1950692337074823140L;
    private final String sku;
    private final String title;
    private final String description;
    private final String price;
    private final String currencyCode;
    private final double dblPrice;

    public StoreFrontSkuDetails(final String sku, final String title, final String description, final String price, double dblPrice, String currencyCode) {
        this.sku = sku;
        this.description = description;
        this.price = price;
        this.title = title;
        this.dblPrice = dblPrice;
        this.currencyCode = currencyCode;
    }

    public String getSku() {
        return sku;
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

    public double getDblPrice() {
        return dblPrice;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof StoreFrontSkuDetails)) {
            return false;
        }
        // Equal when sku, description, price string and title all match. dblPrice and currencyCode
        // are not compared, so two entries with the same text but different numeric prices count
        // as equal.
        return sku.equals(((StoreFrontSkuDetails) other).getSku())
                && description.equals(((StoreFrontSkuDetails) other).getDescription())
                && price.equals(((StoreFrontSkuDetails) other).getPrice())
                && title.equals(((StoreFrontSkuDetails) other).getTitle());
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation of the four fields that equals compares, so equal objects share
        // a hash. For example, sku "a", description "b", price "c" and title "d" hash as "abcd".
        return (getSku() + getDescription() + getPrice() + getTitle()).hashCode();
    }
}
