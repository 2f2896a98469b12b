/*
 * Supplies the Instant that CommentsDateUtilsModule.Companion.provideCurrentInstant produces, and
 * has no inputs of its own. create returns the single shared factory kept in InstanceHolder. get
 * and provideCurrentInstant ask the module again on every call, so the factory never stores an
 * Instant.
 */
package com.peltador.games.data.library.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.time.Instant;

public final class CommentsDateUtilsModule_Companion_ProvideCurrentInstantFactory implements Provider<Instant> {
  @Override
  public Instant get() {
    return provideCurrentInstant();
  }

  public static CommentsDateUtilsModule_Companion_ProvideCurrentInstantFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Instant provideCurrentInstant() {
    Instant instant = CommentsDateUtilsModule.Companion.provideCurrentInstant();
    Preconditions.c(instant);
    return instant;
  }

  public static final class InstanceHolder {
    /**
     * The shared factory is built when InstanceHolder is first accessed, which happens through
     * create.
     */
    static final CommentsDateUtilsModule_Companion_ProvideCurrentInstantFactory INSTANCE = new CommentsDateUtilsModule_Companion_ProvideCurrentInstantFactory();

    private InstanceHolder() {
    }
  }
}
