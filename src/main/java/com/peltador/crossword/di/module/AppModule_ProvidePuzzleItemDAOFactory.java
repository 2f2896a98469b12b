/*
 * Supplies a PuzzleItemNetworkDAO for injection. Each get() pulls a RestAdapter from its provider
 * and passes it to AppModule.providePuzzleItemDAO, so the DAO is built from whatever adapter that
 * binding yields at the moment of the call.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.store.PuzzleItemNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class AppModule_ProvidePuzzleItemDAOFactory implements Factory<PuzzleItemNetworkDAO> {
  private final AppModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public AppModule_ProvidePuzzleItemDAOFactory(AppModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public PuzzleItemNetworkDAO get() {  
    // A null from the module method throws NullPointerException here with the message below, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(module.providePuzzleItemDAO(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PuzzleItemNetworkDAO> create(AppModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new AppModule_ProvidePuzzleItemDAOFactory(module, restAdapterProvider);
  }
}
