/*
 * Dagger factory that turns an FCMProvider into the FCMPushMessageProvider. Both PushManagerImpl
 * and the developer-settings items take that provider as a dependency.
 */
package com.peltador.crossword.integrations.push.di;

import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider;
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvideFcmMessageProviderFactory implements Factory<FCMPushMessageProvider> {
  private GamesPushClientModule module;

  private Provider<FCMProvider> fcmProviderProvider;

  public static FCMPushMessageProvider provideFcmMessageProvider(GamesPushClientModule gamesPushClientModule,
      FCMProvider fCMProvider) {
    // The not-null check makes a null from the module fail at this point rather than later inside
    // a consumer.
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.provideFcmMessageProvider(fCMProvider));
  }

  @Override
  public FCMPushMessageProvider get() {
    return provideFcmMessageProvider(module, fcmProviderProvider.get());
  }
}
