/*
 * Dagger factory that builds a new ProductListFetcher from its two injected providers each time
 * get is called.
 */
package com.peltador.crossword.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListFetcher_Factory implements Factory<ProductListFetcher> {
  private final Provider<ProductListNetworkDAO> productListNetworkDAOProvider;
  private final Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider;

  public ProductListFetcher_Factory(
      Provider<ProductListNetworkDAO> productListNetworkDAOProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null provider goes
    // unnoticed until get dereferences it.
    assert productListNetworkDAOProvider != null;
    this.productListNetworkDAOProvider = productListNetworkDAOProvider;
    assert responseToBufferedSourceMapProvider != null;
    this.responseToBufferedSourceMapProvider = responseToBufferedSourceMapProvider;
  }

  @Override
  public ProductListFetcher get() {
    return new ProductListFetcher(
        productListNetworkDAOProvider.get(), responseToBufferedSourceMapProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<ProductListFetcher> create(
      Provider<ProductListNetworkDAO> productListNetworkDAOProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider) {
    return new ProductListFetcher_Factory(
        productListNetworkDAOProvider, responseToBufferedSourceMapProvider);
  }
}
