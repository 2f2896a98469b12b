/*
 * Creates CheckGameInventedUseCase objects around a LeaderboardGamesMetadataProvider. create()
 * stores a provider of that metadata source. get() resolves the metadata source on each call and
 * passes it to newInstance(), which can also build the use case from a metadata source the caller
 * already has.
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.repositories.friends.LeaderboardGamesMetadataProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckGameInventedUseCase_Factory implements Provider<CheckGameInventedUseCase> {
  private final Provider<LeaderboardGamesMetadataProvider> gamesMetadataProvider;

  private CheckGameInventedUseCase_Factory(
      Provider<LeaderboardGamesMetadataProvider> gamesMetadataProvider) {
    this.gamesMetadataProvider = gamesMetadataProvider;
  }

  // Each call constructs a new use case, so state inside one instance is not seen by another.
  @Override
  public CheckGameInventedUseCase get() {
    return newInstance(gamesMetadataProvider.get());
  }

  public static CheckGameInventedUseCase_Factory create(
      Provider<LeaderboardGamesMetadataProvider> gamesMetadataProvider) {
    return new CheckGameInventedUseCase_Factory(gamesMetadataProvider);
  }

  public static CheckGameInventedUseCase newInstance(
      LeaderboardGamesMetadataProvider gamesMetadataProvider) {
    return new CheckGameInventedUseCase(gamesMetadataProvider);
  }
}
