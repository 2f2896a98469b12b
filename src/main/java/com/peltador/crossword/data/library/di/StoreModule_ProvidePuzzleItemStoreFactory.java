/*
 * Supplies a Store of PuzzleItems keyed by BarCode by resolving four dependencies from their
 * providers and handing them, with the held StoreModule, to the module's providePuzzleItemStore.
 * Each get call asks every provider again and routes the values through the static
 * providePuzzleItemStore, which also rejects a null result. The component uses create to build the
 * factory, and the static method lets the same wiring run with values that are already resolved.
 */
package com.peltador.crossword.data.library.di;

import com.google.gson.Gson;
import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.crossword.data.library.networking.models.games.PuzzleItems;
import com.peltador.crossword.data.library.repositories.store.PuzzleListFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvidePuzzleItemStoreFactory implements Factory<Store<PuzzleItems, BarCode>> {
  // The module instance whose providePuzzleItemStore builds the store; the same module object
  // serves every get.
  private final StoreModule module;

  private final Provider<PuzzleListFetcher> fetcherProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PathResolver<BarCode>> pathResolverProvider;

  // Only stores the providers, so building the factory creates no dependency; resolution waits
  // until get.
  public StoreModule_ProvidePuzzleItemStoreFactory(StoreModule module,
      Provider<PuzzleListFetcher> fetcherProvider, Provider<FileSystem> fileSystemProvider,
      Provider<Gson> gsonProvider, Provider<PathResolver<BarCode>> pathResolverProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.gsonProvider = gsonProvider;
    this.pathResolverProvider = pathResolverProvider;
  }

  @Override
  public Store<PuzzleItems, BarCode> get() {
    // Java evaluates arguments left to right, so the providers are queried in the order fetcher,
    // file system, Gson, path resolver. Nothing here caches their results between calls.
    return providePuzzleItemStore(module, fetcherProvider.get(), fileSystemProvider.get(), gsonProvider.get(), pathResolverProvider.get());
  }

  public static StoreModule_ProvidePuzzleItemStoreFactory create(StoreModule module,
      Provider<PuzzleListFetcher> fetcherProvider, Provider<FileSystem> fileSystemProvider,
      Provider<Gson> gsonProvider, Provider<PathResolver<BarCode>> pathResolverProvider) {
    return new StoreModule_ProvidePuzzleItemStoreFactory(module, fetcherProvider, fileSystemProvider, gsonProvider, pathResolverProvider);
  }

  public static Store<PuzzleItems, BarCode> providePuzzleItemStore(StoreModule instance,
      PuzzleListFetcher fetcher, FileSystem fileSystem, Gson gson,
      PathResolver<BarCode> pathResolver) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.providePuzzleItemStore(fetcher, fileSystem, gson, pathResolver));
  }
}
