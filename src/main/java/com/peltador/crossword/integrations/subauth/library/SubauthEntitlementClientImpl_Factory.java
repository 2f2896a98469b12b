/*
 * Builds SubauthEntitlementClientImpl from a SubauthHolder plus the CoroutineScope and
 * CoroutineDispatcher it needs to launch work. get() reads the three providers and passes them
 * straight to newInstance.
 */
package com.peltador.crossword.integrations.subauth.library;

import com.peltador.crossword.integrations.subauth.di.SubauthHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthEntitlementClientImpl_Factory implements Factory<SubauthEntitlementClientImpl> {
  private Provider<SubauthHolder> holderProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SubauthEntitlementClientImpl get() {
    // Scope and dispatcher are fetched on every call, so each new client uses whatever scope and
    // dispatcher those bindings supply at that moment.
    return newInstance(holderProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static SubauthEntitlementClientImpl newInstance(SubauthHolder holder,
      CoroutineScope scope, CoroutineDispatcher dispatcher) {
    return new SubauthEntitlementClientImpl(holder, scope, dispatcher);
  }
}
