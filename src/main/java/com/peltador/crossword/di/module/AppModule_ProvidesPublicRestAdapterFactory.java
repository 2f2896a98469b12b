/*
 * Supplies a RestAdapter by pulling Gson, CrosswordPuzzlePreferences and the Application from
 * providers and handing them to AppModule.providesPublicRestAdapter. The preferences come from
 * their own provider, so building the adapter runs that provider's get() and whatever construction
 * lies behind it.
 */
package com.peltador.crossword.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class AppModule_ProvidesPublicRestAdapterFactory implements Factory<RestAdapter> {
  private final AppModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<CrosswordPuzzlePreferences> preferencesProvider;
  private final Provider<Application> contextProvider;

  /**
   * The asserts guard the arguments only when Java assertions are enabled. When they are off, a
   * null provider surfaces later, in get().
   */
  public AppModule_ProvidesPublicRestAdapterFactory(AppModule module, Provider<Gson> gsonProvider, Provider<CrosswordPuzzlePreferences> preferencesProvider, Provider<Application> contextProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public RestAdapter get() {  
    // On every call, arguments are resolved left to right: Gson, preferences, then context. A null
    // adapter is rejected with NullPointerException.
    return Preconditions.checkNotNull(module.providesPublicRestAdapter(gsonProvider.get(), preferencesProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(AppModule module, Provider<Gson> gsonProvider, Provider<CrosswordPuzzlePreferences> preferencesProvider, Provider<Application> contextProvider) {  
    return new AppModule_ProvidesPublicRestAdapterFactory(module, gsonProvider, preferencesProvider, contextProvider);
  }
}
