/*
 * Creates WordleArchiveEventSender objects for dependency injection, resolving the ET2Scope
 * provider lazily on each get and constructing the sender with the result.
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
public final class WordleArchiveEventSender_Factory implements Factory<WordleArchiveEventSender> {
  private final Provider<ET2Scope> scopeProvider;

  public WordleArchiveEventSender_Factory(Provider<ET2Scope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public WordleArchiveEventSender get() {
    // The provider lookup happens here rather than in the constructor, so building the factory
    // never triggers creation of a scope.
    return newInstance(scopeProvider.get());
  }

  public static WordleArchiveEventSender_Factory create(Provider<ET2Scope> scopeProvider) {
    return new WordleArchiveEventSender_Factory(scopeProvider);
  }

  // Takes no providers; the caller supplies the scope.
  public static WordleArchiveEventSender newInstance(ET2Scope scope) {
    return new WordleArchiveEventSender(scope);
  }
}
