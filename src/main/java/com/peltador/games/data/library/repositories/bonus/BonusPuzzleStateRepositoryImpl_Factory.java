/*
 * Produces BonusPuzzleStateRepositoryImpl from three dependencies: a GamesStateApi, a
 * SubauthDataProvider and a CrosswordPuzzleProgressRepository. create only stores the three
 * providers. get resolves all of them on each call and hands them to newInstance, so every get
 * yields a new repository. newInstance can also be called directly with already-built
 * dependencies.
 */
package com.peltador.games.data.library.repositories.bonus;

import com.peltador.games.data.library.networking.api.GamesStateApi;
import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusPuzzleStateRepositoryImpl_Factory implements Provider {
  private final Provider<GamesStateApi> gamesStateApiProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider;

  // Reachable only through create.
  private BonusPuzzleStateRepositoryImpl_Factory(Provider<GamesStateApi> gamesStateApiProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider) {
    this.gamesStateApiProvider = gamesStateApiProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.crosswordPuzzleProgressRepositoryProvider = crosswordPuzzleProgressRepositoryProvider;
  }

  @Override
  public BonusPuzzleStateRepositoryImpl get() {
    // Arguments are resolved left to right, so the API provider is called first. If any provider
    // throws, get ends before a repository is built.
    return newInstance(gamesStateApiProvider.get(), subauthDataProvider.get(), crosswordPuzzleProgressRepositoryProvider.get());
  }

  public static BonusPuzzleStateRepositoryImpl_Factory create(
      Provider<GamesStateApi> gamesStateApiProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider) {
    // No provider is called here, so resolution waits until get.
    return new BonusPuzzleStateRepositoryImpl_Factory(gamesStateApiProvider, subauthDataProvider, crosswordPuzzleProgressRepositoryProvider);
  }

  public static BonusPuzzleStateRepositoryImpl newInstance(GamesStateApi gamesStateApi,
      SubauthDataProvider subauthDataProvider,
      CrosswordPuzzleProgressRepository crosswordPuzzleProgressRepository) {
    return new BonusPuzzleStateRepositoryImpl(gamesStateApi, subauthDataProvider, crosswordPuzzleProgressRepository);
  }
}
