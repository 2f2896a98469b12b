/*
 * Turns a Play Billing SkuDetails into a plain value object that purchase code can read, compare
 * and log. fromSkuDetails copies each billing getter into the constructor, and
 * withDefaultIntroPrice returns a copy with fixed introductory values. Equality and hashing are
 * written by hand over all twelve fields. That way instances behave as values inside the Set held
 * by StoreFrontSkuDetailsStatus.Success, and duplicate details collapse into one entry.
 */
package com.peltador.android.subauth.purchase.models

import com.android.billingclient.api.SkuDetails

/**
 * Fields ending in Micros hold millionths of the currency unit, so a priceAmountMicros of 4990000
 * means 4.99, while price and introPrice hold the store's formatted text. introPriceAmountMicros
 * is nullable, but priceAmountMicros and introPriceCycles are not.
 */
class StoreFrontSkuDetail(val sku: String?,
                          val title: String?,
                          val description: String?,
                          val price: String?,
                          val priceAmountMicros: Long,
                          val currencyCode: String?,
                          val subscriptionPeriod: String?,
                          val freeTrialPeriod: String?,
                          val introPrice: String?,
                          val introPriceAmountMicros: Long?,
                          val introPricePeriod: String?,
                          val introPriceCycles: Int) {

    companion object {
        /**
         * Maps getters to fields one to one, with priceCurrencyCode going to currencyCode and the
         * introductory getters going to the intro fields. Values pass through unchanged, so any
         * null from SkuDetails stays null here.
         */
        fun fromSkuDetails(details: SkuDetails) : StoreFrontSkuDetail =
                StoreFrontSkuDetail(
                        details.sku,
                        details.title,
                        details.description,
                        details.price,
                        details.priceAmountMicros,
                        details.priceCurrencyCode,
                        details.subscriptionPeriod,
                        details.freeTrialPeriod,
                        details.introductoryPrice,
                        details.introductoryPriceAmountMicros,
                        details.introductoryPricePeriod,
                        details.introductoryPriceCycles)
    }

    /** Returns new StoreFrontSkuDetail with same values but with default intro price of $1 for 1 week. */
    fun withDefaultIntroPrice(): StoreFrontSkuDetail =
            StoreFrontSkuDetail(
                    sku,
                    title,
                    description,
                    price,
                    priceAmountMicros,
                    currencyCode,
                    subscriptionPeriod,
                    freeTrialPeriod,
                    "$1.00",
                    1000000L,
                    "1 week",
                    1
            )

    /**
     * The same instance is equal at once. A null or any non-StoreFrontSkuDetail fails the is
     * check. Otherwise every field is compared with ==, so two nulls in the same field match. Keep
     * this field list in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StoreFrontSkuDetail) return false

        if (sku != other.sku) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (price != other.price) return false
        if (priceAmountMicros != other.priceAmountMicros) return false
        if (currencyCode != other.currencyCode) return false
        if (subscriptionPeriod != other.subscriptionPeriod) return false
        if (freeTrialPeriod != other.freeTrialPeriod) return false
        if (introPrice != other.introPrice) return false
        if (introPriceAmountMicros != other.introPriceAmountMicros) return false
        if (introPricePeriod != other.introPricePeriod) return false
        if (introPriceCycles != other.introPriceCycles) return false

        return true
    }

    /**
     * Starts from the sku hash and folds each later field in as 31 * result + hash, using 0 for
     * null, in the same order equals uses. For example, if only sku is set, with hash h, the
     * result is h * 31^11. Overflow just wraps, so equal objects still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = sku?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + priceAmountMicros.hashCode()
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (subscriptionPeriod?.hashCode() ?: 0)
        result = 31 * result + (freeTrialPeriod?.hashCode() ?: 0)
        result = 31 * result + (introPrice?.hashCode() ?: 0)
        result = 31 * result + (introPriceAmountMicros?.hashCode() ?: 0)
        result = 31 * result + (introPricePeriod?.hashCode() ?: 0)
        result = 31 * result + introPriceCycles.hashCode()
        return result
    }

    /**
     * Lists the fields in constructor order. The prefix and the dblPrice and introPriceAmtMicros
     * labels differ from the class and property names, so search log text by these printed labels.
     */
    override fun toString(): String {
        return "StoreFrontSkuDetails(" +
                "sku: $sku, " +
                "title: $title, " +
                "description: $description, " +
                "price: $price, " +
                "dblPrice: $priceAmountMicros, " +
                "currencyCode: $currencyCode, " +
                "subscriptionPeriod: $subscriptionPeriod, " +
                "freeTrialPeriod: $freeTrialPeriod, " +
                "introPrice: $introPrice, " +
                "introPriceAmtMicros: $introPriceAmountMicros, " +
                "introPricePeriod: $introPricePeriod, " +
                "introPriceCycles: $introPriceCycles)"
    }

}
