/*
 * Dagger factory that builds a GamesHomeTabEventSender from an ET2Scope taken from a provider,
 * fetching the scope only when an instance is requested.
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
public final class GamesHomeTabEventSender_Factory implements Factory<GamesHomeTabEventSender> {
  private final Provider<ET2Scope> scopeProvider;

  public GamesHomeTabEventSender_Factory(Provider<ET2Scope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GamesHomeTabEventSender get() {
    // Each call pulls a scope from the provider and constructs a new sender; this class caches
    // nothing.
    return newInstance(scopeProvider.get());
  }

  public static GamesHomeTabEventSender_Factory create(Provider<ET2Scope> scopeProvider) {
    return new GamesHomeTabEventSender_Factory(scopeProvider);
  }

  // Direct constructor path that needs no provider.
  public static GamesHomeTabEventSender newInstance(ET2Scope scope) {
    return new GamesHomeTabEventSender(scope);
  }
}
