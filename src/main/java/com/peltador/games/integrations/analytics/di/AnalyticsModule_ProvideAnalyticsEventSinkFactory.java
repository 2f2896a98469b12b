/*
 * Wraps the given event dispatcher subject in the analytics event sink, so events reach whichever
 * subject the caller supplies; a null module throws NullPointerException at getClass.
 */
package com.peltador.games.integrations.analytics.di;

import com.peltador.games.integrations.analytics.base.AnalyticsEventKt$toSink$1;

import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

public abstract class AnalyticsModule_ProvideAnalyticsEventSinkFactory
    implements Provider<AnalyticsEventKt$toSink$1> {
  public static AnalyticsEventKt$toSink$1 provideAnalyticsEventSink(
      AnalyticsModule analyticsModule, Subject eventDispatcher) {
    analyticsModule.getClass();
    return new AnalyticsEventKt$toSink$1(eventDispatcher);
  }
}
