/*
 * Creates ProductListFetcher objects from three providers: the product list network API, a
 * ResponseToBufferedSourceMap from the shared games package, and a String named flavor. get()
 * reads each provider once per call and forwards the values to newInstance, which constructs the
 * fetcher; nothing is cached between calls.
 */
package com.peltador.crossword.data.library.repositories.store;

import com.peltador.games.data.library.repositories.store.ResponseToBufferedSourceMap;

import com.peltador.crossword.data.library.networking.api.ProductListNetworkAPI;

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
public final class ProductListFetcher_Factory implements Factory<ProductListFetcher> {
  private final Provider<ProductListNetworkAPI> productListNetworkAPIProvider;

  private final Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider;

  // This is a plain String binding with no qualifier on this field; whatever String the graph
  // supplies is passed to the fetcher without checks or changes.
  private final Provider<String> flavorProvider;

  public ProductListFetcher_Factory(Provider<ProductListNetworkAPI> productListNetworkAPIProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider,
      Provider<String> flavorProvider) {
    this.productListNetworkAPIProvider = productListNetworkAPIProvider;
    this.responseToBufferedSourceMapProvider = responseToBufferedSourceMapProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public ProductListFetcher get() {
    return newInstance(productListNetworkAPIProvider.get(), responseToBufferedSourceMapProvider.get(), flavorProvider.get());
  }

  public static ProductListFetcher_Factory create(
      Provider<ProductListNetworkAPI> productListNetworkAPIProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider,
      Provider<String> flavorProvider) {
    return new ProductListFetcher_Factory(productListNetworkAPIProvider, responseToBufferedSourceMapProvider, flavorProvider);
  }

  // Lets other code build a fetcher from plain objects without providers; arguments are not
  // checked for null here and go straight to the constructor in the order API, mapper, flavor.
  public static ProductListFetcher newInstance(ProductListNetworkAPI productListNetworkAPI,
      ResponseToBufferedSourceMap responseToBufferedSourceMap, String flavor) {
    return new ProductListFetcher(productListNetworkAPI, responseToBufferedSourceMap, flavor);
  }
}
