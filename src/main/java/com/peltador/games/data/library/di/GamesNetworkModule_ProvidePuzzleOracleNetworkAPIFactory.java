/*
 * Supplies a PuzzleOracleNetworkApi by delegating to GamesNetworkModule. create stores the module
 * and a Retrofit provider. get pulls a Retrofit and passes it with the module to the static
 * providePuzzleOracleNetworkAPI, which calls the module's method and runs the result through
 * Preconditions.c before returning it.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.PuzzleOracleNetworkApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvidePuzzleOracleNetworkAPIFactory implements Provider<PuzzleOracleNetworkApi> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvidePuzzleOracleNetworkAPIFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PuzzleOracleNetworkApi get() {
    // Nothing is cached here. Every get call requests a Retrofit again and invokes the module
    // again, so whether callers share one API object depends on the module and the Retrofit
    // provider.
    return providePuzzleOracleNetworkAPI(module, restAdapterProvider.get());
  }

  public static GamesNetworkModule_ProvidePuzzleOracleNetworkAPIFactory create(
      GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvidePuzzleOracleNetworkAPIFactory(module, restAdapterProvider);
  }

  /**
   * The static form lets callers that already hold a module and a Retrofit get the API without
   * building a factory.
   */
  public static PuzzleOracleNetworkApi providePuzzleOracleNetworkAPI(GamesNetworkModule instance,
      Retrofit restAdapter) {
    PuzzleOracleNetworkApi api = instance.providePuzzleOracleNetworkAPI(restAdapter);
    Preconditions.c(api);
    return api;
  }
}
