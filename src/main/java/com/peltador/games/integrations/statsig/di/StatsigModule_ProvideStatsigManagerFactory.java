/*
 * Builds the Statsig manager from the application, the environment tier, the client key, the local
 * overrides and the user provider's user flow. It reads the tier name that the environment
 * dev-settings choice writes and registers five parameter stores on the overrides object. Only
 * then does it construct the manager.
 */
package com.peltador.games.integrations.statsig.di;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.peltador.android.statsig.NYTStatsig;
import com.peltador.android.statsig.StatsigEnvironmentTier;
import com.peltador.android.statsig.integration.StatsigQaParameterStore;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.crossword.Secrets;
import com.peltador.games.integrations.statsig.StatsigAdsParameterStore;
import com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore;
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore;
import com.peltador.games.integrations.statsig.StatsigOnsiteMessagingParameterStore;
import com.peltador.games.integrations.statsig.StatsigUserProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public abstract class StatsigModule_ProvideStatsigManagerFactory implements Provider {
  public static NYTStatsig provideStatsigManager(Application app, CoroutineScope coroutineScope,
      StatsigUserProvider userProvider, StatsigLocalOverrides statsigLocalOverrides) {
    String storedTier = app.getSharedPreferences(PreferenceManager.b(app), 0)
        .getString("statsig_env_tier", "Production");
    // The default passed to getString is already "Production", and this check still maps a null
    // result to "Production". The tier name is therefore never null when it reaches valueOf.
    String tierName = storedTier != null ? storedTier : "Production";
    // The stores are registered before the manager is constructed, so the overrides object passed
    // in already holds them.
    statsigLocalOverrides.addStores(StatsigGamesParameterStore.INSTANCE, StatsigAdsParameterStore.INSTANCE,
        StatsigGamesCollectionsParameterStore.INSTANCE, StatsigOnsiteMessagingParameterStore.INSTANCE,
        StatsigQaParameterStore.INSTANCE);
    String clientKey = Secrets.STATSIG_CLIENT_KEY.getValue();
    StateFlow userFlow = userProvider.userFlow;
    // Enum valueOf throws IllegalArgumentException when the stored string is not exactly a
    // constant name. "Production" must therefore name a constant for the default path to work.
    StatsigEnvironmentTier tier = StatsigEnvironmentTier.valueOf(tierName);
    return new NYTStatsig(app, clientKey, statsigLocalOverrides, coroutineScope, tier, userFlow);
  }
}
