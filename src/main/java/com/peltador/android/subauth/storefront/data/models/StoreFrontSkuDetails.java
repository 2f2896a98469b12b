/*
 * Serializable snapshot of a billing SkuDetails, built through fromSkuDetails. That method passes
 * twelve accessor results to the private constructor and turns one of them into an Integer through
 * parseIntroductoryCycles. Equality and hashing use only sku, description, price and title, so two
 * instances that differ only in currency, price amount or introductory terms compare equal.
 */
package com.peltador.android.subauth.storefront.data.models;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

import unnamed.Logger;

public class StoreFrontSkuDetails implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1950692337074823140L;

    private final String sku;
    private final String title;
    private final String description;
    private final String price;
    private final String currencyCode;
    /**
     * Boxed Long, which getDblPrice unboxes and widens to double.
     */
    private final Long dblPrice;
    // ---- BEGIN: introductory pricing, free trials and subscription period
    private String subscriptionPeriod;
    /**
     * Unlike the fields above, these are not final, though nothing in this class reassigns them
     * after construction.
     */
    private String freeTrialPeriod;
    private String introductoryPrice;
    private Long introductoryPriceAmountMicros;
    private String introductoryPricePeriod;
    private Integer introductoryPriceCycles;
    // ---- END: introductory pricing, free trials and subscription period

    private StoreFrontSkuDetails(final String sku, final String title, final String description,
                                 final String price, final Long priceDouble, final String currencyCode,
                                 String subscriptionPeriod, String freeTrialPeriod, String introductoryPrice,
                                 Long introductoryPriceAmountMicros, String introductoryPricePeriod, Integer
                                         introductoryPriceCycles) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
        this.dblPrice = priceDouble;
        this.currencyCode = currencyCode;
        // ---- BEGIN: introductory pricing, free trials and subscription period
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
        this.introductoryPricePeriod = introductoryPricePeriod;
        this.introductoryPriceCycles = introductoryPriceCycles;
        // ---- END: introductory pricing, free trials and subscription period

    }

    public static StoreFrontSkuDetails fromSkuDetails(SkuDetails skuDetails) {

        // Arguments are positional, so their order must match the constructor's parameter list
        // exactly. Swapping two String accessors would still compile and would silently assign the
        // wrong fields.
        return new StoreFrontSkuDetails(skuDetails.k(),
                skuDetails.m(),
                skuDetails.a(),
                skuDetails.h(),
                skuDetails.i(),
                skuDetails.j(),
                skuDetails.l(),
                skuDetails.b(),
                skuDetails.c(),
                skuDetails.d(),
                skuDetails.f(),
                parseIntroductoryCycles(String.valueOf(skuDetails.e())));
    }

    private static Integer parseIntroductoryCycles(String introductoryPriceCycles) {
        // Callers get this 0 whenever parsing fails.
        Integer priceCyclesInt = 0;
        try {
            // For example, "3" yields 3. A non-numeric string such as "abc" throws, is logged and
            // leaves 0, and String.valueOf turns a null object into "null", which also ends as 0.
            priceCyclesInt = Integer.parseInt(introductoryPriceCycles);
        } catch (NumberFormatException e) {
            Logger.log(e, "Caught NumberFormatException while parsing Introductory Cycles");
        }
        return priceCyclesInt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @return Price of the sku.
     */
    public double getDblPrice() {
        return dblPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only sku, description, price and title, calling equals on this instance's
        // fields, so none of those four may be null here.
        return obj instanceof StoreFrontSkuDetails
                && sku.equals(((StoreFrontSkuDetails) obj).getSku())
                && description.equals(((StoreFrontSkuDetails) obj).getDescription())
                && price.equals(((StoreFrontSkuDetails) obj).getPrice())
                && title.equals((((StoreFrontSkuDetails) obj).getTitle()));
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation of the same four fields equals uses, so equal objects always
        // get equal hashes. Different splits such as "ab"+"c" and "a"+"bc" collide, which is
        // allowed.
        return (getSku() + getDescription() + getPrice() + getTitle()).hashCode();
    }
}
