/*
 * Dagger factory that derives an FCMTokenProvider from an FCMProvider, which is the same input
 * type the message-provider factory uses. The token provider is one of the dependencies of
 * PushManagerImpl.
 */
package com.peltador.crossword.integrations.push.di;

import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider;
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvideFcmTokenProviderFactory implements Factory<FCMTokenProvider> {
  private GamesPushClientModule module;

  private Provider<FCMProvider> fcmProviderProvider;

  public static FCMTokenProvider provideFcmTokenProvider(GamesPushClientModule gamesPushClientModule,
      FCMProvider fCMProvider) {
    // The module result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.provideFcmTokenProvider(fCMProvider));
  }

  @Override
  public FCMTokenProvider get() {
    return provideFcmTokenProvider(module, fcmProviderProvider.get());
  }
}
