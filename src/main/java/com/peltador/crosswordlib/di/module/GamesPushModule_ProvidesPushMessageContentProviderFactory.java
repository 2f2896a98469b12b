/*
 * Supplies the PushMessageContentProvider from GamesPushModule.providePushMessageContentProvider.
 * That method takes no arguments, so the factory holds only the module.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.integrations.push.provider.PushMessageContentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GamesPushModule_ProvidesPushMessageContentProviderFactory implements Factory<PushMessageContentProvider> {
  private final GamesPushModule module;

  public GamesPushModule_ProvidesPushMessageContentProviderFactory(GamesPushModule module) {
    this.module = module;
  }

  @Override
  public PushMessageContentProvider get() {
    // No caching happens here: each get() calls the module again.
    return providesPushMessageContentProvider(module);
  }

  public static PushMessageContentProvider providesPushMessageContentProvider(
      GamesPushModule instance) {
    // Wraps the module result in checkNotNullFromProvides, so a null becomes a
    // NullPointerException at injection instead of a null field later.
    return Preconditions.checkNotNullFromProvides(instance.providePushMessageContentProvider());
  }
}
