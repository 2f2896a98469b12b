/*
 * Immutable product list results holding pack metadata, read from the JSON field packs, and a list
 * of subscriptions.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class ProductListResults {
  @Value.Check
  protected void check() {
    Preconditions.checkState(getSubscriptions().size() >= 2, "Expecting at least 2 subscriptions");
  }

  @SerializedName("packs")
  public abstract List<PackMeta> getPackMetas();

  public abstract List<Subscription> getSubscriptions();
}
