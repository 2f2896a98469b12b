/*
 * Supplies BadgeDefinitionRepositoryImpl objects from a BadgeProvider and a BadgeDefinitionDao.
 * create stores both providers, and get asks each for a value, badge provider first, and passes
 * them to newInstance, which constructs the repository.
 */
package com.peltador.games.data.library.repositories.badges;

import com.peltador.games.data.library.database.dao.BadgeDefinitionDao;

import dagger.internal.Provider;

public final class BadgeDefinitionRepositoryImpl_Factory implements Provider {
  /**
   * Holds a Provider of BadgeProvider, and get unwraps it to the BadgeProvider that the repository
   * receives.
   */
  private final Provider<BadgeProvider> badgeProvider;

  private final Provider<BadgeDefinitionDao> badgeDefinitionDaoProvider;

  private BadgeDefinitionRepositoryImpl_Factory(Provider<BadgeProvider> badgeProvider,
      Provider<BadgeDefinitionDao> badgeDefinitionDaoProvider) {
    this.badgeProvider = badgeProvider;
    this.badgeDefinitionDaoProvider = badgeDefinitionDaoProvider;
  }

  @Override
  public BadgeDefinitionRepositoryImpl get() {
    return newInstance(badgeProvider.get(), badgeDefinitionDaoProvider.get());
  }

  public static BadgeDefinitionRepositoryImpl_Factory create(Provider<BadgeProvider> badgeProvider,
      Provider<BadgeDefinitionDao> badgeDefinitionDaoProvider) {
    return new BadgeDefinitionRepositoryImpl_Factory(badgeProvider, badgeDefinitionDaoProvider);
  }

  public static BadgeDefinitionRepositoryImpl newInstance(BadgeProvider badgeProvider,
      BadgeDefinitionDao badgeDefinitionDao) {
    return new BadgeDefinitionRepositoryImpl(badgeProvider, badgeDefinitionDao);
  }
}
