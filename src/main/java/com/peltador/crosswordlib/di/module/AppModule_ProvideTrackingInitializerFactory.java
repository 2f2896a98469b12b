/*
 * Builds a TrackingIdInitializer by passing a CoroutineScope, a SubauthClient and a Single<String>
 * to AppModule.provideTrackingIdInitializer. get() pulls all three from their providers in that
 * order, and the static proxy calls the module and rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.integrations.subauth.library.api.SubauthClient;
import com.peltador.crosswordlib.util.TrackingIdInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideTrackingInitializerFactory implements Factory<TrackingIdInitializer> {
  private AppModule module;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<SubauthClient> clientProvider;

  /**
   * Provides the Single<String> handed to the initializer; this factory only obtains it and does
   * not subscribe to it.
   */
  private Provider<Single<String>> singleProvider;

  @Override
  public TrackingIdInitializer get() {
    return proxyProvideTrackingInitializer(module, scopeProvider.get(), clientProvider.get(), singleProvider.get());
  }

  public static TrackingIdInitializer proxyProvideTrackingInitializer(AppModule instance,
      CoroutineScope scope, SubauthClient client, Single<String> single) {
    // A null return from provideTrackingIdInitializer throws NullPointerException.
    return (TrackingIdInitializer) Preconditions.checkNotNullFromProvides(instance.provideTrackingIdInitializer(scope, client, single));
  }
}
