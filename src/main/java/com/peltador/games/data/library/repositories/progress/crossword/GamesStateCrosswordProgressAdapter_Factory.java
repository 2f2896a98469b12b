/*
 * Supplies GamesStateCrosswordProgressAdapter instances to Dagger: create wraps a provider of the
 * crossword progress repository, and each get() pulls a repository from that provider and passes
 * it to newInstance, which calls the adapter's constructor.
 */
package com.peltador.games.data.library.repositories.progress.crossword;

import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;

import dagger.internal.Provider;

public final class GamesStateCrosswordProgressAdapter_Factory implements Provider<GamesStateCrosswordProgressAdapter> {
  private final Provider<CrosswordPuzzleProgressRepository> gamesStateRepositoryProvider;

  private GamesStateCrosswordProgressAdapter_Factory(
      Provider<CrosswordPuzzleProgressRepository> gamesStateRepositoryProvider) {
    this.gamesStateRepositoryProvider = gamesStateRepositoryProvider;
  }

  @Override
  public GamesStateCrosswordProgressAdapter get() {
    // A new adapter is built on every call, and the repository is fetched at that moment rather
    // than when the factory is created.
    return newInstance(gamesStateRepositoryProvider.get());
  }

  public static GamesStateCrosswordProgressAdapter_Factory create(
      Provider<CrosswordPuzzleProgressRepository> gamesStateRepositoryProvider) {
    return new GamesStateCrosswordProgressAdapter_Factory(gamesStateRepositoryProvider);
  }

  public static GamesStateCrosswordProgressAdapter newInstance(
      CrosswordPuzzleProgressRepository gamesStateRepository) {
    return new GamesStateCrosswordProgressAdapter(gamesStateRepository);
  }
}
