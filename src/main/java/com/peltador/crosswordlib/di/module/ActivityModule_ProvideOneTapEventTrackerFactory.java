/*
 * Supplies a OneTapEventTracker: get() reads an AnalyticsEventSink from sinkProvider and passes
 * it, with the module, to the static method, which calls the module's provider method.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.subauth.user.analytics.OneTapEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideOneTapEventTrackerFactory implements Factory<OneTapEventTracker> {
  private ActivityModule module;

  /**
   * Raw Provider, so its get() returns Object; the cast in get() fails with ClassCastException on
   * any other type.
   */
  private Provider sinkProvider;

  @Override
  public OneTapEventTracker get() {
    return provideOneTapEventTracker(module, (AnalyticsEventSink) sinkProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static OneTapEventTracker provideOneTapEventTracker(ActivityModule module,
      AnalyticsEventSink sink) {
    // Throws NullPointerException when the module returns null.
    return (OneTapEventTracker) Preconditions.checkNotNullFromProvides(
        module.provideOneTapEventTracker(sink)
    );
  }

}
