package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import org.immutables.value.Value;

/**
 * Gson POJO for a subscription response.
 */
@Value.Immutable
public interface Subscription {

  /**
   * JSON key "iap_product_id" maps to this accessor.
   */
  @SerializedName("iap_product_id")
  String productId();
}
