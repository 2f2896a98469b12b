/*
 * Wraps the subscription info provider in a SubscriptionInfoDecorator; getClass() on the module
 * and the provider makes a null argument throw NullPointerException before construction.
 */
package com.peltador.games.integrations.performance.di;

import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo;
import com.peltador.android.performancetrackerclient.datadog.SubscriptionInfoDecorator;

import dagger.internal.Provider;

public abstract class DatadogModule_ProvideSubscriberMetadataProviderFactory implements Provider {
  public static SubscriptionInfoDecorator provideSubscriberMetadataProvider(DatadogModule instance,
      PerformanceTrackerSubscriptionInfo provider) {
    instance.getClass();
    provider.getClass();
    // Each call makes a new decorator around the given provider instance.
    return new SubscriptionInfoDecorator(provider);
  }
}
