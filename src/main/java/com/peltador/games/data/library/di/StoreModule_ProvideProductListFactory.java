/*
 * Assembles the product list Store, keyed by BarCode and yielding ProductListResults, by handing a
 * fetcher, a parser, a FileSystem and a PathResolver<BarCode> to StoreModule.provideProductList.
 * The last two match the types supplied by StoreModule_ProvideFilesystemFactory and
 * StoreModule_ProvideBarCodePathResolverFactory in this package. get resolves the four providers
 * in parameter order on each call and passes them with the stored module to the static provide
 * method. That method throws a NullPointerException if the module returns null.
 */
package com.peltador.games.data.library.di;

import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.games.data.library.networking.models.product.ProductListResults;
import com.peltador.games.data.library.repositories.store.ProductListFetcher;
import com.peltador.games.data.library.repositories.store.ProductListParser;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModule_ProvideProductListFactory implements Provider<Store<ProductListResults, BarCode>> {
  private final StoreModule module;

  private final Provider<ProductListFetcher> fetcherProvider;

  private final Provider<ProductListParser> parserProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<PathResolver<BarCode>> pathResolverProvider;

  private StoreModule_ProvideProductListFactory(StoreModule module,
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
    // Java evaluates these arguments left to right, so the fetcher provider is resolved first and
    // the path resolver last; if one throws, the later ones are not asked. Nothing is cached, so
    // each call builds the store again unless the module returns a shared one.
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
    return Preconditions.checkNotNull(instance.provideProductList(fetcher, parser, fileSystem, pathResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
