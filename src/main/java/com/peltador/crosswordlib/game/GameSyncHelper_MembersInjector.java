/*
 * Fills three fields of GameSyncHelper: a raw Provider for the crossword manager, a CommitLogDao
 * and an ArchiveRefreshHelper. injectMembers hands the first over as a provider and resolves the
 * other two, then writes each through a static setter usable on its own.
 */
package com.peltador.crosswordlib.game;

import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.repositories.store.ArchiveRefreshHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GameSyncHelper_MembersInjector implements MembersInjector<GameSyncHelper> {
  /**
   * Kept as a raw Provider and handed to GameSyncHelper as is, never resolved in this class.
   */
  private final Provider crosswordManagerProvider;

  private final Provider<CommitLogDao> commitLogDaoProvider;

  private final Provider<ArchiveRefreshHelper> archiveRefreshHelperProvider;

  public GameSyncHelper_MembersInjector(Provider crosswordManagerProvider,
      Provider<CommitLogDao> commitLogDaoProvider,
      Provider<ArchiveRefreshHelper> archiveRefreshHelperProvider) {
    this.crosswordManagerProvider = crosswordManagerProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.archiveRefreshHelperProvider = archiveRefreshHelperProvider;
  }

  @Override
  public void injectMembers(GameSyncHelper instance) {
    // The provider itself is passed instead of calling get(), so GameSyncHelper decides when to
    // obtain a crossword manager, possibly several times.
    injectCrosswordManagerProvider(instance, crosswordManagerProvider);
    // The DAO and the refresh helper are resolved now, in this order, and stored as plain
    // references.
    injectCommitLogDao(instance, commitLogDaoProvider.get());
    injectArchiveRefreshHelper(instance, archiveRefreshHelperProvider.get());
  }

  public static void injectCrosswordManagerProvider(
      GameSyncHelper instance, Provider crosswordManagerProvider) {
    // Each setter assigns the field directly, so these fields must remain accessible from this
    // package.
    instance.crosswordManagerProvider = crosswordManagerProvider;
  }

  public static void injectCommitLogDao(
      GameSyncHelper instance, CommitLogDao commitLogDao) {
    instance.commitLogDao = commitLogDao;
  }

  public static void injectArchiveRefreshHelper(
      GameSyncHelper instance, ArchiveRefreshHelper archiveRefreshHelper) {
    instance.archiveRefreshHelper = archiveRefreshHelper;
  }
}
