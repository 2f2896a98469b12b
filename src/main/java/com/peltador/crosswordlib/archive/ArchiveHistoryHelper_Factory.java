/*
 * Builds an ArchiveHistoryHelper from a PuzzlePublicationDateHelper that is obtained from the
 * provider on each get() call.
 */
package com.peltador.crosswordlib.archive;

import com.peltador.crosswordlib.gamestate.PuzzlePublicationDateHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveHistoryHelper_Factory implements Factory<ArchiveHistoryHelper> {
  /**
   * Declared without a type argument, so get() has to cast; a provider of another type fails there
   * with a ClassCastException.
   */
  private Provider helperProvider;

  public ArchiveHistoryHelper_Factory(Provider<PuzzlePublicationDateHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static ArchiveHistoryHelper create(PuzzlePublicationDateHelper helper) {
    return new ArchiveHistoryHelper(helper);
  }

  @Override
  public ArchiveHistoryHelper get() {
    return create((PuzzlePublicationDateHelper) helperProvider.get());
  }
}
