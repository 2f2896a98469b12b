/*
 * Supplies PurrAnalyticsHelper instances to Dagger. get resolves the ET2SimpleScope provider and
 * hands the result to newInstance, which calls the helper's constructor.
 */
package com.peltador.crossword.integrations.purr.client;

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrAnalyticsHelper_Factory implements Factory<PurrAnalyticsHelper> {
  private Provider<ET2SimpleScope> scopeProvider;

  @Override
  public PurrAnalyticsHelper get() {
    return newInstance(scopeProvider.get());
  }

  /**
   * Each call builds a new helper around the given scope, with no caching.
   */
  public static PurrAnalyticsHelper newInstance(ET2SimpleScope scope) {
    return new PurrAnalyticsHelper(scope);
  }
}
