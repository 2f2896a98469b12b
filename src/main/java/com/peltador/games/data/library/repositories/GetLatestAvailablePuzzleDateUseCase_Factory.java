/*
 * Supplies GetLatestAvailablePuzzleDateUseCase objects, which take no dependencies: create always
 * returns the one shared factory, and each get builds a new use case.
 */
package com.peltador.games.data.library.repositories;

import dagger.internal.Provider;

public final class GetLatestAvailablePuzzleDateUseCase_Factory implements Provider<GetLatestAvailablePuzzleDateUseCase> {
  @Override
  public GetLatestAvailablePuzzleDateUseCase get() {
    return newInstance();
  }

  public static GetLatestAvailablePuzzleDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLatestAvailablePuzzleDateUseCase newInstance() {
    return new GetLatestAvailablePuzzleDateUseCase();
  }

  /**
   * The JVM initializes INSTANCE only when create first reads it. It runs that initialization
   * once, even if several first calls arrive at the same time.
   */
  public static final class InstanceHolder {
    static final GetLatestAvailablePuzzleDateUseCase_Factory INSTANCE = new GetLatestAvailablePuzzleDateUseCase_Factory();

    private InstanceHolder() {}
  }
}
