/*
 * Dagger factory that supplies PushSubscriptionManager by passing PushMessaging to the module.
 * Because PushMessaging is itself built from PushManagerImpl, the chain runs PushManagerImpl, then
 * PushMessaging, then PushSubscriptionManager.
 */
package com.peltador.crossword.integrations.push.di;

import com.peltador.android.internal.pushmessaging.PushMessaging;
import com.peltador.games.integrations.push.client.PushSubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvideNewPuzzlePushRepositoryFactory implements Factory<PushSubscriptionManager> {
  private GamesPushClientModule module;

  private Provider<PushMessaging> pushMessagingProvider;

  public static PushSubscriptionManager provideNewPuzzlePushRepository(GamesPushClientModule gamesPushClientModule,
      PushMessaging pushMessaging) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.provideNewPuzzlePushRepository(pushMessaging));
  }

  @Override
  public PushSubscriptionManager get() {
    return provideNewPuzzlePushRepository(module, pushMessagingProvider.get());
  }
}
