/*
 * Builds ProductListFetcher objects for dependency injection from four providers: the network API,
 * a response-to-buffered-source mapper, the packs endpoint toggle and a flavor string. Each get
 * call reads all four providers in that order and forwards the values to newInstance, which calls
 * the constructor.
 */
package com.peltador.games.data.library.repositories.store;

import com.peltador.games.data.library.networking.api.ProductListNetworkAPI;
import com.peltador.games.data.library.repositories.packs.PacksEndpointToggle;

import dagger.internal.Provider;

public final class ProductListFetcher_Factory implements Provider<ProductListFetcher> {
  private final Provider<ProductListNetworkAPI> productListNetworkAPIProvider;

  private final Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider;

  private final Provider<PacksEndpointToggle> packsEndpointToggleProvider;

  /**
   * The flavor arrives as a plain String provider, so which text is passed in is decided wherever
   * this provider is bound, not in this class.
   */
  private final Provider<String> flavorProvider;

  private ProductListFetcher_Factory(
      Provider<ProductListNetworkAPI> productListNetworkAPIProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider,
      Provider<PacksEndpointToggle> packsEndpointToggleProvider, Provider<String> flavorProvider) {
    this.productListNetworkAPIProvider = productListNetworkAPIProvider;
    this.responseToBufferedSourceMapProvider = responseToBufferedSourceMapProvider;
    this.packsEndpointToggleProvider = packsEndpointToggleProvider;
    this.flavorProvider = flavorProvider;
  }

  /**
   * Every call queries all four providers again and caches nothing. The arguments are evaluated
   * left to right, so the network API is obtained first and the flavor last.
   */
  @Override
  public ProductListFetcher get() {
    return newInstance(productListNetworkAPIProvider.get(), responseToBufferedSourceMapProvider.get(), packsEndpointToggleProvider.get(), flavorProvider.get());
  }

  /**
   * The constructor is private, so this is how the factory is made. Parameter order must match the
   * fields they fill.
   */
  public static ProductListFetcher_Factory create(
      Provider<ProductListNetworkAPI> productListNetworkAPIProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider,
      Provider<PacksEndpointToggle> packsEndpointToggleProvider, Provider<String> flavorProvider) {
    return new ProductListFetcher_Factory(productListNetworkAPIProvider, responseToBufferedSourceMapProvider, packsEndpointToggleProvider, flavorProvider);
  }

  /**
   * Builds the fetcher directly from supplied values and skips the providers.
   */
  public static ProductListFetcher newInstance(ProductListNetworkAPI productListNetworkAPI,
      ResponseToBufferedSourceMap responseToBufferedSourceMap,
      PacksEndpointToggle packsEndpointToggle, String flavor) {
    return new ProductListFetcher(productListNetworkAPI, responseToBufferedSourceMap, packsEndpointToggle, flavor);
  }
}
