/*
 * Supplies TrophyCaseBadgeUseCase objects for Dagger. create stores one provider for each of the
 * two repositories. Each get call pulls a repository from both providers and passes them to
 * newInstance, which calls the use case constructor. No repository is fetched before get runs.
 */
package com.peltador.games.data.library.repositories.badges.usecase;

import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepository;
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrophyCaseBadgeUseCase_Factory implements Provider {
  private final Provider<BadgeDefinitionRepository> badgeDefinitionRepositoryProvider;

  private final Provider<BadgeProgressRepository> badgeProgressRepositoryProvider;

  private TrophyCaseBadgeUseCase_Factory(
      Provider<BadgeDefinitionRepository> badgeDefinitionRepositoryProvider,
      Provider<BadgeProgressRepository> badgeProgressRepositoryProvider) {
    this.badgeDefinitionRepositoryProvider = badgeDefinitionRepositoryProvider;
    this.badgeProgressRepositoryProvider = badgeProgressRepositoryProvider;
  }

  @Override
  public TrophyCaseBadgeUseCase get() {
    // Providers are read in constructor order, definitions first and then progress, and each call
    // builds a new use case.
    return newInstance(badgeDefinitionRepositoryProvider.get(), badgeProgressRepositoryProvider.get());
  }

  public static TrophyCaseBadgeUseCase_Factory create(
      Provider<BadgeDefinitionRepository> badgeDefinitionRepositoryProvider,
      Provider<BadgeProgressRepository> badgeProgressRepositoryProvider) {
    return new TrophyCaseBadgeUseCase_Factory(badgeDefinitionRepositoryProvider, badgeProgressRepositoryProvider);
  }

  public static TrophyCaseBadgeUseCase newInstance(
      BadgeDefinitionRepository badgeDefinitionRepository,
      BadgeProgressRepository badgeProgressRepository) {
    return new TrophyCaseBadgeUseCase(badgeDefinitionRepository, badgeProgressRepository);
  }
}
