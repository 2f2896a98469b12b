/*
 * Builds CommentsAnalytics objects for dependency injection. get() takes an ET2Scope from the
 * provider when it is called and passes it to newInstance, so each call constructs a separate
 * CommentsAnalytics.
 */
package com.peltador.android.comments.common.analytics;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsAnalytics_Factory implements Factory<CommentsAnalytics> {
  /**
   * Holds the provider rather than a scope, so no scope is obtained until get() runs.
   */
  private final Provider<ET2Scope> scopeProvider;

  public CommentsAnalytics_Factory(Provider<ET2Scope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  public static CommentsAnalytics_Factory create(Provider<ET2Scope> scopeProvider) {
    return new CommentsAnalytics_Factory(scopeProvider);
  }

  @Override
  public CommentsAnalytics get() {
    return newInstance(scopeProvider.get());
  }

  public static CommentsAnalytics newInstance(ET2Scope scope) {
    return new CommentsAnalytics(scope);
  }
}
