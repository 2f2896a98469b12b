/*
 * Supplies WriteNewCommentsAnalytics instances to the injection graph. get() asks the ET2Scope
 * provider for a scope, and newInstance wraps it in a new WriteNewCommentsAnalytics, one object
 * per call.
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
public final class WriteNewCommentsAnalytics_Factory implements Factory<WriteNewCommentsAnalytics> {
  private Provider<ET2Scope> scopeProvider;

  public WriteNewCommentsAnalytics_Factory(Provider<ET2Scope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  /**
   * Static entry point that behaves like the constructor: it keeps only the provider and resolves
   * nothing yet.
   */
  public static WriteNewCommentsAnalytics_Factory create(Provider<ET2Scope> scopeProvider) {
    return new WriteNewCommentsAnalytics_Factory(scopeProvider);
  }

  @Override
  public WriteNewCommentsAnalytics get() {
    return newInstance(scopeProvider.get());
  }

  /**
   * Usable without a factory when the caller already holds a scope, and get() routes through here
   * so both paths build the object the same way.
   */
  public static WriteNewCommentsAnalytics newInstance(ET2Scope scope) {
    return new WriteNewCommentsAnalytics(scope);
  }
}
