/*
 * Builds the SubauthEntitlementClientImpl binding. get() resolves a SubauthHolder, a
 * CoroutineScope and a CoroutineDispatcher from three providers. It hands them to the bridge
 * module's shared instance and returns the result after a null check.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.crossword.integrations.subauth.library.SubauthEntitlementClientImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthEntitlementClientImplFactory implements Factory<SubauthEntitlementClientImpl> {
  private Provider<SubauthHolder> holderProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public static SubauthEntitlementClientImpl provideSubauthEntitlementClientImpl(
      SubauthHolder holder, CoroutineScope scope, CoroutineDispatcher dispatcher) {
    // Being static, this can be called without a factory object; a null result from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthEntitlementClientImpl(holder, scope, dispatcher));
  }

  @Override
  public SubauthEntitlementClientImpl get() {
    // Java evaluates the arguments left to right, so the holder is resolved first, then the scope,
    // then the dispatcher.
    return provideSubauthEntitlementClientImpl(holderProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }
}
