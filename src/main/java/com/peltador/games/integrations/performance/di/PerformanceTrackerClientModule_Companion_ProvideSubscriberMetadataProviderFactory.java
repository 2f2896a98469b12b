/*
 * Turns a PerformanceTrackerSubscriptionInfo into a SubscriptionInfoDecorator through
 * PerformanceTrackerClientModule.Companion.provideSubscriberMetadataProvider. The Logger factory
 * takes a decorator of this type as its last input.
 */
package com.peltador.games.integrations.performance.di;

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
  private Provider<PerformanceTrackerSubscriptionInfo> infoProvider;

  /**
   * Keeps only the provider; the subscription info is not read until get is called.
   */
  public PerformanceTrackerClientModule_Companion_ProvideSubscriberMetadataProviderFactory(
      Provider<PerformanceTrackerSubscriptionInfo> infoProvider) {
    this.infoProvider = infoProvider;
  }

  /**
   * Each call reads the info again and builds a new decorator through the module method.
   */
  @Override
  public SubscriptionInfoDecorator get() {
    return provideSubscriberMetadataProvider(infoProvider.get());
  }

  /**
   * Usable with an info value already in hand.
   */
  public static SubscriptionInfoDecorator provideSubscriberMetadataProvider(
      PerformanceTrackerSubscriptionInfo info) {
    return Preconditions.e(PerformanceTrackerClientModule.Companion.provideSubscriberMetadataProvider(info));
  }
}
