/*
 * Builds an AnalyticsEventSink. get() takes the AnalyticsEvent Subject from its provider and
 * passes it, with the module, to the static helper. The helper calls the module's
 * provideAnalyticsEventSink and throws if it returns null.
 */
package com.peltador.crossword.integrations.analytics.di;

import com.peltador.games.integrations.analytics.base.AnalyticsEvent;
import com.peltador.analytics.base.AnalyticsEventSink;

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
public final class AnalyticsModule_ProvideAnalyticsEventSinkFactory implements
    Factory<AnalyticsEventSink> {

  private AnalyticsModule module;

  private Provider<Subject<AnalyticsEvent>> subjectProvider;

  @Override
  public AnalyticsEventSink get() {
    // The subject is resolved before the module method runs, so a failing subject provider stops
    // the sink from being built.
    return provideAnalyticsEventSink(module, subjectProvider.get());
  }

  public static AnalyticsEventSink provideAnalyticsEventSink(AnalyticsModule instance,
      Subject subject) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventSink(subject));
  }
}
