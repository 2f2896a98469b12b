/*
 * Makes ProductListParser instances whose only dependency is a Gson. get() fetches a Gson from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.peltador.crossword.data.library.repositories.store;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProductListParser_Factory implements Factory<ProductListParser> {
  private final Provider<Gson> gsonProvider;

  public ProductListParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductListParser get() {
    return newInstance(gsonProvider.get());
  }

  // This static entry point wires the factory with its Gson provider; each call returns a new
  // factory holding that provider.
  public static ProductListParser_Factory create(Provider<Gson> gsonProvider) {
    return new ProductListParser_Factory(gsonProvider);
  }

  public static ProductListParser newInstance(Gson gson) {
    return new ProductListParser(gson);
  }
}
