/*
 * Assembles the Store<ProductListResults, BarCode> by passing a ProductListFetcher, a
 * ProductListParser, a FileSystem and a PathResolver<BarCode> to StoreModule.provideProductList.
 * Its state is the held module instance plus four providers, and none of the providers is called
 * until get(). Each get() resolves all four in parameter order, calls the module, and fails with
 * NullPointerException if the module returns null.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.crossword.data.library.networking.models.product.ProductListResults;
import com.peltador.crossword.data.library.repositories.store.ProductListFetcher;
import com.peltador.crossword.data.library.repositories.store.ProductListParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideProductListFactory implements Factory<Store<ProductListResults, BarCode>> {
  private final StoreModule module;

  private final Provider<ProductListFetcher> fetcherProvider;

  private final Provider<ProductListParser> parserProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<PathResolver<BarCode>> pathResolverProvider;

  /**
   * Only stores references. Building this factory creates none of the fetcher, parser or
   * file-system objects.
   */
  public StoreModule_ProvideProductListFactory(StoreModule module,
      Provider<ProductListFetcher> fetcherProvider, Provider<ProductListParser> parserProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<PathResolver<BarCode>> pathResolverProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.parserProvider = parserProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.pathResolverProvider = pathResolverProvider;
  }

  @Override
  public Store<ProductListResults, BarCode> get() {
    // Argument order follows provideProductList: fetcher, parser, file system, path resolver. A
    // provider that throws stops the later ones from being called.
    return provideProductList(module, fetcherProvider.get(), parserProvider.get(), fileSystemProvider.get(), pathResolverProvider.get());
  }

  public static StoreModule_ProvideProductListFactory create(StoreModule module,
      Provider<ProductListFetcher> fetcherProvider, Provider<ProductListParser> parserProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<PathResolver<BarCode>> pathResolverProvider) {
    return new StoreModule_ProvideProductListFactory(module, fetcherProvider, parserProvider, fileSystemProvider, pathResolverProvider);
  }

  public static Store<ProductListResults, BarCode> provideProductList(StoreModule instance,
      ProductListFetcher fetcher, ProductListParser parser, FileSystem fileSystem,
      PathResolver<BarCode> pathResolver) {
    // A static path for callers that already hold the module and the four inputs, skipping the
    // providers entirely.
    return Preconditions.checkNotNullFromProvides(instance.provideProductList(fetcher, parser, fileSystem, pathResolver));
  }
}
