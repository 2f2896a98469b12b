/*
 * Returns a new GrowthUISubscriptionAdapter built over the GamesSubauthClient, which the parameter
 * list names subscription; each call yields a separate adapter.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.landingpage.adapters.GrowthUISubscriptionAdapter;
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient;

import dagger.internal.Provider;

public abstract class GrowthUIModule_ProvidesGrowthUISubscriptionFactory implements Provider {
    public static GrowthUISubscriptionAdapter providesGrowthUISubscription(
            GamesSubauthClient subscription
            ) {
        return new GrowthUISubscriptionAdapter(subscription);
    }
}
