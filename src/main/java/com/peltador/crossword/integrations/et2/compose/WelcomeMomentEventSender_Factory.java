/*
 * Injector factory for WelcomeMomentEventSender that resolves one ET2Scope per request and passes
 * it to the sender's constructor.
 */
package com.peltador.crossword.integrations.et2.compose;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeMomentEventSender_Factory implements Factory<WelcomeMomentEventSender> {
  private final Provider<ET2Scope> scopeProvider;

  public WelcomeMomentEventSender_Factory(Provider<ET2Scope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public WelcomeMomentEventSender get() {
    // No memoization here: two get calls give two senders, each built from whatever scope the
    // provider returns at that moment.
    return newInstance(scopeProvider.get());
  }

  public static WelcomeMomentEventSender_Factory create(Provider<ET2Scope> scopeProvider) {
    // create only wraps the provider; nothing is resolved yet.
    return new WelcomeMomentEventSender_Factory(scopeProvider);
  }

  public static WelcomeMomentEventSender newInstance(ET2Scope scope) {
    return new WelcomeMomentEventSender(scope);
  }
}
