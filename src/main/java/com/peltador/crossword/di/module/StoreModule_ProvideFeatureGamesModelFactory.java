/*
 * Supplies the featured-games Store by reading a FeaturedNetworkDAO, a FileSystem and a Gson from
 * providers and passing them to StoreModule.provideFeatureGamesModel. The providers are held for
 * the factory's lifetime and consulted only when get() runs, so no network or disk objects are
 * resolved at construction.
 */
package com.peltador.crossword.di.module;

import com.google.gson.Gson;
import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.store2.base.Store;
import com.peltador.crossword.models.FeaturedGamesModel;
import com.peltador.crossword.service.FeaturedNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideFeatureGamesModelFactory implements Factory<Store<FeaturedGamesModel>> {
  private final StoreModule module;
  private final Provider<FeaturedNetworkDAO> networkDAOProvider;
  private final Provider<FileSystem> fileSystemProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * The asserts check the module and each provider only when Java assertions are enabled;
   * otherwise a null is stored as is.
   */
  public StoreModule_ProvideFeatureGamesModelFactory(StoreModule module, Provider<FeaturedNetworkDAO> networkDAOProvider, Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert networkDAOProvider != null;
    this.networkDAOProvider = networkDAOProvider;
    assert fileSystemProvider != null;
    this.fileSystemProvider = fileSystemProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public Store<FeaturedGamesModel> get() {  
    // Each call resolves the DAO, file system and Gson in that order and asks the module, which
    // builds and opens a new store on every invocation. A null store throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFeatureGamesModel(networkDAOProvider.get(), fileSystemProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, taking the same arguments in the same order.
   */
  public static Factory<Store<FeaturedGamesModel>> create(StoreModule module, Provider<FeaturedNetworkDAO> networkDAOProvider, Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider) {  
    return new StoreModule_ProvideFeatureGamesModelFactory(module, networkDAOProvider, fileSystemProvider, gsonProvider);
  }
}
