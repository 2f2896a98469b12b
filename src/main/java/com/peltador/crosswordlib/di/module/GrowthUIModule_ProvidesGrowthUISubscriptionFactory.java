/*
 * Supplies GrowthUISubscription from a GamesSubauthClient via GrowthUIModule.INSTANCE, so it needs
 * no module instance of its own.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GrowthUIModule_ProvidesGrowthUISubscriptionFactory implements Factory<GrowthUISubscription> {
  /**
   * Resolved on every get(). The same client type also feeds GrowthUIAuth in this package, so both
   * adapters depend on the one GamesSubauthClient binding.
   */
  private final Provider<GamesSubauthClient> clientProvider;

  public GrowthUIModule_ProvidesGrowthUISubscriptionFactory(
      Provider<GamesSubauthClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GrowthUISubscription get() {
    return providesGrowthUISubscription(clientProvider.get());
  }

  public static GrowthUISubscription providesGrowthUISubscription(GamesSubauthClient client) {
    // A null subscription adapter makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GrowthUIModule.INSTANCE.provideGrowthUISubscription(client));
  }
}
