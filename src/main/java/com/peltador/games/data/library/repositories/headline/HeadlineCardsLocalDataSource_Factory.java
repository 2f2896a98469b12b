/*
 * Supplies HeadlineCardsLocalDataSource objects, which take no constructor arguments, so the
 * factory keeps no state and a single shared instance serves every caller.
 */
package com.peltador.games.data.library.repositories.headline;

import dagger.internal.Provider;

public final class HeadlineCardsLocalDataSource_Factory implements Provider<HeadlineCardsLocalDataSource> {
  @Override
  public HeadlineCardsLocalDataSource get() {
    return newInstance();
  }

  public static HeadlineCardsLocalDataSource_Factory create() {
    // Returns the one shared factory rather than a new one; each get on it still builds a new data
    // source.
    return InstanceHolder.INSTANCE;
  }

  public static HeadlineCardsLocalDataSource newInstance() {
    return new HeadlineCardsLocalDataSource();
  }

  /**
   * The JVM initialises this holder on first use, creating INSTANCE lazily and only once.
   */
  public static final class InstanceHolder {
    static final HeadlineCardsLocalDataSource_Factory INSTANCE = new HeadlineCardsLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}
