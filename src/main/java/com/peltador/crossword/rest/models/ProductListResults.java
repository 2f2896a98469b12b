/*
 * Immutables value for the product list: subscriptions plus pack metadata read from the JSON key
 * packs. barcodeName returns a fixed type label.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

import com.google.common.base.Preconditions;

@Value.Immutable
public abstract class ProductListResults {

    public static String barcodeName() {
        return "ProductListResults";
    }

    public abstract List<Subscription> getSubscriptions();

    @SerializedName("packs")
    public abstract List<PackMeta> getPackMetas();

    @Value.Check
    protected void check() {
        final List<Subscription> subscriptions = getSubscriptions();
        // The generated code calls check, so a list with fewer than two subscriptions, for example
        // one, throws IllegalArgumentException.
        Preconditions.checkArgument(subscriptions.size() >= 2, "Expecting at least 2 subscriptions");
    }
}
