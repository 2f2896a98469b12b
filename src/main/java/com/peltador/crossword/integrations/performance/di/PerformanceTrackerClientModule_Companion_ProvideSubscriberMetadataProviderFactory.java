/*
 * Supplies a SubscriptionInfoDecorator to Dagger by handing PerformanceTrackerSubscriptionInfo to
 * the module method provideSubscriberMetadataProvider. The DataDog logger factory takes a
 * decorator of this type as its last input.
 */
package com.peltador.crossword.integrations.performance.di;

import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo;
import com.peltador.android.performancetrackerclient.datadog.SubscriptionInfoDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideSubscriberMetadataProviderFactory implements Factory<SubscriptionInfoDecorator> {
  /**
   * Source of the subscription info, read afresh on every get() call.
   */
  private Provider<PerformanceTrackerSubscriptionInfo> infoProvider;

  public PerformanceTrackerClientModule_Companion_ProvideSubscriberMetadataProviderFactory(
      Provider<PerformanceTrackerSubscriptionInfo> infoProvider) {
    this.infoProvider = infoProvider;
  }

  @Override
  public SubscriptionInfoDecorator get() {
    return proxyProvideSubscriberMetadataProvider(infoProvider.get());
  }

  public static SubscriptionInfoDecorator proxyProvideSubscriberMetadataProvider(
      PerformanceTrackerSubscriptionInfo info) {
    // Rejects a null decorator with a NullPointerException, so the logger factory never receives
    // null from this path.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideSubscriberMetadataProvider(info));
  }
}
