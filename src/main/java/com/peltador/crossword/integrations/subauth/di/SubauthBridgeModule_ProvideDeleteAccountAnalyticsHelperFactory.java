/*
 * Supplies DeleteAccountAnalyticsHelper from an event-tracker scope and a coroutine scope. It
 * calls provideDeleteAccountAnalyticsHelper on the static SubauthBridgeModule.instance rather than
 * on a module passed in, so neither the constructor nor create takes a module. create only wraps
 * the constructor, and get pulls both scopes and runs the static proxy.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.games.integrations.subauth.client.DeleteAccountAnalyticsHelper;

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
public final class SubauthBridgeModule_ProvideDeleteAccountAnalyticsHelperFactory implements Factory<DeleteAccountAnalyticsHelper> {
  private Provider<ET2SimpleScope> scopeProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public SubauthBridgeModule_ProvideDeleteAccountAnalyticsHelperFactory(
      Provider<ET2SimpleScope> scopeProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.scopeProvider = scopeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * create builds a new factory on each call, holding the two given providers.
   */
  public static SubauthBridgeModule_ProvideDeleteAccountAnalyticsHelperFactory create(
      Provider<ET2SimpleScope> scopeProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SubauthBridgeModule_ProvideDeleteAccountAnalyticsHelperFactory(scopeProvider, coroutineScopeProvider);
  }

  @Override
  public DeleteAccountAnalyticsHelper get() {
    // ET2SimpleScope is fetched before the CoroutineScope, matching the module method's parameter
    // order.
    return proxyProvideDeleteAccountAnalyticsHelper(scopeProvider.get(), coroutineScopeProvider.get());
  }

  public static DeleteAccountAnalyticsHelper proxyProvideDeleteAccountAnalyticsHelper(
      ET2SimpleScope scope, CoroutineScope coroutineScope) {
    // The shared module object is reached through the static field. A null from its method throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SubauthBridgeModule.instance.provideDeleteAccountAnalyticsHelper(scope, coroutineScope));
  }
}
