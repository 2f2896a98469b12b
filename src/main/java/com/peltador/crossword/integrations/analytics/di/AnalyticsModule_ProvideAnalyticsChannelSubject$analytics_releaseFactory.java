/*
 * Supplies the Subject that carries AnalyticsEvent objects by calling
 * AnalyticsModule.createEventChannel() through a static helper that rejects null. The event sink
 * and analytics manager factories each take a Subject of this type from a provider.
 */
package com.peltador.crossword.integrations.analytics.di;

import com.peltador.games.integrations.analytics.base.AnalyticsEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsChannelSubject$analytics_releaseFactory implements
    Factory<Subject<AnalyticsEvent>> {

  private AnalyticsModule module;

  @Override
  public Subject get() {
    // The module is asked for a new channel on every call; this factory keeps no reference to it.
    return provideAnalyticsChannelSubject(module);
  }

  public static Subject provideAnalyticsChannelSubject(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createEventChannel());
  }
}
