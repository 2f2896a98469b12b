/*
 * Builds RatingsAnalytics from an AnalyticsEventSink through the module's provideRatingAnalytics,
 * resolving the sink provider on each get call.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crosswordlib.ratings.RatingsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RatingsModule_ProvideRatingAnalyticsFactory implements Factory<RatingsAnalytics> {

  private RatingsModule module;

  private Provider<AnalyticsEventSink> sinkProvider;

  public static RatingsAnalytics provideRatingAnalytics(
      RatingsModule instance, AnalyticsEventSink sink) {
    // The static form gives the same result to a caller that already has a sink. A null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingAnalytics(sink));
  }

  @Override
  public RatingsAnalytics get() {
    return provideRatingAnalytics(module, sinkProvider.get());
  }
}
