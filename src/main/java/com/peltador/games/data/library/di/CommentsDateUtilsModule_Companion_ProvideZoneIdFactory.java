/*
 * Supplies the ZoneId returned by CommentsDateUtilsModule.Companion.provideZoneId. With no inputs,
 * create returns the one factory held in InstanceHolder. Each get delegates to the static
 * provideZoneId, which passes the result through Preconditions.c before returning it.
 */
package com.peltador.games.data.library.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.time.ZoneId;

public final class CommentsDateUtilsModule_Companion_ProvideZoneIdFactory implements Provider<ZoneId> {
  @Override
  public ZoneId get() {
    return provideZoneId();
  }

  public static CommentsDateUtilsModule_Companion_ProvideZoneIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneId provideZoneId() {
    ZoneId id = CommentsDateUtilsModule.Companion.provideZoneId();
    Preconditions.c(id);
    return id;
  }

  public static final class InstanceHolder {
    static final CommentsDateUtilsModule_Companion_ProvideZoneIdFactory INSTANCE = new CommentsDateUtilsModule_Companion_ProvideZoneIdFactory();

    private InstanceHolder() {
    }
  }
}
