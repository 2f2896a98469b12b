package com.peltador.android.comments.common.analytics;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CommentsAnalytics; each get() builds a new instance from the current
 * ET2Scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsAnalytics_Factory implements Factory<CommentsAnalytics> {
  private Provider<ET2Scope> scopeProvider;

  @Override
  public CommentsAnalytics get() {
    // The scope is read on every call, so every instance gets its own lookup.
    return newInstance(scopeProvider.get());
  }

  public static CommentsAnalytics newInstance(ET2Scope scope) {
    return new CommentsAnalytics(scope);
  }
}
