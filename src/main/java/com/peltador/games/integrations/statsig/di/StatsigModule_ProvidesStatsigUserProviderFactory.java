/*
 * Supplies the user provider built from the application, a coroutine scope and the subscription
 * client. Its userFlow is what the manager factory hands to the manager.
 */
package com.peltador.games.integrations.statsig.di;

import android.app.Application;

import com.peltador.games.integrations.statsig.StatsigUserProvider;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class StatsigModule_ProvidesStatsigUserProviderFactory implements Provider {
  public static StatsigUserProvider providesStatsigUserProvider(Application app,
      CoroutineScope coroutineScope, SubauthClient subauthClient) {
    return new StatsigUserProvider(app, coroutineScope, subauthClient);
  }
}
