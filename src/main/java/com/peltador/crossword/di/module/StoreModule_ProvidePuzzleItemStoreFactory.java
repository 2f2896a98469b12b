/*
 * Supplies the puzzle-items Store by pulling a PuzzleListFetcher, a FileSystem and a Gson from
 * providers and passing them to StoreModule.providePuzzleItemStore. The providers are only read
 * inside get(), so each dependency is resolved at the moment a store is requested.
 */
package com.peltador.crossword.di.module;

import com.google.gson.Gson;
import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.store2.base.Store;
import com.peltador.crossword.retrofit.PuzzleItems;
import com.peltador.crossword.store.PuzzleListFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidePuzzleItemStoreFactory implements Factory<Store<PuzzleItems>> {
  private final StoreModule module;
  private final Provider<PuzzleListFetcher> fetcherProvider;
  private final Provider<FileSystem> fileSystemProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Each provider is asserted non-null only when Java assertions are enabled; otherwise a null is
   * stored and fails at the first get().
   */
  public StoreModule_ProvidePuzzleItemStoreFactory(StoreModule module, Provider<PuzzleListFetcher> fetcherProvider, Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert fetcherProvider != null;
    this.fetcherProvider = fetcherProvider;
    assert fileSystemProvider != null;
    this.fileSystemProvider = fileSystemProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public Store<PuzzleItems> get() {  
    // Every get() resolves the fetcher, the file system and Gson, then has the module open a new
    // store. A null store throws NullPointerException.
    return Preconditions.checkNotNull(module.providePuzzleItemStore(fetcherProvider.get(), fileSystemProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator mirroring the constructor's parameters and their order.
   */
  public static Factory<Store<PuzzleItems>> create(StoreModule module, Provider<PuzzleListFetcher> fetcherProvider, Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider) {  
    return new StoreModule_ProvidePuzzleItemStoreFactory(module, fetcherProvider, fileSystemProvider, gsonProvider);
  }
}
