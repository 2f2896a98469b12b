/*
 * Supplies CheckPuzzlePublishedUseCase objects, which take no dependencies, so get and newInstance
 * both just construct one, while create returns one shared factory instead of building a new
 * factory on each call.
 */
package com.peltador.games.data.library.repositories.friends.useCase.gamePublishing;

import dagger.internal.Provider;

public final class CheckPuzzlePublishedUseCase_Factory implements Provider<CheckPuzzlePublishedUseCase> {
  @Override
  public CheckPuzzlePublishedUseCase get() {
    return newInstance();
  }

  public static CheckPuzzlePublishedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckPuzzlePublishedUseCase newInstance() {
    return new CheckPuzzlePublishedUseCase();
  }

  public static final class InstanceHolder {
    static final CheckPuzzlePublishedUseCase_Factory INSTANCE = new CheckPuzzlePublishedUseCase_Factory();

    private InstanceHolder() {}
  }
}
