/*
 * Immutable subscription entry holding only the product id read from iap_product_id.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

@Value.Immutable
public interface Subscription {
	@SerializedName("iap_product_id")
	String productId();
}
