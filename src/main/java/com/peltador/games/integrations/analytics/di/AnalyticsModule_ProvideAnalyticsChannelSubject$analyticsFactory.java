/*
 * Supplies a newly created RxJava PublishSubject as the analytics channel; every call yields a
 * separate subject, and its subscribers see only events emitted after they subscribe.
 */
package com.peltador.games.integrations.analytics.di;

import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

public abstract class AnalyticsModule_ProvideAnalyticsChannelSubject$analyticsFactory
    implements Provider<PublishSubject> {
  public static PublishSubject provideAnalyticsChannelSubject(
      AnalyticsModule analyticsModule) {
    analyticsModule.getClass();
    return PublishSubject.create();
  }
}
