/*
 * Supplies StatsBadgeUseCase objects built from a StatsRepository, a BadgeDefinitionRepository and
 * a BadgeProgressRepository. The static create method keeps a provider for each, and every get
 * call asks each provider once, in that order, then hands the three values to newInstance, which
 * calls the use case constructor. The factory keeps no built instance, so each get returns a new
 * use case, while whether the repositories are shared depends on the providers.
 */
package com.peltador.games.data.library.repositories.stats.all;

import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepository;
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepository;

import dagger.internal.Provider;

public final class StatsBadgeUseCase_Factory implements Provider<StatsBadgeUseCase> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<BadgeDefinitionRepository> badgeDefinitionRepositoryProvider;

  private final Provider<BadgeProgressRepository> badgeProgressRepositoryProvider;

  private StatsBadgeUseCase_Factory(Provider<StatsRepository> statsRepositoryProvider,
      Provider<BadgeDefinitionRepository> badgeDefinitionRepositoryProvider,
      Provider<BadgeProgressRepository> badgeProgressRepositoryProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.badgeDefinitionRepositoryProvider = badgeDefinitionRepositoryProvider;
    this.badgeProgressRepositoryProvider = badgeProgressRepositoryProvider;
  }

  @Override
  public StatsBadgeUseCase get() {
    return newInstance(statsRepositoryProvider.get(), badgeDefinitionRepositoryProvider.get(), badgeProgressRepositoryProvider.get());
  }

  public static StatsBadgeUseCase_Factory create(
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<BadgeDefinitionRepository> badgeDefinitionRepositoryProvider,
      Provider<BadgeProgressRepository> badgeProgressRepositoryProvider) {
    return new StatsBadgeUseCase_Factory(statsRepositoryProvider, badgeDefinitionRepositoryProvider, badgeProgressRepositoryProvider);
  }

  /**
   * Builds a use case straight from ready repositories, bypassing the stored providers; get also
   * routes through here.
   */
  public static StatsBadgeUseCase newInstance(StatsRepository statsRepository,
      BadgeDefinitionRepository badgeDefinitionRepository,
      BadgeProgressRepository badgeProgressRepository) {
    return new StatsBadgeUseCase(statsRepository, badgeDefinitionRepository, badgeProgressRepository);
  }
}
