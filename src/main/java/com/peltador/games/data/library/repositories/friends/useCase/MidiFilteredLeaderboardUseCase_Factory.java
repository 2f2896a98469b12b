/*
 * Assembles a MidiFilteredLeaderboardUseCase from the Midi leaderboard repository, the
 * rank-and-sort use case and a coroutine dispatcher. The three providers are captured by create()
 * and left unresolved. Only get() asks each for its value and forwards them to newInstance(), so
 * each request builds a separate use case with freshly resolved dependencies.
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.repositories.friends.MidiLeaderboardRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MidiFilteredLeaderboardUseCase_Factory implements Provider<MidiFilteredLeaderboardUseCase> {
  private final Provider<MidiLeaderboardRepository> midiLeaderboardRepositoryProvider;

  // Provides the ranking and sorting step applied to the repository's leaderboard data.
  private final Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MidiFilteredLeaderboardUseCase_Factory(
      Provider<MidiLeaderboardRepository> midiLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.midiLeaderboardRepositoryProvider = midiLeaderboardRepositoryProvider;
    this.rankingAndSortingLeaderboardsUseCaseProvider = rankingAndSortingLeaderboardsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MidiFilteredLeaderboardUseCase get() {
    // The providers are called left to right, repository first and dispatcher last. An exception
    // from any of them stops construction before the constructor is reached.
    return newInstance(midiLeaderboardRepositoryProvider.get(), rankingAndSortingLeaderboardsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static MidiFilteredLeaderboardUseCase_Factory create(
      Provider<MidiLeaderboardRepository> midiLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MidiFilteredLeaderboardUseCase_Factory(midiLeaderboardRepositoryProvider, rankingAndSortingLeaderboardsUseCaseProvider, dispatcherProvider);
  }

  // Builds the use case directly from concrete dependencies, given in the same order the
  // constructor expects.
  public static MidiFilteredLeaderboardUseCase newInstance(
      MidiLeaderboardRepository midiLeaderboardRepository,
      RankAndSortLeaderboardsUseCase rankingAndSortingLeaderboardsUseCase,
      CoroutineDispatcher dispatcher) {
    return new MidiFilteredLeaderboardUseCase(midiLeaderboardRepository, rankingAndSortingLeaderboardsUseCase, dispatcher);
  }
}
