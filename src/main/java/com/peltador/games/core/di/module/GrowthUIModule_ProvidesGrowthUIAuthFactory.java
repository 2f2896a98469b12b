/*
 * Builds a new GrowthUIGamesAuthAdapter from the GamesSubauthClient and the CoroutineScope on each
 * call; it takes no module instance, so no null check is made on one.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.landingpage.adapters.GrowthUIGamesAuthAdapter;
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class GrowthUIModule_ProvidesGrowthUIAuthFactory implements Provider {
    public static GrowthUIGamesAuthAdapter providesGrowthUIAuth(
            GamesSubauthClient client, CoroutineScope coroutineScope
    ) {
        return new GrowthUIGamesAuthAdapter(client, coroutineScope);
    }
}
