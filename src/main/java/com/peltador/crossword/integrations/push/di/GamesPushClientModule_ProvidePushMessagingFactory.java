/*
 * Dagger factory that obtains PushMessaging from a PushManagerImpl through the module. The
 * PushSubscriptionManager factory then consumes this PushMessaging.
 */
package com.peltador.crossword.integrations.push.di;

import com.peltador.android.internal.pushmessaging.PushMessaging;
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
public final class GamesPushClientModule_ProvidePushMessagingFactory implements Factory<PushMessaging> {
  private GamesPushClientModule module;

  private Provider<PushManagerImpl> pushManagerImplProvider;

  public static PushMessaging providePushMessaging(GamesPushClientModule gamesPushClientModule,
      PushManagerImpl pushManagerImpl) {
    // The not-null check rejects a null PushMessaging from the module.
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.providePushMessaging(pushManagerImpl));
  }

  @Override
  public PushMessaging get() {
    return providePushMessaging(module, pushManagerImplProvider.get());
  }
}
