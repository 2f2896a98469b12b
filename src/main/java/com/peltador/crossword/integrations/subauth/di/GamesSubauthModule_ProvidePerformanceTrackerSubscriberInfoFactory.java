/*
 * Supplies PerformanceTrackerSubscriptionInfo by passing the subauth client to
 * GamesSubauthModule.providePerformanceTrackerInfo. get fetches the client and the static proxy
 * makes the call, so both entry points share one path.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthModule_ProvidePerformanceTrackerSubscriberInfoFactory implements Factory<PerformanceTrackerSubscriptionInfo> {
  private GamesSubauthModule module;

  private Provider<SubauthClient> subauthClientProvider;

  @Override
  public PerformanceTrackerSubscriptionInfo get() {
    // The subauth client is looked up fresh on every call before the module method runs.
    return proxyProvidePerformanceTrackerSubscriberInfo(module, subauthClientProvider.get());
  }

  public static PerformanceTrackerSubscriptionInfo proxyProvidePerformanceTrackerSubscriberInfo(
      GamesSubauthModule instance, SubauthClient subauthClient) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceTrackerInfo(subauthClient));
  }
}
