/*
 * Builds MidiPlayerDataUseCaseImpl objects for dependency injection. create stores two providers,
 * and each get call pulls a StatsRepository and a MidiStats streak calculator from them and passes
 * both to newInstance, which runs the constructor. The class keeps no state besides the two
 * provider references.
 */
package com.peltador.games.data.library.repositories.stats.all.midi;

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator;
import com.peltador.games.data.library.repositories.stats.all.StatsRepository;
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats;

import dagger.internal.Provider;

public final class MidiPlayerDataUseCaseImpl_Factory implements Provider<MidiPlayerDataUseCaseImpl> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<GameCurrentStreakCalculator<MidiStats>> midiStreakCalculatorProvider;

  private MidiPlayerDataUseCaseImpl_Factory(Provider<StatsRepository> statsRepositoryProvider,
      Provider<GameCurrentStreakCalculator<MidiStats>> midiStreakCalculatorProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.midiStreakCalculatorProvider = midiStreakCalculatorProvider;
  }

  /**
   * Queries both providers again on every call, in argument order, with the repository first. The
   * factory caches nothing, so whether callers share the dependencies depends only on how those
   * providers are scoped.
   */
  @Override
  public MidiPlayerDataUseCaseImpl get() {
    return newInstance(statsRepositoryProvider.get(), midiStreakCalculatorProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static MidiPlayerDataUseCaseImpl_Factory create(
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<GameCurrentStreakCalculator<MidiStats>> midiStreakCalculatorProvider) {
    return new MidiPlayerDataUseCaseImpl_Factory(statsRepositoryProvider, midiStreakCalculatorProvider);
  }

  /**
   * Builds the use case directly from ready-made dependencies and bypasses the providers.
   * Arguments go to the constructor in the same order.
   */
  public static MidiPlayerDataUseCaseImpl newInstance(StatsRepository statsRepository,
      GameCurrentStreakCalculator<MidiStats> midiStreakCalculator) {
    return new MidiPlayerDataUseCaseImpl(statsRepository, midiStreakCalculator);
  }
}
