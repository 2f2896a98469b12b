/*
 * Dagger factory that exposes a PushManagerImpl under the PushManager type by handing it to
 * GamesPushClientModule.providePushManager. Consumers can then depend on the interface rather than
 * the implementation.
 */
package com.peltador.crossword.integrations.push.di;

import com.peltador.crossword.integrations.push.client.PushManager;
import com.peltador.crossword.integrations.push.client.PushManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvidePushManagerFactory implements Factory<PushManager> {
  private GamesPushClientModule module;

  private Provider<PushManagerImpl> pushManagerImplProvider;

  public static PushManager providePushManager(GamesPushClientModule gamesPushClientModule, PushManagerImpl pushManagerImpl) {
    // The module's return value is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.providePushManager(pushManagerImpl));
  }

  @Override
  public PushManager get() {
    return providePushManager(module, pushManagerImplProvider.get());
  }
}
