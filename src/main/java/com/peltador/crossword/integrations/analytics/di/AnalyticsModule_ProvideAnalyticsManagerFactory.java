/*
 * Builds an AnalyticsManager from the AnalyticsEvent Subject: get() resolves the subject provider
 * and passes the value, with the module, to the static helper, which calls provideAnalyticsManager
 * and throws on null.
 */
package com.peltador.crossword.integrations.analytics.di;

import com.peltador.games.integrations.analytics.base.AnalyticsEvent;
import com.peltador.games.integrations.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements
    Factory<AnalyticsManager> {

  private AnalyticsModule module;

  private Provider<Subject<AnalyticsEvent>> subjectProvider;

  @Override
  public AnalyticsManager get() {
    // Each get() makes a new subject lookup and module call; nothing here reuses an earlier
    // manager.
    return provideAnalyticsManager(module, subjectProvider.get());
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsModule instance, Subject subject) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(subject));
  }
}
