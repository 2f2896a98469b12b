/*
 * Supplies ProductListParser objects by taking a Gson instance from its provider on each get call
 * and passing it to the parser's constructor.
 */
package com.peltador.games.data.library.repositories.store;

import com.google.gson.Gson;

import dagger.internal.Provider;

public final class ProductListParser_Factory implements Provider<ProductListParser> {
  private final Provider<Gson> gsonProvider;

  private ProductListParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call yields a new parser, sharing a Gson only if the provider returns the same one.
   */
  @Override
  public ProductListParser get() {
    return newInstance(gsonProvider.get());
  }

  public static ProductListParser_Factory create(Provider<Gson> gsonProvider) {
    return new ProductListParser_Factory(gsonProvider);
  }

  public static ProductListParser newInstance(Gson gson) {
    return new ProductListParser(gson);
  }
}
