/*
 * Dagger factory for PushManagerImpl. get() draws nine dependencies from their providers and
 * passes them, together with the module instance, to
 * GamesPushClientModule.provideDefaultPushManager in the order that method declares. One of these
 * dependencies is PushMessageHandler, which
 * GamesPushClientModule_ProvidePushMessagingHandlerFactory supplies. The resulting PushManagerImpl
 * is in turn what the PushManager and PushMessaging factories consume. A null result fails the
 * not-null check rather than being returned.
 */
package com.peltador.crossword.integrations.push.di;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.model.Environment;
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider;
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider;
import com.peltador.android.internal.pushmessaging.provider.NYTUserProvider;
import com.peltador.android.utils.AppPreferences;
import com.peltador.games.base.AppConfig;
import com.peltador.crossword.integrations.push.client.PushManagerImpl;
import com.peltador.crossword.integrations.push.client.PushMessageHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvideDefaultPushManagerFactory implements Factory<PushManagerImpl> {
  /**
   * provideDefaultPushManager is an instance method, so the static helper takes the module
   * explicitly.
   */
  private GamesPushClientModule module;

  private Provider<Application> applicationProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<FCMTokenProvider> fcmTokenProviderProvider;

  private Provider<FCMPushMessageProvider> fcmPushMessageProviderProvider;

  private Provider<NYTUserProvider> nytUserProviderProvider;

  private Provider<Environment> environmentProvider;

  private Provider<PushMessageHandler> pushMessageHandlerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  public static PushManagerImpl provideDefaultPushManager(GamesPushClientModule gamesPushClientModule,
      Application application, AppConfig appConfig, CoroutineScope scope,
      FCMTokenProvider fCMTokenProvider, FCMPushMessageProvider fCMPushMessageProvider,
      NYTUserProvider nYTUserProvider, Environment environment, PushMessageHandler pushMessageHandler,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.provideDefaultPushManager(application, appConfig, scope, fCMTokenProvider, fCMPushMessageProvider, nYTUserProvider, environment, pushMessageHandler, appPreferences));
  }

  @Override
  public PushManagerImpl get() {
    // Every provider is resolved before the module method is called, so an exception from any
    // dependency stops the call before the module runs.
    return provideDefaultPushManager(module, applicationProvider.get(), appConfigProvider.get(), scopeProvider.get(), fcmTokenProviderProvider.get(), fcmPushMessageProviderProvider.get(), nytUserProviderProvider.get(), environmentProvider.get(), pushMessageHandlerProvider.get(), appPreferencesProvider.get());
  }
}
