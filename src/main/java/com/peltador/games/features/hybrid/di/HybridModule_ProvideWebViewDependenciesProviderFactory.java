/*
 * Regroups twelve service arguments into the four bundles that make up HybridWebViewDependencies:
 * configuration, initializer, miscellaneous and bridge-command dependencies. Each service goes
 * into exactly one bundle: four into configuration, four into initializer, three into
 * miscellaneous and one into bridge commands.
 */
package com.peltador.games.features.hybrid.di;

import com.peltador.android.hybrid.HybridConfigInstaller;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.games.common.GamesWebViewTracker;
import com.peltador.games.integrations.hybrid.AppConfig;
import com.peltador.games.integrations.hybrid.BridgeCommandsDependencies;
import com.peltador.games.integrations.hybrid.HybridConfigDependencies;
import com.peltador.games.integrations.hybrid.HybridCookieManager;
import com.peltador.games.integrations.hybrid.HybridInitializerDependencies;
import com.peltador.games.integrations.hybrid.HybridMiscDependencies;
import com.peltador.games.integrations.hybrid.HybridPreferences;
import com.peltador.games.integrations.hybrid.HybridPurrInfoProvider;
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies;
import com.peltador.games.integrations.hybrid.di.HybridDependencies;
import com.peltador.games.integrations.hybrid.utils.NetworkStatus;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class HybridModule_ProvideWebViewDependenciesProviderFactory implements Provider<HybridWebViewDependencies> {

    /**
     * Nothing is cached here, so each call returns new bundle objects that share the services
     * passed in.
     */
    public static HybridWebViewDependencies provideWebViewDependenciesProvider(
            HybridModule instance,
            HybridConfigInstaller hybridConfigInstaller,
            Moshi moshi,
            NetworkStatus networkStatus,
            AppConfig appConfig,
            HybridCookieManager cookieManager,
            HybridPreferences hybridPreferences,
            HybridPurrInfoProvider purrInfoProvider,
            HybridDependencies dependencies,
            DefaultIoScheduler ioScheduler,
            MainCoroutineDispatcher mainDispatcher,
            Subauth subauth,
            GamesWebViewTracker gamesWebViewTracker
        ) {
            // Arguments are positional: the configuration bundle takes app config, network status,
            // preferences and purr info provider in that order, the initializer gets the IO
            // scheduler before the main dispatcher, the miscellaneous bundle takes the cookie
            // manager, hybrid dependencies and tracker, and Subauth alone feeds the bridge-command
            // bundle.
            return new HybridWebViewDependencies(
                new HybridConfigDependencies(appConfig, networkStatus, hybridPreferences, purrInfoProvider),
                new HybridInitializerDependencies(hybridConfigInstaller, moshi, ioScheduler, mainDispatcher),
                new HybridMiscDependencies(cookieManager, dependencies, gamesWebViewTracker),
                new BridgeCommandsDependencies(subauth)
            );
  }

}
