/*
 * Supplies PuzzlePublicationDateHelper, which needs no dependencies: get() delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.peltador.crosswordlib.gamestate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PuzzlePublicationDateHelper_Factory implements Factory<PuzzlePublicationDateHelper> {

  private static final class InstanceHolder {
    private static final PuzzlePublicationDateHelper_Factory INSTANCE = new PuzzlePublicationDateHelper_Factory();

    private InstanceHolder() {
    }
  }

  public static PuzzlePublicationDateHelper newInstance() {
    return new PuzzlePublicationDateHelper();
  }

  @Override
  public PuzzlePublicationDateHelper get() {
    // No instance is cached, so every get() call returns a new PuzzlePublicationDateHelper.
    return newInstance();
  }
}
